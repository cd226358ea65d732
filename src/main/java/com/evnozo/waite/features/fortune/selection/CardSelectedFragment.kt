/*
 * Shows one chosen tarot card at full size and returns the selection to whatever started the
 * activity. newInstance packs the card list, the target empty slot and the grid position into
 * arguments, and onCreate unpacks them into a fragment-scoped view model. onCreateView loads the
 * card image with Glide. A tap, or a back press routed by the activity, calls closeForResult,
 * which sets RESULT_OK with the same three values and finishes the activity.
 */
package com.evnozo.waite.features.fortune.selection

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.features.gallery.TarotCard

/**
 * 此 Fragment 顯示選取好的塔羅牌圖片。
 */
class CardSelectedFragment : Fragment() {

    private val viewModel: CardSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is unchecked because generics are erased; a missing value or one of another
            // type becomes an empty list.
            viewModel.pairs = it.getSerializable(CardSelectionActivity.SELECTED_CARDS_PAIR) as? ArrayList<Pair<Int, TarotCard>> ?: arrayListOf()
            // Defaults to -1 when absent, the same value used for no slot chosen.
            viewModel.selected = it.getInt(CardSelectionActivity.SELECTED_EMPTY_CARD_POSITION, -1)
            // Defaults to 0, the first card in the list.
            viewModel.selectedCardPositionInGridView = it.getInt(CardSelectionActivity.SELECTED_GRID_CARD_POSITION, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_card_selected, container, false)
        val ivCardSelected: ImageView = view.findViewById(R.id.selected_card_image_view)
        val context = requireContext()
        // The grid position indexes straight into pairs, so the grid and this list must share the
        // same order.
        val imageFileName = viewModel.pairs[viewModel.selectedCardPositionInGridView].second.imageFileName
        Glide.with(context)
            .load(MiscUtils.getDrawableByName(context, imageFileName))
            .dontAnimate()
            .dontTransform()
            .override(720, 1280)
            .into(ivCardSelected)

        // Tapping anywhere on the card closes the screen with a result.
        view.setOnClickListener { closeForResult() }
        return view
    }

    /**
     * The result goes to the activity's caller, and finish ends the whole CardSelectionActivity,
     * not just this fragment.
     */
    private fun closeForResult(bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Public so the activity's onBackPressed can end with the same result as a tap, sending back
     * the values held in the view model.
     */
    fun closeForResult() {
        val bundle = Bundle().apply {
            putSerializable(CardSelectionActivity.SELECTED_CARDS_PAIR, viewModel.pairs)
            putInt(CardSelectionActivity.SELECTED_EMPTY_CARD_POSITION, viewModel.selected)
            putInt(CardSelectionActivity.SELECTED_GRID_CARD_POSITION, viewModel.selectedCardPositionInGridView)
        }
        closeForResult(bundle)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param selectedCardPosition 用戶在 recycler view 按了哪一張牌。
         * @param selected 此牌要放置在哪個空窗。
         *
         * @return A new instance of fragment CardSelectedFragment.
         */
        fun newInstance(
            pairs: ArrayList<Pair<Int, TarotCard>>,
            selected: Int,
            selectedCardPosition: Int = 0
        ) =
            CardSelectedFragment().apply {
                // Uses the activity's keys, so onCreate and the result bundle read the same
                // entries.
                arguments = Bundle().apply {
                    putSerializable(CardSelectionActivity.SELECTED_CARDS_PAIR, pairs)
                    putInt(CardSelectionActivity.SELECTED_EMPTY_CARD_POSITION, selected)
                    putInt(CardSelectionActivity.SELECTED_GRID_CARD_POSITION, selectedCardPosition)
                }
            }
    }
}
