/*
 * Shows one tarot card in a bottom sheet: its name, its image and a set of titled description
 * sections. newInstance packs the card and a map of per-section hide flags into the fragment
 * arguments. onCreateView reads them back and fills each section through initDescriptionField.
 * Tapping the image builds a CardFragment with fade and DetailsTransition animations and passes
 * it, with the image view, to the host. The host must implement
 * OnCardDescriptionFragmentInteractionListener; onAttach enforces this and onDetach drops the
 * reference.
 */
package com.evnozo.waite.features.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.transition.Fade
import com.bumptech.glide.Glide
import com.evnozo.waite.R
import com.evnozo.waite.common.constants.FieldsConstants
import com.evnozo.waite.common.fragments.BaseBottomSheetDialogFragment
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.view.CustomTextView

class TarotCardDescriptionFragment : BaseBottomSheetDialogFragment() {
    /**
     * Read from the arguments in onCreateView; stays null if that argument is missing or is not a
     * TarotCard.
     */
    private var tarotCard: TarotCard? = null
    /**
     * Keys are FieldsConstants names; a true value hides that section, while false or an absent
     * key leaves it to the text check.
     */
    private var fieldsBehaviour: HashMap<String, Boolean>? = null
    /**
     * The host context, set in onAttach and cleared in onDetach; while it is null, image taps do
     * nothing.
     */
    private var listener: OnCardDescriptionFragmentInteractionListener? = null

    companion object {
        const val ARG_TAROT_CARD = "tarot_card"
        const val FIELDS_BEHAVIOUR = "fields_behaviour_extras"

        /**
         * Both values go into the Bundle as Serializable, so the card must be a Serializable
         * subclass such as TarotCardEn or TarotCardRu.
         */
        fun newInstance(value: TarotCard, fieldsBehaviour: HashMap<String, Boolean>) = TarotCardDescriptionFragment().apply {
            arguments = bundleOf(ARG_TAROT_CARD to value, FIELDS_BEHAVIOUR to fieldsBehaviour)
        }

        // hides the yes/no field by default
        fun newInstance(value: TarotCard) = newInstance(
            value,
            hashMapOf(FieldsConstants.YES_NO_QUESTION to true)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tarot_card_description, container, false)

        arguments?.let {
            tarotCard = it.getSerializable(ARG_TAROT_CARD) as? TarotCard
            // A missing argument leaves the map null, so every get returns null and no section is
            // forced hidden.
            fieldsBehaviour = it.getSerializable(FIELDS_BEHAVIOUR) as? HashMap<String, Boolean>
        }

        val titleTextView: CustomTextView = view.findViewById(R.id.title)
        val shortTitleTextView: CustomTextView = view.findViewById(R.id.shortTitleTextView)
        val shortDescTextView: CustomTextView = view.findViewById(R.id.shortDescTextView)
        val mainTitleTextView: CustomTextView = view.findViewById(R.id.mainTitleTextView)
        val mainDescTextView: CustomTextView = view.findViewById(R.id.mainDescTextView)

        val tarotCardImageView: ImageView = view.findViewById(R.id.tarotCardImageView)
        val workTitleTextView: TextView = view.findViewById(R.id.workTitleTextView)
        val workDescTextView: TextView = view.findViewById(R.id.workDescTextView)
        val yesNoTitleTextView: TextView = view.findViewById(R.id.yesNoTitleTextView)
        val yesNoDescTextView: TextView = view.findViewById(R.id.yesNoDescTextView)
        val consciousnessTitleTextView: TextView = view.findViewById(R.id.consciousnessTitleTextView)
        val consciousnessDescTextView: TextView = view.findViewById(R.id.consciousnessDescTextView)
        val personalRelationsTitleTextView: TextView = view.findViewById(R.id.personalRelationsTitleTextView)
        val personalRelationsDescTextView: TextView = view.findViewById(R.id.personalRelationsDescTextView)

        titleTextView.text = tarotCard?.name

        // Each call pairs a section's title and text views with the card's text and its hide flag;
        // with newInstance(value) only the yes/no section gets true.
        initDescriptionField(shortTitleTextView, shortDescTextView, tarotCard?.shortMeaning, fieldsBehaviour?.get(FieldsConstants.SHORT_MEANING))
        initDescriptionField(yesNoTitleTextView, yesNoDescTextView, tarotCard?.yesNoQuestions, fieldsBehaviour?.get(FieldsConstants.YES_NO_QUESTION))
        initDescriptionField(mainTitleTextView, mainDescTextView, tarotCard?.main, fieldsBehaviour?.get(FieldsConstants.MAIN))
        initDescriptionField(workTitleTextView, workDescTextView, tarotCard?.work, fieldsBehaviour?.get(FieldsConstants.WORK))
        initDescriptionField(consciousnessTitleTextView, consciousnessDescTextView, tarotCard?.consciousness, fieldsBehaviour?.get(FieldsConstants.CONSCIOUSNESS))
        initDescriptionField(personalRelationsTitleTextView, personalRelationsDescTextView, tarotCard?.personalRelationships, fieldsBehaviour?.get(FieldsConstants.PERSONAL_RELATIONSHIPS))

        // Loads the drawable looked up by the card's image file name, with Glide's override set to
        // 720x1280.
        Glide.with(requireContext())
            .load(MiscUtils.getDrawableByName(requireContext(), tarotCard?.imageFileName ?: ""))
            .override(720, 1280)
            .into(tarotCardImageView)

        tarotCardImageView.setOnClickListener {
            // create fragment to show
            tarotCardImageView.transitionName = "sharedName"

            val card = CardFragment.newInstance(tarotCard!!)

            card.sharedElementEnterTransition = DetailsTransition()
            card.enterTransition = Fade()
            // This sheet fades out while the new card fragment fades in.
            exitTransition = Fade()
            card.sharedElementReturnTransition = DetailsTransition()

            // Hands the prepared fragment and the image view to the host; this fragment never
            // shows CardFragment itself.
            listener?.tarotCardImageViewClicked(card, tarotCardImageView)
        }

        return view
    }

    /**
     * Shows both views only when text is non-blank and hidden is not true. For example, text
     * "Work" with hidden null is shown, while hidden true or text "  " sets both views to GONE so
     * they take no space.
     */
    private fun initDescriptionField(titleTextView: TextView, descTextView: TextView, text: String?, hidden: Boolean? = null) {
        if (!text.isNullOrBlank() && hidden != true) {
            titleTextView.visibility = View.VISIBLE
            descTextView.visibility = View.VISIBLE
            descTextView.text = text
        } else {
            titleTextView.visibility = View.GONE
            descTextView.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any context that does not implement the listener fails at attach time with a
        // RuntimeException.
        if (context is OnCardDescriptionFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnCardDescriptionFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the fragment no longer holds on to the detached host.
        listener = null
    }

    /**
     * Implemented by the host context to receive the CardFragment built on an image tap, together
     * with the tapped image view.
     */
    interface OnCardDescriptionFragmentInteractionListener {
        fun tarotCardImageViewClicked(item: CardFragment, imageView: ImageView)
    }
}
