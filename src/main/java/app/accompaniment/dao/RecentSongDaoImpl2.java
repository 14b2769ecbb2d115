/*
 * Stores and reads rows of the RecentSong table through the RoomDatabase passed to the
 * constructor. The constructor builds one adapter or shared statement for each kind of write. Each
 * write method binds its arguments, runs the SQL in its own transaction and, where it borrowed a
 * shared statement, hands it back afterwards. The read methods bind a query, walk the cursor and
 * copy all 33 columns into new RecentSong objects, closing the cursor in a finally block. getAll
 * differs: it wraps the whole read in an RxJava Maybe, so nothing touches the database until
 * something subscribes, and it is the only method that does not call
 * assertNotSuspendingTransaction first.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.dao.RecentSongDao;
import com.zaltatro.ultimatetv.data.entity.RecentSong;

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
 * All fields are final and set once in the constructor, and no method reassigns them. The only
 * state that changes is the table itself and the pooled statements borrowed while a method runs.
 */
public final class RecentSongDaoImpl2 implements RecentSongDao {
    /**
     * Every adapter, shared statement and query below runs against this same instance, and every
     * transaction here is opened and closed on it.
     */
    public final RoomDatabase database;
    /**
     * Writes a whole RecentSong with INSERT OR REPLACE. Only insert uses it, and it returns the
     * new row's id.
     */
    public final EntityInsertionAdapter<RecentSong> insertionAdapter;
    /**
     * Deletes one row chosen by its primary id. Only delete uses it.
     */
    public final EntityDeletionOrUpdateAdapter<RecentSong> deletionAdapter;
    /**
     * Rewrites every column of the row whose id matches the object's id. Only update uses it.
     */
    public final EntityDeletionOrUpdateAdapter<RecentSong> updateAdapter;
    /**
     * Pooled statement that sets playableCode on every row with a given songId. Only
     * updateFileCode uses it.
     */
    public final SharedSQLiteStatement updatePlayableCodeStatement;
    /**
     * Pooled statement that deletes by the songId column, not by the primary id. Only deleteById
     * uses it.
     */
    public final SharedSQLiteStatement deleteBySongIdStatement;
    /**
     * Pooled statement with no arguments that empties the table. Only deleteAll uses it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the statement objects and keeps the database handle; no SQL runs while the
     * constructor runs.
     */
    public RecentSongDaoImpl2(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<RecentSong>(__db) {
            // The column list and the 33 placeholders must stay in the same order as the bind
            // calls below, because placeholder n takes the value bound at index n; for example
            // songName is the third column and is bound at index 3. Adding a column means changing
            // the list, the placeholder count and the binder together.
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a RecentSong whose id was left at 0
                // is inserted without a supplied key, while any nonzero id is written as given. If
                // id is an INTEGER PRIMARY KEY, SQLite then picks the key itself. OR REPLACE means
                // a row that clashes on a unique key is deleted and the new row takes its place,
                // instead of the insert failing.
                return "INSERT OR REPLACE INTO `RecentSong` (`id`,`songId`,`songName`,`singerId`,`singerName`,`singerImg`,`albumId`,`albumName`,`albumImg`,`albumImgMini`,`albumImgSmall`,`albumImgMedium`,`albumImgLarge`,`songExtraId`,`mvId`,`hasAccompany`,`playableCode`,`isVipSong`,`tryPlayable`,`language`,`duration`,`topicUrl`,`highestQuality`,`supportQuality`,`formSource`,`fromSourceId`,`songSize`,`songSizeHq`,`songSizeSq`,`tryBegin`,`tryEnd`,`playedTime`,`localFilePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies the object's fields in placeholder order. Each String goes through a null
            // check because bindString rejects null, so a null field is stored as SQL NULL
            // instead. Numeric fields cannot be null and are bound directly with bindLong; int
            // values widen to long.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentSong value) {
                // The raw id is bound even when it is 0; the nullif in the query, not this code,
                // turns 0 into NULL.
                statement.bindLong(1, value.getId());
                // songId is the key that updateFileCode, deleteById and getSong match on. A row
                // stored with NULL here can never be found or changed by those methods, because an
                // equality test against NULL is never true.
                if (value.getSongId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSongId());
                }
                if (value.getSongName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSongName());
                }
                if (value.getSingerId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSingerId());
                }
                if (value.getSingerName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSingerName());
                }
                if (value.getSingerImg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSingerImg());
                }
                if (value.getAlbumId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAlbumId());
                }
                if (value.getAlbumName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getAlbumName());
                }
                if (value.getAlbumImg() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAlbumImg());
                }
                if (value.getAlbumImgMini() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAlbumImgMini());
                }
                if (value.getAlbumImgSmall() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getAlbumImgSmall());
                }
                if (value.getAlbumImgMedium() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAlbumImgMedium());
                }
                if (value.getAlbumImgLarge() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAlbumImgLarge());
                }
                if (value.getSongExtraId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSongExtraId());
                }
                if (value.getMvId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getMvId());
                }
                // These four int fields fill columns 16 to 19 and are bound without a null check.
                // Whatever number the object holds is written as is.
                statement.bindLong(16, value.getHasAccompany());
                statement.bindLong(17, value.getPlayableCode());
                statement.bindLong(18, value.getIsVipSong());
                statement.bindLong(19, value.getTryPlayable());
                if (value.getLanguage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getLanguage());
                }
                // duration is an int bound to column 21, and getAll and the two lookups read it
                // back with getInt.
                statement.bindLong(21, value.getDuration());
                if (value.getTopicUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getTopicUrl());
                }
                if (value.getHighestQuality() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getHighestQuality());
                }
                if (value.getSupportQuality() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getSupportQuality());
                }
                if (value.getFormSource() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getFormSource());
                }
                if (value.getFromSourceId() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getFromSourceId());
                }
                // Sizes and the try window bounds are longs written unchanged to columns 27 to 31.
                // playedTime at 32 is the column getAll sorts on, so reinserting a song with a
                // larger playedTime moves it toward the front of that list.
                statement.bindLong(27, value.getSongSize());
                statement.bindLong(28, value.getSongSizeHq());
                statement.bindLong(29, value.getSongSizeSq());
                statement.bindLong(30, value.getTryBegin());
                statement.bindLong(31, value.getTryEnd());
                statement.bindLong(32, value.getPlayedTime());
                // localFilePath is the column getSongByPath searches. A null path is stored as
                // NULL, and that lookup can never match it.
                if (value.getLocalFilePath() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getLocalFilePath());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentSong>(__db) {
            // Only the id picks the row, so two RecentSong objects with the same id delete the
            // same row whatever their other fields hold. An id with no stored row deletes nothing
            // and raises no error.
            @Override
            public String createQuery() {
                return "DELETE FROM `RecentSong` WHERE `id` = ?";
            }

            // There is one placeholder, so only index 1 is bound.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentSong value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecentSong>(__db) {
            // Sets all 33 columns, id included, and picks the row through the 34th placeholder in
            // the WHERE clause. With OR REPLACE, if the new values clash on a unique key held by a
            // different row, that other row is removed rather than the update failing.
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `RecentSong` SET `id` = ?,`songId` = ?,`songName` = ?,`singerId` = ?,`singerName` = ?,`singerImg` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMini` = ?,`albumImgSmall` = ?,`albumImgMedium` = ?,`albumImgLarge` = ?,`songExtraId` = ?,`mvId` = ?,`hasAccompany` = ?,`playableCode` = ?,`isVipSong` = ?,`tryPlayable` = ?,`language` = ?,`duration` = ?,`topicUrl` = ?,`highestQuality` = ?,`supportQuality` = ?,`formSource` = ?,`fromSourceId` = ?,`songSize` = ?,`songSizeHq` = ?,`songSizeSq` = ?,`tryBegin` = ?,`tryEnd` = ?,`playedTime` = ?,`localFilePath` = ? WHERE `id` = ?";
            }

            // Indices 1 to 33 follow the insertion binder exactly, so any column change has to be
            // made in both binders in the same order. The same id feeds both the SET and the
            // WHERE, so the row keeps its key. An object whose id matches no row changes nothing.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentSong value) {
                statement.bindLong(1, value.getId());
                if (value.getSongId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSongId());
                }
                if (value.getSongName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSongName());
                }
                if (value.getSingerId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSingerId());
                }
                if (value.getSingerName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSingerName());
                }
                if (value.getSingerImg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSingerImg());
                }
                if (value.getAlbumId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAlbumId());
                }
                if (value.getAlbumName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getAlbumName());
                }
                if (value.getAlbumImg() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAlbumImg());
                }
                if (value.getAlbumImgMini() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAlbumImgMini());
                }
                if (value.getAlbumImgSmall() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getAlbumImgSmall());
                }
                if (value.getAlbumImgMedium() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAlbumImgMedium());
                }
                if (value.getAlbumImgLarge() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAlbumImgLarge());
                }
                if (value.getSongExtraId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSongExtraId());
                }
                if (value.getMvId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getMvId());
                }
                statement.bindLong(16, value.getHasAccompany());
                statement.bindLong(17, value.getPlayableCode());
                statement.bindLong(18, value.getIsVipSong());
                statement.bindLong(19, value.getTryPlayable());
                if (value.getLanguage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getLanguage());
                }
                statement.bindLong(21, value.getDuration());
                if (value.getTopicUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getTopicUrl());
                }
                if (value.getHighestQuality() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getHighestQuality());
                }
                if (value.getSupportQuality() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getSupportQuality());
                }
                if (value.getFormSource() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getFormSource());
                }
                if (value.getFromSourceId() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getFromSourceId());
                }
                statement.bindLong(27, value.getSongSize());
                statement.bindLong(28, value.getSongSizeHq());
                statement.bindLong(29, value.getSongSizeSq());
                statement.bindLong(30, value.getTryBegin());
                statement.bindLong(31, value.getTryEnd());
                statement.bindLong(32, value.getPlayedTime());
                if (value.getLocalFilePath() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getLocalFilePath());
                }
                // Binds the id used by the WHERE clause. SQLite treats an unbound parameter as
                // NULL, and `id` = NULL matches no row, so without this line every update would
                // silently do nothing.
                statement.bindLong(34, value.getId());
            }
        };
        // Changes one column on every row with the given songId, not just one row, because it
        // matches songId rather than the primary id.
        this.updatePlayableCodeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite compares table and column names without regard to case, so recentsong
                // here is the same table as `RecentSong` in the adapters. The first placeholder
                // takes the new code and the second takes the songId.
                return "UPDATE recentsong SET playableCode = ? WHERE songId = ? ";
            }
        };
        // Deletes every row whose songId matches. Rows with the same song under different primary
        // ids all go at once.
        this.deleteBySongIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder takes the songId, and a NULL there matches no row.
                return "DELETE FROM recentsong WHERE songId =?";
            }
        };
        // Empties the whole table. getRecentSongCount returns 0 after it commits.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the statement has nothing to bind and can run as
                // soon as it is acquired.
                return "DELETE FROM recentsong";
            }
        };
    }

    /**
     * Runs the insertion adapter in its own transaction and returns the rowid it reports. For a
     * row that replaced a clashing one this is the new row's id; SQLite's insert call reports -1
     * when no row was written. If anything throws before setTransactionSuccessful, endTransaction
     * in the finally block rolls the write back and the exception reaches the caller.
     */
    @Override
    public long insert(final RecentSong song) {
        // Room's check that this blocking call is not made while a suspending transaction is
        // active; if one is, it throws instead of running the write.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long k = insertionAdapter.insertAndReturnId(song);
            // Must come after the write and before endTransaction; without it, endTransaction
            // rolls the insert back and the caller still receives an id for a row that is not
            // there.
            database.setTransactionSuccessful();
            return k;
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise. Being in
            // finally, it runs even when the insert throws, so the transaction is never left open.
            database.endTransaction();
        }
    }

    /**
     * Deletes the row with this object's id inside its own transaction. The adapter does not
     * report how many rows were affected, so a missing row goes unnoticed.
     */
    @Override
    public void delete(final RecentSong song) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the object's id into the DELETE and runs it once.
            deletionAdapter.handle(song);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes every field of the object over the stored row with the same id, inside its own
     * transaction. If the id is not stored, nothing is written, so this cannot stand in for
     * insert.
     */
    @Override
    public void update(final RecentSong song) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the 34-placeholder UPDATE once with this object's values.
            updateAdapter.handle(song);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes playableCode on every row with the given songId. The arguments are bound in
     * placeholder order, code first and songId second, to match the SET and WHERE clauses. For
     * example, updateFileCode("a1", 2) sets playableCode to 2 on every row whose songId is "a1". A
     * null songId is bound as NULL, and songId = NULL is never true, so nothing changes.
     */
    @Override
    public void updateFileCode(final String songId, final int playableCode) {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement. It is handed back in the finally block so later
        // calls can reuse it, and it must not be touched after that.
        final SupportSQLiteStatement _stmt = updatePlayableCodeStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playableCode);
        _argIndex = 2;
        if (songId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, songId);
        }
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of affected rows; the count is dropped here,
            // so callers cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after endTransaction, so the statement stays held for the whole
            // transaction, and released even when execution throws.
            updatePlayableCodeStatement.release(_stmt);
        }
    }

    /**
     * Deletes every row whose songId matches, inside one transaction. This is the songId column,
     * not the primary id that delete uses. A null songId matches nothing, so the table is left
     * unchanged.
     */
    @Override
    public void deleteById(final String songId) {
        this.database.assertNotSuspendingTransaction();
        // Borrowed before binding and returned in finally, so a later call gets the same compiled
        // statement back.
        final SupportSQLiteStatement _stmt = deleteBySongIdStatement.acquire();
        int _argIndex = 1;
        if (songId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, songId);
        }
        this.database.beginTransaction();
        try {
            // The number of deleted rows is not passed back, so deleting an unknown songId looks
            // the same as deleting one.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBySongIdStatement.release(_stmt);
        }
    }

    /**
     * Removes every row with one statement inside one transaction. A failure rolls back the whole
     * delete, so the table is never left half emptied.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // All rows go in this single call; the returned row count is discarded.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Returns a Maybe that, on each subscription, runs the query on the subscribing thread and
     * emits the list. The list can be empty but is never null, so the Maybe emits a value rather
     * than completing empty. Rows come newest playedTime first, at most 1000 of them; with 1200
     * stored rows, the 200 with the smallest playedTime are left out. Rows with equal playedTime
     * have no set order.
     */
    @Override
    public Maybe<List<RecentSong>> getAll() {
        // Rows beyond the first 1000 stay stored; this query only leaves them out of the result,
        // and getRecentSongCount still counts them.
        final String _sql = "SELECT * FROM recentsong  ORDER BY playedTime DESC LIMIT 1000";
        // Acquired once when getAll is called, not on each subscription, and shared by every run
        // of the callable below. The 0 is its argument count, since the SQL has no placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<RecentSong>>() {
            @Override
            public List<RecentSong> call() {
                // false asks for the cursor as returned rather than a copy, and null means no
                // cancellation signal, so a running read cannot be stopped from outside.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column positions are looked up once by name before the loop instead of
                    // assumed from the SELECT order. If a column is missing, this throws
                    // IllegalArgumentException before any row is read, so no partly filled objects
                    // are returned.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
                    final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
                    final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
                    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
                    final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
                    final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
                    final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
                    final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
                    final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
                    final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
                    final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
                    final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
                    final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
                    final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
                    final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
                    final int _cursorIndexOfHighestQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "highestQuality");
                    final int _cursorIndexOfSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "supportQuality");
                    final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
                    final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
                    final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
                    final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
                    final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
                    final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBegin");
                    final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEnd");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
                    // getCount sizes the list ahead of time; because of the LIMIT it is at most
                    // 1000.
                    final List<RecentSong> _result = new ArrayList<RecentSong>(_cursor.getCount());
                    // moveToNext starts before the first row, so an empty result skips the loop
                    // and returns an empty list.
                    while (_cursor.moveToNext()) {
                        RecentSong _item = new RecentSong();
                        // On Android's SQLite cursor a NULL in a numeric column reads as 0, while
                        // getString returns null. So missing text stays null in the object and
                        // missing numbers become 0.
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        _item.setSongId(_tmpSongId);
                        final String _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                        _item.setSongName(_tmpSongName);
                        final String _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
                        _item.setSingerId(_tmpSingerId);
                        final String _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _item.setSingerName(_tmpSingerName);
                        final String _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
                        _item.setSingerImg(_tmpSingerImg);
                        final String _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        _item.setAlbumId(_tmpAlbumId);
                        final String _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                        _item.setAlbumName(_tmpAlbumName);
                        final String _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                        _item.setAlbumImg(_tmpAlbumImg);
                        final String _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
                        _item.setAlbumImgMini(_tmpAlbumImgMini);
                        final String _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
                        _item.setAlbumImgSmall(_tmpAlbumImgSmall);
                        final String _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
                        final String _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
                        _item.setAlbumImgLarge(_tmpAlbumImgLarge);
                        final String _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
                        _item.setSongExtraId(_tmpSongExtraId);
                        final String _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                        _item.setMvId(_tmpMvId);
                        final int _tmpHasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
                        _item.setHasAccompany(_tmpHasAccompany);
                        final int _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                        _item.setPlayableCode(_tmpPlayableCode);
                        final int _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                        _item.setIsVipSong(_tmpIsVipSong);
                        final int _tmpTryPlayable = _cursor.getInt(_cursorIndexOfTryPlayable);
                        _item.setTryPlayable(_tmpTryPlayable);
                        final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        _item.setLanguage(_tmpLanguage);
                        final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
                        _item.setTopicUrl(_tmpTopicUrl);
                        final String _tmpHighestQuality = _cursor.getString(_cursorIndexOfHighestQuality);
                        _item.setHighestQuality(_tmpHighestQuality);
                        final String _tmpSupportQuality = _cursor.getString(_cursorIndexOfSupportQuality);
                        _item.setSupportQuality(_tmpSupportQuality);
                        final String _tmpFormSource = _cursor.getString(_cursorIndexOfFormSource);
                        _item.setFormSource(_tmpFormSource);
                        final String _tmpFromSourceId = _cursor.getString(_cursorIndexOfFromSourceId);
                        _item.setFromSourceId(_tmpFromSourceId);
                        final long _tmpSongSize = _cursor.getLong(_cursorIndexOfSongSize);
                        _item.setSongSize(_tmpSongSize);
                        final long _tmpSongSizeHq = _cursor.getLong(_cursorIndexOfSongSizeHq);
                        _item.setSongSizeHq(_tmpSongSizeHq);
                        final long _tmpSongSizeSq = _cursor.getLong(_cursorIndexOfSongSizeSq);
                        _item.setSongSizeSq(_tmpSongSizeSq);
                        final long _tmpTryBegin = _cursor.getLong(_cursorIndexOfTryBegin);
                        _item.setTryBegin(_tmpTryBegin);
                        final long _tmpTryEnd = _cursor.getLong(_cursorIndexOfTryEnd);
                        _item.setTryEnd(_tmpTryEnd);
                        final long _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                        _item.setPlayedTime(_tmpPlayedTime);
                        final String _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                        _item.setLocalFilePath(_tmpLocalFilePath);
                        // Each pass builds a new RecentSong, so the returned objects share nothing
                        // with one another or with the cursor.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes only the cursor. The query object is kept so that later subscriptions
                    // can run it again.
                    _cursor.close();
                }
            }

            // The query is released only when the callable itself is collected.
            @Override
            public void finalize() {
                // Hands the query back to Room's pool. Doing this after each run instead would
                // leave later subscriptions using a query that may already be reused elsewhere.
                query.release();
            }
        });
    }

    /**
     * Blocking lookup by localFilePath that returns the first matching row, or null when none
     * matches. There is no ORDER BY, so if several rows share a path, which one comes first is not
     * set. A null path binds NULL, which never matches, so the result is then null.
     */
    @Override
    public RecentSong getSongByPath(final String songPath) {
        final String _sql = "SELECT * FROM recentsong WHERE localFilePath = ?";
        // Taken from Room's query pool with room for one argument and given back in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (songPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songPath);
        }
        // Throws if a suspending transaction is active, before any cursor is opened.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once; a missing column throws here before
            // anything is copied.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
            final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
            final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
            final int _cursorIndexOfHighestQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "highestQuality");
            final int _cursorIndexOfSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "supportQuality");
            final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
            final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
            final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
            final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
            final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
            final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBegin");
            final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEnd");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            final RecentSong _result;
            // moveToFirst is false for an empty result, and that is how the method reports no
            // match. Only the first row is ever read.
            if (_cursor.moveToFirst()) {
                _result = new RecentSong();
                // Numeric columns read NULL as 0 and text columns read it as null, as in getAll.
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _result.setSongId(_tmpSongId);
                final String _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                _result.setSongName(_tmpSongName);
                final String _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
                _result.setSingerId(_tmpSingerId);
                final String _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _result.setSingerName(_tmpSingerName);
                final String _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
                _result.setSingerImg(_tmpSingerImg);
                final String _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                _result.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                _result.setAlbumName(_tmpAlbumName);
                final String _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                _result.setAlbumImg(_tmpAlbumImg);
                final String _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
                _result.setAlbumImgMini(_tmpAlbumImgMini);
                final String _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
                _result.setAlbumImgSmall(_tmpAlbumImgSmall);
                final String _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                _result.setAlbumImgMedium(_tmpAlbumImgMedium);
                final String _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
                _result.setAlbumImgLarge(_tmpAlbumImgLarge);
                final String _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
                _result.setSongExtraId(_tmpSongExtraId);
                final String _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                _result.setMvId(_tmpMvId);
                final int _tmpHasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
                _result.setHasAccompany(_tmpHasAccompany);
                final int _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                _result.setPlayableCode(_tmpPlayableCode);
                final int _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                _result.setIsVipSong(_tmpIsVipSong);
                final int _tmpTryPlayable = _cursor.getInt(_cursorIndexOfTryPlayable);
                _result.setTryPlayable(_tmpTryPlayable);
                final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _result.setLanguage(_tmpLanguage);
                final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final String _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
                _result.setTopicUrl(_tmpTopicUrl);
                final String _tmpHighestQuality = _cursor.getString(_cursorIndexOfHighestQuality);
                _result.setHighestQuality(_tmpHighestQuality);
                final String _tmpSupportQuality = _cursor.getString(_cursorIndexOfSupportQuality);
                _result.setSupportQuality(_tmpSupportQuality);
                final String _tmpFormSource = _cursor.getString(_cursorIndexOfFormSource);
                _result.setFormSource(_tmpFormSource);
                final String _tmpFromSourceId = _cursor.getString(_cursorIndexOfFromSourceId);
                _result.setFromSourceId(_tmpFromSourceId);
                final long _tmpSongSize = _cursor.getLong(_cursorIndexOfSongSize);
                _result.setSongSize(_tmpSongSize);
                final long _tmpSongSizeHq = _cursor.getLong(_cursorIndexOfSongSizeHq);
                _result.setSongSizeHq(_tmpSongSizeHq);
                final long _tmpSongSizeSq = _cursor.getLong(_cursorIndexOfSongSizeSq);
                _result.setSongSizeSq(_tmpSongSizeSq);
                final long _tmpTryBegin = _cursor.getLong(_cursorIndexOfTryBegin);
                _result.setTryBegin(_tmpTryBegin);
                final long _tmpTryEnd = _cursor.getLong(_cursorIndexOfTryEnd);
                _result.setTryEnd(_tmpTryEnd);
                final long _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                _result.setPlayedTime(_tmpPlayedTime);
                final String _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                _result.setLocalFilePath(_tmpLocalFilePath);
            } else {
                // Callers must handle null; nothing else signals that the path is unknown.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking lookup by songId that returns the first matching row or null. updateFileCode and
     * deleteById act on every row with a songId, but this returns only one of them, in no set
     * order. A null songid binds NULL, which never matches, so the result is then null.
     */
    @Override
    public RecentSong getSong(final String songid) {
        final String _sql = "SELECT * FROM recentsong WHERE songId = ?";
        // Pooled query with one argument, released in the finally block after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (songid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songid);
        }
        // Same guard as the other blocking methods; it runs before the query touches the database.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
            final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
            final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
            final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
            final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
            final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
            final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
            final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
            final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccompany");
            final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
            final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
            final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
            final int _cursorIndexOfHighestQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "highestQuality");
            final int _cursorIndexOfSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "supportQuality");
            final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
            final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
            final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
            final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
            final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
            final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBegin");
            final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEnd");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            final RecentSong _result;
            // An empty result gives null; with several matches, only the first row the cursor
            // returns is copied.
            if (_cursor.moveToFirst()) {
                _result = new RecentSong();
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                _result.setSongId(_tmpSongId);
                final String _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
                _result.setSongName(_tmpSongName);
                final String _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
                _result.setSingerId(_tmpSingerId);
                final String _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _result.setSingerName(_tmpSingerName);
                final String _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
                _result.setSingerImg(_tmpSingerImg);
                final String _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                _result.setAlbumId(_tmpAlbumId);
                final String _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                _result.setAlbumName(_tmpAlbumName);
                final String _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
                _result.setAlbumImg(_tmpAlbumImg);
                final String _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
                _result.setAlbumImgMini(_tmpAlbumImgMini);
                final String _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
                _result.setAlbumImgSmall(_tmpAlbumImgSmall);
                final String _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
                _result.setAlbumImgMedium(_tmpAlbumImgMedium);
                final String _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
                _result.setAlbumImgLarge(_tmpAlbumImgLarge);
                final String _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
                _result.setSongExtraId(_tmpSongExtraId);
                final String _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
                _result.setMvId(_tmpMvId);
                final int _tmpHasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
                _result.setHasAccompany(_tmpHasAccompany);
                final int _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
                _result.setPlayableCode(_tmpPlayableCode);
                final int _tmpIsVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
                _result.setIsVipSong(_tmpIsVipSong);
                final int _tmpTryPlayable = _cursor.getInt(_cursorIndexOfTryPlayable);
                _result.setTryPlayable(_tmpTryPlayable);
                final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _result.setLanguage(_tmpLanguage);
                final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final String _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
                _result.setTopicUrl(_tmpTopicUrl);
                final String _tmpHighestQuality = _cursor.getString(_cursorIndexOfHighestQuality);
                _result.setHighestQuality(_tmpHighestQuality);
                final String _tmpSupportQuality = _cursor.getString(_cursorIndexOfSupportQuality);
                _result.setSupportQuality(_tmpSupportQuality);
                final String _tmpFormSource = _cursor.getString(_cursorIndexOfFormSource);
                _result.setFormSource(_tmpFormSource);
                final String _tmpFromSourceId = _cursor.getString(_cursorIndexOfFromSourceId);
                _result.setFromSourceId(_tmpFromSourceId);
                final long _tmpSongSize = _cursor.getLong(_cursorIndexOfSongSize);
                _result.setSongSize(_tmpSongSize);
                final long _tmpSongSizeHq = _cursor.getLong(_cursorIndexOfSongSizeHq);
                _result.setSongSizeHq(_tmpSongSizeHq);
                final long _tmpSongSizeSq = _cursor.getLong(_cursorIndexOfSongSizeSq);
                _result.setSongSizeSq(_tmpSongSizeSq);
                final long _tmpTryBegin = _cursor.getLong(_cursorIndexOfTryBegin);
                _result.setTryBegin(_tmpTryBegin);
                final long _tmpTryEnd = _cursor.getLong(_cursorIndexOfTryEnd);
                _result.setTryEnd(_tmpTryEnd);
                final long _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
                _result.setPlayedTime(_tmpPlayedTime);
                final String _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                _result.setLocalFilePath(_tmpLocalFilePath);
            } else {
                // Null here means no row has this songId, not that the stored row has empty
                // fields.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and then the query is released, whether or not copying
            // succeeded.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts all stored rows, including any beyond the 1000 that getAll returns; with 1200 rows
     * this gives 1200 while getAll emits 1000.
     */
    @Override
    public long getRecentSongCount() {
        final String _sql = "SELECT COUNT(*) FROM recentsong";
        // No placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            // COUNT(*) returns exactly one row even for an empty table, so this reads 0 or more
            // from column 0. The else branch only covers a cursor with no rows and also gives 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query returns to the pool, in the same order as the
            // other reads.
            _cursor.close();
            _statement.release();
        }
    }
}
