/*
 * Shows a five-slot tarot spread in which tapping an empty slot opens a card picker and tapping a
 * filled slot shows that card's description. The fragment arguments supply a title and the slot
 * names. The view model holds these, the five chosen cards and a list of (Int, TarotCard) pairs.
 * onCreateView draws the cards already chosen and sets up the click handlers. setInfo, called from
 * outside after a pick, puts the card in its slot and redraws the images and the description. Taps
 * on filled slots go to the host activity through a weak reference, so they do nothing once that
 * activity is gone or if it is of another type.
 */
package com.evnozo.waite.features.fortune.analysis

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
import com.evnozo.waite.databinding.AnalysisSituationFragmentBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView
import com.evnozo.waite.features.fortune.card_of_the_day.CardOfTheDayFragment
import com.evnozo.waite.features.fortune.selection.CardSelectionActivity
import com.evnozo.waite.features.gallery.TarotCard
import java.lang.ref.WeakReference

class AnalysisSituationFragment : Fragment() {

    companion object {
        val FORTUNE_NAME_TITLE = "fortune_name_title"
        val FORTUNE_CARD_NAMES = "fortune_card_names"
        val REQUEST_CODE = 2323

        /**
         * Packs the title and the slot names into the arguments bundle, which onCreate reads back
         * into the view model.
         */
        fun newInstance(title: String, fortuneCardNames: List<String>) =
            AnalysisSituationFragment().apply {
                arguments = bundleOf(
                    FORTUNE_NAME_TITLE to title,
                    FORTUNE_CARD_NAMES to fortuneCardNames
                )
            }
    }

    /**
     * Holds null inside the reference when the host activity is not a FortuneMenuScreenView,
     * because of the as? cast in onCreate.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView>? = null

    private val viewModel: AnalysisSituationViewModel by viewModels()
    /**
     * Is set only in onCreateView, so setInfo and the init methods must not run before the view
     * exists, or this throws.
     */
    lateinit var binding: AnalysisSituationFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentDisplayViewWeakReference = WeakReference(activity as? FortuneMenuScreenView)

        arguments?.let {
            viewModel.title = it.getString(CardOfTheDayFragment.FORTUNE_NAME_TITLE, "")
            // The list is read back with an unchecked cast to MutableList<String>, and the slot
            // click handlers index it from 0 to 4.
            viewModel.fortuneCardNames = it.getSerializable(CardOfTheDayFragment.FORTUNE_CARD_NAMES) as MutableList<String>
        }

