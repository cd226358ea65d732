/*
 * Holds the grid's card pairs, selected value and subtitle, which the fragment fills in from its
 * arguments.
 */
package com.evnozo.waite.features.fortune.selection

import androidx.lifecycle.ViewModel

import com.evnozo.waite.features.gallery.TarotCard

class CardSelectionViewModel : ViewModel() {
    var selectedCardPositionInGridView = 0
    var pairs: ArrayList<Pair<Int,TarotCard>> = ArrayList()
    var selected: Int = -1
    var subTitle = ""
}
