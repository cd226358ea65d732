/*
 * Callback through which the card grid reports a tapped card together with the whole list.
 */
package com.evnozo.waite.features.fortune.selection

import com.evnozo.waite.features.gallery.TarotCard

interface CardSelectionScreenView {
    fun showCardTarotCardImage(
        pairs: ArrayList<Pair<Int,TarotCard>>,
        selectedEmptyCard: Int,
        selectedCardPosition: Int = 0
    )
}
