/*
 * Shows a four-slot card spread whose title, slot names and chosen cards live in the view model,
 * so they persist across view recreation. The view is built from that state, then each slot's
 * image gets a click handler. An empty slot opens the card picker for its position, and a filled
 * slot asks the host screen to describe the card. A picked card comes back through setInfo, which
 * fills one slot and redraws the images and the description text.
 */
package com.evnozo.waite.features.fortune.relationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.AdUtils
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.databinding.PyramidLoversFragmentBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView
import com.evnozo.waite.features.fortune.card_of_the_day.CardOfTheDayFragment
import com.evnozo.waite.features.fortune.selection.CardSelectionActivity
import com.evnozo.waite.features.gallery.TarotCard
import java.lang.ref.WeakReference

class PyramidLoversFragment : Fragment() {

    /**
     * Holds title, slot names, the pairs list and the four card fields. The viewModels delegate
     * scopes it to this fragment, so the values outlive the view.
     */
    private val viewModel by viewModels<PyramidLoversViewModel>()

    /**
     * Becomes a reference to null when the host activity is not a FortuneMenuScreenView, and then
     * clicks on filled slots do nothing.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView?>? = null

    lateinit var binding: PyramidLoversFragmentBinding

    companion object {
        val FORTUNE_NAME_TITLE: String = "fortune_name_title"
        val FORTUNE_CARD_NAMES: String = "fortune_card_names"
        /**
         * Every slot sends this same code to CardSelectionActivity, so the position number is what
         * tells the slots apart.
         */
        val REQUEST_CODE: Int = 2525

        fun newInstance(title: String, fortuneCardNames: List<String>): PyramidLoversFragment {
            val fragment = PyramidLoversFragment()
            fragment.arguments = bundleOf(
                FORTUNE_NAME_TITLE to title,
                FORTUNE_CARD_NAMES to fortuneCardNames
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentDisplayViewWeakReference = WeakReference(activity as? FortuneMenuScreenView)

        arguments?.apply {
            viewModel.title =
                getString(CardOfTheDayFragment.FORTUNE_NAME_TITLE, "")
            viewModel.fortuneCardNames = getSerializable(CardOfTheDayFragment.FORTUNE_CARD_NAMES) as MutableList<String>
        }

        // The second argument is true only when the profile is not ad-free.
        AdUtils.initInterstitialAd(requireContext(), !ProfilePreference.isAdFree())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.pyramid_lovers_fragment, container, false)
        binding.cardDayTitleTextView.text = viewModel.title

        // Runs before the image and description setup, because both of those read viewModel.pairs
        // and the card fields.
        viewModel.initTarotCards(this)

        initImages()
        initDescription()

        initCardsImageView()

        return binding.root
    }

    /**
     * selectedCardPositionGame picks the slot, 1 to 4, and the grid position indexes into pairs.
     * For example, setInfo(pairs, 3, 5) sets thirdCard to pairs[5].second. Any other slot value
     * changes no card but still redraws, and a grid position outside pairs throws.
     */
    fun setInfo(pairs: ArrayList<Pair<Int, TarotCard>>, selectedCardPositionGame: Int, selectedCardPositionInGridView: Int = 0) {
        viewModel.pairs = pairs
        viewModel.selectedCardPositionGame = selectedCardPositionGame
        viewModel.selectedCardPositionInGridView = selectedCardPositionInGridView

        when (viewModel.selectedCardPositionGame) {
            1 -> viewModel.firstCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            2 -> viewModel.secondCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            3 -> viewModel.thirdCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            4 -> viewModel.fourCard = viewModel.pairs[viewModel.selectedCardPositionInGridView].second
        }

        initImages()
        initDescription()
    }

