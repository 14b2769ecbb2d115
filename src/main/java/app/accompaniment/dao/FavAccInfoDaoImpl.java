/*
 * Stores and reads FavAccInfo rows in the `FavAccInfo` table through Room. Write methods identify
 * a row by its accId plus userId. Each write runs one prepared statement inside a transaction that
 * it opens and closes on __db. Each read binds its arguments into a pooled RoomSQLiteQuery and
 * runs it with DBUtil.query. It then copies the five string columns of each row into a new
 * FavAccInfo, and closes the cursor and releases the query in a finally block. The constructor
 * builds the statement adapters and the delete-all statement once, and the methods reuse them.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.FavAccInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every column is nullable text. A null Java field is written as SQL NULL and read back as null.
 */
public final class FavAccInfoDaoImpl implements FavAccDao {
  /**
   * The database whose transactions, statements and cursors all methods go through.
   */
  public final RoomDatabase __db;

  /**
   * Both replace and insert use this adapter, so both run INSERT OR REPLACE. A row that clashes on
   * a unique key is overwritten instead of raising a constraint error.
   */
  public final EntityInsertionAdapter<FavAccInfo> __insertAdapterOfFavAccInfo;

  /**
   * Binds only accId and userId, so the other three fields of the passed entity have no effect on
   * which row is deleted.
   */
  public final EntityDeletionOrUpdateAdapter<FavAccInfo> __deleteAdapterOfFavAccInfo;

  /**
   * The SET values for accId and userId come from the same entity as the WHERE values. Because of
   * that, this statement can change only playlistId, songId and songExtraId of the matched row.
   */
  public final EntityDeletionOrUpdateAdapter<FavAccInfo> __updateAdapterOfFavAccInfo;

