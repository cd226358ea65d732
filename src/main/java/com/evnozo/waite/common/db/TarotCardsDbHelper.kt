package com.evnozo.waite.common.db

import androidx.lifecycle.LiveData
import com.evnozo.waite.TarotApplication
import com.evnozo.waite.features.gallery.TarotCard
import java.util.Locale
import java.util.Objects

object TarotCardsDbHelper {
    fun getTarotCards(): LiveData<List<TarotCard>> {
            val tarotCards: LiveData<List<TarotCard>>
            val locale = Locale.getDefault()
            if (locale.language.equals("ru", ignoreCase = true)) {
                tarotCards = Objects.requireNonNull(TarotRoomDatabase.getDatabase(TarotApplication.appContext))!!
                        .tarotDao()
                        .getTarotCardsRu() as LiveData<List<TarotCard>>
            } else {
                tarotCards = Objects.requireNonNull(TarotRoomDatabase.getDatabase(TarotApplication.appContext))!!
                        .tarotDao()
                        .getTarotCardsEn() as LiveData<List<TarotCard>>
            }
            return tarotCards
    }
}
