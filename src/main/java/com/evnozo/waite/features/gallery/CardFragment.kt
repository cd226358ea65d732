/*
 * Shows one serialized TarotCard's drawable full screen in a dialog. newInstance stores the card
 * in the arguments, and onCreateView reads it back and builds an ImageView that Glide fills.
 * onStart then stretches the dialog window, which exists only by that point.
 */
package com.evnozo.waite.features.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.evnozo.waite.common.utilities.MiscUtils

/**
 * Shows one card's image large. A tap closes it.
 */
class CardFragment : DialogFragment() {

    companion object {
        private const val ARG_TAROT_CARD = "tarot_card"

        fun newInstance(card: TarotCard) = CardFragment().apply {
            arguments = bundleOf(ARG_TAROT_CARD to card)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument, or one that is not a TarotCard, gives null, and the drawable lookup
        // then gets an empty name.
        val card = arguments?.getSerializable(ARG_TAROT_CARD) as? TarotCard
        val imageView = ImageView(requireContext()).apply {
            transitionName = "sharedName"
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dismiss() }
        }
        Glide.with(this)
            .load(MiscUtils.getDrawableByName(requireContext(), card?.imageFileName ?: ""))
            .override(720, 1280)
            .into(imageView)
        return imageView
    }

    override fun onStart() {
        super.onStart()
        // Sizing has to wait until the dialog has a window. Without it the dialog keeps its
        // default size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
