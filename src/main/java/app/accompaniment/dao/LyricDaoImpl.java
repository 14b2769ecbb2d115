/*
 * Implements LyricDao over a RoomDatabase for the LyricInfo table. The constructor prepares an
 * INSERT OR REPLACE adapter, a delete-by-accId adapter and a reusable DELETE statement. insert,
 * delete and deleteAll each run one of these inside their own transaction, and getAll reads every
 * row at once. findByAccId differs: it binds its argument immediately but defers the query to an
 * RxJava Maybe, which runs it on each subscription and completes empty when no row matches.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * No LyricInfo is cached; each read opens a new cursor and builds fresh entities.
 */
public final class LyricDaoImpl implements LyricDao {
    public final RoomDatabase __db;

    /**
     * Used by insert(); its statement writes all eight columns in the order listed in the SQL
     * below.
     */
    public final EntityInsertionAdapter<LyricInfo> __insertionAdapterOfLyricInfo;

    /**
     * Targets rows by accId only.
     */
    public final EntityDeletionOrUpdateAdapter<LyricInfo> __deletionAdapterOfLyricInfo;

    /**
     * Has no placeholders and is executed as is by deleteAll().
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LyricDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLyricInfo = new EntityInsertionAdapter<LyricInfo>(__db) {
            @Override
            public String createQuery() {
                // The eight placeholders follow the column list order. A row that clashes with an
                // existing row on a key replaces it instead of causing a failure, so inserting a
                // LyricInfo with an existing key overwrites the stored one.
                return "INSERT OR REPLACE INTO `LyricInfo` (`accId`,`krcId`,`adjust`,`contentType`,`content`,`fmt`,`lyricFilePath`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LyricInfo entity) {
                // accId and the other String columns are bound as NULL when unset, because
                // bindString does not accept null.
                if (entity.getAccId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccId());
                }
                if (entity.getKrcId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKrcId());
                }
                // adjust and contentType are int fields widened to long for binding; updateTime
                // goes in as a long at position 8.
                statement.bindLong(3, entity.getAdjust());
                statement.bindLong(4, entity.getContentType());
                if (entity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent());
                }
                if (entity.getFmt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFmt());
                }
                if (entity.getLyricFilePath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLyricFilePath());
                }
                statement.bindLong(8, entity.getUpdateTime());
            }
        };
        this.__deletionAdapterOfLyricInfo = new EntityDeletionOrUpdateAdapter<LyricInfo>(__db) {
            @Override
            public String createQuery() {
                // Deletion compares accId only. An entity with a null accId binds NULL, and accId
                // = NULL matches no row, so nothing is deleted.
                return "DELETE FROM `LyricInfo` WHERE `accId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LyricInfo entity) {
                if (entity.getAccId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LyricInfo";
                return _query;
            }
        };
    }

    /**
     * Writes the row without returning its id. An exception before setTransactionSuccessful makes
     * endTransaction roll the write back.
     */
    @Override
    public void insert(final LyricInfo lyricInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLyricInfo.insert(lyricInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final LyricInfo lyricInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() returns how many rows were removed, but the count is dropped here.
            __deletionAdapterOfLyricInfo.handle(lyricInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the table within one transaction, then returns the shared statement in finally so
     * later calls can reuse it.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns all rows in no defined order, or an empty list when the table is empty.
     */
    @Override
    public List<LyricInfo> getAll() {
        final String _sql = "SELECT * FROM lyricInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column lookup throws if the query result lacks that column, so the table must
            // carry all eight fields.
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfKrcId = CursorUtil.getColumnIndexOrThrow(_cursor, "krcId");
            final int _cursorIndexOfAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfFmt = CursorUtil.getColumnIndexOrThrow(_cursor, "fmt");
            final int _cursorIndexOfLyricFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricFilePath");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Sized from getCount, so the list ends up holding exactly one entity per row.
            final List<LyricInfo> _result = new ArrayList<LyricInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LyricInfo _item;
                _item = new LyricInfo();
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _item.setAccId(_tmpAccId);
                final String _tmpKrcId;
                _tmpKrcId = _cursor.getString(_cursorIndexOfKrcId);
                _item.setKrcId(_tmpKrcId);
                final int _tmpAdjust;
                _tmpAdjust = _cursor.getInt(_cursorIndexOfAdjust);
                _item.setAdjust(_tmpAdjust);
                final int _tmpContentType;
                _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
                _item.setContentType(_tmpContentType);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                final String _tmpFmt;
                _tmpFmt = _cursor.getString(_cursorIndexOfFmt);
                _item.setFmt(_tmpFmt);
                final String _tmpLyricFilePath;
                _tmpLyricFilePath = _cursor.getString(_cursorIndexOfLyricFilePath);
                _item.setLyricFilePath(_tmpLyricFilePath);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The returned Maybe does nothing until subscribed. Each subscription reruns the same bound
     * query and either emits the first matching row or completes empty when none matches.
     */
    @Override
    public Maybe<LyricInfo> findByAccId(final String accId) {
        final String _sql = "SELECT * FROM lyricInfo WHERE accId = ?";
        // The query object is acquired and bound now, at call time. It is not released when the
        // cursor closes, because later subscriptions still need it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null accId is bound as NULL. Since accId = NULL never matches in SQL, the Maybe then
        // completes empty.
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        // Maybe.fromCallable treats a null return as no value, which is how the no-row case below
        // becomes an empty Maybe rather than an error.
        return Maybe.fromCallable(new Callable<LyricInfo>() {
            @Override
            public LyricInfo call() {
                // Runs on whichever thread subscribes, with no transaction around it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfKrcId = CursorUtil.getColumnIndexOrThrow(_cursor, "krcId");
                    final int _cursorIndexOfAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfFmt = CursorUtil.getColumnIndexOrThrow(_cursor, "fmt");
                    final int _cursorIndexOfLyricFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricFilePath");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final LyricInfo _result;
                    // Only the first row is mapped, so duplicate accId values still give a single
                    // result.
                    if (_cursor.moveToFirst()) {
                        _result = new LyricInfo();
                        final String _tmpAccId;
                        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                        _result.setAccId(_tmpAccId);
                        final String _tmpKrcId;
                        _tmpKrcId = _cursor.getString(_cursorIndexOfKrcId);
                        _result.setKrcId(_tmpKrcId);
                        final int _tmpAdjust;
                        _tmpAdjust = _cursor.getInt(_cursorIndexOfAdjust);
                        _result.setAdjust(_tmpAdjust);
                        final int _tmpContentType;
                        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
                        _result.setContentType(_tmpContentType);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _result.setContent(_tmpContent);
                        final String _tmpFmt;
                        _tmpFmt = _cursor.getString(_cursorIndexOfFmt);
                        _result.setFmt(_tmpFmt);
                        final String _tmpLyricFilePath;
                        _tmpLyricFilePath = _cursor.getString(_cursorIndexOfLyricFilePath);
                        _result.setLyricFilePath(_tmpLyricFilePath);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result.setUpdateTime(_tmpUpdateTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each call; the bound statement outlives it so
                    // it can be run again.
                    _cursor.close();
                }
            }

            // Release of the pooled query is left to finalize, which runs only when the garbage
            // collector reclaims this Callable. The query object therefore stays held as long as
            // the Maybe is reachable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
