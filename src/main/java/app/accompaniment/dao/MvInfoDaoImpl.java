/*
 * Stores and reads MvInfo records in one SQLite table through Room, implementing MvDao. The
 * constructor builds three reusable statements once: an insert-or-replace of all twenty columns, a
 * delete keyed on mvId, and a delete of every row. Each write method runs its statement inside its
 * own transaction, which commits only if the statement does not throw. getAll reads synchronously
 * into a list. The two lookups bind their argument at once but query only when the returned Maybe
 * is subscribed, and map at most the first row. The queries spell the table MvInfo, mvInfo and
 * mvinfo; SQLite matches table names case-insensitively, so all three name the same table.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.MvInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The only state kept is the database handle and the statement wrappers built in the constructor.
 * Every read or write goes through __db.
 */
public final class MvInfoDaoImpl implements MvDao {

    /**
     * Database that every statement and transaction here runs against. insert, delete and
     * deleteAll begin and end its transaction.
     */
    public final RoomDatabase __db;

    /**
     * Upsert adapter. The column order in its createQuery fixes the 1-based bind index of each
     * value in bind, so adding or moving a column means changing both together.
     */
    public final EntityInsertionAdapter<MvInfo> __insertionAdapterOfMvInfo;

    /**
     * Deletes by matching mvId alone; every other field of the passed MvInfo is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<MvInfo> __deletionAdapterOfMvInfo;

    /**
     * Shared statement for clearing the table. It is acquired before use and released afterwards,
     * as deleteAll does.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the adapters once per instance so their statements are reused across calls instead of
     * being rebuilt on every call.
     */
    public MvInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMvInfo = new EntityInsertionAdapter<MvInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that conflicts on a unique or primary key overwrite
                // the existing row instead of failing, so storing a record again updates it.
                return "INSERT OR REPLACE INTO `MvInfo` (`mvId`,`accId`,`mvName`,`singerName`,`duration`,`width`,`height`,`mvUrlFhd`,`mvUrlQHd`,`mvUrlHd`,`mvUrlLd`,`mvUrlSd`,`mvSizeFhd`,`mvSizeQHd`,`mvSizeHd`,`mvSizeLd`,`mvSizeSd`,`playableCode`,`offset`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MvInfo value) {
                // Each string field gets an explicit null branch that binds SQL NULL, because
                // bindString does not accept a null value.
                if (value.getMvId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMvId());
                }
                if (value.getAccId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccId());
                }
                if (value.getMvName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMvName());
                }
                if (value.getSingerName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSingerName());
                }
                // The numeric fields have no null branch and go straight to bindLong. Indices 5 to
                // 7 sit between singerName and the first URL, matching the column list.
                stmt.bindLong(5, value.getDuration());
                stmt.bindLong(6, value.getWidth());
                stmt.bindLong(7, value.getHeight());
                if (value.getMvUrlFhd() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMvUrlFhd());
                }
                if (value.getMvUrlQHd() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMvUrlQHd());
                }
                if (value.getMvUrlHd() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMvUrlHd());
                }
                if (value.getMvUrlLd() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMvUrlLd());
                }
                if (value.getMvUrlSd() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMvUrlSd());
                }
                // Indices 13 to 20 follow the five URL columns in createQuery order; for example
                // updateTime is the twentieth column and so binds at 20.
                stmt.bindLong(13, value.getMvSizeFhd());
                stmt.bindLong(14, value.getMvSizeQHd());
                stmt.bindLong(15, value.getMvSizeHd());
                stmt.bindLong(16, value.getMvSizeLd());
                stmt.bindLong(17, value.getMvSizeSd());
                stmt.bindLong(18, value.getPlayableCode());
                stmt.bindLong(19, value.getOffset());
                stmt.bindLong(20, value.getUpdateTime());
            }
        };
        this.__deletionAdapterOfMvInfo = new EntityDeletionOrUpdateAdapter<MvInfo>(__db) {
            @Override
            public String createQuery() {
                // A null mvId binds NULL, and since NULL = NULL is not true in SQL, that delete
                // removes no row.
                return "DELETE FROM `MvInfo` WHERE `mvId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MvInfo value) {
                if (value.getMvId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMvId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM mvInfo";
                return _query;
            }
        };
    }

    @Override
    public void insert(MvInfo mvInfo) {
        // Begin, mark successful, then end in finally. endTransaction commits only when
        // setTransactionSuccessful was reached, so an insert that throws is rolled back and its
        // exception still reaches the caller.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMvInfo.insert(mvInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(MvInfo mvInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the keyed delete and returns the affected row count, which is discarded
            // here. Deleting an entity that is not stored changes nothing and raises no error.
            __deletionAdapterOfMvInfo.handle(mvInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after
        // the transaction ends. It therefore goes back to the shared statement even when the
        // delete throws.
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The returned count of removed rows is ignored; clearing an already empty table is
            // not an error.
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public List<MvInfo> getAll() {
        final String _sql = "SELECT * FROM mvinfo";
        // Pooled query with zero bind arguments. It must be released once reading is done, which
        // the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread and blocks until the cursor is returned, unlike the Maybe
        // lookups below, which wait for a subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if any expected column is missing, so a schema mismatch fails here rather
            // than mid-row.
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfMvName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvName");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfMvUrlFhd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlFhd");
            final int _cursorIndexOfMvUrlQHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlQHd");
            final int _cursorIndexOfMvUrlHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlHd");
            final int _cursorIndexOfMvUrlLd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlLd");
            final int _cursorIndexOfMvUrlSd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlSd");
            final int _cursorIndexOfMvSizeFhd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeFhd");
            final int _cursorIndexOfMvSizeQHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeQHd");
            final int _cursorIndexOfMvSizeHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeHd");
            final int _cursorIndexOfMvSizeLd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeLd");
            final int _cursorIndexOfMvSizeSd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeSd");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Presized to the row count. An empty table yields an empty list, never null.
            final List<MvInfo> _result = new ArrayList<MvInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MvInfo _item;
                _item = new MvInfo();
                _item.setMvId(_cursor.getString(_cursorIndexOfMvId));
                _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
                _item.setMvName(_cursor.getString(_cursorIndexOfMvName));
                _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                // duration, width, height, playableCode and offset are read with getInt, while the
                // five sizes and updateTime are read with getLong.
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                _item.setMvUrlFhd(_cursor.getString(_cursorIndexOfMvUrlFhd));
                _item.setMvUrlQHd(_cursor.getString(_cursorIndexOfMvUrlQHd));
                _item.setMvUrlHd(_cursor.getString(_cursorIndexOfMvUrlHd));
                _item.setMvUrlLd(_cursor.getString(_cursorIndexOfMvUrlLd));
                _item.setMvUrlSd(_cursor.getString(_cursorIndexOfMvUrlSd));
                _item.setMvSizeFhd(_cursor.getLong(_cursorIndexOfMvSizeFhd));
                _item.setMvSizeQHd(_cursor.getLong(_cursorIndexOfMvSizeQHd));
                _item.setMvSizeHd(_cursor.getLong(_cursorIndexOfMvSizeHd));
                _item.setMvSizeLd(_cursor.getLong(_cursorIndexOfMvSizeLd));
                _item.setMvSizeSd(_cursor.getLong(_cursorIndexOfMvSizeSd));
                _item.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
                _item.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<MvInfo> findByAccId(String accId) {
        final String _sql = "SELECT * FROM mvinfo WHERE accId = ?";
        // The argument is bound now, when findByAccId is called, not at subscription. Every
        // subscription to the returned Maybe reuses this one bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null accId compares accId = NULL, which SQL never treats as true. The query then finds
        // no row and the Maybe completes empty.
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        // fromCallable defers the query until subscription and runs it again on each new
        // subscription. A null return from call completes the Maybe without a value instead of
        // signalling an error.
        return Maybe.fromCallable(new Callable<MvInfo>() {
            @Override
            public MvInfo call() {
                // No thread or transaction check happens before this query; it runs on whatever
                // thread subscribes, or on the scheduler the caller applies.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfMvName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvName");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfMvUrlFhd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlFhd");
                    final int _cursorIndexOfMvUrlQHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlQHd");
                    final int _cursorIndexOfMvUrlHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlHd");
                    final int _cursorIndexOfMvUrlLd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlLd");
                    final int _cursorIndexOfMvUrlSd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlSd");
                    final int _cursorIndexOfMvSizeFhd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeFhd");
                    final int _cursorIndexOfMvSizeQHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeQHd");
                    final int _cursorIndexOfMvSizeHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeHd");
                    final int _cursorIndexOfMvSizeLd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeLd");
                    final int _cursorIndexOfMvSizeSd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeSd");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final MvInfo _result;
                    // Only the first row is mapped. If several rows share the accId, which one
                    // comes first is left to SQLite, as the query has no ORDER BY. Example: with
                    // no match, moveToFirst returns false, the result is null and the Maybe
                    // completes empty.
                    if (_cursor.moveToFirst()) {
                        _result = new MvInfo();
                        _result.setMvId(_cursor.getString(_cursorIndexOfMvId));
                        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
                        _result.setMvName(_cursor.getString(_cursorIndexOfMvName));
                        _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _result.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        _result.setMvUrlFhd(_cursor.getString(_cursorIndexOfMvUrlFhd));
                        _result.setMvUrlQHd(_cursor.getString(_cursorIndexOfMvUrlQHd));
                        _result.setMvUrlHd(_cursor.getString(_cursorIndexOfMvUrlHd));
                        _result.setMvUrlLd(_cursor.getString(_cursorIndexOfMvUrlLd));
                        _result.setMvUrlSd(_cursor.getString(_cursorIndexOfMvUrlSd));
                        _result.setMvSizeFhd(_cursor.getLong(_cursorIndexOfMvSizeFhd));
                        _result.setMvSizeQHd(_cursor.getLong(_cursorIndexOfMvSizeQHd));
                        _result.setMvSizeHd(_cursor.getLong(_cursorIndexOfMvSizeHd));
                        _result.setMvSizeLd(_cursor.getLong(_cursorIndexOfMvSizeLd));
                        _result.setMvSizeSd(_cursor.getLong(_cursorIndexOfMvSizeSd));
                        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
                        _result.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement stays bound for
                    // later subscriptions, so its release is left to finalize.
                    _cursor.close();
                }
            }

            // The query stays bound until the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same deferred pattern as findByAccId, keyed on mvId. A null mvId likewise matches no row and
     * completes empty, and every subscription re-runs the query against the statement bound here.
     */
    @Override
    public Maybe<MvInfo> findByMvId(String mvId) {
        final String _sql = "SELECT * FROM mvinfo WHERE mvId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mvId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mvId);
        }
        return Maybe.fromCallable(new Callable<MvInfo>() {
            @Override
            public MvInfo call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfMvName = CursorUtil.getColumnIndexOrThrow(_cursor, "mvName");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfMvUrlFhd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlFhd");
                    final int _cursorIndexOfMvUrlQHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlQHd");
                    final int _cursorIndexOfMvUrlHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlHd");
                    final int _cursorIndexOfMvUrlLd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlLd");
                    final int _cursorIndexOfMvUrlSd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvUrlSd");
                    final int _cursorIndexOfMvSizeFhd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeFhd");
                    final int _cursorIndexOfMvSizeQHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeQHd");
                    final int _cursorIndexOfMvSizeHd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeHd");
                    final int _cursorIndexOfMvSizeLd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeLd");
                    final int _cursorIndexOfMvSizeSd = CursorUtil.getColumnIndexOrThrow(_cursor, "mvSizeSd");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final MvInfo _result;
                    // Only the first returned row is used; any further rows with the same mvId are
                    // skipped.
                    if (_cursor.moveToFirst()) {
                        _result = new MvInfo();
                        _result.setMvId(_cursor.getString(_cursorIndexOfMvId));
                        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
                        _result.setMvName(_cursor.getString(_cursorIndexOfMvName));
                        _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _result.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        _result.setMvUrlFhd(_cursor.getString(_cursorIndexOfMvUrlFhd));
                        _result.setMvUrlQHd(_cursor.getString(_cursorIndexOfMvUrlQHd));
                        _result.setMvUrlHd(_cursor.getString(_cursorIndexOfMvUrlHd));
                        _result.setMvUrlLd(_cursor.getString(_cursorIndexOfMvUrlLd));
                        _result.setMvUrlSd(_cursor.getString(_cursorIndexOfMvUrlSd));
                        _result.setMvSizeFhd(_cursor.getLong(_cursorIndexOfMvSizeFhd));
                        _result.setMvSizeQHd(_cursor.getLong(_cursorIndexOfMvSizeQHd));
                        _result.setMvSizeHd(_cursor.getLong(_cursorIndexOfMvSizeHd));
                        _result.setMvSizeLd(_cursor.getLong(_cursorIndexOfMvSizeLd));
                        _result.setMvSizeSd(_cursor.getLong(_cursorIndexOfMvSizeSd));
                        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
                        _result.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query stays bound until the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
