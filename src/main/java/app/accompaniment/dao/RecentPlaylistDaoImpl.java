package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao;
import com.zaltatro.ultimatetv.data.entity.RecentPlaylist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import qs.s3.v0;
import qs.s3.x0;
import qs.s3.y;
import qs.s3.z;
import qs.uf.q;
import qs.v3.b_2;
import qs.v3.c;
import qs.y3.j;

/**
 * RecentPlaylist 表的数据访问实现。
 */
public final class RecentPlaylistDaoImpl implements RecentPlaylistDao {

    public final RoomDatabase database;

    public final z<RecentPlaylist> insertionAdapter;

    public final y<RecentPlaylist> deleteAdapter;

    public final y<RecentPlaylist> updateAdapter;

    /**
     * Deletes by the id string alone, without needing a RecentPlaylist object.
     */
    public final x0 deleteByIdStatement;

    public final x0 deleteAllStatement;

    public RecentPlaylistDaoImpl(RoomDatabase database) {
        // Statements and adapters are built once per DAO instance and used by every later call.
        this.database = database;
        this.insertionAdapter = new z<RecentPlaylist>(database) {

            @Override
            public void g(j statement, RecentPlaylist value) {
                if (value.getPlaylistId() == null) {
                    statement.A0(1);
                } else {
                    statement.e(1, value.getPlaylistId());
                }
                if (value.getPlaylistName() == null) {
                    statement.A0(2);
                } else {
                    statement.e(2, value.getPlaylistName());
                }
                if (value.getPicImg() == null) {
                    statement.A0(3);
                } else {
                    statement.e(3, value.getPicImg());
                }
                if (value.getPlaylistExtraId() == null) {
                    statement.A0(4);
                } else {
                    statement.e(4, value.getPlaylistExtraId());
                }
                // updateTime and createTime are bound and read back as strings in this table,
                // unlike the numeric updateTime of PitchInfo.
                if (value.getUpdateTime() == null) {
                    statement.A0(5);
                } else {
                    statement.e(5, value.getUpdateTime());
                }
                if (value.getCreateTime() == null) {
                    statement.A0(6);
                } else {
                    statement.e(6, value.getCreateTime());
                }
                // total, playCount and playedTime are primitives, always bound as numbers with no
                // null branch.
                statement.N(7, value.getTotal());
                if (value.getIntro() == null) {
                    statement.A0(8);
                } else {
                    statement.e(8, value.getIntro());
                }
                statement.N(9, value.getPlayCount());
                if (value.getAuthorName() == null) {
                    statement.A0(10);
                } else {
                    statement.e(10, value.getAuthorName());
                }
                statement.N(11, value.getPlayedTime());
            }

            @Override
            public String d() {
                // On a unique-key conflict the old row is replaced, so re-inserting the same key
                // refreshes it instead of failing.
                return "INSERT OR REPLACE INTO `RecentPlaylist` (`playlistId`,`playlistName`,`picImg`,`playlistExtraId`,`updateTime`,`createTime`,`total`,`intro`,`playCount`,`authorName`,`playedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new y<RecentPlaylist>(database) {

            @Override
            public void g(j statement, RecentPlaylist value) {
                if (value.getPlaylistId() == null) {
                    statement.A0(1);
                } else {
                    statement.e(1, value.getPlaylistId());
                }
            }

            @Override
            public String d() {
                return "DELETE FROM `RecentPlaylist` WHERE `playlistId` = ?";
            }
        };
        // Binds 12 values: 1 to 11 for SET, 12 for the WHERE key. Both use getPlaylistId, so the
        // id itself never changes.
        this.updateAdapter = new y<RecentPlaylist>(database) {

            @Override
            public void g(j statement, RecentPlaylist value) {
                if (value.getPlaylistId() == null) {
                    statement.A0(1);
                } else {
                    statement.e(1, value.getPlaylistId());
                }
                if (value.getPlaylistName() == null) {
                    statement.A0(2);
                } else {
                    statement.e(2, value.getPlaylistName());
                }
                if (value.getPicImg() == null) {
                    statement.A0(3);
                } else {
                    statement.e(3, value.getPicImg());
                }
                if (value.getPlaylistExtraId() == null) {
                    statement.A0(4);
                } else {
                    statement.e(4, value.getPlaylistExtraId());
                }
                if (value.getUpdateTime() == null) {
                    statement.A0(5);
                } else {
                    statement.e(5, value.getUpdateTime());
                }
                if (value.getCreateTime() == null) {
                    statement.A0(6);
                } else {
                    statement.e(6, value.getCreateTime());
                }
                statement.N(7, value.getTotal());
                if (value.getIntro() == null) {
                    statement.A0(8);
                } else {
                    statement.e(8, value.getIntro());
                }
                statement.N(9, value.getPlayCount());
                if (value.getAuthorName() == null) {
                    statement.A0(10);
                } else {
                    statement.e(10, value.getAuthorName());
                }
                statement.N(11, value.getPlayedTime());
                if (value.getPlaylistId() == null) {
                    statement.A0(12);
                } else {
                    statement.e(12, value.getPlaylistId());
                }
            }

            @Override
            public String d() {
                // If the new values collide with another row's unique key, that row is deleted
                // instead of the update failing.
                return "UPDATE OR REPLACE `RecentPlaylist` SET `playlistId` = ?,`playlistName` = ?,`picImg` = ?,`playlistExtraId` = ?,`updateTime` = ?,`createTime` = ?,`total` = ?,`intro` = ?,`playCount` = ?,`authorName` = ?,`playedTime` = ? WHERE `playlistId` = ?";
            }
        };
        this.deleteByIdStatement = new x0(database) {

            @Override
            public String d() {
                // Lowercase recentplaylist names the same table; SQLite table names are
                // case-insensitive.
                return "DELETE FROM recentplaylist WHERE playlistId =?";
            }
        };
        this.deleteAllStatement = new x0(database) {

            @Override
            public String d() {
                return "DELETE FROM recentplaylist";
            }
        };
    }

    /**
     * 供异步查询回调获取数据库实例。
     */
    public static RoomDatabase getDatabase(RecentPlaylistDaoImpl dao) {
        // Lets the anonymous Callable in getAllPlaylist reach the database field.
        return dao.database;
    }

    @Override // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public void delete(RecentPlaylist playlist) {
        // Rejects calls from inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If this throws, the transaction ends without being marked successful and rolls back.
            this.deleteAdapter.h(playlist);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public void deleteById(String playlistId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken and bound before the transaction and handed back in finally, even
        // if execution throws.
        j _stmt = this.deleteByIdStatement.a();
        if (playlistId == null) {
            _stmt.A0(1);
        } else {
            _stmt.e(1, playlistId);
        }
        this.database.beginTransaction();
        try {
            _stmt.u();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.f(_stmt);
        }
    }

    @Override
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Same pattern as deleteById without a parameter; clears every row.
        j _stmt = this.deleteAllStatement.a();
        this.database.beginTransaction();
        try {
            _stmt.u();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.f(_stmt);
        }
    }

