/*
 * Holds the state for a seven-card spread: a shuffled list of cards loaded once from the database,
 * each paired with an Int starting at -1, plus selection positions, title, names and seven card
 * slots. pairs stays empty until initTarotCards has been called and its observer has fired.
 */
package com.evnozo.waite.features.fortune.gypsy_alignment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.evnozo.waite.common.db.TarotCardsDbHelper
import com.evnozo.waite.features.gallery.TarotCard
import java.util.Collections

class GypsyAlignmentViewModel : ViewModel() {

    var pairs = ArrayList<Pair<Int, TarotCard>>()

    var selectedCardPositionGame: Int = -1
    var selectedCardPositionInGridView: Int = -1
    var title = ""

    var fortuneCardNames: List<String> = ArrayList()

    var firstCard: TarotCard? = null
    var secondCard: TarotCard? = null
    var thirdCard: TarotCard? = null
    var fourCard: TarotCard? = null
    var fiveCard: TarotCard? = null
    var sixCard: TarotCard? = null
    var sevenCard: TarotCard? = null

    fun initTarotCards(owner: LifecycleOwner) {
        // Returns early once cards are loaded, so repeated calls add no duplicates.
        if (pairs.isEmpty().not())
            return

        TarotCardsDbHelper.getTarotCards().observe(owner, object : Observer<List<TarotCard>> {
            override fun onChanged(tarotCards: List<TarotCard>) {
                tarotCards.forEach { card ->
                    pairs.add(Pair(-1, card))
                }
                // Shuffles the whole list after cards are appended.
                Collections.shuffle(pairs)
            }
        })
    }
}
