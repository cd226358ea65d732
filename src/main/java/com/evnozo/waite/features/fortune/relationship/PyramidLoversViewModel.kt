/*
 * Holds the state of a pyramid-of-lovers reading so it survives configuration changes. The state
 * is a shuffled deck of tarot cards, each paired with the empty slot it fills, plus the chosen
 * slot and grid position, the title, the position names and up to four drawn cards. initTarotCards
 * fills the deck once from the database's observable card list.
 */
package com.evnozo.waite.features.fortune.relationship

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.evnozo.waite.common.db.TarotCardsDbHelper
import com.evnozo.waite.features.gallery.TarotCard

class PyramidLoversViewModel : ViewModel() {

    /**
     * 每張卡牌的選取狀態。 First -> 空窗位置（-1 代表尚未選取），Second -> TarotCard 物件。
     */
    var pairs = arrayListOf<Pair<Int, TarotCard>>()

    var selectedCardPositionGame = -1

    var selectedCardPositionInGridView: Int = -1

    var title: String = ""

    var fortuneCardNames: List<String> = ArrayList()

    var firstCard: TarotCard? = null

    var secondCard: TarotCard? = null

    var thirdCard: TarotCard? = null

    var fourCard: TarotCard? = null

    /**
     * 初始 TarotCard 物件陣列，已有資料時不重複載入。
     */
    fun initTarotCards(owner: LifecycleOwner) {
        // Returning early stops a later call, such as one after the view is recreated, from
        // appending and reshuffling the deck again.
        if (pairs.isNotEmpty()) return
        TarotCardsDbHelper.getTarotCards().observe(owner, Observer { tarotCards ->
            tarotCards.forEach { pairs.add(-1 to it) }
            pairs.shuffle()
        })
    }
}
