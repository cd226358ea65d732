/*
 * Declares the Room database behind both card tables and hands out one lazily built, process-wide
 * instance. The first call to getDatabase copies the bundled asset database and configures query
 * threading. Every caller then gets the same instance, so both DAO queries share one connection
 * setup and one executor.
 */
package com.evnozo.waite.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnozo.waite.features.gallery.TarotCardEn
import com.evnozo.waite.features.gallery.TarotCardRu
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Because the builder falls back to destructive migration, raising this version drops the existing
 * tables and rebuilds the database from the bundled asset.
 */
@Database(entities = [TarotCardRu::class, TarotCardEn::class], version = 38, exportSchema = false)
abstract class TarotRoomDatabase : RoomDatabase() {

    abstract fun tarotDao(): TarotCardDao

    companion object {
        private const val NUMBER_OF_THREADS = 4
        /**
         * This fixed pool of four threads is also passed to setQueryExecutor, so Room runs its
         * query work on it.
         */
        val databaseWriteExecutor: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)

        @Volatile
        private var INSTANCE: TarotRoomDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * the second check inside the lock stops two racing threads from building it twice.
         */
        fun getDatabase(context: Context): TarotRoomDatabase? {
            if (INSTANCE == null) {
                synchronized(TarotRoomDatabase::class.java) {
                    if (INSTANCE == null) {
                        // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                        // raising an error.
                        INSTANCE = Room.databaseBuilder(
                                context.applicationContext,
                                TarotRoomDatabase::class.java, "tarot_waite")
                                .allowMainThreadQueries()
                                .setQueryExecutor(databaseWriteExecutor)
                                .fallbackToDestructiveMigration()
                                .createFromAsset("database/tarot_waite.db")
                                .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
