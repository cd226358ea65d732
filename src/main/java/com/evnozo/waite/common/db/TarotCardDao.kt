/*
 * Room queries that return every row of the Russian or English card table as observable LiveData.
 */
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

    /**
     * Returns all rows unfiltered and unordered; observers receive the current list and again
     * after any change to cards_ru.
     */
    @Query("SELECT * from cards_ru")
    fun getTarotCardsRu(): LiveData<List<TarotCardRu>?>

    @Query("SELECT * from cards_en")
    fun getTarotCardsEn(): LiveData<List<TarotCardEn>?>
}
