package com.evnozo.waite.common.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evnozo.waite.features.gallery.TarotCardEn
import com.evnozo.waite.features.gallery.TarotCardRu

/**
 * Tarot card database access object
 */
@Dao
interface TarotCardDao {

    @Query("SELECT number, title, upright, upright_eng, reversed, reversed_eng, description, description_eng, keywords, keywords_eng, rules, rules_eng, card_filename FROM tarot_cards ORDER BY inverse ASC")
    fun getTarotCardsRu(): LiveData<List<TarotCardRu>?>

    @Query("SELECT number, title, upright, upright_eng, reversed, reversed_eng, description, description_eng, keywords, keywords_eng, rules, rules_eng, card_filename FROM tarot_cards ORDER BY inverse ASC")
    fun getTarotCardsEn(): LiveData<List<TarotCardEn>?>
}
