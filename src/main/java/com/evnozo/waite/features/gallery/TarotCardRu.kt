/*
 * Same shape as TarotCardEn: it forwards all eight values to TarotCard and is Serializable, so it
 * can be stored in a Bundle.
 */
package com.evnozo.waite.features.gallery

import java.io.Serializable

class TarotCardRu(imageFileName: String, name: String, main: String, work: String, consciousness: String, personalRelationships: String, shortMeaning: String?, yesNoQuestions: String?) : TarotCard(imageFileName, name, main, work, consciousness, personalRelationships, shortMeaning, yesNoQuestions), Serializable
