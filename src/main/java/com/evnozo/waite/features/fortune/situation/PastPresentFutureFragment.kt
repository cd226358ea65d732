/*
 * Shows a three-card tarot spread whose screen state lives in PastPresentFutureViewModel, so
 * chosen cards survive the view being rebuilt. newInstance puts the title and slot names into the
 * arguments. onCreate copies them into the view model before onCreateView draws anything. Tapping
 * an empty slot opens CardSelectionActivity with the deck, the slot number (1 to 3) and that
 * slot's name. Tapping a filled slot asks the hosting FortuneMenuScreenView to show the card's
 * description. setInfo stores a pick in a slot and redraws the images and the description.
 */
package com.evnozo.waite.features.fortune.situation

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
import com.evnozo.waite.databinding.FragmentPastPresentFutureBinding
import com.evnozo.waite.features.fortune.FortuneMenuScreenView
import com.evnozo.waite.features.fortune.card_of_the_day.CardOfTheDayFragment
import com.evnozo.waite.features.fortune.selection.CardSelectionActivity
import com.evnozo.waite.features.gallery.TarotCard
import java.lang.ref.WeakReference

class PastPresentFutureFragment : Fragment() {
    lateinit var binding: FragmentPastPresentFutureBinding
    /**
     * Points to the host activity only if it is a FortuneMenuScreenView, and is otherwise empty,
     * so taps on filled slots then do nothing. Being weak, it does not keep the activity
     * reachable.
     */
    private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView?>? = null
    private val viewModel: PastPresentFutureViewModel by viewModels()

    companion object {
        var FORTUNE_NAME_TITLE = "fortune_name_title"
            private set
        var FORTUNE_CARD_NAMES = "fortune_card_names"
            private set
        // Passed unchanged to every CardSelectionActivity.start call below.
        var REQUEST_CODE = 2222
            private set

        // onCreate reads the names back with getSerializable, so the list must be serializable.
        // Entries 0, 1 and 2 name slots 1, 2 and 3.
        fun newInstance(title: String, fortuneCardNames: List<String>): PastPresentFutureFragment {
            val fragment = PastPresentFutureFragment()
            fragment.arguments = bundleOf(
                FORTUNE_NAME_TITLE to title, FORTUNE_CARD_NAMES to fortuneCardNames
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity.let { parentDisplayViewWeakReference = WeakReference(it as? FortuneMenuScreenView) }
        arguments?.let { bundle ->
            viewModel.title = bundle.getString(CardOfTheDayFragment.FORTUNE_NAME_TITLE, "")
            viewModel.fortuneCardNames =
                bundle.getSerializable(CardOfTheDayFragment.FORTUNE_CARD_NAMES) as MutableList<String>
        }
        // The second argument is false when the profile is ad-free.
        AdUtils.initInterstitialAd(requireContext(), !ProfilePreference.isAdFree())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_past_present_future, container, false
        )
        binding.cardDayTitleTextView.text = viewModel.title
        // Loads the deck only while pairs is empty, so a rebuilt view keeps the earlier picks and
        // order.
        viewModel.initTarotCards(this)
        // Redraws any cards already chosen before the view was rebuilt.
        initImages()
        initDescription()
        initCardsImageView()
        return binding.root
    }

    fun setInfo(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        selected: Int,
        selectedCardPosition: Int = 0
    ) {
        viewModel.pairs = pairs
        viewModel.selectedCardPositionGame = selected
        viewModel.selectedCardPositionInGridView = selectedCardPosition
        // selected picks the slot and selectedCardPosition indexes pairs. For example, selected 2
        // with position 5 gives secondCard = pairs[5].second. Other values of selected fill no
        // slot, but pairs is still replaced. A position outside pairs throws.
        when (viewModel.selectedCardPositionGame) {
            1 -> viewModel.firstCard =
                viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            2 -> viewModel.secondCard =
                viewModel.pairs[viewModel.selectedCardPositionInGridView].second
            3 -> viewModel.thirdCard =
                viewModel.pairs[viewModel.selectedCardPositionInGridView].second
        }
        initImages()
        initDescription()
    }

    private fun initDescription() {
        // Cards picked into the spread have a position above -1
        val selectedPairs = viewModel.pairs.filter { it.first > -1 }
        // The numbered list appears only when exactly three pairs are marked. For example, names
        // [A, B, C] give "1) A", "2) B" and "3) C", one per line.
        if (selectedPairs.size == 3) {
            binding.cardDayTitleDescriptionTextView.visibility = View.VISIBLE
            val description = StringBuilder()
            viewModel.fortuneCardNames.forEachIndexed { index, s ->
                description.append("${index + 1}) $s").append("\n")
            }
            binding.cardDayDescriptionTextView.text = description
        } else {
            binding.cardDayTitleDescriptionTextView.visibility = View.GONE
            binding.cardDayDescriptionTextView.setText(R.string.card_of_the_day_description)
        }
    }

    private fun initImages() {
        // Slots with no card are skipped, so they keep the image set by the layout.
        viewModel.firstCard?.let { tarotCard ->
            initImage(binding.firstCardImage, tarotCard)
        }
        viewModel.secondCard?.let { tarotCard ->
            initImage(binding.secondCardImage, tarotCard)
        }
        viewModel.thirdCard?.let { tarotCard ->
            initImage(binding.thirdCardImage, tarotCard)
        }
    }

    private fun initImage(imageView: ImageView, card: TarotCard) {
        // A blank file name falls back to the spr_posadka drawable. context!! throws if the
        // fragment is detached.
        val imageResource = if (card.imageFileName.isNotBlank()) {
            MiscUtils.getDrawableByName(context!!, card.imageFileName)
        } else
            R.drawable.spr_posadka

        // Loads at a fixed 720x1280 size, with no animation and no transformation.
        Glide.with(context!!)
            .load(imageResource)
            .dontAnimate()
            .dontTransform()
            .override(720, 1280)
            .into(imageView)
    }

    private fun initCardsImageView() {
        binding.firstCardImage.setOnClickListener {
            // An empty slot opens selection with slot 1 and name 0. fortuneCardNames needs three
            // entries, or the tap throws. A filled slot shows the card instead.
            if (viewModel.firstCard == null) {
                CardSelectionActivity.start(
                    activity!!, viewModel.pairs, 1, viewModel.fortuneCardNames[0], REQUEST_CODE
                )
            } else {
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.firstCard!!)
            }
        }

        // Same as slot 1, using slot 2 and name 1.
        binding.secondCardImage.setOnClickListener {
            if (viewModel.secondCard == null) {
                CardSelectionActivity.start(
                    activity!!, viewModel.pairs, 2, viewModel.fortuneCardNames[1], REQUEST_CODE
                )
            } else {
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.secondCard!!)
            }
        }

        // Same as slot 1, using slot 3 and name 2.
        binding.thirdCardImage.setOnClickListener {
            if (viewModel.thirdCard == null) {
                CardSelectionActivity.start(
                    activity!!, viewModel.pairs, 3, viewModel.fortuneCardNames[2], REQUEST_CODE
                )
            } else {
                parentDisplayViewWeakReference?.get()
                    ?.showTarotCardDescriptionFragment(viewModel.thirdCard!!)
            }
        }
    }

}
