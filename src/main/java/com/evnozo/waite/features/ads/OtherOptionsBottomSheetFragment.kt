/*
 * Offers a rewarded ad in a bottom sheet and reports an earned reward to the hosting activity.
 * onCreateView builds a RewardedAd, starts loading it at once and switches the sheet's views on
 * the load result; the play button then shows the ad on the activity, and each show callback
 * dismisses the sheet. The host is held as a FortuneMenuScreenView through a weak reference
 * captured in onCreate, and onStart expands the sheet once its dialog exists.
 */
package com.evnozo.waite.features.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnozo.waite.R
import com.evnozo.waite.databinding.FragmentOtherOptionsBottomSheetBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView

import java.lang.ref.WeakReference

class OtherOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Internal, so code in this module can read or replace the host; a null or cleared reference
     * turns the reward call into a no-op.
     */
    internal var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentDisplayViewWeakReference =
            WeakReference(activity as? FortuneMenuScreenView)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentOtherOptionsBottomSheetBinding>(inflater,
                R.layout.fragment_other_options_bottom_sheet, container, false)


        // A new ad is created and loaded each time the view is built, so a recreated view starts a
        // fresh load.
        val rewardedAd = RewardedAd(context, "YOUR_AD_UNIT_ID")


        // Create ad request.
        val adRequest = AdRequest.Builder().build()

        // Create callback.
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                // Only this callback makes the play controls visible, and it hides the error,
                // progress and customTextView3 views at the same time.
                binding.errorRewardedTextView.visibility = View.GONE
                binding.progressBar2.visibility = View.GONE
                binding.customTextView3.visibility = View.GONE
                binding.playButton.visibility = View.VISIBLE
                binding.playADLabel.visibility = View.VISIBLE
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                // The error code is ignored, and the play controls are left as they were.
                binding.errorRewardedTextView.visibility = View.VISIBLE
                binding.progressBar2.visibility = View.GONE
                binding.customTextView3.visibility = View.GONE
            }
        }

        // Load ad.
        rewardedAd.loadAd(adRequest, adLoadCallback)


        binding.playButton.setOnClickListener {
            // Every outcome of showing the ad dismisses this sheet. The host is rewarded only in
            // onUserEarnedReward, before that dismiss. The full-screen ad may have stopped the
            // host, which saved its state, before the reward or the close arrives.
            rewardedAd.show(activity, object : RewardedAdCallback() {
                override fun onUserEarnedReward(reward: RewardItem) {
                    // If the host has already been collected, the reward is dropped but the sheet
                    // is still dismissed.
                    parentDisplayViewWeakReference?.get()?.enableRewarded()
                    dismissAllowingStateLoss()
                }

                override fun onRewardedAdClosed() {
                    super.onRewardedAdClosed()
                    dismissAllowingStateLoss()
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    super.onRewardedAdFailedToShow(errorCode)
                    dismiss()
                }

            })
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
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Opens the sheet fully rather than collapsed; skipped when the dialog or its
                // design_bottom_sheet view is missing.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    companion object {
        /**
         * Arguments are an empty bundle; the fragment takes its host from the activity in onCreate
         * rather than from arguments.
         */
        fun newInstance() = OtherOptionsBottomSheetFragment().apply {
            arguments = bundleOf()
        }
    }
}
