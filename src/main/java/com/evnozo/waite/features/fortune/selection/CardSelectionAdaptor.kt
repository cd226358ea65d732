/*
 * Shows the card pairs as a grid of tiles: a tile is face-down while its pair's first value is
 * below zero and face-up otherwise. A single click listener, built once at construction, reads the
 * tapped position from the view's tag. It writes that position into the pair's first value,
 * rebinds every tile and passes the list, the selected value and the tapped position to the
 * listener. The list is changed in place, so whoever holds it also sees the revealed state.
 */
package com.evnozo.waite.features.fortune.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.features.gallery.TarotCard

class CardSelectionAdaptor(
    private var mValues: ArrayList<Pair<Int, TarotCard>>,
    private var selected: Int,
    private val mListener: CardSelectionScreenView?
) : RecyclerView.Adapter<CardSelectionAdaptor.ViewHolder>() {
    private val mOnClickListener: View.OnClickListener

    init {
        // Reveals the tapped card by storing its own position as the pair's first value
        this.mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as Int
            // A tap changes nothing once a pair's first value equals its own position, so a pair
            // such as (3, card) at position 3 ignores further taps.
            if (mValues[item].first != item) {
                mValues[item] = Pair(item, mValues[item].second)
                notifyDataSetChanged()
                // With a null listener the tile still turns face-up, but no one is told.
                mListener?.showCardTarotCardImage(mValues, selected, item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_tarotcard, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = mValues[position]
        val cardImageId =
            if (mValues[position].first > -1) {
                MiscUtils.getDrawableByName(holder.mView.context, item.second.imageFileName)
            } else {
                R.drawable.hidden_card
            }

        Glide.with(holder.mView.context)
            .load(cardImageId)
            .override(720, 1280)
            .into(holder.imageView)
        with(holder.mView) {
            // This is set on every bind because holders are reused for other positions, and the
            // shared listener reads the position from here.
            tag = position
            setOnClickListener(mOnClickListener)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(
        val mView: View
    ) : RecyclerView.ViewHolder(mView) {
        val imageView: ImageView = mView.findViewById(R.id.cardImageView)

        override fun toString(): String {
            return super.toString() + " '" + imageView + "'"
        }
    }
}
