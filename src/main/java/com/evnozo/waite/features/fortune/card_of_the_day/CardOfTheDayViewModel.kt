/*
 * Keeps the card-of-the-day screen state so it outlives view recreation. It holds a title, card
 * names, field flags, a deck of cards each paired with -1, and two positions that stay -1 until a
 * card is chosen.
 */
package com.evnozo.waite.features.fortune.card_of_the_day

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.evnozo.waite.common.db.TarotCardsDbHelper
import com.evnozo.waite.features.gallery.TarotCard

class CardOfTheDayViewModel: ViewModel() {
    var pairs = ArrayList<Pair<Int, TarotCard>>()
    var selectedCardPositionGame = -1
    var selectedCardPositionInGridView = -1
    var title = ""
    var fortuneCardNames: List<String> = ArrayList()
    var fieldsBehaviour : HashMap<String, Boolean> = hashMapOf()

    fun initTarotCards(owner: LifecycleOwner) {
        // The deck is loaded from the database only while it is empty.
        if (pairs.isNotEmpty()) return
        TarotCardsDbHelper.getTarotCards().observe(owner, Observer { tarotCards ->
            for (card in tarotCards) {
                pairs.add(Pair(-1, card))
            }
            // The shuffle order persists as long as this ViewModel lives.
            pairs.shuffle()
        })
    }
}
