/*
 * Lists every card from TarotCardsDbHelper in a four-column grid built in code. The LiveData
 * observer installs a new adapter each time a card list is emitted. Each cell loads its drawable
 * through Glide and, when tapped, shows a TarotCardDescriptionFragment. The activity also serves
 * as the description's listener: tarotCardImageViewClicked shows the CardFragment it is given as a
 * dialog.
 */
package com.evnozo.waite.features.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnozo.waite.R
import com.evnozo.waite.common.db.TarotCardsDbHelper
import com.evnozo.waite.common.utilities.MiscUtils

/**
 * The whole deck in a grid of card images. A tap opens the card's description.
 */
class CardsGalleryActivity : AppCompatActivity(),
    TarotCardDescriptionFragment.OnCardDescriptionFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardsList = RecyclerView(this)
        cardsList.layoutManager = GridLayoutManager(this, 4)
        setContentView(cardsList)
        // Observing with this activity as owner ties updates to its lifecycle. Each emission
        // builds a fresh adapter over the new list rather than changing the old one.
        TarotCardsDbHelper.getTarotCards().observe(this, Observer { cards ->
            cardsList.adapter = CardsAdapter(cards)
        })
    }

    override fun tarotCardImageViewClicked(item: CardFragment, imageView: ImageView) {
        // The fragment's class name is its tag, so a lookup by that name finds it.
        item.show(supportFragmentManager, item::class.java.name)
    }

    private inner class CardsAdapter(private val cards: List<TarotCard>) : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_tarotcard, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val card = cards[position]
            // The request is tied to the activity and sized to 720 by 1280, which bounds the
            // bitmap decoded for each cell.
            Glide.with(this@CardsGalleryActivity)
                .load(MiscUtils.getDrawableByName(this@CardsGalleryActivity, card.imageFileName))
                .override(720, 1280)
                .into(holder.imageView)
            // The listener is set again on every bind, so a recycled cell opens the card now at
            // its position, not the one it showed first.
            holder.itemView.setOnClickListener {
                TarotCardDescriptionFragment.newInstance(card)
                    .show(supportFragmentManager, TarotCardDescriptionFragment::class.java.name)
            }
        }

        /**
         * An empty list yields an empty grid.
         */
        override fun getItemCount() = cards.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById(R.id.cardImageView)
        }
    }

    companion object {
        fun start(activity: Activity) {
            ActivityCompat.startActivity(activity, Intent(activity, CardsGalleryActivity::class.java), null)
        }
    }
}