    private fun initDescription() {
        // A pair counts as chosen when its Int is above -1. The numbered list replaces the default
        // text only when exactly four pairs qualify.
        val elements = viewModel.pairs.filter { (index, _) -> index > -1 }

        if (elements.size == 4) {
            binding.cardDayTitleDescriptionTextView.isVisible = true

            var cardDescription = ""

            // Each name becomes one numbered line. For ["A", "B"] the text is "1) A\n2) B\n".
            viewModel.fortuneCardNames.forEachIndexed { index, fortuneCardName ->
                cardDescription +=
                    "${index + 1}) $fortuneCardName" + "\n"
            }

            binding.cardDayDescriptionTextView.text = cardDescription
        } else {
            // With fewer or more than four chosen pairs, the description title is hidden and the
            // default card-of-the-day text is shown.
            binding.cardDayTitleDescriptionTextView.isVisible = false
            binding.cardDayDescriptionTextView.apply {
                text = getString(R.string.card_of_the_day_description)
            }
        }
    }

    private fun initImages() {

        // Only non-null cards are loaded, so an empty slot keeps whatever image the layout gave
        // it.
        viewModel.firstCard?.let { initImage(binding.firstCardImage, it) }
        viewModel.secondCard?.let { initImage(binding.secondCardImage, it) }
        viewModel.thirdCard?.let { initImage(binding.thirdCardImage, it) }
        viewModel.fourCard?.let { initImage(binding.fourCardImage, it) }

    }

    /**
     * Loads the drawable named by the card's imageFileName, or spr_posadka when that name is
     * blank. The image is sized to 720x1280 with no animation or transformation. context!! means
     * this must run while the fragment is attached.
     */
    private fun initImage(
        imageView: ImageView,
        tarotCard: TarotCard
    ) {

        Glide.with(context!!)
            .load(
                if (tarotCard.imageFileName.isNotBlank()) {
                    MiscUtils.getDrawableByName(
                        context!!,
                        tarotCard.imageFileName
                    )
                } else {
                    R.drawable.spr_posadka
                }
            )
            .dontAnimate()
            .dontTransform()
            .override(720, 1280)
            .into(imageView)
    }

    /**
     * Slot n passes position n and fortuneCardNames[n - 1] to the picker, so the names list needs
     * at least four entries before any slot is tapped. Which branch runs depends only on whether
     * that slot's card field is null.
     */
    private fun initCardsImageView() {
        binding.firstCardImage.setOnClickListener {
            when {
                viewModel.firstCard == null -> {
                    CardSelectionActivity.start(
                        activity!!,
                        viewModel.pairs,
                        1,
                        viewModel.fortuneCardNames[0],
                        REQUEST_CODE
                    )
                }
                else -> {
                    // get() may return null once the activity has been collected, and then the tap
                    // is ignored.
                    parentDisplayViewWeakReference?.get()
                        ?.showTarotCardDescriptionFragment(viewModel.firstCard!!)
                }
            }
        }

        binding.secondCardImage.setOnClickListener {
            when {
                viewModel.secondCard == null -> {
                    CardSelectionActivity.start(
                        activity!!,
                        viewModel.pairs,
                        2,
                        viewModel.fortuneCardNames[1],
                        REQUEST_CODE
                    )
                }
                else -> {
                    parentDisplayViewWeakReference?.get()
                        ?.showTarotCardDescriptionFragment(viewModel.secondCard!!)
                }
            }
        }

        binding.thirdCardImage.setOnClickListener {
            when {
                viewModel.thirdCard == null -> {
                    CardSelectionActivity.start(
                        activity!!,
                        viewModel.pairs,
                        3,
                        viewModel.fortuneCardNames[2],
                        REQUEST_CODE
                    )
                }
                else -> {
                    parentDisplayViewWeakReference?.get()
                        ?.showTarotCardDescriptionFragment(viewModel.thirdCard!!)
                }
            }
        }

        // The fourth slot follows the same pattern, using fourCard, position 4 and index 3.
        binding.fourCardImage.setOnClickListener {
            when {
                viewModel.fourCard == null -> {
                    CardSelectionActivity.start(
                        activity!!,
                        viewModel.pairs,
                        4,
                        viewModel.fortuneCardNames[3],
                        REQUEST_CODE
                    )
                }
                else -> {
                    parentDisplayViewWeakReference?.get()
                        ?.showTarotCardDescriptionFragment(viewModel.fourCard!!)
                }
            }
        }
    }
}
