/*
 * Shows a privacy dialog that the user cannot dismiss without a choice. It places a custom layout
 * inside an AlertDialog that has no title and no buttons. The close icon finishes the host
 * activity, and the policy text opens the policy page in a browser. Accepting stores the
 * acceptance through ProfilePreference and then dismisses the dialog. The window background is
 * made transparent and inset by the theme's preferred dialog padding, so the layout's own shape
 * shows.
 */
package com.evnozo.waite.features.main

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.utilities.ProfilePreference

class PrivacyDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireActivity().let { activity ->
            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_fragment_privacy, null).apply {
                // The lookups below are used with ?., so if the layout lacks one of these ids,
                // that control is left without a listener.
                val cancelViewButton = findViewById<ImageView>(R.id.closeButton)
                val openPolicyLink = findViewById<TextView>(R.id.policyMessage)
                val accept = findViewById<TextView>(R.id.accept)

                // Closes the host activity, not just the dialog. Because setCancelable(false) is
                // set below, back presses and outside taps do not dismiss the dialog either.
                cancelViewButton?.setOnClickListener { this@PrivacyDialogFragment.activity?.finish() }

                openPolicyLink?.setOnClickListener {
                    MiscUtils.openUrlInBrowser(requireContext(), "http://developer.example/privacy/privacy_policy.html")
                }

                accept?.setOnClickListener {
                    ProfilePreference.setPrivacyPolicy(true)
                    dismiss()
                }
            }

            return AlertDialog.Builder(requireContext()).apply {
                setTitle(null)
                setView(dialogView)
                setCancelable(false)
                setPositiveButton(null, null)
                setNegativeButton(null, null)
            }.create().apply {
                // Removes the window's title area, so only the custom view is shown.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                // Transparent background inset by the theme's dialog padding
                window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), getDimensionFromAttribute(requireContext(), R.attr.dialogPreferredPadding)))
            }
        }
    }

    /**
     * Resolves a theme attribute to whole pixels. For example, a 24dp value on a screen with
     * density 2.0 gives 48. If the theme does not define the attribute, it returns 0, which leaves
     * the background with no inset.
     */
    fun getDimensionFromAttribute(context: Context, attr: Int): Int {
        return TypedValue().let {
            if (context.theme.resolveAttribute(attr, it, true)) TypedValue.complexToDimensionPixelSize(it.data, context.resources.displayMetrics)
            else 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_privacy, container, false)
    }
}
