/*
 * Hosts the card grid in a four-column layout, filled from the arguments that newInstance stores.
 * onCreate copies the pairs, the selected value and the subtitle into the view model, and picks up
 * the hosting activity as the listener. onCreateView then builds the adapter from those values, so
 * it depends on onCreate having run first. The adapter gets the view model's own list, so cards
 * revealed by taps are written straight into it.
 */
package com.evnozo.waite.features.fortune.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.evnozo.waite.R
import com.evnozo.waite.databinding.CardSelectionFragmentBinding
import com.evnozo.waite.features.gallery.TarotCard

import java.lang.ref.WeakReference

class CardSelectionFragment : Fragment() {
    private val viewModel: CardSelectionViewModel by viewModels()

    private var parentDisplayViewWeakReference: WeakReference<CardSelectionScreenView?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast gives null when the activity does not implement CardSelectionScreenView; the
        // grid then still reveals cards but reports nothing.
        parentDisplayViewWeakReference = WeakReference(activity as? CardSelectionScreenView)
        arguments?.run {
            // Each onCreate replaces the view model's values with the arguments again; missing or
            // wrong-typed values fall back to an empty list, -1 and an empty subtitle.
            viewModel.pairs = getSerializable(KEY_SELECTED_CARD_PAIR) as? ArrayList<Pair<Int, TarotCard>>
                ?: ArrayList()
            viewModel.selected = getInt(KEY_SELECTED_EMPTY_CARD_POSITION, -1)
            viewModel.subTitle = getString(KEY_SUB_TITLE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: CardSelectionFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.card_selection_fragment,
            container,
            false
        )
        binding.selectionSubTitleLabel.text = viewModel.subTitle
        binding.cardsList.layoutManager = GridLayoutManager(context, 4)
        binding.cardsList.adapter = CardSelectionAdaptor(viewModel.pairs, viewModel.selected,
            parentDisplayViewWeakReference?.get())
        return binding.root
    }

    companion object {
        private const val KEY_SELECTED_CARD_PAIR = "selected_cards_pair"
        private const val KEY_SELECTED_EMPTY_CARD_POSITION = "selected_empty_card_position"
        private const val KEY_SUB_TITLE = "sub_title"

        fun newInstance(
            pairs: ArrayList<Pair<Int, TarotCard>>, selected: Int, title: String = ""
        ) = CardSelectionFragment()
            .apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putSerializable(KEY_SELECTED_CARD_PAIR, pairs)
                    putInt(KEY_SELECTED_EMPTY_CARD_POSITION, selected)
                    putString(KEY_SUB_TITLE, title)
                }
            }
    }
}
