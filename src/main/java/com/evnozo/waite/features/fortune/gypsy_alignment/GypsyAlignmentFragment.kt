/*
 * Shows a seven-card spread in which each slot starts empty and is filled one at a time. The view
 * model holds all state: the title and position names from the arguments, the pairs list and the
 * seven slot cards. onCreate loads the arguments, then onCreateView inflates the binding, draws
 * every filled slot and the description, and wires the slot taps. Tapping an empty slot opens
 * CardSelectionActivity for that slot, while tapping a filled slot asks the host to show that
 * card's description. setInfo then stores a chosen card in its slot and redraws, so it must come
 * after onCreateView has set binding.
 */
package com.evnozo.waite.features.fortune.gypsy_alignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.AdUtils
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.databinding.GypsyAlignmentFragmentBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView
import com.evnozo.waite.features.fortune.card_of_the_day.CardOfTheDayFragment
import com.evnozo.waite.features.fortune.selection.CardSelectionActivity
import com.evnozo.waite.features.gallery.TarotCard
import java.lang.ref.WeakReference

class GypsyAlignmentFragment : Fragment() {

    private val viewModel: GypsyAlignmentViewModel by viewModels()
    /**
     * Stays null inside the reference when the host activity is not a FortuneMenuScreenView, and
     * then taps on filled slots do nothing.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView>? = null

    companion object {

        /**
         * Passed to CardSelectionActivity.start with every slot's selection request.
         */
        val REQUEST_CODE = 2626
        val FORTUNE_NAME_TITLE = "fortune_name_title"
        val FORTUNE_CARD_NAMES = "fortune_card_names"

