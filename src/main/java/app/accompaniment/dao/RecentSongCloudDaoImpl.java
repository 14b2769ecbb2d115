/*
 * Stores and reads per-user recent-song records in the RecentSongCloud table through Room. Write
 * helpers are built once in the constructor and reused. Each write runs inside its own
 * transaction, which is marked successful only after the statement returns, so a thrown error
 * rolls it back. Reads bind their arguments into a pooled RoomSQLiteQuery, walk the cursor and
 * copy all sixteen columns into new RecentSongCloud objects. Three list reads are deferred inside
 * an RxJava Maybe and run only on subscription, while getSong and getSongsByIds query at once on
 * the calling thread.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and set once in the constructor, so all methods share the same database and
 * the same five write helpers for the life of the instance.
 */
public final class RecentSongCloudDaoImpl implements RecentSongCloudDao {
    /**
     * Every adapter, shared statement and query runs against this database, and each write method
     * opens and closes its transaction through it.
     */
    public final RoomDatabase database;

    /**
     * Writes whole entities with INSERT OR REPLACE; both its SQL and its column-to-parameter
     * binding are fixed in the constructor.
     */
    public final EntityInsertionAdapter<RecentSongCloud> insertionAdapter;

    /**
     * Deletes one row, matched only by the entity's id; the other fields of the passed entity play
     * no part.
     */
    public final EntityDeletionOrUpdateAdapter<RecentSongCloud> deletionAdapter;

    /**
     * Rewrites all sixteen columns of the row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<RecentSongCloud> updateAdapter;

    /**
     * Reusable DELETE keyed on songId; acquired and released around each deleteBySongId call.
     */
    public final SharedSQLiteStatement deleteBySongIdStatement;