    @Override
    // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public RecentPlaylist getPlayList(String playlistId) {
        RecentPlaylist _result;
        v0 _statement = v0.V("SELECT * FROM recentplaylist WHERE playlistId = ?", 1);
        if (playlistId == null) {
            _statement.A0(1);
        } else {
            _statement.e(1, playlistId);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread, unlike getAllPlaylist.
        Cursor _cursor = c.f(this.database, _statement, false, null);
        try {
            int _cursorIndexOfPlaylistId = b_2.e(_cursor, "playlistId");
            int _cursorIndexOfPlaylistName = b_2.e(_cursor, "playlistName");
            int _cursorIndexOfPicImg = b_2.e(_cursor, "picImg");
            int _cursorIndexOfPlaylistExtraId = b_2.e(_cursor, "playlistExtraId");
            int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
            int _cursorIndexOfCreateTime = b_2.e(_cursor, "createTime");
            int _cursorIndexOfTotal = b_2.e(_cursor, "total");
            int _cursorIndexOfIntro = b_2.e(_cursor, "intro");
            int _cursorIndexOfPlayCount = b_2.e(_cursor, "playCount");
            int _cursorIndexOfAuthorName = b_2.e(_cursor, "authorName");
            int _cursorIndexOfPlayedTime = b_2.e(_cursor, "playedTime");
            // Only the first row is mapped; an unknown playlistId returns null.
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
            // The cursor is closed on every path, including mapping errors.
            _cursor.close();
            _statement.h1();
        }
    }

    @Override // com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao
    public q<List<RecentPlaylist>> getAllPlaylist() {
        // Newest playedTime first, at most 1000 rows; older rows stay stored but are not returned.
        final v0 statement = v0.V("SELECT * FROM recentplaylist ORDER BY playedTime DESC LIMIT 1000", 0);
        // The query runs only when call() runs; nothing is read when this method returns.
        return q.k0(new Callable<List<RecentPlaylist>>() {
            @Override
            public void finalize() {
                // The only place h1 is invoked on this statement; it is not repeated after each
                // call().
                statement.h1();
            }

            @Override
            public List<RecentPlaylist> call() {
                Cursor cursor = c.f(getDatabase(RecentPlaylistDaoImpl.this), statement, false, null);
                try {
                    // Columns are looked up by name, so the SELECT * column order does not matter.
                    int _cursorIndexOfPlaylistId = b_2.e(cursor, "playlistId");
                    int _cursorIndexOfPlaylistName = b_2.e(cursor, "playlistName");
                    int _cursorIndexOfPicImg = b_2.e(cursor, "picImg");
                    int _cursorIndexOfPlaylistExtraId = b_2.e(cursor, "playlistExtraId");
                    int _cursorIndexOfUpdateTime = b_2.e(cursor, "updateTime");
                    int _cursorIndexOfCreateTime = b_2.e(cursor, "createTime");
                    int _cursorIndexOfTotal = b_2.e(cursor, "total");
                    int _cursorIndexOfIntro = b_2.e(cursor, "intro");
                    int _cursorIndexOfPlayCount = b_2.e(cursor, "playCount");
                    int _cursorIndexOfAuthorName = b_2.e(cursor, "authorName");
                    int _cursorIndexOfPlayedTime = b_2.e(cursor, "playedTime");
                    // No rows gives an empty list, never null.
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
            // The result is captured before the commit is marked and returned only after
            // endTransaction runs in finally.
            long _result = this.insertionAdapter.k(recentPlaylist);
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
            // A failure here skips setTransactionSuccessful, so endTransaction rolls the update
            // back.
            this.updateAdapter.h(recentPlaylist);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
