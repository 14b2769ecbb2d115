/*
 * Backs KGCacheFileDao with statements on a RoomDatabase, one row per file keyed by fileKey and
 * holding its path, size and access time. Each write runs in its own transaction. The UPDATE and
 * DELETE statements are compiled into shared holders that are acquired and released around each
 * call. Each read maps cursor rows into new KGCacheFile objects, returning null for a missing key
 * and an empty list when no rows match.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class KGCacheFileDaoImpl implements KGCacheFileDao {
  /**
   * Every adapter and shared statement below runs against this database.
   */
  public final RoomDatabase __db;

  /**
   * fileSize and accessTime are bound directly with bindLong with no null branch, unlike the two
   * string columns.
   */
  public final EntityInsertionAdapter<KGCacheFile> __insertAdapterOfKGCacheFile;

  /**
   * Deletes by fileKey alone; the entity's path, size and time play no part.
   */
  public final EntityDeletionOrUpdateAdapter<KGCacheFile> __deleteAdapterOfKGCacheFile;

  /**
   * The placeholders are accessTime first and fileKey second, the reverse of the updateAccessTime
   * parameter order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAccessTime;

  /**
   * The placeholders are fileSize first and fileKey second, the reverse of the updateFileSize
   * parameter order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KGCacheFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfKGCacheFile = new EntityInsertionAdapter<KGCacheFile>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind positions: fileKey 1, filePath 2, fileSize
        // 3, accessTime 4.
        return "INSERT OR REPLACE INTO `KGCacheFile` (`fileKey`,`filePath`,`fileSize`,`accessTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KGCacheFile entity) {
        if (entity.getFileKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFileKey());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFilePath());
        }
        statement.bindLong(3, entity.getFileSize());
        statement.bindLong(4, entity.getAccessTime());
      }
    };
    this.__deleteAdapterOfKGCacheFile = new EntityDeletionOrUpdateAdapter<KGCacheFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KGCacheFile` WHERE `fileKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KGCacheFile entity) {
        if (entity.getFileKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFileKey());
        }
      }
    };
    this.__preparedStmtOfUpdateAccessTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE kgcachefile SET accessTime = ? WHERE fileKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE kgcachefile SET fileSize = ? WHERE fileKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kgcachefile";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the row just written; when REPLACE removed an older row with the
   * same fileKey, the id belongs to the new row.
   */
  @Override
  public long insert(final KGCacheFile cacheFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfKGCacheFile.insertAndReturnId(cacheFile);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally, so endTransaction commits because
      // success was already marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KGCacheFile cacheFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE; a fileKey with no stored row simply deletes nothing.
      __deleteAdapterOfKGCacheFile.handle(cacheFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds in SQL order rather than parameter order, so updateAccessTime("k", 500) binds 500 at
   * index 1 and "k" at index 2 and runs SET accessTime = 500 WHERE fileKey = 'k'.
   */
  @Override
  public void updateAccessTime(final String fileKey, final long accessTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccessTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accessTime);
    _argIndex = 2;
    // A null fileKey binds NULL, which the equality test never matches, so no row changes.
    if (fileKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction in finally, so the shared holder is freed
      // on every exit path, including a throw.
      __preparedStmtOfUpdateAccessTime.release(_stmt);
    }
  }

  /**
   * Follows the same flow as updateAccessTime, with fileSize at index 1 and fileKey at index 2; a
   * key that has no row updates nothing and raises no error.
   */
  @Override
  public void updateFileSize(final String fileKey, final long fileSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSize.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileSize);
    _argIndex = 2;
    if (fileKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileSize.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction through the shared statement, which is returned in
   * finally.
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
   * Returns the row for this key, or null when there is none; a null key never matches.
   */
  @Override
  public KGCacheFile findByFileKey(final String fileKey) {
    final String _sql = "SELECT * FROM kgcachefile WHERE fileKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before mapping; a missing column throws before any
      // value is read.
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
      final KGCacheFile _result;
      if(_cursor.moveToFirst()) {
        _result = new KGCacheFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _result.setFileKey(_tmpFileKey);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpAccessTime;
        _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
        _result.setAccessTime(_tmpAccessTime);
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
   * With access times 30, 10 and 20 stored, the list comes back as 10, 20, 30; rows with equal
   * times have no defined order among themselves.
   */
  @Override
  public List<KGCacheFile> getAllOrderedByAccessTime() {
    final String _sql = "SELECT * FROM kgcachefile ORDER BY accessTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<KGCacheFile> _result = new ArrayList<KGCacheFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KGCacheFile _item;
        _item = new KGCacheFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpAccessTime;
        _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
        _item.setAccessTime(_tmpAccessTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same mapping as getAllOrderedByAccessTime but has no ORDER BY, so SQLite decides the
   * row order.
   */
  @Override
  public List<KGCacheFile> getAll() {
    final String _sql = "SELECT * FROM kgcachefile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
      final List<KGCacheFile> _result = new ArrayList<KGCacheFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KGCacheFile _item;
        _item = new KGCacheFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpAccessTime;
        _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
        _item.setAccessTime(_tmpAccessTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
