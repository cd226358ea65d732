package com.evnozo.waite.features.gallery

import java.io.Serializable

/**
 * One card of the deck, read from cards_en or cards_ru. imageFileName names the card's drawable.
 */
open class TarotCard(
    val imageFileName: String,
    val name: String,
    val main: String,
    val work: String,
    val consciousness: String,
    val personalRelationships: String,
    val shortMeaning: String?,
    val yesNoQuestions: String?
) : Serializable