  /**
   * Compiled once and then borrowed through acquire and released through release, so repeated
   * deleteAll calls do not rebuild the SQL.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavAccInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavAccInfo = new EntityInsertionAdapter<FavAccInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices used below: accId is 1 and songExtraId is 5.
        return "INSERT OR REPLACE INTO `FavAccInfo` (`accId`,`userId`,`playlistId`,`songId`,`songExtraId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavAccInfo entity) {
        // A null field takes the bindNull branch instead of bindString, and each of the five
        // fields follows the same pattern.
        if (entity.getAccId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAccId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaylistId());
        }
        if (entity.getSongId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSongId());
        }
        if (entity.getSongExtraId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSongExtraId());
        }
      }
    };
    this.__deleteAdapterOfFavAccInfo = new EntityDeletionOrUpdateAdapter<FavAccInfo>(__db) {
      @Override
      public String createQuery() {
        // SQL `=` never matches NULL. An entity whose accId or userId is null therefore deletes no
        // row at all.
        return "DELETE FROM `FavAccInfo` WHERE `accId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavAccInfo entity) {
        if (entity.getAccId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAccId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfFavAccInfo = new EntityDeletionOrUpdateAdapter<FavAccInfo>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: 1 to 5 are the new column values, and 6 and 7 repeat accId and
        // userId for the WHERE clause.
        return "UPDATE OR REPLACE `FavAccInfo` SET `accId` = ?,`userId` = ?,`playlistId` = ?,`songId` = ?,`songExtraId` = ? WHERE `accId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavAccInfo entity) {
        if (entity.getAccId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAccId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaylistId());
        }
        if (entity.getSongId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSongId());
        }
        if (entity.getSongExtraId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSongExtraId());
        }
        // Fills the WHERE placeholders from the entity's current accId and userId.
        if (entity.getAccId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAccId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rows of every user.
        final String _query = "DELETE FROM FavAccInfo";
        return _query;
      }
    };
  }

  /**
   * Runs the same INSERT OR REPLACE as insert, so the two methods behave the same.
   */
  @Override
  public void replace(final FavAccInfo favAccInfo) {
    // Room's guard against calling this blocking method while a coroutine-based transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
      // block rolls the write back.
      __insertAdapterOfFavAccInfo.insert(favAccInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the entity's accId and userId. The affected-row count from handle is
   * discarded, so a missing row is not reported.
   */
  @Override
  public void delete(final FavAccInfo favAccInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfFavAccInfo.handle(favAccInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Because the statement is INSERT OR REPLACE, inserting a row with a key that already exists
   * overwrites it instead of failing.
   */
  @Override
  public void insert(final FavAccInfo favAccInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfFavAccInfo.insert(favAccInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released only after
    // endTransaction, in the finally block, so the shared slot is freed even when the delete
    // throws.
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
   * Returns null when the table is empty. LIMIT 1 has no ORDER BY, so the query does not fix which
   * row is returned when there are several.
   */
  @Override
  public FavAccInfo getFirst() {
    final String _sql = "SELECT * FROM FavAccInfo LIMIT 1";
    // The second argument is the number of bind arguments the query expects, which is zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column
      // throws here instead of returning wrong data.
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
      final FavAccInfo _result;
      // moveToFirst returns false on an empty result, and the method then returns null instead of
      // an empty object.
      if(_cursor.moveToFirst()) {
        _result = new FavAccInfo();
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _result.setAccId(_tmpAccId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        _result.setPlaylistId(_tmpPlaylistId);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _result.setSongId(_tmpSongId);
        final String _tmpSongExtraId;
        _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
        _result.setSongExtraId(_tmpSongExtraId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on accId alone. If several users share one accId, only the first row the cursor yields
   * comes back. A null accId binds NULL, which never matches, so the result is null.
   */
  @Override
  public FavAccInfo getByAccId(final String accId) {
    final String _sql = "SELECT * FROM FavAccInfo WHERE accId = ?";
    // The pool hands out a query object sized for one argument. It must not be used after release
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
      final FavAccInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new FavAccInfo();
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _result.setAccId(_tmpAccId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        _result.setPlaylistId(_tmpPlaylistId);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _result.setSongId(_tmpSongId);
        final String _tmpSongExtraId;
        _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
        _result.setSongExtraId(_tmpSongExtraId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavAccInfo getByUserIdAndAccId(final String userId, final String accId) {
    // The extra space after WHERE has no effect on the query.
    final String _sql = "SELECT * FROM FavAccInfo WHERE  userId = ? and accId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The second placeholder is accId. The order here is userId then accId, which is the reverse
    // of the delete adapter's order.
    _argIndex = 2;
    if (accId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
      final FavAccInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new FavAccInfo();
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _result.setAccId(_tmpAccId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        _result.setPlaylistId(_tmpPlaylistId);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _result.setSongId(_tmpSongId);
        final String _tmpSongExtraId;
        _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
        _result.setSongExtraId(_tmpSongExtraId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, never null, when the user has no rows. A null userId always yields the
   * empty list, because NULL never equals a stored value.
   */
  @Override
  public List<FavAccInfo> getAllByUserId(final String userId) {
    final String _sql = "SELECT * FROM FavAccInfo WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
      // The list is presized to the cursor's row count. For example, three matching rows allocate
      // room for exactly three items.
      final List<FavAccInfo> _result = new ArrayList<FavAccInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // adds one new FavAccInfo per row.
      while(_cursor.moveToNext()) {
        final FavAccInfo _item;
        _item = new FavAccInfo();
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _item.setAccId(_tmpAccId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        _item.setPlaylistId(_tmpPlaylistId);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongExtraId;
        _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
        _item.setSongExtraId(_tmpSongExtraId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table across all users, in no order fixed by the query.
   */
  @Override
  public List<FavAccInfo> getAll() {
    final String _sql = "SELECT * FROM FavAccInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "songExtraId");
      // An empty table gives getCount() of zero, so the method returns an empty list.
      final List<FavAccInfo> _result = new ArrayList<FavAccInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavAccInfo _item;
        _item = new FavAccInfo();
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _item.setAccId(_tmpAccId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        _item.setPlaylistId(_tmpPlaylistId);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongExtraId;
        _tmpSongExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
        _item.setSongExtraId(_tmpSongExtraId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, including when mapping a row
      // fails part way.
      _cursor.close();
      _statement.release();
    }
  }
}
