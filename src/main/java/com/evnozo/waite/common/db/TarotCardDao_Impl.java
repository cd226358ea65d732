/*
 * Reads every tarot card of one language as an observable list. One method maps cards_ru rows into
 * TarotCardRu objects, and the other maps cards_en rows into TarotCardEn objects, using the same
 * eight columns. Each returns LiveData from the database's invalidation tracker, which reruns the
 * query in the background while the LiveData is active and whenever its table changes. The query
 * statement is acquired once per method call and shared by every rerun, so it is released only
 * when the callback object is finalized.
 */
package com.evnozo.waite.common.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evnozo.waite.features.gallery.TarotCardEn;
import com.evnozo.waite.features.gallery.TarotCardRu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TarotCardDao_Impl implements TarotCardDao {

    // Database that this DAO queries and whose invalidation tracker drives the LiveData results.
    private final RoomDatabase db;

    public TarotCardDao_Impl(RoomDatabase __db) {
        this.db = __db;
    }

    @Override
    public LiveData<List<TarotCardRu>> getTarotCardsRu() {
        final String _sql = "SELECT `cards_ru`.`name` AS `name`, `cards_ru`.`main` AS `main`, `cards_ru`.`work` AS `work`, `cards_ru`.`consciousness` AS `consciousness`, `cards_ru`.`personal_relationships` AS `personal_relationships`, `cards_ru`.`image_file_name` AS `image_file_name`, `cards_ru`.`short_meaning` AS `short_meaning`, `cards_ru`.`yes_no_questions` AS `yes_no_questions` from cards_ru";
        // Zero bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only writes to cards_ru trigger a reload. The false flag runs the query outside a
        // transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"cards_ru"}, false, new Callable<List<TarotCardRu>>() {
            @Override
            public List<TarotCardRu> call() throws Exception {
                // The query cannot be cancelled (null signal), and the cursor is used directly
                // rather than copied (false).
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, and a missing column
                    // throws instead of reading the wrong field.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
                    final int _cursorIndexOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "work");
                    final int _cursorIndexOfConsciousness = CursorUtil.getColumnIndexOrThrow(_cursor, "consciousness");
                    final int _cursorIndexOfPersonalRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_relationships");
                    final int _cursorIndexOfImageFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_name");
                    final int _cursorIndexOfShortMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "short_meaning");
                    final int _cursorIndexOfYesNoQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_no_questions");
                    // Presized to the row count; an empty table gives an empty list, not null.
                    final List<TarotCardRu> _result = new ArrayList<TarotCardRu>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TarotCardRu _item;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpMain;
                        _tmpMain = _cursor.getString(_cursorIndexOfMain);
                        final String _tmpWork;
                        _tmpWork = _cursor.getString(_cursorIndexOfWork);
                        final String _tmpConsciousness;
                        _tmpConsciousness = _cursor.getString(_cursorIndexOfConsciousness);
                        final String _tmpPersonalRelationships;
                        _tmpPersonalRelationships = _cursor.getString(_cursorIndexOfPersonalRelationships);
                        final String _tmpImageFileName;
                        _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
                        final String _tmpShortMeaning;
                        _tmpShortMeaning = _cursor.getString(_cursorIndexOfShortMeaning);
                        final String _tmpYesNoQuestions;
                        // The schema allows NULL in short_meaning and yes_no_questions, so these
                        // two values can be null; getString returns null for a NULL column.
                        _tmpYesNoQuestions = _cursor.getString(_cursorIndexOfYesNoQuestions);
                        // The constructor takes image_file_name first, ahead of name, which
                        // differs from the column order of the select.
                        _item = new TarotCardRu(_tmpImageFileName, _tmpName, _tmpMain, _tmpWork, _tmpConsciousness, _tmpPersonalRelationships, _tmpShortMeaning, _tmpYesNoQuestions);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when mapping throws, so each rerun frees its cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released here rather than at the end of call, so the pooled statement stays
                // usable for every rerun.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<TarotCardEn>> getTarotCardsEn() {
        final String _sql = "SELECT `cards_en`.`name` AS `name`, `cards_en`.`main` AS `main`, `cards_en`.`work` AS `work`, `cards_en`.`consciousness` AS `consciousness`, `cards_en`.`personal_relationships` AS `personal_relationships`, `cards_en`.`image_file_name` AS `image_file_name`, `cards_en`.`short_meaning` AS `short_meaning`, `cards_en`.`yes_no_questions` AS `yes_no_questions` from cards_en";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same flow as the cards_ru query, but it watches and reads cards_en.
        return db.getInvalidationTracker().createLiveData(new String[]{"cards_en"}, false, new Callable<List<TarotCardEn>>() {
            @Override
            public List<TarotCardEn> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
                    final int _cursorIndexOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "work");
                    final int _cursorIndexOfConsciousness = CursorUtil.getColumnIndexOrThrow(_cursor, "consciousness");
                    final int _cursorIndexOfPersonalRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_relationships");
                    final int _cursorIndexOfImageFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_name");
                    final int _cursorIndexOfShortMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "short_meaning");
                    final int _cursorIndexOfYesNoQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_no_questions");
                    final List<TarotCardEn> _result = new ArrayList<TarotCardEn>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TarotCardEn _item;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpMain;
                        _tmpMain = _cursor.getString(_cursorIndexOfMain);
                        final String _tmpWork;
                        _tmpWork = _cursor.getString(_cursorIndexOfWork);
                        final String _tmpConsciousness;
                        _tmpConsciousness = _cursor.getString(_cursorIndexOfConsciousness);
                        final String _tmpPersonalRelationships;
                        _tmpPersonalRelationships = _cursor.getString(_cursorIndexOfPersonalRelationships);
                        final String _tmpImageFileName;
                        _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
                        final String _tmpShortMeaning;
                        _tmpShortMeaning = _cursor.getString(_cursorIndexOfShortMeaning);
                        final String _tmpYesNoQuestions;
                        _tmpYesNoQuestions = _cursor.getString(_cursorIndexOfYesNoQuestions);
                        // Same argument order as the cards_ru mapping, with image_file_name first.
                        _item = new TarotCardEn(_tmpImageFileName, _tmpName, _tmpMain, _tmpWork, _tmpConsciousness, _tmpPersonalRelationships, _tmpShortMeaning, _tmpYesNoQuestions);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
