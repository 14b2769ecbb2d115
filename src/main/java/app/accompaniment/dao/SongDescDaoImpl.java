/*
 * Stores SongDescInfo objects in one SQLite table through Room and reads them back, with 37
 * columns written by fixed placeholder position and read by column name. The constructor builds
 * five reusable statement holders on the shared RoomDatabase. Each of the five write methods runs
 * one statement inside its own transaction, which is marked successful only if that statement
 * returns without throwing. Each of the four read methods acquires a pooled query, runs it through
 * DBUtil, resolves the column indexes by name, and copies rows into new SongDescInfo objects. It
 * then closes the cursor and releases the query in finally.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.SongDescInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no row data of its own, only the database and the statement holders set once in the
 * constructor. The text of each SQL statement is fixed, so the rows a call touches depend only on
 * the bound arguments.
 */
public final class SongDescDaoImpl implements SongDescDao {
  /**
   * Database that every statement and transaction here runs against. Every adapter and shared
   * statement below is constructed on it, so they share its connection and its transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole SongDescInfo with INSERT OR REPLACE. An insert that hits a uniqueness conflict
   * therefore replaces the conflicting row instead of failing.
   */
  public final EntityInsertionAdapter<SongDescInfo> __insertionAdapterOfSongDescInfo;

  /**
   * Deletes by the songId of the given object alone. None of the object's other 36 values decides
   * which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<SongDescInfo> __deletionAdapterOfSongDescInfo;

  /**
   * Rewrites all 37 columns of the row whose songId equals the object's songId. It never adds a
   * row.
   */
  public final EntityDeletionOrUpdateAdapter<SongDescInfo> __updateAdapterOfSongDescInfo;

