/*
 * Asks the user to rate the app in a custom-layout AlertDialog. The star rating decides where the
 * rate button leads: four stars or more open the app's store page, and lower ratings open an email
 * to support instead. "Never ask again" clears the rate-app flag in ProfilePreference. That button
 * is made visible only after the app has been opened more than once. Every button dismisses the
 * dialog with dismissAllowingStateLoss.
 */
package com.evnozo.waite.features.rate

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.RatingBar

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.utilities.ProfilePreference

class RateAppDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(): RateAppDialogFragment = RateAppDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireActivity().let { activity ->
            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_fragment_rate_app, null).apply {
                val ratingsBar = findViewById<RatingBar>(R.id.ratingBar)
                val neverAskAgainButton = findViewById<MaterialButton>(R.id.neverAskAgainButton)
                val remindMeLaterButton = findViewById<MaterialButton>(R.id.remindMeLaterButton)
                val rateButton = findViewById<MaterialButton>(R.id.rateButton)

                // When openAppCounter is 0 or 1, the button keeps the layout's own visibility.
                // From 2 upward, it is forced visible.
                if (ProfilePreference.openAppCounter > 1) {
                    neverAskAgainButton.visibility = View.VISIBLE
                }

                neverAskAgainButton.setOnClickListener {
                    ProfilePreference.setRateAppAvailable(false)
                    dismissAllowingStateLoss()
                }

                remindMeLaterButton.setOnClickListener {
                    dismissAllowingStateLoss()
                }

                rateButton.setOnClickListener {
                    // The threshold check works like this: a rating of 3.5 goes to email, and a
                    // rating of 4.0 goes to the store.
                    if (ratingsBar.rating >= 4) {
                        MiscUtils.openMarket(requireActivity())
                    } else {
                        MiscUtils.sendEmail(requireActivity(), "support@developer.example")
                    }
                    // Dismisses after either branch. The AllowingStateLoss variant lets this run
                    // even after the activity's state has been saved.
                    dismissAllowingStateLoss()
                }

                ratingsBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    if (fromUser) {
                        // Only user changes toggle the button. A user rating of 0 disables it, and
                        // any positive rating enables it. Programmatic rating changes leave it as
                        // it is.
                        rateButton.isEnabled = rating > 0
                    }
                }
            }

            return AlertDialog.Builder(requireActivity()).apply {
                setTitle(null)
                setView(dialogView)
                setPositiveButton(null, null)
                setNegativeButton(null, null)
            }.create().apply {
                // Removes the window's title area, so only the custom layout is shown.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }
}
