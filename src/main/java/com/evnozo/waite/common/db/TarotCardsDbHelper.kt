/*
 * Picks the card table that matches the device language and returns its LiveData as the common
 * card type.
 */
package com.evnozo.waite.common.db

import androidx.lifecycle.LiveData
import com.evnozo.waite.TarotApplication
import com.evnozo.waite.features.gallery.TarotCard
import java.util.Locale

object TarotCardsDbHelper {
    fun getTarotCards(): LiveData<List<TarotCard>> {
        val locale = Locale.getDefault()
        // The language comparison ignores case, so "ru" or "RU" selects cards_ru, and any other
        // language, such as "de", falls back to cards_en.
        return if (locale.language.equals("ru", ignoreCase = true)) {
            // The database singleton is created here on the first call, using the application
            // context.
            TarotRoomDatabase.getDatabase(TarotApplication.appContext)!!
                    .tarotDao()
                    .getTarotCardsRu() as LiveData<List<TarotCard>>
        } else {
            TarotRoomDatabase.getDatabase(TarotApplication.appContext)!!
                    .tarotDao()
                    .getTarotCardsEn() as LiveData<List<TarotCard>>
        }
    }
}
