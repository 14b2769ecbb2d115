/*
 * Stores a user's recently played songs in the SQLite table RecentSongLocal through Room and reads
 * them back. The constructor prepares one insertion adapter, two adapters for delete and update by
 * id, and two reusable DELETE statements; every write method wraps one of them in its own
 * transaction. Reads bind a pooled RoomSQLiteQuery and map each cursor row to a RecentSongLocal by
 * column name. The two history queries return an RxJava Maybe whose query runs on subscription,
 * newest playedTime first and capped at 1000 rows. Each row is tied to a user through its userId
 * column, which every lookup filters on.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements RecentSongLocalDao over a single RoomDatabase. All SQL names the same 36 columns in
 * one fixed order, so a column added to the entity must be added to the insert list, the update
 * SET list, both bind methods and every cursor mapping, or positions and values drift apart.
 * Writes are blocking and transactional. Reads are either blocking (the getBy methods) or deferred
 * into a Maybe (the query methods).
 */
public final class RecentSongLocalDaoImpl implements RecentSongLocalDao {
    /**
     * Database that owns every statement below; begin, mark-successful and end transaction calls
     * go through it, and the read paths pass it to DBUtil.query.
     */
    public final RoomDatabase db;

    /**
     * Writes a full row with INSERT OR REPLACE, so a row whose id already exists is removed and
     * written again instead of raising a constraint error.
     */
    public final EntityInsertionAdapter<RecentSongLocal> insertAdapter;

    /**
     * Removes one row matched only by its id; every other field of the passed entity is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<RecentSongLocal> deleteAdapter;

    /**
     * Overwrites every column of the row whose id equals the entity's id, using UPDATE OR REPLACE.
     */
    public final EntityDeletionOrUpdateAdapter<RecentSongLocal> updateAdapter;

    /**
     * Reusable statement that deletes the rows of one user and one songId; deleteBySongId acquires
     * it, binds both values and releases it.
     */
    public final SharedSQLiteStatement deleteBySongStatement;

