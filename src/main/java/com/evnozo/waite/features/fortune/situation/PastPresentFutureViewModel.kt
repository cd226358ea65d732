/*
 * Keeps the spread state for PastPresentFutureFragment: the three slot cards, the deck as
 * marker-card pairs, the last slot and grid index picked, the title and the slot names.
 */
package com.evnozo.waite.features.fortune.situation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.evnozo.waite.common.db.TarotCardsDbHelper
import com.evnozo.waite.features.gallery.TarotCard

class PastPresentFutureViewModel : ViewModel() {
    var firstCard: TarotCard? = null
    var secondCard: TarotCard? = null
    var thirdCard: TarotCard? = null
    var pairs: ArrayList<Pair<Int, TarotCard>> = arrayListOf()
    /**
     * Both stay -1 until setInfo supplies a pick.
     */
    var selectedCardPositionGame = -1
    var selectedCardPositionInGridView = -1
    var title: String = ""
    var fortuneCardNames: MutableList<String> = mutableListOf()

    // Loads the deck once, every card unselected (-1), in shuffled order
    fun initTarotCards(owner: LifecycleOwner) {
        if (pairs.isNotEmpty()) return
        TarotCardsDbHelper.getTarotCards().observe(owner, Observer {
            it.forEach { tarotCard ->
                pairs.add(Pair(-1, tarotCard))
            }
            // Shuffling after the cards are added gives each load a different grid order.
            pairs.shuffle()
        })
    }
}