  /**
   * Reused statement that changes only playableCode for one songId and leaves the row's other
   * columns as they are.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePlayableCode;

  /**
   * Reused statement that empties the whole table with a DELETE that has no WHERE clause.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders; no SQL runs here. Each holder supplies its query text
   * through createQuery, and that text is compiled when a method first acquires the statement.
   */
  public SongDescDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter acquires its shared statement, calls bind with the given object,
    // executes the insert, and then releases the statement.
    this.__insertionAdapterOfSongDescInfo = new EntityInsertionAdapter<SongDescInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 37 placeholders must stay in the same order as the bind indexes
        // below: 1 is songId, 12 to 18 are the seven size columns, 24 to 26 are the three flags,
        // and 37 is songSupportQuality. A column added to this list also needs a bind call at the
        // matching index; otherwise values shift into the wrong columns.
        return "INSERT OR REPLACE INTO `SongDescInfo` (`songId`,`songName`,`singerName`,`tryUrl`,`songUrl`,`songUrlHq`,`songUrlSq`,`songUrlPq`,`songUrlVq`,`songUrlMq`,`songUrlDolbySq`,`songSize`,`songSizeHq`,`songSizeSq`,`songSizePq`,`songSizeVq`,`songSizeMq`,`songSizeDolbySq`,`duration`,`playableCode`,`trySize`,`tryBeginPos`,`tryEndPos`,`tryPlayable`,`isVipUser`,`isVipSong`,`singerId`,`singerImg`,`albumId`,`albumName`,`albumImg`,`albumImgMini`,`albumImgSmall`,`albumImgMedium`,`albumImgLarge`,`mvId`,`songSupportQuality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongDescInfo value) {
        // songId goes to placeholder 1. A null id is stored as NULL, and no later songId = ? query
        // can match it, because in SQL a comparison with NULL is never true.
        if (value.getSongId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSongName());
        }
        if (value.getSingerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSingerName());
        }
        if (value.getTryUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTryUrl());
        }
        // Placeholders 5 to 11 take the seven URL strings, from songUrl through the last URL
        // column at 11, in the same order as the column list.
        if (value.getSongUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSongUrl());
        }
        if (value.getSongUrlHq() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSongUrlHq());
        }
        if (value.getSongUrlSq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSongUrlSq());
        }
        if (value.getSongUrlPq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSongUrlPq());
        }
        if (value.getSongUrlVq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSongUrlVq());
        }
        if (value.getSongUrlMq() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSongUrlMq());
        }
        if (value.getSongUrlDolbySq() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSongUrlDolbySq());
        }
        // Placeholders 12 to 23 are numbers bound with bindLong. They are stored as SQLite
        // integers and are never NULL, because the getters' results are bound without a null
        // check.
        stmt.bindLong(12, value.getSongSize());
        stmt.bindLong(13, value.getSongSizeHq());
        stmt.bindLong(14, value.getSongSizeSq());
        stmt.bindLong(15, value.getSongSizePq());
        stmt.bindLong(16, value.getSongSizeVq());
        stmt.bindLong(17, value.getSongSizeMq());
        stmt.bindLong(18, value.getSongSizeDolbySq());
        stmt.bindLong(19, value.getDuration());
        // playableCode at 20 is the same column that updatePlayableCode later changes on its own,
        // without rewriting the rest of the row.
        stmt.bindLong(20, value.getPlayableCode());
        stmt.bindLong(21, value.getTrySize());
        stmt.bindLong(22, value.getTryBeginPos());
        stmt.bindLong(23, value.getTryEndPos());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. For
        // example, an object whose isTryPlayable() is true writes 1 at placeholder 24, and the
        // read methods turn any nonzero value back into true.
        final int _tmp = value.isTryPlayable() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final int _tmp_1 = value.isVipUser() ? 1 : 0;
        stmt.bindLong(25, _tmp_1);
        // isVipSong at 26 follows isVipUser at 25. Swapping these two indexes would silently
        // exchange the flags on every stored row.
        final int _tmp_2 = value.isVipSong() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        // Placeholders 27 to 37 hold the remaining text fields: singer, album, the album image
        // columns, mvId and songSupportQuality. Each one is stored as NULL when its getter returns
        // null.
        if (value.getSingerId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSingerId());
        }
        if (value.getSingerImg() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSingerImg());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAlbumId());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAlbumName());
        }
        if (value.getAlbumImg() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAlbumImg());
        }
        if (value.getAlbumImgMini() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAlbumImgMini());
        }
        if (value.getAlbumImgSmall() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAlbumImgSmall());
        }
        if (value.getAlbumImgMedium() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAlbumImgMedium());
        }
        if (value.getAlbumImgLarge() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAlbumImgLarge());
        }
        if (value.getMvId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMvId());
        }
        if (value.getSongSupportQuality() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSongSupportQuality());
        }
      }
    };
    // The deletion adapter binds one value and runs its DELETE through handle. The count of
    // removed rows that handle produces is not passed on by delete.
    this.__deletionAdapterOfSongDescInfo = new EntityDeletionOrUpdateAdapter<SongDescInfo>(__db) {
      @Override
      public String createQuery() {
        // Only songId identifies the row. Deleting an object whose songId is null, or whose id is
        // not stored, matches no row and leaves the table unchanged.
        return "DELETE FROM `SongDescInfo` WHERE `songId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongDescInfo value) {
        if (value.getSongId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongId());
        }
      }
    };
    // The update adapter binds 38 values and runs its UPDATE through handle, so placeholders 1 to
    // 37 carry the new values and 38 carries the key.
    this.__updateAdapterOfSongDescInfo = new EntityDeletionOrUpdateAdapter<SongDescInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list follows the insert's column order exactly, and the key at placeholder 38
        // comes last. With OR REPLACE, if the new values collide with another row's uniqueness
        // constraint, SQLite removes that other row rather than failing the update.
        return "UPDATE OR REPLACE `SongDescInfo` SET `songId` = ?,`songName` = ?,`singerName` = ?,`tryUrl` = ?,`songUrl` = ?,`songUrlHq` = ?,`songUrlSq` = ?,`songUrlPq` = ?,`songUrlVq` = ?,`songUrlMq` = ?,`songUrlDolbySq` = ?,`songSize` = ?,`songSizeHq` = ?,`songSizeSq` = ?,`songSizePq` = ?,`songSizeVq` = ?,`songSizeMq` = ?,`songSizeDolbySq` = ?,`duration` = ?,`playableCode` = ?,`trySize` = ?,`tryBeginPos` = ?,`tryEndPos` = ?,`tryPlayable` = ?,`isVipUser` = ?,`isVipSong` = ?,`singerId` = ?,`singerImg` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMini` = ?,`albumImgSmall` = ?,`albumImgMedium` = ?,`albumImgLarge` = ?,`mvId` = ?,`songSupportQuality` = ? WHERE `songId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongDescInfo value) {
        // songId is written at 1 and matched at 38 from the same getter, so this update can never
        // move a row to a new songId; it only rewrites the row that already carries the object's
        // id. For an object with songId "a", the statement becomes SET songId = 'a', ... WHERE
        // songId = 'a'.
        if (value.getSongId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSongName());
        }
        if (value.getSingerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSingerName());
        }
        if (value.getTryUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTryUrl());
        }
        if (value.getSongUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSongUrl());
        }
        if (value.getSongUrlHq() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSongUrlHq());
        }
        if (value.getSongUrlSq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSongUrlSq());
        }
        if (value.getSongUrlPq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSongUrlPq());
        }
        if (value.getSongUrlVq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSongUrlVq());
        }
        if (value.getSongUrlMq() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSongUrlMq());
        }
        if (value.getSongUrlDolbySq() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSongUrlDolbySq());
        }
        stmt.bindLong(12, value.getSongSize());
        stmt.bindLong(13, value.getSongSizeHq());
        stmt.bindLong(14, value.getSongSizeSq());
        stmt.bindLong(15, value.getSongSizePq());
        stmt.bindLong(16, value.getSongSizeVq());
        stmt.bindLong(17, value.getSongSizeMq());
        stmt.bindLong(18, value.getSongSizeDolbySq());
        stmt.bindLong(19, value.getDuration());
        stmt.bindLong(20, value.getPlayableCode());
        stmt.bindLong(21, value.getTrySize());
        stmt.bindLong(22, value.getTryBeginPos());
        stmt.bindLong(23, value.getTryEndPos());
        // Flags are encoded as 1 or 0, the same as in the insertion adapter, so rows written by
        // insert and by update compare alike in getBySongIdAndVip.
        final int _tmp = value.isTryPlayable() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final int _tmp_1 = value.isVipUser() ? 1 : 0;
        stmt.bindLong(25, _tmp_1);
        final int _tmp_2 = value.isVipSong() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        if (value.getSingerId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSingerId());
        }
        if (value.getSingerImg() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSingerImg());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAlbumId());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAlbumName());
        }
        if (value.getAlbumImg() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAlbumImg());
        }
        if (value.getAlbumImgMini() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAlbumImgMini());
        }
        if (value.getAlbumImgSmall() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAlbumImgSmall());
        }
        if (value.getAlbumImgMedium() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAlbumImgMedium());
        }
        if (value.getAlbumImgLarge() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAlbumImgLarge());
        }
        if (value.getMvId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMvId());
        }
        if (value.getSongSupportQuality() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSongSupportQuality());
        }
        // Binds the WHERE `songId` = ? argument
        if (value.getSongId() == null) {
          // The WHERE key reuses the id written at placeholder 1, so the matched row is the one
          // the object names. A null id matches no row and the update changes nothing.
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSongId());
        }
      }
    };
    // Built once here and shared by every call to updatePlayableCode, which acquires it and
    // releases it around each use.
    this.__preparedStmtOfUpdatePlayableCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name refers to the same table as `SongDescInfo` in the adapters,
        // because SQLite compares table and column names without regard to case.
        final String _query = "UPDATE songdescinfo SET playableCode = ? WHERE songId = ? ";
        return _query;
      }
    };
    // Shared statement for deleteAll. It takes no arguments, so each use only acquires, executes
    // and releases it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row goes. executeUpdateDelete reports how many rows were
        // removed, and deleteAll does not keep that count.
        final String _query = "DELETE FROM songdescinfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SongDescInfo songDescInfo) {
    // Throws before any work when this blocking call is made from a coroutine context taken from a
    // suspending transaction rather than from inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSongDescInfo.insert(songDescInfo);
      // Marks success only after the insert returned. endTransaction in finally then commits; it
      // also runs when the insert throws, so the transaction is never left open.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SongDescInfo songDescInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSongDescInfo.handle(songDescInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SongDescInfo songDescInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSongDescInfo.handle(songDescInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayableCode(final long playableCode, final String songId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free, or compiles a fresh one
    // when another caller holds it. Each caller therefore binds its own arguments without
    // overwriting another caller's.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayableCode.acquire();
    int _argIndex = 1;
    // Argument positions follow the query text: playableCode at 1 and songId at 2.
    _stmt.bindLong(_argIndex, playableCode);
    _argIndex = 2;
    // bindString does not take null, so a null songId is bound as NULL. The resulting songId =
    // NULL comparison never matches any row.
    if (songId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songId);
    }
    // Binding happens before the transaction starts. Only the execution is inside the transaction,
    // and it is rolled back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the cached statement is returned for
      // reuse even when execution throws. Without it the holder would stay marked in use, and
      // every later call would compile a new statement.
      __preparedStmtOfUpdatePlayableCode.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire and release pairing as updatePlayableCode, with no arguments to bind.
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

  @Override
  public List<SongDescInfo> getAll() {
    final String _sql = "SELECT * FROM songdescinfo";
    // Takes a query object from a shared pool, sized here for zero arguments. The release in
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the SELECT without copying the cursor (false) and without a cancellation
    // signal (null). The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if a named column is missing from the result, so a table
      // lacking any of these 37 columns fails here instead of reading wrong data.
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfIsVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      // The list is sized up front to the cursor's row count, so it does not need to grow while it
      // fills.
      final List<SongDescInfo> _result = new ArrayList<SongDescInfo>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row exactly once and
      // ends at once on an empty result.
      while(_cursor.moveToNext()) {
        final SongDescInfo _item;
        _item = new SongDescInfo();
        final String _tmpSongId;
        // getString returns null for a NULL cell, so a text field that bind stored as NULL comes
        // back as null on the object.
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        _item.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        _item.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        _item.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        _item.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        _item.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        _item.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        _item.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        _item.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final int _tmpSongSize;
        // Numeric columns are read with getInt and passed to the int setters. A NULL cell reads as
        // 0.
        _tmpSongSize = _cursor.getInt(_cursorIndexOfSongSize);
        _item.setSongSize(_tmpSongSize);
        final int _tmpSongSizeHq;
        _tmpSongSizeHq = _cursor.getInt(_cursorIndexOfSongSizeHq);
        _item.setSongSizeHq(_tmpSongSizeHq);
        final int _tmpSongSizeSq;
        _tmpSongSizeSq = _cursor.getInt(_cursorIndexOfSongSizeSq);
        _item.setSongSizeSq(_tmpSongSizeSq);
        final int _tmpSongSizePq;
        _tmpSongSizePq = _cursor.getInt(_cursorIndexOfSongSizePq);
        _item.setSongSizePq(_tmpSongSizePq);
        final int _tmpSongSizeVq;
        _tmpSongSizeVq = _cursor.getInt(_cursorIndexOfSongSizeVq);
        _item.setSongSizeVq(_tmpSongSizeVq);
        final int _tmpSongSizeMq;
        _tmpSongSizeMq = _cursor.getInt(_cursorIndexOfSongSizeMq);
        _item.setSongSizeMq(_tmpSongSizeMq);
        final int _tmpSongSizeDolbySq;
        _tmpSongSizeDolbySq = _cursor.getInt(_cursorIndexOfSongSizeDolbySq);
        _item.setSongSizeDolbySq(_tmpSongSizeDolbySq);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpPlayableCode;
        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
        _item.setPlayableCode(_tmpPlayableCode);
        final int _tmpTrySize;
        _tmpTrySize = _cursor.getInt(_cursorIndexOfTrySize);
        _item.setTrySize(_tmpTrySize);
        final int _tmpTryBeginPos;
        _tmpTryBeginPos = _cursor.getInt(_cursorIndexOfTryBeginPos);
        _item.setTryBeginPos(_tmpTryBeginPos);
        final int _tmpTryEndPos;
        _tmpTryEndPos = _cursor.getInt(_cursorIndexOfTryEndPos);
        _item.setTryEndPos(_tmpTryEndPos);
        final boolean _tmpTryPlayable;
        final int _tmp;
        // Each flag is decoded from an integer: 0 becomes false and any other value becomes true.
        // The 1 written by bind comes back as true, and a NULL cell reads as 0, so it comes back
        // as false.
        _tmp = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = (_tmp != 0);
        _item.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpIsVipUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVipUser);
        _tmpIsVipUser = (_tmp_1 != 0);
        // setVipUser and setVipSong are the setters for the isVipUser and isVipSong columns. Their
        // names drop the "is" prefix that the column names carry.
        _item.setVipUser(_tmpIsVipUser);
        final boolean _tmpIsVipSong;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipSong);
        _tmpIsVipSong = (_tmp_2 != 0);
        _item.setVipSong(_tmpIsVipSong);
        final String _tmpSingerId;
        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        _item.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        _item.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        _item.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        _item.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        _item.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        _item.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        _item.setSongSupportQuality(_tmpSongSupportQuality);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when a column lookup or a setter
      // throws, so neither the cursor nor the pooled query is left behind.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SongDescInfo getBySongId(final String songId) {
    final String _sql = "SELECT * FROM songdescinfo WHERE songId = ?";
    // The pooled query is sized for exactly one argument, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (songId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songId);
    }
    // The transaction-context check comes after binding but before the query runs, so a call from
    // the wrong context fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-to-index lookup as getAll; a column missing from the table throws here,
      // before any row is read.
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfIsVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      // _result is final and assigned on each branch exactly once, so the method returns either a
      // fully filled object or null.
      final SongDescInfo _result;
      // moveToFirst returns false only when the result is empty, and that is the only path on
      // which this method returns null.
      if (_cursor.moveToFirst()) {
        _result = new SongDescInfo();
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _result.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _result.setSongName(_tmpSongName);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _result.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        _result.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        _result.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        _result.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        _result.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        _result.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        _result.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        _result.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        _result.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final int _tmpSongSize;
        // Each size, duration and position column is decoded the same way as in getAll: read with
        // getInt, with a NULL cell coming back as 0.
        _tmpSongSize = _cursor.getInt(_cursorIndexOfSongSize);
        _result.setSongSize(_tmpSongSize);
        final int _tmpSongSizeHq;
        _tmpSongSizeHq = _cursor.getInt(_cursorIndexOfSongSizeHq);
        _result.setSongSizeHq(_tmpSongSizeHq);
        final int _tmpSongSizeSq;
        _tmpSongSizeSq = _cursor.getInt(_cursorIndexOfSongSizeSq);
        _result.setSongSizeSq(_tmpSongSizeSq);
        final int _tmpSongSizePq;
        _tmpSongSizePq = _cursor.getInt(_cursorIndexOfSongSizePq);
        _result.setSongSizePq(_tmpSongSizePq);
        final int _tmpSongSizeVq;
        _tmpSongSizeVq = _cursor.getInt(_cursorIndexOfSongSizeVq);
        _result.setSongSizeVq(_tmpSongSizeVq);
        final int _tmpSongSizeMq;
        _tmpSongSizeMq = _cursor.getInt(_cursorIndexOfSongSizeMq);
        _result.setSongSizeMq(_tmpSongSizeMq);
        final int _tmpSongSizeDolbySq;
        _tmpSongSizeDolbySq = _cursor.getInt(_cursorIndexOfSongSizeDolbySq);
        _result.setSongSizeDolbySq(_tmpSongSizeDolbySq);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpPlayableCode;
        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
        _result.setPlayableCode(_tmpPlayableCode);
        final int _tmpTrySize;
        _tmpTrySize = _cursor.getInt(_cursorIndexOfTrySize);
        _result.setTrySize(_tmpTrySize);
        final int _tmpTryBeginPos;
        _tmpTryBeginPos = _cursor.getInt(_cursorIndexOfTryBeginPos);
        _result.setTryBeginPos(_tmpTryBeginPos);
        final int _tmpTryEndPos;
        _tmpTryEndPos = _cursor.getInt(_cursorIndexOfTryEndPos);
        _result.setTryEndPos(_tmpTryEndPos);
        final boolean _tmpTryPlayable;
        final int _tmp;
        // Flags are decoded as in getAll: a nonzero value becomes true, and 0 or NULL becomes
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = (_tmp != 0);
        _result.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpIsVipUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVipUser);
        _tmpIsVipUser = (_tmp_1 != 0);
        _result.setVipUser(_tmpIsVipUser);
        final boolean _tmpIsVipSong;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipSong);
        _tmpIsVipSong = (_tmp_2 != 0);
        _result.setVipSong(_tmpIsVipSong);
        final String _tmpSingerId;
        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        _result.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _result.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _result.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        _result.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        _result.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        _result.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        _result.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        _result.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        _result.setSongSupportQuality(_tmpSongSupportQuality);
      } else {
        // When no row matches, the caller gets null rather than an empty object and must check for
        // it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The same cleanup as getAll: the cursor is closed and the pooled query returned to the pool
      // on every path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SongDescInfo getFirst() {
    final String _sql = "SELECT * FROM songdescinfo LIMIT 1";
    // The query has no placeholders, so the pooled query is acquired with zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfIsVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      final SongDescInfo _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst either lands on that row or
      // reports an empty table.
      if (_cursor.moveToFirst()) {
        _result = new SongDescInfo();
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _result.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _result.setSongName(_tmpSongName);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _result.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        _result.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        _result.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        _result.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        _result.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        _result.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        _result.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        _result.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        _result.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final int _tmpSongSize;
        _tmpSongSize = _cursor.getInt(_cursorIndexOfSongSize);
        _result.setSongSize(_tmpSongSize);
        final int _tmpSongSizeHq;
        _tmpSongSizeHq = _cursor.getInt(_cursorIndexOfSongSizeHq);
        _result.setSongSizeHq(_tmpSongSizeHq);
        final int _tmpSongSizeSq;
        _tmpSongSizeSq = _cursor.getInt(_cursorIndexOfSongSizeSq);
        _result.setSongSizeSq(_tmpSongSizeSq);
        final int _tmpSongSizePq;
        _tmpSongSizePq = _cursor.getInt(_cursorIndexOfSongSizePq);
        _result.setSongSizePq(_tmpSongSizePq);
        final int _tmpSongSizeVq;
        _tmpSongSizeVq = _cursor.getInt(_cursorIndexOfSongSizeVq);
        _result.setSongSizeVq(_tmpSongSizeVq);
        final int _tmpSongSizeMq;
        _tmpSongSizeMq = _cursor.getInt(_cursorIndexOfSongSizeMq);
        _result.setSongSizeMq(_tmpSongSizeMq);
        final int _tmpSongSizeDolbySq;
        _tmpSongSizeDolbySq = _cursor.getInt(_cursorIndexOfSongSizeDolbySq);
        _result.setSongSizeDolbySq(_tmpSongSizeDolbySq);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpPlayableCode;
        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
        _result.setPlayableCode(_tmpPlayableCode);
        final int _tmpTrySize;
        _tmpTrySize = _cursor.getInt(_cursorIndexOfTrySize);
        _result.setTrySize(_tmpTrySize);
        final int _tmpTryBeginPos;
        _tmpTryBeginPos = _cursor.getInt(_cursorIndexOfTryBeginPos);
        _result.setTryBeginPos(_tmpTryBeginPos);
        final int _tmpTryEndPos;
        _tmpTryEndPos = _cursor.getInt(_cursorIndexOfTryEndPos);
        _result.setTryEndPos(_tmpTryEndPos);
        final boolean _tmpTryPlayable;
        final int _tmp;
        // Flag decoding matches the other readers, so a row returned here and the same row
        // returned by getBySongId carry equal flag values.
        _tmp = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = (_tmp != 0);
        _result.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpIsVipUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVipUser);
        _tmpIsVipUser = (_tmp_1 != 0);
        _result.setVipUser(_tmpIsVipUser);
        final boolean _tmpIsVipSong;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipSong);
        _tmpIsVipSong = (_tmp_2 != 0);
        _result.setVipSong(_tmpIsVipSong);
        final String _tmpSingerId;
        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        _result.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _result.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _result.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        _result.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        _result.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        _result.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        _result.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        _result.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        _result.setSongSupportQuality(_tmpSongSupportQuality);
      } else {
        // An empty table is the only case that reaches this branch, because LIMIT 1 leaves any
        // nonempty table with one row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SongDescInfo getBySongIdAndVip(final String songId, final boolean isVipUser) {
    final String _sql = "SELECT * FROM songdescinfo WHERE songId = ? and isVipUser = ?";
    // Two arguments, in the order they appear in the SQL: songId at 1 and the flag at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (songId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songId);
    }
    _argIndex = 2;
    // The boolean becomes 1 or 0 to match what bind stored in isVipUser. A row written with the
    // flag true therefore compares equal only when true is passed here.
    final int _tmp = isVipUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfTryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tryUrl");
      final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
      final int _cursorIndexOfSongUrlHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlHq");
      final int _cursorIndexOfSongUrlSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlSq");
      final int _cursorIndexOfSongUrlPq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlPq");
      final int _cursorIndexOfSongUrlVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlVq");
      final int _cursorIndexOfSongUrlMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlMq");
      final int _cursorIndexOfSongUrlDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrlDolbySq");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "songSize");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeHq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeSq");
      final int _cursorIndexOfSongSizePq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizePq");
      final int _cursorIndexOfSongSizeVq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeVq");
      final int _cursorIndexOfSongSizeMq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeMq");
      final int _cursorIndexOfSongSizeDolbySq = CursorUtil.getColumnIndexOrThrow(_cursor, "songSizeDolbySq");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfTrySize = CursorUtil.getColumnIndexOrThrow(_cursor, "trySize");
      final int _cursorIndexOfTryBeginPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryBeginPos");
      final int _cursorIndexOfTryEndPos = CursorUtil.getColumnIndexOrThrow(_cursor, "tryEndPos");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tryPlayable");
      final int _cursorIndexOfIsVipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipUser");
      final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipSong");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgSmall");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgMedium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImgLarge");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mvId");
      final int _cursorIndexOfSongSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "songSupportQuality");
      final SongDescInfo _result;
      // A null songId never matches, whatever the flag, so that call takes the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new SongDescInfo();
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _result.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _result.setSongName(_tmpSongName);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _result.setSingerName(_tmpSingerName);
        final String _tmpTryUrl;
        _tmpTryUrl = _cursor.getString(_cursorIndexOfTryUrl);
        _result.setTryUrl(_tmpTryUrl);
        final String _tmpSongUrl;
        _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
        _result.setSongUrl(_tmpSongUrl);
        final String _tmpSongUrlHq;
        _tmpSongUrlHq = _cursor.getString(_cursorIndexOfSongUrlHq);
        _result.setSongUrlHq(_tmpSongUrlHq);
        final String _tmpSongUrlSq;
        _tmpSongUrlSq = _cursor.getString(_cursorIndexOfSongUrlSq);
        _result.setSongUrlSq(_tmpSongUrlSq);
        final String _tmpSongUrlPq;
        _tmpSongUrlPq = _cursor.getString(_cursorIndexOfSongUrlPq);
        _result.setSongUrlPq(_tmpSongUrlPq);
        final String _tmpSongUrlVq;
        _tmpSongUrlVq = _cursor.getString(_cursorIndexOfSongUrlVq);
        _result.setSongUrlVq(_tmpSongUrlVq);
        final String _tmpSongUrlMq;
        _tmpSongUrlMq = _cursor.getString(_cursorIndexOfSongUrlMq);
        _result.setSongUrlMq(_tmpSongUrlMq);
        final String _tmpSongUrlDolbySq;
        _tmpSongUrlDolbySq = _cursor.getString(_cursorIndexOfSongUrlDolbySq);
        _result.setSongUrlDolbySq(_tmpSongUrlDolbySq);
        final int _tmpSongSize;
        _tmpSongSize = _cursor.getInt(_cursorIndexOfSongSize);
        _result.setSongSize(_tmpSongSize);
        final int _tmpSongSizeHq;
        _tmpSongSizeHq = _cursor.getInt(_cursorIndexOfSongSizeHq);
        _result.setSongSizeHq(_tmpSongSizeHq);
        final int _tmpSongSizeSq;
        _tmpSongSizeSq = _cursor.getInt(_cursorIndexOfSongSizeSq);
        _result.setSongSizeSq(_tmpSongSizeSq);
        final int _tmpSongSizePq;
        _tmpSongSizePq = _cursor.getInt(_cursorIndexOfSongSizePq);
        _result.setSongSizePq(_tmpSongSizePq);
        final int _tmpSongSizeVq;
        _tmpSongSizeVq = _cursor.getInt(_cursorIndexOfSongSizeVq);
        _result.setSongSizeVq(_tmpSongSizeVq);
        final int _tmpSongSizeMq;
        _tmpSongSizeMq = _cursor.getInt(_cursorIndexOfSongSizeMq);
        _result.setSongSizeMq(_tmpSongSizeMq);
        final int _tmpSongSizeDolbySq;
        _tmpSongSizeDolbySq = _cursor.getInt(_cursorIndexOfSongSizeDolbySq);
        _result.setSongSizeDolbySq(_tmpSongSizeDolbySq);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpPlayableCode;
        _tmpPlayableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
        _result.setPlayableCode(_tmpPlayableCode);
        final int _tmpTrySize;
        _tmpTrySize = _cursor.getInt(_cursorIndexOfTrySize);
        _result.setTrySize(_tmpTrySize);
        final int _tmpTryBeginPos;
        _tmpTryBeginPos = _cursor.getInt(_cursorIndexOfTryBeginPos);
        _result.setTryBeginPos(_tmpTryBeginPos);
        final int _tmpTryEndPos;
        _tmpTryEndPos = _cursor.getInt(_cursorIndexOfTryEndPos);
        _result.setTryEndPos(_tmpTryEndPos);
        final boolean _tmpTryPlayable;
        // The temporaries here start at _tmp_1 because _tmp already holds the bound flag. Decoding
        // is the same as in the other readers.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTryPlayable);
        _tmpTryPlayable = (_tmp_1 != 0);
        _result.setTryPlayable(_tmpTryPlayable);
        final boolean _tmpIsVipUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipUser);
        // This reads back the isVipUser value that the WHERE clause just matched, so on this path
        // it always equals the isVipUser argument.
        _tmpIsVipUser = (_tmp_2 != 0);
        _result.setVipUser(_tmpIsVipUser);
        final boolean _tmpIsVipSong;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVipSong);
        _tmpIsVipSong = (_tmp_3 != 0);
        _result.setVipSong(_tmpIsVipSong);
        final String _tmpSingerId;
        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        _result.setSingerId(_tmpSingerId);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _result.setSingerImg(_tmpSingerImg);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _result.setAlbumImg(_tmpAlbumImg);
        final String _tmpAlbumImgMini;
        _tmpAlbumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        _result.setAlbumImgMini(_tmpAlbumImgMini);
        final String _tmpAlbumImgSmall;
        _tmpAlbumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        _result.setAlbumImgSmall(_tmpAlbumImgSmall);
        final String _tmpAlbumImgMedium;
        _tmpAlbumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        _result.setAlbumImgMedium(_tmpAlbumImgMedium);
        final String _tmpAlbumImgLarge;
        _tmpAlbumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        _result.setAlbumImgLarge(_tmpAlbumImgLarge);
        final String _tmpMvId;
        _tmpMvId = _cursor.getString(_cursorIndexOfMvId);
        _result.setMvId(_tmpMvId);
        final String _tmpSongSupportQuality;
        _tmpSongSupportQuality = _cursor.getString(_cursorIndexOfSongSupportQuality);
        _result.setSongSupportQuality(_tmpSongSupportQuality);
      } else {
        // Null means that no row has both this songId and this flag. A row with the same songId
        // but the other flag value can still exist.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, so the cursor and the two-argument pooled query are released
      // even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
