package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;

import java.util.ArrayList;
import java.util.List;

import qs.s3.v0;
import qs.s3.x0;
import qs.s3.y;
import qs.s3.z;
import qs.v3.b_2;
import qs.v3.c;
import qs.y3.j;

/**
 * Data access for the kgcachefile table. Delete and both single-column updates select the row by
 * fileKey.
 */
public final class KGCacheFileDaoImpl implements KGCacheFileDao {
  public final RoomDatabase __db;

  public final z<KGCacheFile> __insertAdapterOfKGCacheFile;

  public final y<KGCacheFile> __deleteAdapterOfKGCacheFile;

  public final x0 __preparedStmtOfUpdateAccessTime;

  public final x0 __preparedStmtOfUpdateFileSize;

  public final x0 __preparedStmtOfDeleteAll;

  public KGCacheFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfKGCacheFile = new z<KGCacheFile>(__db) {
      @Override
      public String d() {
        // OR REPLACE makes inserting an existing fileKey overwrite the whole row, fileSize and
        // accessTime included.
        return "INSERT OR REPLACE INTO `KGCacheFile` (`fileKey`,`filePath`,`fileSize`,`accessTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(j statement, KGCacheFile entity) {
        if (entity.getFileKey() == null) {
          statement.A0(1);
        } else {
          statement.e(1, entity.getFileKey());
        }
        if (entity.getFilePath() == null) {
          statement.A0(2);
        } else {
          statement.e(2, entity.getFilePath());
        }
        statement.N(3, entity.getFileSize());
        statement.N(4, entity.getAccessTime());
      }
    };
    this.__deleteAdapterOfKGCacheFile = new y<KGCacheFile>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `KGCacheFile` WHERE `fileKey` = ?";
      }

      @Override
      public void g(j statement, KGCacheFile entity) {
        if (entity.getFileKey() == null) {
          statement.A0(1);
        } else {
          statement.e(1, entity.getFileKey());
        }
      }
    };
    this.__preparedStmtOfUpdateAccessTime = new x0(__db) {
      @Override
      public String d() {
        // This text names the table in lower case, while the insert uses `KGCacheFile`. SQLite
        // table names are case-insensitive, so both reach the same table.
        final String _query = "UPDATE kgcachefile SET accessTime = ? WHERE fileKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileSize = new x0(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE kgcachefile SET fileSize = ? WHERE fileKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM kgcachefile";
        return _query;
      }
    };
  }

  @Override
  public long insert(final KGCacheFile cacheFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is returned only after the transaction is marked successful. If the insert
      // throws, nothing is returned and the write is rolled back.
      final long _result = __insertAdapterOfKGCacheFile.k(cacheFile);
      __db.setTransactionSuccessful();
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
      __deleteAdapterOfKGCacheFile.h(cacheFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccessTime(final String fileKey, final long accessTime) {
    __db.assertNotSuspendingTransaction();
    final j _stmt = __preparedStmtOfUpdateAccessTime.a();
    int _argIndex = 1;
    // Position 1 is accessTime and position 2 is fileKey, following the SQL text rather than the
    // method's argument order. Swapping them would match the wrong row or none.
    _stmt.N(_argIndex, accessTime);
    _argIndex = 2;
    if (fileKey == null) {
      _stmt.A0(_argIndex);
    } else {
      _stmt.e(_argIndex, fileKey);
    }
    __db.beginTransaction();
    try {
      _stmt.u();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is passed back after endTransaction, also when execution throws.
      __preparedStmtOfUpdateAccessTime.f(_stmt);
    }
  }

  @Override
  public void updateFileSize(final String fileKey, final long fileSize) {
    __db.assertNotSuspendingTransaction();
    final j _stmt = __preparedStmtOfUpdateFileSize.a();
    int _argIndex = 1;
    // As in updateAccessTime, the value goes first and fileKey second, matching the SQL text.
    _stmt.N(_argIndex, fileSize);
    _argIndex = 2;
    if (fileKey == null) {
      _stmt.A0(_argIndex);
    } else {
      _stmt.e(_argIndex, fileKey);
    }
    __db.beginTransaction();
    try {
      _stmt.u();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileSize.f(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final j _stmt = __preparedStmtOfDeleteAll.a();
    __db.beginTransaction();
    try {
      _stmt.u();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public KGCacheFile findByFileKey(final String fileKey) {
    final String _sql = "SELECT * FROM kgcachefile WHERE fileKey = ?";
    final v0 _statement = v0.V(_sql, 1);
    int _argIndex = 1;
    if (fileKey == null) {
      _statement.A0(_argIndex);
    } else {
      _statement.e(_argIndex, fileKey);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is released in finally. This returns null when no row has this fileKey.
    final Cursor _cursor = c.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = b_2.e(_cursor, "fileKey");
      final int _cursorIndexOfFilePath = b_2.e(_cursor, "filePath");
      final int _cursorIndexOfFileSize = b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfAccessTime = b_2.e(_cursor, "accessTime");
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
      _statement.h1();
    }
  }

  @Override
  public List<KGCacheFile> getAllOrderedByAccessTime() {
    // Ascending order puts the smallest accessTime first. Rows with equal accessTime come back in
    // no fixed order.
    final String _sql = "SELECT * FROM kgcachefile ORDER BY accessTime ASC";
    final v0 _statement = v0.V(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = b_2.e(_cursor, "fileKey");
      final int _cursorIndexOfFilePath = b_2.e(_cursor, "filePath");
      final int _cursorIndexOfFileSize = b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfAccessTime = b_2.e(_cursor, "accessTime");
      // No rows gives an empty list, never null.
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
      _statement.h1();
    }
  }

  @Override
  public List<KGCacheFile> getAll() {
    final String _sql = "SELECT * FROM kgcachefile";
    final v0 _statement = v0.V(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = b_2.e(_cursor, "fileKey");
      final int _cursorIndexOfFilePath = b_2.e(_cursor, "filePath");
      final int _cursorIndexOfFileSize = b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfAccessTime = b_2.e(_cursor, "accessTime");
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
      _statement.h1();
    }
  }
}
