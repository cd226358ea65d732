/*
 * Hosts the main menu screen. It inflates a data-bound layout and turns three of its text views
 * into links that open the fortune menu, the about screen and the card gallery. Each link goes
 * through the host activity.
 */
package com.evnozo.waite.features.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.evnozo.waite.R
import com.evnozo.waite.databinding.FragmentMainBinding
import com.evnozo.waite.features.about.AboutActivity
import com.evnozo.waite.features.fortune.FortuneMenuActivity
import com.evnozo.waite.features.gallery.CardsGalleryActivity

class MainFragment : Fragment() {

    companion object {

        @JvmStatic
        fun newInstance(): MainFragment = MainFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = DataBindingUtil.inflate<FragmentMainBinding>(inflater, R.layout.fragment_main, container, false).apply {

            // The activity?.let skips the launch if the fragment is no longer attached, because
            // each start call needs the host activity.
            guessTextView.setOnClickListener { activity?.let { FortuneMenuActivity.start(it) } }
            readAboutTarotCardsTextView.setOnClickListener { activity?.let { AboutActivity.start(it) } }
            tarotCardGalleryTextView.setOnClickListener { activity?.let { CardsGalleryActivity.start(it) } }
        }

        // Returns the binding's root view as this fragment's view.
        return rootView.root
    }
}
