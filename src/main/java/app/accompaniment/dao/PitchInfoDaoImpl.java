/*
 * Stores and reads PitchInfo rows in a Room database. The constructor builds three reusable
 * statement holders on one RoomDatabase. Each write method runs its statement inside a transaction
 * that is marked successful only after the statement finishes, so if the statement throws,
 * endTransaction rolls it back. getAll reads the whole table on the calling thread. getByAccId
 * binds its key when called but defers the query into an RxJava Maybe that runs only when
 * subscribed. insert, delete, deleteAll and getAll each first call Room's guard against blocking
 * calls inside a suspending transaction.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.PitchInfo;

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
 * PitchInfo 表的数据访问实现。
 */
public final class PitchInfoDaoImpl implements PitchInfoDao {

    /**
     * Shared by every adapter and query here; the deferred callable in getByAccId reaches it
     * through getDatabase.
     */
    public final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so a row that collides on a unique key is replaced instead of making
     * the insert fail.
     */
    public final EntityInsertionAdapter<PitchInfo> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PitchInfo> deleteAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public PitchInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PitchInfo>(database) {

            // Placeholder indexes follow the column list in createQuery: 1 accId, 2 md5, 3 offset,
            // 4 type, 5 pitch, 6 updateTime. Adding a column means changing both together.
            // Nullable strings take an explicit bindNull because Android's bindString rejects
            // null.
            @Override
            public void bind(SupportSQLiteStatement statement, PitchInfo value) {
                if (value.getAccId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAccId());
                }
                if (value.getMd5() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMd5());
                }
                // offset, type and updateTime are primitives, so they are bound with no null
                // branch.
                statement.bindLong(3, value.getOffset());
                statement.bindLong(4, value.getType());
                if (value.getPitch() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPitch());
                }
                statement.bindLong(6, value.getUpdateTime());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PitchInfo` (`accId`,`md5`,`offset`,`type`,`pitch`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PitchInfo>(database) {

            // Only accId is bound, so a delete matches by that value alone and ignores every other
            // field. A null accId binds NULL, which equals nothing in SQL, so nothing is deleted.
            @Override
            public void bind(SupportSQLiteStatement statement, PitchInfo value) {
                if (value.getAccId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAccId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `PitchInfo` WHERE `accId` = ?";
            }
        };
        // Has no placeholders; acquire and release let calls reuse the compiled statement.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM PitchInfo";
            }
        };
    }

    /**
     * 供异步查询回调获取数据库实例。
     */
    public static RoomDatabase getDatabase(PitchInfoDaoImpl dao) {
        return dao.database;
    }

    @Override
    public void insert(PitchInfo pitchInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // The adapter acquires, binds, executes and releases its own statement. The surrounding
        // transaction makes the write atomic, and endTransaction rolls back if insert throws
        // before setTransactionSuccessful.
        try {
            this.insertionAdapter.insert(pitchInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(PitchInfo pitchInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of affected rows, which is discarded, so a delete that
            // matched nothing looks the same to the caller.
            this.deleteAdapter.handle(pitchInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is handed back even when the delete throws.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<PitchInfo> getAll() {
        // The lowercase name still reaches the PitchInfo table because SQLite matches table names
        // without regard to case. The pooled query is returned by release in finally.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pitchInfo", 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase __db = this.database;
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Indexes are looked up once by column name, so the row loop does not depend on column
            // order. A missing column throws before any row is read.
            int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(cursor, "accId");
            int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(cursor, "md5");
            int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(cursor, "offset");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(cursor, "pitch");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            // Sized to the row count; an empty table yields an empty list, not null.
            List<PitchInfo> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PitchInfo _item = new PitchInfo();
                _item.setAccId(cursor.getString(_cursorIndexOfAccId));
                _item.setMd5(cursor.getString(_cursorIndexOfMd5));
                _item.setOffset(cursor.getInt(_cursorIndexOfOffset));
                _item.setType(cursor.getInt(_cursorIndexOfType));
                _item.setPitch(cursor.getString(_cursorIndexOfPitch));
                _item.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Maybe<PitchInfo> getByAccId(String accId) {
        // The key is bound now, when the method is called, so every subscription re-runs the same
        // query with this accId.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pitchInfo WHERE accId = ?", 1);
        if (accId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accId);
        }
        // Maybe.fromCallable treats a null result as empty, so a missing row makes the Maybe
        // complete without a value instead of emitting null.
        return Maybe.fromCallable(new Callable<PitchInfo>() {
            // Returns the pooled query when the garbage collector finalizes the callable. The
            // Maybe can be subscribed any number of times, so there is no single last run after
            // which to release it.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public PitchInfo call() {
                // Only the cursor is closed at the end of a run; the query stays bound for later
                // subscriptions.
                Cursor cursor = DBUtil.query(getDatabase(PitchInfoDaoImpl.this), statement, false, null);
                try {
                    int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(cursor, "accId");
                    int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(cursor, "md5");
                    int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(cursor, "offset");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(cursor, "pitch");
                    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    PitchInfo _result = null;
                    // Only the first row is read. A null accId matches nothing, which leaves the
                    // result null.
                    if (cursor.moveToFirst()) {
                        PitchInfo _result2 = new PitchInfo();
                        _result2.setAccId(cursor.getString(_cursorIndexOfAccId));
                        _result2.setMd5(cursor.getString(_cursorIndexOfMd5));
                        _result2.setOffset(cursor.getInt(_cursorIndexOfOffset));
                        _result2.setType(cursor.getInt(_cursorIndexOfType));
                        _result2.setPitch(cursor.getString(_cursorIndexOfPitch));
                        _result2.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
                        _result = _result2;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