    /**
     * Reusable DELETE with no filter; acquired and released around each deleteAll call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only wires the helpers to the given database; no SQL is run and no row is touched here.
     */
    public RecentSongCloudDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<RecentSongCloud>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the parameter positions used in bind below: position
                // 1 is id and position 16 is albumImg. nullif(?, 0) writes NULL instead of an id
                // of 0, which leaves key assignment to the table for an entity whose id is still
                // 0. OR REPLACE means a row that clashes on a key is removed and this row written
                // in its place.
                return "INSERT OR REPLACE INTO `RecentSongCloud` (`id`,`userId`,`songId`,`opTime`,`playCount`,`action`,`songName`,`playableCode`,`singerName`,`albumId`,`albumName`,`isVipSong`,`isUpload`,`albumImgMedium`,`mvId`,`albumImg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongCloud entity) {
                // Every position must match the column list in createQuery; shifting one binding
                // moves every later value into the wrong column.
                statement.bindLong(1, entity.getId());
                // Nullable strings go through bindNull, so a missing value is stored as SQL NULL
                // and null is never passed to bindString.
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                if (entity.getSongId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSongId());
                }
                // The numeric fields are primitives on the entity and have no null case, so they
                // are bound directly.
                statement.bindLong(4, entity.getOpTime());
                statement.bindLong(5, entity.getPlayCount());
                statement.bindLong(6, entity.getAction());
                if (entity.getSongName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSongName());
                }
                statement.bindLong(8, entity.getPlayableCode());
                if (entity.getSingerName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSingerName());
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getAlbumName());
                }
                statement.bindLong(12, entity.getIsVipSong());
                // The boolean is stored as 1 or 0; the read paths below turn any nonzero value
                // back into true.
                final int _tmp = entity.isUpload() ? 1 : 0;
                statement.bindLong(13, _tmp);
                if (entity.getAlbumImgMedium() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAlbumImgMedium());
                }
                if (entity.getMvId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getMvId());
                }
                if (entity.getAlbumImg() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAlbumImg());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentSongCloud>(__db) {
            @Override
            public String createQuery() {
                // Only the key is used, so deleting with an entity whose other fields are stale
                // still removes the right row.
                return "DELETE FROM `RecentSongCloud` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongCloud entity) {
                // The single placeholder takes the entity's id; an id that matches no row deletes
                // nothing.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecentSongCloud>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 16 set the new values in the same order as the insert, and
                // parameter 17 is the id that picks the row. Since id is both set and matched from
                // the same getter, the key stays unchanged. If no row has that id, nothing is
                // written. OR REPLACE lets a value that clashes with another row's unique
                // constraint remove that other row instead of failing.
                return "UPDATE OR REPLACE `RecentSongCloud` SET `id` = ?,`userId` = ?,`songId` = ?,`opTime` = ?,`playCount` = ?,`action` = ?,`songName` = ?,`playableCode` = ?,`singerName` = ?,`albumId` = ?,`albumName` = ?,`isVipSong` = ?,`isUpload` = ?,`albumImgMedium` = ?,`mvId` = ?,`albumImg` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSongCloud entity) {
                // Same sixteen bindings as the insert and in the same order; the two blocks must
                // be changed together when a column is added.
                statement.bindLong(1, entity.getId());
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                if (entity.getSongId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSongId());
                }
                statement.bindLong(4, entity.getOpTime());
                statement.bindLong(5, entity.getPlayCount());
                statement.bindLong(6, entity.getAction());
                if (entity.getSongName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSongName());
                }
                statement.bindLong(8, entity.getPlayableCode());
                if (entity.getSingerName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSingerName());
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getAlbumName());
                }
                statement.bindLong(12, entity.getIsVipSong());
                // Stored as 1 or 0, exactly as in the insert.
                final int _tmp = entity.isUpload() ? 1 : 0;
                statement.bindLong(13, _tmp);
                if (entity.getAlbumImgMedium() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAlbumImgMedium());
                }
                if (entity.getMvId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getMvId());
                }
                if (entity.getAlbumImg() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAlbumImg());
                }
                // The WHERE id takes the same value as parameter 1, which keeps the update aimed
                // at the entity's own row.
                statement.bindLong(17, entity.getId());
            }
        };
        this.deleteBySongIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so lowercase recentsongcloud names the same
                // table as the quoted `RecentSongCloud` in the adapters.
                final String _query = "DELETE FROM recentsongcloud WHERE songId =?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row for every user is removed.
                final String _query = "DELETE FROM recentsongcloud";
                return _query;
            }
        };
    }

    /**
     * Returns the database field of the given instance and adds no other behaviour.
     */
    public static RoomDatabase getDatabase(RecentSongCloudDaoImpl dao) {
        return dao.database;
    }

    @Override
    public long insert(final RecentSongCloud song) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before beginTransaction, so a misuse fails without leaving a transaction open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the written row, including when an
            // existing row was replaced.
            final long _result = insertionAdapter.insertAndReturnId(song);
            // Marked successful only once the insert has returned; if it throws, endTransaction in
            // finally rolls back instead of committing.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertSongs(final List<RecentSongCloud> songs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows share one transaction, so a failure on any element also undoes the ones
            // before it. The ids come back in input order, e.g. three songs give a list of three
            // row ids, the first for the first song.
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(songs);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final RecentSongCloud song) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity's id and runs the DELETE; a song whose id matches no row
            // leaves the table as it was.
            deletionAdapter.handle(song);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void replace(final RecentSongCloud song) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the UPDATE for this one entity; a song with no stored row changes nothing and
            // raises no error.
            updateAdapter.handle(song);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<RecentSongCloud> songs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the UPDATE once per element inside one transaction, so either every element is
            // written or, on an exception, none of them are.
            updateAdapter.handleMultiple(songs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteBySongId(final long songId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and given back in finally after it
        // ends, so the next call can reuse the same compiled DELETE.
        final SupportSQLiteStatement _stmt = deleteBySongIdStatement.acquire();
        int _argIndex = 1;
        // songId arrives as a long and is bound as an integer value at the only placeholder.
        _stmt.bindLong(_argIndex, songId);
        database.beginTransaction();
        try {
            // Runs the DELETE; the count of removed rows that executeUpdateDelete returns is
            // dropped.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction and inside finally, so the statement goes back to the
            // helper even when the delete throws.
            deleteBySongIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Same shape as deleteBySongId but with nothing to bind; the returned row count is
            // again dropped.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released on every path so the next deleteAll can reuse the statement.
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Maybe<List<RecentSongCloud>> getSongsByUser(final String userId) {
        // The argument is bound now, at call time, but the SQL runs only when the returned Maybe
        // is subscribed.
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ?";
        // Takes a pooled query sized for one argument; it is handed back only in finalize below,
        // so it stays held as long as the Callable is reachable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and userId = NULL is never true in SQL, so the result is then
        // an empty list.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The Callable never returns null, so the Maybe emits a list, possibly empty, unless the
        // query throws, which reaches the subscriber as an error. Each new subscription runs the
        // query again with the same bound argument.
        return Maybe.fromCallable(new Callable<List<RecentSongCloud>>() {
            @Override
            public List<RecentSongCloud> call() {
                // Runs on whichever thread subscribes; false asks for no copy of the cursor and
                // null passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, not position, so a table without one of these
                    // sixteen columns throws IllegalArgumentException here before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    // Sized from the cursor's row count, so the list does not have to grow while
                    // rows are added.
                    final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongCloud _item;
                        // A fresh entity per row, filled through setters in the same column order
                        // the adapters write.
                        _item = new RecentSongCloud();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpUserId;
                        // getString gives null for a NULL column, so text fields written as NULL
                        // come back as null.
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final int _tmpAction;
                        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                        _item.setAction(_tmpAction);
                        final String _tmpSongName;
                        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                        _item.setSongName(_tmpSongName);
                        final int _tmpPlayableCode;
                        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                        _item.setPlayableCode(_tmpPlayableCode);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final String _tmpAlbumId;
                        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        _item.setAlbumId(_tmpAlbumId);
                        final String _tmpAlbumName;
                        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _item.setAlbumName(_tmpAlbumName);
                        final int _tmpIsVipSong;
                        _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                        _item.setIsVipSong(_tmpIsVipSong);
                        final boolean _tmpIsUpload;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
                        // Any nonzero stored value reads as true, the inverse of the 1 or 0 that
                        // the adapters write.
                        _tmpIsUpload = _tmp != 0;
                        _item.setUpload(_tmpIsUpload);
                        final String _tmpAlbumImgMedium;
                        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                        final String _tmpMvId;
                        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                        _item.setMvId(_tmpMvId);
                        final String _tmpAlbumImg;
                        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                        _item.setAlbumImg(_tmpAlbumImg);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, but the query is not released here
                    // because a later subscription may run it again.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back when the Callable is garbage collected, so the
                // release depends on the collector rather than on when the subscription ends.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<RecentSongCloud>> getSongsByUserAndUpload(final String userId,
            final boolean isUpload) {
        // One user's rows filtered by the stored upload flag.
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ? AND isUpload = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // The flag is bound as 1 or 0 to match how the adapters store it; true binds 1, so only
        // rows written with isUpload true match.
        final int _tmp = isUpload ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Deferred like getSongsByUser: the query runs on subscription, emits a possibly empty
        // list, and the pooled query is released in finalize.
        return Maybe.fromCallable(new Callable<List<RecentSongCloud>>() {
            @Override
            public List<RecentSongCloud> call() {
                // Runs with both arguments already bound; re-subscribing repeats the same filter.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    // Looked up by name like every other column, so a missing isUpload column
                    // throws before any rows are read.
                    final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongCloud _item;
                        _item = new RecentSongCloud();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final int _tmpAction;
                        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                        _item.setAction(_tmpAction);
                        final String _tmpSongName;
                        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                        _item.setSongName(_tmpSongName);
                        final int _tmpPlayableCode;
                        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                        _item.setPlayableCode(_tmpPlayableCode);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final String _tmpAlbumId;
                        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        _item.setAlbumId(_tmpAlbumId);
                        final String _tmpAlbumName;
                        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _item.setAlbumName(_tmpAlbumName);
                        final int _tmpIsVipSong;
                        _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                        _item.setIsVipSong(_tmpIsVipSong);
                        final boolean _tmpIsUpload;
                        final int _tmp_1;
                        // Named _tmp_1 because _tmp already holds the bound flag in the enclosing
                        // method.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
                        // Nonzero means true; with the filter above every returned row carries the
                        // same flag as the isUpload argument.
                        _tmpIsUpload = _tmp_1 != 0;
                        _item.setUpload(_tmpIsUpload);
                        final String _tmpAlbumImgMedium;
                        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                        final String _tmpMvId;
                        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                        _item.setMvId(_tmpMvId);
                        final String _tmpAlbumImg;
                        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                        _item.setAlbumImg(_tmpAlbumImg);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the query object stays bound for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Same deferred release as in getSongsByUser.
                _statement.release();
            }
        });
    }

    @Override
    public RecentSongCloud getSong(final String userId, final String songId) {
        // Runs at once on the calling thread and returns at most one entity.
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ? AND songId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // A null songId binds NULL and, as with userId, matches no row, so the method then returns
        // null.
        if (songId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songId);
        }
        // Blocking read, so the same suspending-transaction check as the writes applies before the
        // query runs.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            final RecentSongCloud _result;
            // Only the first row is read. If several rows share this userId and songId, the SQL
            // has no ORDER BY, so which one comes first is not fixed here.
            if (_cursor.moveToFirst()) {
                _result = new RecentSongCloud();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpSongId;
                _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _result.setSongId(_tmpSongId);
                final long _tmpOpTime;
                _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                _result.setOpTime(_tmpOpTime);
                final int _tmpPlayCount;
                _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                _result.setPlayCount(_tmpPlayCount);
                final int _tmpAction;
                _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                _result.setAction(_tmpAction);
                final String _tmpSongName;
                _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                _result.setSongName(_tmpSongName);
                final int _tmpPlayableCode;
                _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                _result.setPlayableCode(_tmpPlayableCode);
                final String _tmpSingerName;
                _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _result.setSingerName(_tmpSingerName);
                final String _tmpAlbumId;
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                _result.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumName;
                _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                _result.setAlbumName(_tmpAlbumName);
                final int _tmpIsVipSong;
                _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                _result.setIsVipSong(_tmpIsVipSong);
                final boolean _tmpIsUpload;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
                _tmpIsUpload = _tmp != 0;
                _result.setUpload(_tmpIsUpload);
                final String _tmpAlbumImgMedium;
                _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                _result.setAlbumImgMedium(_tmpAlbumImgMedium);
                final String _tmpMvId;
                _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                _result.setMvId(_tmpMvId);
                final String _tmpAlbumImg;
                _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                _result.setAlbumImg(_tmpAlbumImg);
            } else {
                // No match gives null rather than an empty entity, so callers must check for null
                // before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released at once, unlike the Maybe reads, because nothing can run this query again
            // after the method returns.
            _statement.release();
        }
    }

    @Override
    public Maybe<List<RecentSongCloud>> getSongsSince(final String userId, final long sinceTime) {
        // Only rows with action 1 and an opTime strictly later than sinceTime: with sinceTime
        // 1000, a row at 1000 is skipped and one at 1001 is returned. The comparison is on the raw
        // stored numbers, so sinceTime must use the same unit that opTime was written with.
        final String _sql = "SELECT * FROM recentsongcloud WHERE userId = ? AND `action` = 1 AND opTime > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // sinceTime is bound as a long at the second placeholder, after userId at the first.
        _statement.bindLong(_argIndex, sinceTime);
        // Deferred like the other Maybe reads; an empty list means no matching rows, not a
        // failure.
        return Maybe.fromCallable(new Callable<List<RecentSongCloud>>() {
            @Override
            public List<RecentSongCloud> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongCloud _item;
                        _item = new RecentSongCloud();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpSongId;
                        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final long _tmpOpTime;
                        _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                        _item.setOpTime(_tmpOpTime);
                        final int _tmpPlayCount;
                        _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                        _item.setPlayCount(_tmpPlayCount);
                        final int _tmpAction;
                        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                        _item.setAction(_tmpAction);
                        final String _tmpSongName;
                        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                        _item.setSongName(_tmpSongName);
                        final int _tmpPlayableCode;
                        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                        _item.setPlayableCode(_tmpPlayableCode);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final String _tmpAlbumId;
                        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        _item.setAlbumId(_tmpAlbumId);
                        final String _tmpAlbumName;
                        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _item.setAlbumName(_tmpAlbumName);
                        final int _tmpIsVipSong;
                        _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                        _item.setIsVipSong(_tmpIsVipSong);
                        final boolean _tmpIsUpload;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
                        _tmpIsUpload = _tmp != 0;
                        _item.setUpload(_tmpIsUpload);
                        final String _tmpAlbumImgMedium;
                        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                        final String _tmpMvId;
                        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                        _item.setMvId(_tmpMvId);
                        final String _tmpAlbumImg;
                        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                        _item.setAlbumImg(_tmpAlbumImg);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run; the bound query is kept for further
                    // subscriptions.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is returned only when the Callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public List<RecentSongCloud> getSongsByIds(final String userId, final List<String> songIds) {
        // The SQL text is built per call because the IN list needs one placeholder per requested
        // id.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM recentsongcloud WHERE userId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND songId IN (");
        // songIds must not be null, since size() is called on it before anything else.
        final int _inputSize = songIds.size();
        // For three ids the text becomes SELECT * FROM recentsongcloud WHERE userId = ? AND songId
        // IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One slot for userId plus one per id: three ids give four arguments.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Ids fill slots 2 onward in list order, so the third id lands in slot 4. A null id binds
        // NULL, which matches no row. A repeated id is bound twice, yet a matching row is still
        // returned only once because IN tests membership.
        _argIndex = 2;
        for (String _item : songIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Same blocking-read check as getSong; the query then runs on the calling thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            // Rows come back in whatever order SQLite returns them, not in the order of songIds,
            // and ids with no stored row are simply absent.
            final List<RecentSongCloud> _result = new ArrayList<RecentSongCloud>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSongCloud _item_1;
                _item_1 = new RecentSongCloud();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item_1.setUserId(_tmpUserId);
                final String _tmpSongId;
                _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _item_1.setSongId(_tmpSongId);
                final long _tmpOpTime;
                _tmpOpTime = _cursor.getLong(_cursorIndexOfOpTime);
                _item_1.setOpTime(_tmpOpTime);
                final int _tmpPlayCount;
                _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
                _item_1.setPlayCount(_tmpPlayCount);
                final int _tmpAction;
                _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                _item_1.setAction(_tmpAction);
                final String _tmpSongName;
                _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                _item_1.setSongName(_tmpSongName);
                final int _tmpPlayableCode;
                _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                _item_1.setPlayableCode(_tmpPlayableCode);
                final String _tmpSingerName;
                _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _item_1.setSingerName(_tmpSingerName);
                final String _tmpAlbumId;
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                _item_1.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumName;
                _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                _item_1.setAlbumName(_tmpAlbumName);
                final int _tmpIsVipSong;
                _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                _item_1.setIsVipSong(_tmpIsVipSong);
                final boolean _tmpIsUpload;
                final int _tmp;
                // Nonzero reads as true, matching the 1 or 0 written by the adapters.
                _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
                _tmpIsUpload = _tmp != 0;
                _item_1.setUpload(_tmpIsUpload);
                final String _tmpAlbumImgMedium;
                _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                _item_1.setAlbumImgMedium(_tmpAlbumImgMedium);
                final String _tmpMvId;
                _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                _item_1.setMvId(_tmpMvId);
                final String _tmpAlbumImg;
                _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                _item_1.setAlbumImg(_tmpAlbumImg);
                _result.add(_item_1);
            }
            // The list may be shorter than songIds or empty; it is never null.
            return _result;
        } finally {
            _cursor.close();
            // Released right away because the SQL and its bindings were built for this call only.
            _statement.release();
        }
    }
}
