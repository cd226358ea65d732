/*
 * Shows the relationship reading menu and hands each choice to the hosting activity, which must
 * implement FortuneMenuScreenView for the clicks to do anything. onCreate captures the activity in
 * a weak reference. onCreateView inflates the data-bound layout and wires three text views to the
 * one-card, three-card and pyramid spreads, each passing a title and the names of the card
 * positions in order.
 */
package com.evnozo.waite.features.fortune.relationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evnozo.waite.R
import com.evnozo.waite.common.constants.FieldsConstants
import com.evnozo.waite.databinding.FragmentRelationshipMenuBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView
import java.lang.ref.WeakReference

class RelationshipMenuFragment : Fragment() {

    /**
     * Held weakly so this fragment does not keep the activity reachable.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the host does not implement FortuneMenuScreenView, so
        // get() returns null and every click handler below does nothing.
        parentDisplayViewWeakReference = WeakReference(activity as? FortuneMenuScreenView)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentRelationshipMenuBinding>(
            inflater,
            R.layout.fragment_relationship_menu,
            container,
            false
        )
        binding.oneCardRelationsTextView.setOnClickListener {
            // A single-card spread flagged as a yes/no question through the fields map.
            parentDisplayViewWeakReference?.get()?.showCardOfTheDayFragment(
                title = resources.getString(R.string.one_card_relations),
                fortuneCardNames = mutableListOf(getString(R.string.human_attitude)),
                fields = hashMapOf(FieldsConstants.YES_NO_QUESTION to true)
            )
        }
        binding.threeCardRelationsTextView.setOnClickListener {
            // Three position names, read in order as feelings, wants and effects.
            parentDisplayViewWeakReference?.get()?.showPastPresentFutureFragment(
                title = resources.getString(R.string.three_card_relations),
                fortuneCardNames = mutableListOf(
                    getString(R.string.your_feelings),
                    getString(R.string.what_do_they_want_from_you),
                    getString(R.string.affects_on_the_relationships)
                )
            )
        }
        binding.pyramidOfLoversTextView.setOnClickListener {
            // Four position names, one per card of the pyramid spread.
            parentDisplayViewWeakReference?.get()?.showPyramidLoversFragment(
                title = resources.getString(R.string.pyramid_of_lovers),
                fortuneCardNames = mutableListOf(
                    getString(R.string.intellectual_compatibility),
                    getString(R.string.emotional_compatability),
                    getString(R.string.relationship_situation),
                    getString(R.string.future_relationship)
                )
            )
        }
        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment RelationshipMenuFragment.
         */
        @JvmStatic
        fun newInstance() =
            RelationshipMenuFragment().apply {
                // An empty Bundle makes arguments non-null even though nothing is passed.
                arguments = Bundle()
            }
    }
}
