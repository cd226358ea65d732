/*
 * Shows one card-of-the-day slot. Before a pick it shows a placeholder image and a default
 * description, and a tap opens CardSelectionActivity with the shuffled deck. Once setInfo supplies
 * a grid position, it shows that card's image and a numbered list of the fortune card names, and a
 * tap asks the host FortuneMenuScreenView to show that card's description. onCreate copies the
 * arguments from newInstance into CardOfTheDayViewModel, and onCreateView then builds the view
 * from them.
 */
package com.evnozo.waite.features.fortune.card_of_the_day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.AdUtils
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.databinding.CardOfTheDayFragmentBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView
import com.evnozo.waite.features.fortune.selection.CardSelectionActivity
import com.evnozo.waite.features.gallery.TarotCard
import java.lang.ref.WeakReference

class CardOfTheDayFragment : Fragment() {

    companion object {
        val FORTUNE_NAME_TITLE = "fortune_name_title"
        val FORTUNE_CARD_NAMES = "fortune_card_names"
        /**
         * Passed as the request code when CardSelectionActivity is started.
         */
        val REQUEST_CODE: Int = 2121

        /**
         * The list and map are stored in the Bundle as Serializable values, and onCreate reads
         * them back with getSerializable.
         */
        fun newInstance(
            title: String,
            fortuneCardNames: List<String>,
            fieldsBehaviour: HashMap<String, Boolean>
        ) =
            CardOfTheDayFragment().apply {
                arguments = bundleOf(
                    FORTUNE_NAME_TITLE to title,
                    FORTUNE_CARD_NAMES to fortuneCardNames,
                    "fields_behaviour_extras" to fieldsBehaviour
                )
            }
    }

    /**
     * Holds the host weakly so the fragment does not keep the activity alive; it wraps null when
     * the activity is not a FortuneMenuScreenView, and then description taps do nothing.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView?>? = null
    private val viewModel by viewModels<CardOfTheDayViewModel>()
    lateinit var binding: CardOfTheDayFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentDisplayViewWeakReference = WeakReference(activity as? FortuneMenuScreenView)

        arguments?.let {
            viewModel.title = it.getString(FORTUNE_NAME_TITLE, "")
            // Unlike the field flags, the card names get no default: the argument must be present
            // and must be a mutable list.
            viewModel.fortuneCardNames = it.getSerializable(FORTUNE_CARD_NAMES) as MutableList<String>
            // Missing or mistyped flags fall back to an empty map.
            viewModel.fieldsBehaviour = it.getSerializable("fields_behaviour_extras") as? HashMap<String, Boolean> ?: HashMap()
        }

        val isAdFree = ProfilePreference.isAdFree()
        AdUtils.initInterstitialAd(requireContext(), !isAdFree)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.card_of_the_day_fragment, container, false
        )

        binding.cardDayTitleTextView.text = viewModel.title
        // The deck fills asynchronously through LiveData, so pairs may still be empty right after
        // this call.
        viewModel.initTarotCards(this)
        initImages()
        initDescription()
        binding.cardOfTheDayImage.setOnClickListener {
            // -1 means no card is chosen yet. A tap then starts selection with the first fortune
            // card name, or an empty string when there are no names.
            if (viewModel.selectedCardPositionInGridView == -1) {
                CardSelectionActivity.start(
                    activity!!,
                    viewModel.pairs,
                    viewModel.selectedCardPositionGame,
                    if (viewModel.fortuneCardNames.isNotEmpty()) viewModel.fortuneCardNames[0] else "",
                    REQUEST_CODE
                )
            } else {
                // With a card chosen, the host is asked to show the description of that grid
                // entry.
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(
                    viewModel.pairs[viewModel.selectedCardPositionInGridView].second,
                    viewModel.fieldsBehaviour
                )
            }
        }
        return binding.root
    }

    /**
     * Replaces the deck and both positions, then redraws. It needs binding, so it must be called
     * after onCreateView. If selectedCardPosition is left out it defaults to 0, so the first deck
     * entry is shown.
     */
    fun setInfo(pairs: ArrayList<Pair<Int, TarotCard>>, selected: Int, selectedCardPosition: Int = 0) {
        viewModel.pairs = pairs
        viewModel.selectedCardPositionGame = selected
        viewModel.selectedCardPositionInGridView = selectedCardPosition
        initImages()
        initDescription()
    }

    private fun initDescription() {
        if (viewModel.selectedCardPositionInGridView >= 0) {
            binding.cardDayTitleDescriptionTextView.visibility = View.VISIBLE
            // For example, names ["Past", "Present"] give "1) Past\n2) Present\n".
            var counter = ""
            viewModel.fortuneCardNames.forEachIndexed { index, s ->
                counter += "${index + 1}) $s\n"
            }

            binding.cardDayDescriptionTextView.text = counter
        } else {
            // With no selection, the heading is hidden and the default description string is
            // shown.
            binding.cardDayTitleDescriptionTextView.visibility = View.GONE
            binding.cardDayDescriptionTextView.setText(R.string.card_of_the_day_description)
        }
    }

    private fun initImages() {
        val resource =
            if (viewModel.selectedCardPositionInGridView > -1) {
                MiscUtils.getDrawableByName(
                    context!!,
                    viewModel.pairs[viewModel.selectedCardPositionInGridView].second.imageFileName
                )
            } else {
                R.drawable.spr_posadka
            }

        // Loads the resource at a fixed 720x1280 size, with no animation and no transformation.
        Glide.with(context!!)
            .load(resource)
            .dontAnimate()
            .dontTransform()
            .override(720, 1280)
            .into(binding.cardOfTheDayImage)
    }
}
