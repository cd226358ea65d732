/*
 * Opens and checks the SQLite database behind TarotRoomDatabase, which holds two tables of the
 * same shape, cards_ru and cards_en, both keyed by image_file_name. createOpenHelper wires up a
 * version 1 delegate that creates, drops or validates these tables and passes lifecycle events on
 * to registered callbacks. createInvalidationTracker lists the same two tables so that LiveData
 * queries can observe them. tarotDao lazily hands out one DAO instance, and clearAllTables empties
 * both tables in a single transaction.
 */
package com.evnozo.waite.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TarotRoomDatabase_Impl extends TarotRoomDatabase {

    // Volatile so that a DAO assigned under the lock in tarotDao is fully visible to threads that
    // read the field without locking.
    private volatile TarotCardDao _tarotCardDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The two strings at the end of this call are the hashes Room compares
        // with the stored value to detect schema changes.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Six of the eight columns are NOT NULL; only short_meaning and yes_no_questions
                // may hold NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cards_ru` (`name` TEXT NOT NULL, `main` TEXT NOT NULL, `work` TEXT NOT NULL, `consciousness` TEXT NOT NULL, `personal_relationships` TEXT NOT NULL, `image_file_name` TEXT NOT NULL, `short_meaning` TEXT, `yes_no_questions` TEXT, PRIMARY KEY(`image_file_name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cards_en` (`name` TEXT NOT NULL, `main` TEXT NOT NULL, `work` TEXT NOT NULL, `consciousness` TEXT NOT NULL, `personal_relationships` TEXT NOT NULL, `image_file_name` TEXT NOT NULL, `short_meaning` TEXT, `yes_no_questions` TEXT, PRIMARY KEY(`image_file_name`))");
                // The single row with id 42 stores the identity hash that later opens check before
                // using the tables, and INSERT OR REPLACE keeps it to one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a7c4e661c8c8e7f555da883140f1103')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when a destructive migration is chosen. After both tables are gone, each
                // registered callback gets onDestructiveMigration, and createAllTables then
                // rebuilds the tables.
                _db.execSQL("DROP TABLE IF EXISTS `cards_ru`");
                _db.execSQL("DROP TABLE IF EXISTS `cards_en`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs once, when the database file is first created, after the tables exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle and the invalidation tracker are set up before callbacks run, so a
                // callback that queries sees a working database with change tracking.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout of cards_ru. Each Column gives the name, SQL type, whether it is
                // NOT NULL, its primary key position (1 only for image_file_name, 0 for the rest)
                // and no default value.
                final HashMap<String, TableInfo.Column> _columnsCardsRu = new HashMap<String, TableInfo.Column>(8);
                _columnsCardsRu.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsRu.put("main", new TableInfo.Column("main", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsRu.put("work", new TableInfo.Column("work", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsRu.put("consciousness", new TableInfo.Column("consciousness", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsRu.put("personal_relationships", new TableInfo.Column("personal_relationships", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsRu.put("image_file_name", new TableInfo.Column("image_file_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsRu.put("short_meaning", new TableInfo.Column("short_meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsRu.put("yes_no_questions", new TableInfo.Column("yes_no_questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected for this table.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCardsRu = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCardsRu = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCardsRu = new TableInfo("cards_ru", _columnsCardsRu, _foreignKeysCardsRu, _indicesCardsRu);
                final TableInfo _existingCardsRu = TableInfo.read(_db, "cards_ru");
                // Validation stops at the first mismatch, so cards_en is checked only once
                // cards_ru matches. The message shows the expected and found layouts.
                if (!_infoCardsRu.equals(_existingCardsRu)) {
                    return new RoomOpenHelper.ValidationResult(false, "cards_ru(com.evnozo.waite.features.gallery.TarotCardRu).\n"
                            + " Expected:\n" + _infoCardsRu + "\n"
                            + " Found:\n" + _existingCardsRu);
                }
                final HashMap<String, TableInfo.Column> _columnsCardsEn = new HashMap<String, TableInfo.Column>(8);
                _columnsCardsEn.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsEn.put("main", new TableInfo.Column("main", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsEn.put("work", new TableInfo.Column("work", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsEn.put("consciousness", new TableInfo.Column("consciousness", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsEn.put("personal_relationships", new TableInfo.Column("personal_relationships", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsEn.put("image_file_name", new TableInfo.Column("image_file_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsEn.put("short_meaning", new TableInfo.Column("short_meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsEn.put("yes_no_questions", new TableInfo.Column("yes_no_questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCardsEn = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCardsEn = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCardsEn = new TableInfo("cards_en", _columnsCardsEn, _foreignKeysCardsEn, _indicesCardsEn);
                final TableInfo _existingCardsEn = TableInfo.read(_db, "cards_en");
                if (!_infoCardsEn.equals(_existingCardsEn)) {
                    return new RoomOpenHelper.ValidationResult(false, "cards_en(com.evnozo.waite.features.gallery.TarotCardEn).\n"
                            + " Expected:\n" + _infoCardsEn + "\n"
                            + " Found:\n" + _existingCardsEn);
                }
                // Both tables matched, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0a7c4e661c8c8e7f555da883140f1103", "688ba3277aa5d5a274718ead58dab32e");
        // The helper is built with the configured file name and this callback, through whatever
        // open-helper factory the configuration supplies.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no full-text shadow tables and no views to track.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the table names the DAO passes to createLiveData, or its
        // observers are never notified.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cards_ru","cards_en");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            // room_master_table is not touched, so the stored identity hash survives the clear.
            _db.execSQL("DELETE FROM `cards_ru`");
            _db.execSQL("DELETE FROM `cards_en`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the changes into the main database file before VACUUM
            // shrinks it. VACUUM is skipped while an outer transaction is still open, because
            // SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TarotCardDao tarotDao() {
        // Double-checked locking: once the DAO exists the fast path avoids the lock, and the
        // second null check under the lock stops two threads from creating separate instances.
        if (_tarotCardDao != null) {
            return _tarotCardDao;
        } else {
            synchronized (this) {
                if(_tarotCardDao == null) {
                    _tarotCardDao = new TarotCardDao_Impl(this);
                }
                return _tarotCardDao;
            }
        }
    }
}