        /**
         * The names go into the bundle through bundleOf, and onCreate reads them back with
         * getSerializable, so the list passed here must be of a Serializable type.
         */
        fun newInstance(title: String, fortuneCardNames: List<String>) = GypsyAlignmentFragment().apply {
            arguments = bundleOf(FORTUNE_NAME_TITLE to title, FORTUNE_CARD_NAMES to fortuneCardNames)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentDisplayViewWeakReference = WeakReference(activity as? FortuneMenuScreenView)
        // Reads with the key names from CardOfTheDayFragment, so those have to hold the same
        // strings as the keys written by newInstance. With no arguments, the title and names keep
        // the view model's own values.
        this.arguments?.let {
            viewModel.title =
                it.getString(CardOfTheDayFragment.FORTUNE_NAME_TITLE, "")
            viewModel.fortuneCardNames =
                it.getSerializable(CardOfTheDayFragment.FORTUNE_CARD_NAMES) as MutableList<String>
        }
        // Ads are set up as enabled only when the profile is not ad-free.
        AdUtils.initInterstitialAd(requireContext(), !ProfilePreference.isAdFree())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so any binding access before this line, including a setInfo call,
        // throws.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.gypsy_alignment_fragment, container, false
        )
        binding.cardDayTitleTextView.text = viewModel.title
        // Runs before the drawing calls below, which read the view model's pairs and slot cards.
        viewModel.initTarotCards(this)
        initImages()
        initDescription()
        initCardsImageView()
        return binding.root
    }

    /**
     * selected is the slot number from 1 to 7, and selectedCardPosition indexes pairs. For
     * example, selected = 3 and selectedCardPosition = 10 stores pairs[10].second as thirdCard.
     * Any other slot number stores no card, but it still replaces pairs and redraws.
     */
    fun setInfo(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        selected: Int,
        selectedCardPosition: Int = 0,
    ) {
        viewModel.pairs = pairs
        viewModel.selectedCardPositionGame = selected
        viewModel.selectedCardPositionInGridView = selectedCardPosition
        when (viewModel.selectedCardPositionGame) {
            1 -> {
                viewModel.firstCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            }
            2 -> {
                viewModel.secondCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            }
            3 -> {
                viewModel.thirdCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            }
            4 -> {
                viewModel.fourCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            }
            5 -> {
                viewModel.fiveCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            }
            6 -> {
                viewModel.sixCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            }
            7 -> {
                viewModel.sevenCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            }
        }
        initImages()
        initDescription()
    }

    private fun initDescription() {
        // The numbered position list is shown only once all seven cards are chosen
        val selectedCards = viewModel.pairs.filter { pair -> pair.first > -1 }
        // A pair counts as chosen when its first value is above -1. With six chosen, the heading
        // is hidden and the default text is shown.
        if (selectedCards.size == 7) {
            binding.cardDayTitleDescriptionTextView.visibility = View.VISIBLE
            var text = ""
            // Builds one numbered line per position name, for example "1) name\n2) name\n".
            viewModel.fortuneCardNames.forEachIndexed { index, name -> text += ((index + 1).toString() + ") " + name + "\n") }
            binding.cardDayDescriptionTextView.text = text
        } else {
            binding.cardDayTitleDescriptionTextView.visibility = View.GONE
            binding.cardDayDescriptionTextView.setText(R.string.card_of_the_day_description)
        }
    }

    private fun initImages() {
        // Only filled slots are drawn, so empty slots keep whatever image the layout gives them.
        viewModel.firstCard?.let { tarotCard -> initImage(binding.firstCardImage, tarotCard) }
        viewModel.secondCard?.let { tarotCard -> initImage(binding.secondCardImage, tarotCard) }
        viewModel.thirdCard?.let { tarotCard -> initImage(binding.thirdCardImage, tarotCard) }
        viewModel.fourCard?.let { tarotCard -> initImage(binding.fourCardImage, tarotCard) }
        viewModel.fiveCard?.let { tarotCard -> initImage(binding.fiveCardImage, tarotCard) }
        viewModel.sixCard?.let { tarotCard -> initImage(binding.sixCardImage, tarotCard) }
        viewModel.sevenCard?.let { tarotCard -> initImage(binding.sevenCardImage, tarotCard) }
    }

    private fun initImage(imageView: ImageView, card: TarotCard) {
        // A card with a blank image file name falls back to the spr_posadka drawable. Otherwise
        // the resource id is looked up by name.
        val idRes: Int? = if (!card.imageFileName.isBlank()) {
            MiscUtils.getDrawableByName(context!!, card.imageFileName)
        } else {
            R.drawable.spr_posadka
        }
        // Image size transforms and animations are turned off, and the image is decoded at a fixed
        // 720 by 1280 size.
        Glide.with(context!!)
            .load(idRes)
            .dontAnimate()
            .dontTransform()
            .override(720, 1280)
            .into(imageView)
    }

    private fun initCardsImageView() {
        // Slot N passes N and fortuneCardNames[N - 1] to the selection screen, so a names list
        // with fewer than seven entries throws on tapping a later empty slot.
        binding.firstCardImage.setOnClickListener {
            if (viewModel.firstCard == null) {
                CardSelectionActivity.start(activity!!, viewModel.pairs, 1, viewModel.fortuneCardNames[0], REQUEST_CODE)
            } else {
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(viewModel.firstCard!!)
            }
        }
        binding.secondCardImage.setOnClickListener {
            if (viewModel.secondCard == null) {
                CardSelectionActivity.start(activity!!, viewModel.pairs, 2, viewModel.fortuneCardNames[1], REQUEST_CODE)
            } else {
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(viewModel.secondCard!!)
            }
        }
        binding.thirdCardImage.setOnClickListener {
            if (viewModel.thirdCard == null) {
                CardSelectionActivity.start(activity!!, viewModel.pairs, 3, viewModel.fortuneCardNames[2], REQUEST_CODE)
            } else {
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(viewModel.thirdCard!!)
            }
        }
        binding.fourCardImage.setOnClickListener {
            if (viewModel.fourCard == null) {
                CardSelectionActivity.start(activity!!, viewModel.pairs, 4, viewModel.fortuneCardNames[3], REQUEST_CODE)
            } else {
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(viewModel.fourCard!!)
            }
        }
        binding.fiveCardImage.setOnClickListener {
            if (viewModel.fiveCard == null) {
                CardSelectionActivity.start(activity!!, viewModel.pairs, 5, viewModel.fortuneCardNames[4], REQUEST_CODE)
            } else {
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(viewModel.fiveCard!!)
            }
        }
        binding.sixCardImage.setOnClickListener {
            if (viewModel.sixCard == null) {
                CardSelectionActivity.start(activity!!, viewModel.pairs, 6, viewModel.fortuneCardNames[5], REQUEST_CODE)
            } else {
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(viewModel.sixCard!!)
            }
        }
        binding.sevenCardImage.setOnClickListener {
            if (viewModel.sevenCard == null) {
                CardSelectionActivity.start(activity!!, viewModel.pairs, 7, viewModel.fortuneCardNames[6], REQUEST_CODE)
            } else {
                parentDisplayViewWeakReference?.get()?.showTarotCardDescriptionFragment(viewModel.sevenCard!!)
            }
        }
    }

    /**
     * Public and assigned only in onCreateView. The methods above touch it without first checking
     * that it has been set.
     */
    lateinit var binding: GypsyAlignmentFragmentBinding
}
