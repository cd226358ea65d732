/*
 * Shows a menu of situation spreads and, when one is tapped, asks the host activity to open the
 * matching fortune screen with a title and a list of position labels. The host is captured as a
 * FortuneMenuScreenView in onCreate, before onCreateView wires the click listeners, so every
 * listener reads it through the same weak reference. Two of the four options open the
 * past-present-future screen with different labels.
 */
package com.evnozo.waite.features.fortune.situation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evnozo.waite.R
import com.evnozo.waite.common.constants.FieldsConstants
import com.evnozo.waite.databinding.FragmentFortuneSituationMenuBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView
import java.lang.ref.WeakReference

class FortuneSituationMenuFragment : Fragment() {

    /**
     * Held weakly so the fragment does not keep the activity alive; it stays null until onCreate
     * runs.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the host activity does not implement
        // FortuneMenuScreenView, so the reference then holds null and every click below does
        // nothing.
        parentDisplayViewWeakReference = WeakReference(activity as? FortuneMenuScreenView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding: FragmentFortuneSituationMenuBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fortune_situation_menu, container, false)

        // Only this option passes a flags map, setting YES_NO_QUESTION to true, and it sends a
        // single position label.
        binding.oneCardSituationTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // get() returns null once the activity is gone, and the let block then skips the
                // call, so a late click is ignored.
                parentDisplayViewWeakReference?.get()?.let { fortuneMenuScreenView ->
                    fortuneMenuScreenView.showCardOfTheDayFragment(
                        resources.getString(R.string.one_card_situation),
                        mutableListOf(
                            getString(R.string.situation_characteristic)
                        ),
                        hashMapOf(FieldsConstants.YES_NO_QUESTION to true)
                    )
                }
            }
        })

        binding.pastPresentFutureTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                parentDisplayViewWeakReference?.get()?.let { fortuneMenuScreenView ->
                    fortuneMenuScreenView.showPastPresentFutureFragment(
                        resources.getString(R.string.past_present_future),
                        mutableListOf(
                            getString(R.string.past),
                            getString(R.string.present),
                            getString(R.string.future),
                        ),
                    )
                }
            }
        })

        // Reuses the past-present-future screen with its own title and three different position
        // labels.
        binding.threeCardsTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                parentDisplayViewWeakReference?.get()?.let { fortuneMenuScreenView ->
                    fortuneMenuScreenView.showPastPresentFutureFragment(
                        resources.getString(R.string.three_cards_what_to_do),
                        mutableListOf(
                            getString(R.string.what_now),
                            getString(R.string.what_to_do),
                            getString(R.string.prediction),
                        ),
                    )
                }
            }
        })

        // Sends five position labels, in list order, to the analysis screen.
        binding.analysisSituationTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                parentDisplayViewWeakReference?.get()?.let { fortuneMenuScreenView ->
                    fortuneMenuScreenView.showAnalysisSituationFragment(
                        resources.getString(R.string.analysis_of_the_situation),
                        mutableListOf(
                            getString(R.string.current_situation),
                            getString(R.string.summary_and_lesson),
                            getString(R.string.what_prevents_the_situation),
                            getString(R.string.how_to_resolve_the_situation),
                            getString(R.string.situation_development),
                        ),
                    )
                }
            }
        })
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): FortuneSituationMenuFragment {
            // The arguments bundle is empty because the fragment reads no parameters.
            return FortuneSituationMenuFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}