    /**
     * Reusable statement with no arguments that empties the whole table for every user; used only
     * by deleteAll.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds every adapter and shared statement eagerly; the SQL is compiled when the statements
     * are first acquired, so constructing the DAO does no work on the database.
     */
    public RecentSongLocalDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        // Insert path: the statement text below fixes placeholder positions 1 to 36, and bind must
        // fill exactly those positions in the same order.
        this.insertAdapter = new EntityInsertionAdapter<RecentSongLocal>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets SQLite generate the id when it is still 0
                return "INSERT OR REPLACE INTO `RecentSongLocal` (`id`,`songId`,`songName`,`singerId`,`singerName`,`singerImg`,`albumId`,`albumName`,`albumImg`,`albumImgMini`,`albumImgSmall`,`albumImgMedium`,`albumImgLarge`,`songExtraId`,`mvId`,`hasAccompany`,`playableCode`,`isVipSong`,`tryPlayable`,`language`,`duration`,`topicUrl`,`highestQuality`,`supportQuality`,`playCount`,`opTime`,`userId`,`formSource`,`fromSourceId`,`songSize`,`songSizeHq`,`songSizeSq`,`tryBegin`,`tryEnd`,`playedTime`,`localFilePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 36 insert placeholders from the entity. String getters may return null and
            // are bound as SQL NULL. Numeric getters have no null branch, so they are read as
            // primitives and bound as integers.
            @Override
            public void bind(SupportSQLiteStatement stmt, RecentSongLocal entity) {
                // Position 1 feeds the nullif wrapper. An id of 0 becomes NULL and SQLite picks
                // the next rowid. An id of 12 is stored as 12, replacing any existing row 12.
                stmt.bindLong(1, entity.getId());
                // The null branch stores a real SQL NULL, not the text "null"; the same pattern
                // repeats for every string column below.
                if (entity.getSongId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getSongId());
                }
                if (entity.getSongName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSongName());
                }
                if (entity.getSingerId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getSingerId());
                }
                if (entity.getSingerName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getSingerName());
                }
                if (entity.getSingerImg() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSingerImg());
                }
                if (entity.getAlbumId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getAlbumName());
                }
                if (entity.getAlbumImg() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getAlbumImg());
                }
                if (entity.getAlbumImgMini() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getAlbumImgMini());
                }
                if (entity.getAlbumImgSmall() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getAlbumImgSmall());
                }
                if (entity.getAlbumImgMedium() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getAlbumImgMedium());
                }
                if (entity.getAlbumImgLarge() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getAlbumImgLarge());
                }
                if (entity.getSongExtraId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getSongExtraId());
                }
                if (entity.getMvId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getMvId());
                }
                // These four flag or code values are bound as integers with no null check, so an
                // entity built without setting them stores whatever primitive default it holds.
                stmt.bindLong(16, entity.getHasAccompany());
                stmt.bindLong(17, entity.getPlayableCode());
                stmt.bindLong(18, entity.getIsVipSong());
                stmt.bindLong(19, entity.getTryPlayable());
                if (entity.getLanguage() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getLanguage());
                }
                // Duration is a primitive read back later with getInt, so it round-trips through
                // an int-sized value.
                stmt.bindLong(21, entity.getDuration());
                if (entity.getTopicUrl() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getTopicUrl());
                }
                if (entity.getHighestQuality() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.getHighestQuality());
                }
                if (entity.getSupportQuality() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.getSupportQuality());
                }
                // playCount is read back with getInt and opTime with getLong. opTime is the value
                // queryRecentSince compares against with a strict greater-than.
                stmt.bindLong(25, entity.getPlayCount());
                stmt.bindLong(26, entity.getOpTime());
                if (entity.getUserId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getUserId());
                }
                if (entity.getFormSource() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getFormSource());
                }
                if (entity.getFromSourceId() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, entity.getFromSourceId());
                }
                // The three sizes, the try window bounds and playedTime are bound as longs and
                // read back with getLong. playedTime decides the order of both history queries.
                stmt.bindLong(30, entity.getSongSize());
                stmt.bindLong(31, entity.getSongSizeHq());
                stmt.bindLong(32, entity.getSongSizeSq());
                stmt.bindLong(33, entity.getTryBegin());
                stmt.bindLong(34, entity.getTryEnd());
                stmt.bindLong(35, entity.getPlayedTime());
                // localFilePath is the last column, position 36; the insert statement has no
                // placeholder beyond it.
                if (entity.getLocalFilePath() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, entity.getLocalFilePath());
                }
            }
        };
        // Delete adapter: handle binds the single id placeholder, runs the DELETE and returns the
        // affected-row count, which delete below ignores.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecentSongLocal>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone, so an entity whose id was never assigned (still 0) deletes
                // nothing unless a row with id 0 exists.
                return "DELETE FROM `RecentSongLocal` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentSongLocal entity) {
                // Only the primary key is bound; passing an entity built from another user's data
                // with the same id still removes that row.
                stmt.bindLong(1, entity.getId());
            }
        };
        // Update adapter: 36 SET placeholders followed by the WHERE placeholder, 37 in total.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecentSongLocal>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE applies if the new values break a unique constraint: SQLite deletes
                // the conflicting rows and completes the update. When no row has the given id, the
                // UPDATE changes nothing and raises no error.
                return "UPDATE OR REPLACE `RecentSongLocal` SET `id` = ?,`songId` = ?,`songName` = ?,`singerId` = ?,`singerName` = ?,`singerImg` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMini` = ?,`albumImgSmall` = ?,`albumImgMedium` = ?,`albumImgLarge` = ?,`songExtraId` = ?,`mvId` = ?,`hasAccompany` = ?,`playableCode` = ?,`isVipSong` = ?,`tryPlayable` = ?,`language` = ?,`duration` = ?,`topicUrl` = ?,`highestQuality` = ?,`supportQuality` = ?,`playCount` = ?,`opTime` = ?,`userId` = ?,`formSource` = ?,`fromSourceId` = ?,`songSize` = ?,`songSizeHq` = ?,`songSizeSq` = ?,`tryBegin` = ?,`tryEnd` = ?,`playedTime` = ?,`localFilePath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentSongLocal entity) {
                // Position 1 sets id to the entity's own id, so the key stays the same; positions
                // 2 to 36 mirror the insert binding exactly.
                stmt.bindLong(1, entity.getId());
                if (entity.getSongId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getSongId());
                }
                if (entity.getSongName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSongName());
                }
                if (entity.getSingerId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getSingerId());
                }
                if (entity.getSingerName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getSingerName());
                }
                if (entity.getSingerImg() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSingerImg());
                }
                if (entity.getAlbumId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getAlbumId());
                }
                if (entity.getAlbumName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getAlbumName());
                }
                if (entity.getAlbumImg() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getAlbumImg());
                }
                if (entity.getAlbumImgMini() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getAlbumImgMini());
                }
                if (entity.getAlbumImgSmall() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getAlbumImgSmall());
                }
                if (entity.getAlbumImgMedium() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getAlbumImgMedium());
                }
                if (entity.getAlbumImgLarge() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getAlbumImgLarge());
                }
                if (entity.getSongExtraId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getSongExtraId());
                }
                if (entity.getMvId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getMvId());
                }
                stmt.bindLong(16, entity.getHasAccompany());
                stmt.bindLong(17, entity.getPlayableCode());
                stmt.bindLong(18, entity.getIsVipSong());
                stmt.bindLong(19, entity.getTryPlayable());
                if (entity.getLanguage() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getLanguage());
                }
                stmt.bindLong(21, entity.getDuration());
                if (entity.getTopicUrl() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getTopicUrl());
                }
                if (entity.getHighestQuality() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.getHighestQuality());
                }
                if (entity.getSupportQuality() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.getSupportQuality());
                }
                stmt.bindLong(25, entity.getPlayCount());
                stmt.bindLong(26, entity.getOpTime());
                if (entity.getUserId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getUserId());
                }
                if (entity.getFormSource() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getFormSource());
                }
                if (entity.getFromSourceId() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, entity.getFromSourceId());
                }
                stmt.bindLong(30, entity.getSongSize());
                stmt.bindLong(31, entity.getSongSizeHq());
                stmt.bindLong(32, entity.getSongSizeSq());
                stmt.bindLong(33, entity.getTryBegin());
                stmt.bindLong(34, entity.getTryEnd());
                stmt.bindLong(35, entity.getPlayedTime());
                if (entity.getLocalFilePath() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, entity.getLocalFilePath());
                }
                // Position 37 feeds the WHERE clause. For an entity with id 5, row 5 is located
                // and its id is rewritten to 5 again, leaving the key untouched.
                stmt.bindLong(37, entity.getId());
            }
        };
        // Shared DELETE keyed by user and song; acquire hands out one reusable compiled statement,
        // so each acquire must be paired with a release.
        this.deleteBySongStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so the lower-case name here reaches the
                // same table the adapters address. A NULL bound to either placeholder makes the
                // equality unknown, so no row is deleted.
                String _query = "DELETE FROM recentsonglocal WHERE userId = ? AND songId =?";
                return _query;
            }
        };
        // Unconditional DELETE across every user's history; compiled once and reused on each call.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so the statement needs no bindings before execution.
                String _query = "DELETE FROM recentsonglocal";
                return _query;
            }
        };
    }

    /**
     * Deletes one row by id inside its own transaction. If the caller is already inside a
     * transaction, this one nests within it and commits only when the outer one does.
     */
    @Override
    public void delete(RecentSongLocal recentSong) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before any transaction is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Binds the entity's id to the prepared DELETE and executes it. If the id is absent,
            // zero rows change and the method still returns normally.
            this.deleteAdapter.handle(recentSong);
            // Marking success only after handle returns means an exception skips this line, and
            // endTransaction then rolls the delete back.
            this.db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, committing if marked successful and rolling back
            // otherwise.
            this.db.endTransaction();
        }
    }

    /**
     * Removes every row for the pair (userId, songId); duplicates for the same pair are all
     * removed, not only one.
     */
    @Override
    public void deleteBySongId(String userId, String songId) {
        this.db.assertNotSuspendingTransaction();
        // The statement must be acquired before binding; the finally block below is the only place
        // it is released, so every exit path returns it.
        final SupportSQLiteStatement _stmt = this.deleteBySongStatement.acquire();
        // Binding null gives `userId = NULL`, which SQL never treats as true, so a null userId
        // deletes nothing instead of matching rows without a user.
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        if (songId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, songId);
        }
        // The bindings are made outside the transaction; only executeUpdateDelete runs inside it,
        // and an exception there skips setTransactionSuccessful and rolls back.
        this.db.beginTransaction();
        try {
            // Returns the number of rows removed, which this method discards; callers cannot tell
            // whether anything matched.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Release comes after endTransaction, so the statement is returned for reuse only once
            // the transaction is finished, including when the delete threw.
            this.deleteBySongStatement.release(_stmt);
        }
    }

    /**
     * Clears the table for all users in one transaction; an exception rolls back to the previous
     * contents.
     */
    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            // A single DELETE without bindings; on an empty table it affects zero rows and
            // succeeds.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Returns the shared statement even on failure, so a later deleteAll can acquire it
            // again.
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Inserts or replaces one row and returns its row id, which is the id column for this table.
     */
    @Override
    public long insert(RecentSongLocal recentSong) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // insertAndReturnId acquires the insert statement, binds the entity, executes and
            // releases it. With id 0 the result is the new rowid SQLite assigned (say 43). With id
            // 12 it is 12. The entity object itself is not updated with the id.
            final long _result = this.insertAdapter.insertAndReturnId(recentSong);
            this.db.setTransactionSuccessful();
            // Returning inside the try is fine: the finally block still runs endTransaction,
            // committing because success was already marked.
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the row with the entity's id in its own transaction; a missing id
     * is not an error.
     */
    @Override
    public void update(RecentSongLocal recentSong) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds all 37 placeholders and executes; the affected-row count is discarded,
            // so 0 and 1 look the same to the caller.
            this.updateAdapter.handle(recentSong);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns the row for (userId, songId), or null when none matches; runs synchronously on the
     * calling thread.
     */
    @Override
    public RecentSongLocal getBySongId(String userId, String songId) {
        // No ORDER BY, so if several rows share the pair, which one comes first is up to SQLite.
        final String _sql = "SELECT * FROM recentsonglocal WHERE userId = ? AND songId = ?";
        // Takes a pooled query sized for two arguments; the finally block releases it back to the
        // pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null userId or songId is bound as NULL, which never satisfies `=`, so the method then
        // returns null.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (songId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, songId);
        }
        // The check runs just before the database is touched, after the arguments are bound.
        this.db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal and returns the cursor directly; it must be
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are resolved once by name. A missing column throws
            // IllegalArgumentException before any row is read, so a schema mismatch fails fast
            // instead of producing half-filled entities.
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
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
            final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
            final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
            final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
            final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
            final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBegin");
            final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEnd");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            // Stays null when the cursor is empty, which is how "not found" reaches the caller.
            RecentSongLocal _result = null;
            // Reads only the first row; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new RecentSongLocal();
                // Each setter mirrors one bound column. String columns come back as null when
                // stored as NULL, so nullable fields round-trip.
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setSongId(_cursor.getString(_cursorIndexOfSongId));
                _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
                _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
                _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                _result.setSingerImg(_cursor.getString(_cursorIndexOfSingerImg));
                _result.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
                _result.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
                _result.setAlbumImg(_cursor.getString(_cursorIndexOfAlbumImg));
                _result.setAlbumImgMini(_cursor.getString(_cursorIndexOfAlbumImgMini));
                _result.setAlbumImgSmall(_cursor.getString(_cursorIndexOfAlbumImgSmall));
                _result.setAlbumImgMedium(_cursor.getString(_cursorIndexOfAlbumImgMedium));
                _result.setAlbumImgLarge(_cursor.getString(_cursorIndexOfAlbumImgLarge));
                _result.setSongExtraId(_cursor.getString(_cursorIndexOfSongExtraId));
                _result.setMvId(_cursor.getString(_cursorIndexOfMvId));
                // The four flag or code columns, duration and playCount are read with getInt,
                // matching the int setters on the entity.
                _result.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
                _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
                _result.setIsVipSong(_cursor.getInt(_cursorIndexOfIsVipSong));
                _result.setTryPlayable(_cursor.getInt(_cursorIndexOfTryPlayable));
                _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _result.setTopicUrl(_cursor.getString(_cursorIndexOfTopicUrl));
                _result.setHighestQuality(_cursor.getString(_cursorIndexOfHighestQuality));
                _result.setSupportQuality(_cursor.getString(_cursorIndexOfSupportQuality));
                _result.setPlayCount(_cursor.getInt(_cursorIndexOfPlayCount));
                // opTime, the sizes, the try window bounds and playedTime are read with getLong,
                // matching the long values bound on insert.
                _result.setOpTime(_cursor.getLong(_cursorIndexOfOpTime));
                _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
                _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
                _result.setSongSize(_cursor.getLong(_cursorIndexOfSongSize));
                _result.setSongSizeHq(_cursor.getLong(_cursorIndexOfSongSizeHq));
                _result.setSongSizeSq(_cursor.getLong(_cursorIndexOfSongSizeSq));
                _result.setTryBegin(_cursor.getLong(_cursorIndexOfTryBegin));
                _result.setTryEnd(_cursor.getLong(_cursorIndexOfTryEnd));
                _result.setPlayedTime(_cursor.getLong(_cursorIndexOfPlayedTime));
                _result.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
            }
            // Returned before finally runs, but the entity is already fully populated, so closing
            // the cursor afterwards does not affect it.
            return _result;
        } finally {
            // Cursor first, then query: the query is returned to the shared pool only after
            // nothing reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows for one user whose songId is in the given list, in one query with one
     * placeholder per song.
     */
    @Override
    public List<RecentSongLocal> getBySongIds(String userId, List<String> songIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // The user filter is always placeholder 1; the song placeholders follow it, which is why
        // binding restarts at index 2 below.
        _stringBuilder.append(" FROM recentsonglocal WHERE userId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND songId IN (");
        // Calling size on a null list throws NullPointerException before any SQL is built. An
        // empty list produces `IN ()`, which SQLite accepts and which matches no row, so the
        // result is an empty list.
        final int _inputSize = songIds.size();
        // Appends one `?` per id, comma-separated. For ["a","b","c"] the clause becomes `songId IN
        // (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One placeholder for userId plus one per song. For three ids that is 4, and the pool
        // hands out a query sized for 4 arguments.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Song ids occupy positions 2 through songIds.size() + 1, in list order.
        _argIndex = 2;
        for (String _item : songIds) {
            // A null id is bound as NULL, which never equals any songId, so it adds a slot but
            // cannot match a row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // Advances once per item, so duplicate ids each get their own placeholder; a song
            // still comes back once per matching row, not once per duplicate.
            _argIndex++;
        }
        this.db.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread with the same cursor handling as getBySongId.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
            final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
            final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
            final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
            final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
            final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBegin");
            final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEnd");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            // Presizes the list to the row count so adding every row never grows it.
            final List<RecentSongLocal> _result = new ArrayList<RecentSongLocal>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and ends when it returns false; an empty cursor skips the loop.
            while (_cursor.moveToNext()) {
                final RecentSongLocal _item_1;
                _item_1 = new RecentSongLocal();
                _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                _item_1.setSongId(_cursor.getString(_cursorIndexOfSongId));
                _item_1.setSongName(_cursor.getString(_cursorIndexOfSongName));
                _item_1.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
                _item_1.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                _item_1.setSingerImg(_cursor.getString(_cursorIndexOfSingerImg));
                _item_1.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
                _item_1.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
                _item_1.setAlbumImg(_cursor.getString(_cursorIndexOfAlbumImg));
                _item_1.setAlbumImgMini(_cursor.getString(_cursorIndexOfAlbumImgMini));
                _item_1.setAlbumImgSmall(_cursor.getString(_cursorIndexOfAlbumImgSmall));
                _item_1.setAlbumImgMedium(_cursor.getString(_cursorIndexOfAlbumImgMedium));
                _item_1.setAlbumImgLarge(_cursor.getString(_cursorIndexOfAlbumImgLarge));
                _item_1.setSongExtraId(_cursor.getString(_cursorIndexOfSongExtraId));
                _item_1.setMvId(_cursor.getString(_cursorIndexOfMvId));
                _item_1.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
                _item_1.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
                _item_1.setIsVipSong(_cursor.getInt(_cursorIndexOfIsVipSong));
                _item_1.setTryPlayable(_cursor.getInt(_cursorIndexOfTryPlayable));
                _item_1.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                _item_1.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item_1.setTopicUrl(_cursor.getString(_cursorIndexOfTopicUrl));
                _item_1.setHighestQuality(_cursor.getString(_cursorIndexOfHighestQuality));
                _item_1.setSupportQuality(_cursor.getString(_cursorIndexOfSupportQuality));
                _item_1.setPlayCount(_cursor.getInt(_cursorIndexOfPlayCount));
                _item_1.setOpTime(_cursor.getLong(_cursorIndexOfOpTime));
                _item_1.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item_1.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
                _item_1.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
                _item_1.setSongSize(_cursor.getLong(_cursorIndexOfSongSize));
                _item_1.setSongSizeHq(_cursor.getLong(_cursorIndexOfSongSizeHq));
                _item_1.setSongSizeSq(_cursor.getLong(_cursorIndexOfSongSizeSq));
                _item_1.setTryBegin(_cursor.getLong(_cursorIndexOfTryBegin));
                _item_1.setTryEnd(_cursor.getLong(_cursorIndexOfTryEnd));
                _item_1.setPlayedTime(_cursor.getLong(_cursorIndexOfPlayedTime));
                _item_1.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
                // Rows are appended in cursor order; with no ORDER BY that order is not tied to
                // the order of songIds.
                _result.add(_item_1);
            }
            // Always non-null; no match gives an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a deferred query of the user's history, newest playedTime first, at most 1000 rows.
     * Nothing is read until the Maybe is subscribed.
     */
    @Override
    public Maybe<List<RecentSongLocal>> queryRecentByUser(String userId) {
        // With more than 1000 rows only the 1000 highest playedTime values are returned. Ties on
        // playedTime have no defined relative order.
        final String _sql = "SELECT * FROM recentsonglocal WHERE userId =? ORDER BY playedTime DESC LIMIT 1000";
        // The pooled query is taken and bound now, at call time, so the userId is fixed before any
        // subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null userId is bound as NULL and matches no row, so the Maybe then emits an empty
        // list.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // fromCallable runs call once per subscription on whatever thread the subscriber uses, so
        // subscribing twice runs the query twice with the same bound statement. An exception
        // inside call reaches the subscriber as onError.
        return Maybe.fromCallable(new Callable<List<RecentSongLocal>>() {
            // The pooled query is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<RecentSongLocal> call() {
                // The query runs inside the callable without the suspending-transaction check the
                // blocking methods make before querying.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
                    final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
                    final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
                    final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
                    final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
                    final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBegin");
                    final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEnd");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
                    // Presized from the row count, which is at most 1000 because of the LIMIT.
                    final List<RecentSongLocal> _result = new ArrayList<RecentSongLocal>(_cursor.getCount());
                    // Rows arrive already sorted by playedTime descending, so appending in cursor
                    // order keeps the newest first.
                    while (_cursor.moveToNext()) {
                        final RecentSongLocal _item;
                        _item = new RecentSongLocal();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setSongId(_cursor.getString(_cursorIndexOfSongId));
                        _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
                        _item.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
                        _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                        _item.setSingerImg(_cursor.getString(_cursorIndexOfSingerImg));
                        _item.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
                        _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
                        _item.setAlbumImg(_cursor.getString(_cursorIndexOfAlbumImg));
                        _item.setAlbumImgMini(_cursor.getString(_cursorIndexOfAlbumImgMini));
                        _item.setAlbumImgSmall(_cursor.getString(_cursorIndexOfAlbumImgSmall));
                        _item.setAlbumImgMedium(_cursor.getString(_cursorIndexOfAlbumImgMedium));
                        _item.setAlbumImgLarge(_cursor.getString(_cursorIndexOfAlbumImgLarge));
                        _item.setSongExtraId(_cursor.getString(_cursorIndexOfSongExtraId));
                        _item.setMvId(_cursor.getString(_cursorIndexOfMvId));
                        _item.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
                        _item.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
                        _item.setIsVipSong(_cursor.getInt(_cursorIndexOfIsVipSong));
                        _item.setTryPlayable(_cursor.getInt(_cursorIndexOfTryPlayable));
                        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _item.setTopicUrl(_cursor.getString(_cursorIndexOfTopicUrl));
                        _item.setHighestQuality(_cursor.getString(_cursorIndexOfHighestQuality));
                        _item.setSupportQuality(_cursor.getString(_cursorIndexOfSupportQuality));
                        _item.setPlayCount(_cursor.getInt(_cursorIndexOfPlayCount));
                        _item.setOpTime(_cursor.getLong(_cursorIndexOfOpTime));
                        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
                        _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
                        _item.setSongSize(_cursor.getLong(_cursorIndexOfSongSize));
                        _item.setSongSizeHq(_cursor.getLong(_cursorIndexOfSongSizeHq));
                        _item.setSongSizeSq(_cursor.getLong(_cursorIndexOfSongSizeSq));
                        _item.setTryBegin(_cursor.getLong(_cursorIndexOfTryBegin));
                        _item.setTryEnd(_cursor.getLong(_cursorIndexOfTryEnd));
                        _item.setPlayedTime(_cursor.getLong(_cursorIndexOfPlayedTime));
                        _item.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
                        _result.add(_item);
                    }
                    // The list is never null, so the Maybe always emits a success value, an empty
                    // list when there are no rows, and never completes without one.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the bound statement must outlive this call
                    // because a later subscription reuses it.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Like queryRecentByUser, but keeps only rows whose opTime is strictly greater than the given
     * value; results are still ordered by playedTime, not opTime.
     */
    @Override
    public Maybe<List<RecentSongLocal>> queryRecentSince(String userId, long opTime) {
        // The comparison is strict: with opTime 100, a row stored with opTime 100 is excluded and
        // one with 101 is included. Passing 0 keeps every row with a positive opTime.
        final String _sql = "SELECT * FROM recentsonglocal WHERE userId =? AND opTime > ? ORDER BY playedTime DESC LIMIT 1000";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // opTime is a primitive, so it needs no null branch and is always bound as an integer at
        // position 2.
        _statement.bindLong(2, opTime);
        // Same deferred pattern as queryRecentByUser: both arguments are fixed now, and each
        // subscription reruns the query with them.
        return Maybe.fromCallable(new Callable<List<RecentSongLocal>>() {
            // The pooled query is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<RecentSongLocal> call() {
                // Runs on the subscriber's thread at subscription time; like the other deferred
                // query, it makes no suspending-transaction check.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
                    final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
                    final int _cursorIndexOfOpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opTime");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
                    final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
                    final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
                    final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
                    final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
                    final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBegin");
                    final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEnd");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
                    // Presized from the row count, which the LIMIT keeps at or below 1000.
                    final List<RecentSongLocal> _result = new ArrayList<RecentSongLocal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSongLocal _item;
                        _item = new RecentSongLocal();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setSongId(_cursor.getString(_cursorIndexOfSongId));
                        _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
                        _item.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
                        _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                        _item.setSingerImg(_cursor.getString(_cursorIndexOfSingerImg));
                        _item.setAlbumId(_cursor.getString(_cursorIndexOfAlbumId));
                        _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
                        _item.setAlbumImg(_cursor.getString(_cursorIndexOfAlbumImg));
                        _item.setAlbumImgMini(_cursor.getString(_cursorIndexOfAlbumImgMini));
                        _item.setAlbumImgSmall(_cursor.getString(_cursorIndexOfAlbumImgSmall));
                        _item.setAlbumImgMedium(_cursor.getString(_cursorIndexOfAlbumImgMedium));
                        _item.setAlbumImgLarge(_cursor.getString(_cursorIndexOfAlbumImgLarge));
                        _item.setSongExtraId(_cursor.getString(_cursorIndexOfSongExtraId));
                        _item.setMvId(_cursor.getString(_cursorIndexOfMvId));
                        _item.setHasAccompany(_cursor.getInt(_cursorIndexOfHasAccompany));
                        _item.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
                        _item.setIsVipSong(_cursor.getInt(_cursorIndexOfIsVipSong));
                        _item.setTryPlayable(_cursor.getInt(_cursorIndexOfTryPlayable));
                        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _item.setTopicUrl(_cursor.getString(_cursorIndexOfTopicUrl));
                        _item.setHighestQuality(_cursor.getString(_cursorIndexOfHighestQuality));
                        _item.setSupportQuality(_cursor.getString(_cursorIndexOfSupportQuality));
                        _item.setPlayCount(_cursor.getInt(_cursorIndexOfPlayCount));
                        _item.setOpTime(_cursor.getLong(_cursorIndexOfOpTime));
                        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
                        _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
                        _item.setSongSize(_cursor.getLong(_cursorIndexOfSongSize));
                        _item.setSongSizeHq(_cursor.getLong(_cursorIndexOfSongSizeHq));
                        _item.setSongSizeSq(_cursor.getLong(_cursorIndexOfSongSizeSq));
                        _item.setTryBegin(_cursor.getLong(_cursorIndexOfTryBegin));
                        _item.setTryEnd(_cursor.getLong(_cursorIndexOfTryEnd));
                        _item.setPlayedTime(_cursor.getLong(_cursorIndexOfPlayedTime));
                        _item.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
                        _result.add(_item);
                    }
                    // Always a non-null list, possibly empty, so the Maybe emits success rather
                    // than completing empty.
                    return _result;
                } finally {
                    // Only the cursor is closed; the statement stays bound for any further
                    // subscription to the same Maybe.
                    _cursor.close();
                }
            }
        });
    }
}
