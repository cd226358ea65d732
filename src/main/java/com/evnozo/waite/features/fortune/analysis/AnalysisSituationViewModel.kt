/*
 * Holds state for a situation reading so it survives view recreation: five optional card slots, a
 * deck of cards each paired with -1, selection positions starting at -1, and a title with card
 * names.
 */
package com.evnozo.waite.features.fortune.analysis

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.evnozo.waite.common.db.TarotCardsDbHelper
import com.evnozo.waite.features.gallery.TarotCard

class AnalysisSituationViewModel : ViewModel() {

    var firstCard: TarotCard? = null
    var secondCard: TarotCard? = null
    var thirdCard: TarotCard? = null
    var fourCard: TarotCard? = null
    var fiveCard: TarotCard? = null
    var pairs = ArrayList<Pair<Int, TarotCard>>()
    var selectedCardPositionGame = -1
    var selectedCardPositionInGridView = -1
    var title = ""
    var fortuneCardNames: List<String> = ArrayList()

    fun initTarotCards(owner: LifecycleOwner) {
        // A non-empty deck is kept, so the first shuffled order is reused.
        if (pairs.isNotEmpty()) return
        TarotCardsDbHelper.getTarotCards().observe(owner, Observer { tarotCards ->
            for (card in tarotCards) {
                pairs.add(Pair(-1, card))
            }
            // Shuffling runs after each database emission, once that batch of cards has been
            // added.
            pairs.shuffle()
        })
    }
}
