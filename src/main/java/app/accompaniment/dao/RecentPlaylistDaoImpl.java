/*
 * Persists and queries RecentPlaylist rows through Room. The constructor compiles an insert, a
 * key-based delete, a full-row update and two raw delete statements against one database. Each
 * write runs inside a transaction that rolls back unless its statement finishes. Reads come in two
 * forms: getPlayList queries one row on the calling thread and returns null when none matches,
 * while getAllPlaylist defers a capped, ordered scan into an RxJava Maybe. Every keyed delete,
 * update and lookup identifies rows by playlistId.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao;
import com.zaltatro.ultimatetv.data.entity.RecentPlaylist;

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
 * RecentPlaylist 表的数据访问实现。
 */
public final class RecentPlaylistDaoImpl implements RecentPlaylistDao {

    /**
     * Shared by every adapter and statement below; the deferred callable in getAllPlaylist reaches
     * it through getDatabase.
     */
    public final RoomDatabase database;

    /**
     * Uses INSERT OR REPLACE with eleven placeholders, so a conflicting row is replaced rather
     * than rejected.
     */
    public final EntityInsertionAdapter<RecentPlaylist> insertionAdapter;

    /**
     * Matches rows by playlistId only; the other fields of the passed entity are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<RecentPlaylist> deleteAdapter;

    /**
     * Uses UPDATE OR REPLACE with twelve placeholders: eleven new column values, then playlistId
     * again for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<RecentPlaylist> updateAdapter;

    /**
     * Raw statements reused through acquire and release. deleteByIdStatement has one placeholder
     * and deleteAllStatement has none.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public RecentPlaylistDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecentPlaylist>(database) {

            // Placeholder order follows the column list in createQuery: 1 playlistId, 2
            // playlistName, 3 picImg, 4 playlistExtraId, 5 updateTime, 6 createTime, 7 total, 8
            // intro, 9 playCount, 10 authorName, 11 playedTime. Every nullable string gets
            // bindNull because Android's bindString rejects null.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentPlaylist value) {
                if (value.getPlaylistId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPlaylistId());
                }
                if (value.getPlaylistName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPlaylistName());
                }
                if (value.getPicImg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPicImg());
                }
                if (value.getPlaylistExtraId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPlaylistExtraId());
                }
                if (value.getUpdateTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUpdateTime());
                }
                if (value.getCreateTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCreateTime());
                }
                // total, playCount and playedTime are primitives, so they are bound with no null
                // check.
                statement.bindLong(7, value.getTotal());
                if (value.getIntro() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIntro());
                }
                statement.bindLong(9, value.getPlayCount());
                if (value.getAuthorName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAuthorName());
                }
                statement.bindLong(11, value.getPlayedTime());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RecentPlaylist` (`playlistId`,`playlistName`,`picImg`,`playlistExtraId`,`updateTime`,`createTime`,`total`,`intro`,`playCount`,`authorName`,`playedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecentPlaylist>(database) {

            // A null playlistId binds NULL, and NULL equals nothing in SQL, so no row is deleted.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentPlaylist value) {
                if (value.getPlaylistId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPlaylistId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `RecentPlaylist` WHERE `playlistId` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecentPlaylist>(database) {

            // Positions 1 to 11 repeat the insert binding. playlistId is bound both as the new
            // value at 1 and as the match key at 12, so this update cannot change a row's
            // playlistId. An entity whose id has no row updates nothing.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentPlaylist value) {
                if (value.getPlaylistId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPlaylistId());
                }
                if (value.getPlaylistName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPlaylistName());
                }
                if (value.getPicImg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPicImg());
                }
                if (value.getPlaylistExtraId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPlaylistExtraId());
                }
                if (value.getUpdateTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUpdateTime());
                }
                if (value.getCreateTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCreateTime());
                }
                statement.bindLong(7, value.getTotal());
                if (value.getIntro() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIntro());
                }
                statement.bindLong(9, value.getPlayCount());
                if (value.getAuthorName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAuthorName());
                }
                statement.bindLong(11, value.getPlayedTime());
                // Parameter 12 feeds WHERE playlistId = ?; dropping it or moving it would match
                // the wrong row or none.
                if (value.getPlaylistId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPlaylistId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a unique-constraint conflict caused by the new values deletes
                // the row already holding them instead of aborting the update.
                return "UPDATE OR REPLACE `RecentPlaylist` SET `playlistId` = ?,`playlistName` = ?,`picImg` = ?,`playlistExtraId` = ?,`updateTime` = ?,`createTime` = ?,`total` = ?,`intro` = ?,`playCount` = ?,`authorName` = ?,`playedTime` = ? WHERE `playlistId` = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Has the same effect as deleteAdapter, but takes the id directly, so callers need
                // no entity object.
                return "DELETE FROM recentplaylist WHERE playlistId =?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM recentplaylist";
            }
        };
    }

    /**
     * 供异步查询回调获取数据库实例。
     */
    public static RoomDatabase getDatabase(RecentPlaylistDaoImpl dao) {
        return dao.database;
    }

