/*
 * Shows a subscription offer as a bottom sheet that opens fully expanded and hands each user
 * choice back to the hosting activity. onCreate captures the host as a FortuneMenuScreenView
 * through a weak reference, onCreateView binds the price text and both click handlers to it, and
 * onStart expands the sheet once its dialog exists. If the host does not implement that type, the
 * reference holds null and both clicks reach no host.
 */
package com.evnozo.waite.features.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.databinding.FragmentAdBottomSheetBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView

import java.lang.ref.WeakReference

class AdBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Weak so an open sheet does not keep the activity reachable; it is read with get() on each
     * click, which yields null once the activity is collected.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentDisplayViewWeakReference =
            WeakReference(activity as? FortuneMenuScreenView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentAdBottomSheetBinding>(inflater,
                R.layout.fragment_ad_bottom_sheet, container, false)
        binding.subscriptionCostLabel.text = resources.getString(R.string.subscription_cost,
                ProfilePreference.price)
        binding.tryForFreeButton.setOnClickListener {
            // This click leaves the sheet open; only the other-options handler dismisses it.
            parentDisplayViewWeakReference?.get()?.querySkuDetailsAsync()
        }
        binding.otherOptionsTextView.setOnClickListener {
            parentDisplayViewWeakReference?.get()?.showOtherOptionsBottomSheetFragment()
            // Dismissed after asking the host to show the other sheet, so the two sheets are not
            // left stacked.
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val d = dialog as BottomSheetDialog?
        if (d != null) {
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Forcing STATE_EXPANDED shows the whole sheet at once instead of a collapsed
                // part; if the dialog or its design_bottom_sheet view is missing, nothing changes.
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    companion object {
        fun newInstance() = AdBottomSheetFragment().apply {
            arguments = bundleOf()
        }
    }

}