        // The second argument is true only for profiles that are not ad-free.
        AdUtils.initInterstitialAd(requireContext(), !ProfilePreference.isAdFree())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.analysis_situation_fragment,
            container,
            false
        )
        binding.cardDayTitleTextView.text = viewModel.title
        // Runs before initImages so that the image pass sees whatever cards the view model sets up
        // here.
        viewModel.initTarotCards(this)
        initImages()
        initDescription()
        initCardsImageView()
        return binding.root
    }

    /**
     * Records a pick: selected is the 1-based slot, and selectedCardPosition indexes pairs. For
     * example, selected = 3 and selectedCardPosition = 7 set thirdCard to pairs[7].second. A
     * selected value outside 1..5 changes no slot, but the view is still redrawn. An index past
     * the end of pairs throws.
     */
    fun setInfo(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        selected: Int,
        selectedCardPosition: Int = 0
    ) {
        viewModel.pairs = pairs

        viewModel.selectedCardPositionGame = selected
        viewModel.selectedCardPositionInGridView = selectedCardPosition

        when (viewModel.selectedCardPositionGame) {
            1 -> viewModel.firstCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            2 -> viewModel.secondCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            3 -> viewModel.thirdCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            4 -> viewModel.fourCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            5 -> viewModel.fiveCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
        }

        initImages()
        initDescription()
    }

    private fun initDescription() {
        // The full numbered list appears only when exactly five pairs have a first value above -1.
        // For names ["A", "B"] the text is "1) A\n2) B\n". Any other count hides the description
        // title and shows the default string.
        if (viewModel.pairs.filter { it.first > -1 }.size == 5) {
            binding.cardDayTitleDescriptionTextView.visibility = View.VISIBLE
            var description = ""
            viewModel.fortuneCardNames.forEachIndexed { index, name ->
                description += "${index + 1}) $name\n"
            }
            binding.cardDayDescriptionTextView.text = description
        } else {
            binding.cardDayTitleDescriptionTextView.visibility = View.GONE
            binding.cardDayDescriptionTextView.setText(R.string.card_of_the_day_description)
        }
    }

    private fun initImages() {
        // Only filled slots are drawn, so an empty slot keeps whatever image the layout gives it.
        viewModel.firstCard?.let {
            initImage(binding.firstCardImage, it)
        }
        viewModel.secondCard?.let {
            initImage(binding.secondCardImage, it)
        }
        viewModel.thirdCard?.let {
            initImage(binding.thirdCardImage, it)
        }
        viewModel.fourCard?.let {
            initImage(binding.fourCardImage, it)
        }
        viewModel.fiveCard?.let {
            initImage(binding.fiveCardImage, it)
        }
    }

    private fun initImage(imageView: ImageView, tarotCard: TarotCard) {
        // A blank file name falls back to a fixed drawable. Otherwise the resource is looked up by
        // name.
        val drawable = if (tarotCard.imageFileName.isNotBlank()) {
            MiscUtils.getDrawableByName(requireContext(), tarotCard.imageFileName)
        } else {
            R.drawable.spr_posadka
        }
        Glide.with(requireContext())
            .load(drawable)
            .dontAnimate()
            .dontTransform()
            .override(720, 1280)
            .into(imageView)
    }

    /**
     * All five handlers follow the same rule: an empty slot starts CardSelectionActivity with the
     * pairs, its 1-based slot number, its name from fortuneCardNames and REQUEST_CODE, and a
     * filled slot asks the host to show that card's description.
     */
    private fun initCardsImageView() {
        binding.firstCardImage.setOnClickListener {
            if (viewModel.firstCard == null) {
                CardSelectionActivity.start(
                    this@AnalysisSituationFragment.requireActivity(),
                    viewModel.pairs,
                    1,
                    viewModel.fortuneCardNames[0],
                    REQUEST_CODE
                )
            } else {
                // Null-safe on both the reference and its target, so a tap is silently ignored
                // when there is no suitable host.
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.firstCard!!)
            }
        }
        binding.secondCardImage.setOnClickListener {
            if (viewModel.secondCard == null) {
                CardSelectionActivity.start(
                    this@AnalysisSituationFragment.requireActivity(),
                    viewModel.pairs,
                    2,
                    viewModel.fortuneCardNames[1],
                    REQUEST_CODE
                )
            } else {
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.secondCard!!)
            }
        }
        binding.thirdCardImage.setOnClickListener {
            if (viewModel.thirdCard == null) {
                CardSelectionActivity.start(
                    this@AnalysisSituationFragment.requireActivity(),
                    viewModel.pairs,
                    3,
                    viewModel.fortuneCardNames[2],
                    REQUEST_CODE
                )
            } else {
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.thirdCard!!)
            }
        }
        binding.fourCardImage.setOnClickListener {
            if (viewModel.fourCard == null) {
                CardSelectionActivity.start(
                    this@AnalysisSituationFragment.requireActivity(),
                    viewModel.pairs,
                    4,
                    viewModel.fortuneCardNames[3],
                    REQUEST_CODE
                )
            } else {
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.fourCard!!)
            }
        }
        binding.fiveCardImage.setOnClickListener {
            if (viewModel.fiveCard == null) {
                // Indexing fortuneCardNames[4] needs at least five names, or this tap throws.
                CardSelectionActivity.start(
                    this@AnalysisSituationFragment.requireActivity(),
                    viewModel.pairs,
                    5,
                    viewModel.fortuneCardNames[4],
                    REQUEST_CODE
                )
            } else {
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.fiveCard!!)
            }
        }
    }

}