    @Override // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public void delete(RecentPlaylist playlist) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected-row count from handle is dropped, so callers cannot tell whether any
            // row matched.
            this.deleteAdapter.handle(playlist);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The statement is acquired and bound before the transaction starts and released in finally
     * after it ends, so it is handed back even if the delete throws.
     */
    @Override
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public void deleteById(String playlistId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        // A null id binds NULL, which matches no row, so the call deletes nothing.
        if (playlistId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, playlistId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Released after endTransaction in finally, so the shared statement returns for reuse even
        // on failure.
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
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public RecentPlaylist getPlayList(String playlistId) {
        RecentPlaylist _result;
        // Bound and run on the calling thread, unlike the deferred query in getAllPlaylist.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentplaylist WHERE playlistId = ?", 1);
        if (playlistId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, playlistId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are looked up by column name once, before any row is read; a missing column
            // throws here.
            int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
            int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
            int _cursorIndexOfPicImg = CursorUtil.getColumnIndexOrThrow(_cursor, "picImg");
            int _cursorIndexOfPlaylistExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistExtraId");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            // Only the first matching row is read. No match yields null rather than an exception.
            if (_cursor.moveToFirst()) {
                _result = new RecentPlaylist();
                _result.setPlaylistId(_cursor.getString(_cursorIndexOfPlaylistId));
                _result.setPlaylistName(_cursor.getString(_cursorIndexOfPlaylistName));
                _result.setPicImg(_cursor.getString(_cursorIndexOfPicImg));
                _result.setPlaylistExtraId(_cursor.getString(_cursorIndexOfPlaylistExtraId));
                _result.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
                _result.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
                _result.setTotal(_cursor.getInt(_cursorIndexOfTotal));
                _result.setIntro(_cursor.getString(_cursorIndexOfIntro));
                _result.setPlayCount(_cursor.getInt(_cursorIndexOfPlayCount));
                _result.setAuthorName(_cursor.getString(_cursorIndexOfAuthorName));
                _result.setPlayedTime(_cursor.getLong(_cursorIndexOfPlayedTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public Maybe<List<RecentPlaylist>> getAllPlaylist() {
        // Highest playedTime first, capped at 1000 rows. Rows past the cap stay in the table but
        // are never returned by this query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM recentplaylist ORDER BY playedTime DESC LIMIT 1000", 0);
        // Built when the method is called but run only on subscription, and again on every later
        // subscription.
        return Maybe.fromCallable(new Callable<List<RecentPlaylist>>() {
            // Returns the pooled query only when the garbage collector finalizes the callable,
            // since any number of subscriptions may reuse it.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<RecentPlaylist> call() {
                Cursor cursor = DBUtil.query(getDatabase(RecentPlaylistDaoImpl.this), statement, false, null);
                try {
                    int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
                    int _cursorIndexOfPicImg = CursorUtil.getColumnIndexOrThrow(cursor, "picImg");
                    int _cursorIndexOfPlaylistExtraId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistExtraId");
                    int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                    int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(cursor, "intro");
                    int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
                    int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(cursor, "playedTime");
                    // An empty table gives an empty list, so this Maybe emits an empty list rather
                    // than completing empty.
                    List<RecentPlaylist> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RecentPlaylist _item = new RecentPlaylist();
                        _item.setPlaylistId(cursor.getString(_cursorIndexOfPlaylistId));
                        _item.setPlaylistName(cursor.getString(_cursorIndexOfPlaylistName));
                        _item.setPicImg(cursor.getString(_cursorIndexOfPicImg));
                        _item.setPlaylistExtraId(cursor.getString(_cursorIndexOfPlaylistExtraId));
                        _item.setUpdateTime(cursor.getString(_cursorIndexOfUpdateTime));
                        _item.setCreateTime(cursor.getString(_cursorIndexOfCreateTime));
                        _item.setTotal(cursor.getInt(_cursorIndexOfTotal));
                        _item.setIntro(cursor.getString(_cursorIndexOfIntro));
                        _item.setPlayCount(cursor.getInt(_cursorIndexOfPlayCount));
                        _item.setAuthorName(cursor.getString(_cursorIndexOfAuthorName));
                        _item.setPlayedTime(cursor.getLong(_cursorIndexOfPlayedTime));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed at the end of a run; the query stays for later
                    // subscriptions.
                    cursor.close();
                }
            }
        });
    }

    @Override
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public long insert(RecentPlaylist recentPlaylist) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnId returns SQLite's row ID for the written row, or -1 if the insert
            // failed, not the playlistId string. The finally block still ends the transaction
            // before the caller receives the value.
            long _result = this.insertionAdapter.insertAndReturnId(recentPlaylist);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public void update(RecentPlaylist recentPlaylist) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A playlistId with no row updates nothing and raises no error.
            this.updateAdapter.handle(recentPlaylist);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
