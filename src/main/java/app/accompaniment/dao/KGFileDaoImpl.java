/*
 * Stores and reads KGFile rows in one SQLite table through Room, turning each object into 21
 * positional column values on write and back into a new KGFile per row on read. The constructor
 * builds an insert adapter, a delete adapter and five reusable statements over the shared
 * RoomDatabase. The update and bulk delete methods borrow one of those statements, bind their
 * arguments by position, run it inside a transaction and hand it back. Each read method borrows a
 * pooled query, resolves the column indices by name, copies matching rows into KGFile objects and
 * closes the cursor before returning. Two queries and one delete limit themselves to rows whose
 * fileType is 2.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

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
 * Implements KGFileDao over a single RoomDatabase. Every field is final and set once in the
 * constructor, so the adapters and statements live as long as this object and are reused by every
 * call instead of being rebuilt.
 */
public final class KGFileDaoImpl implements KGFileDao {
  /**
   * Database every method runs against. It supplies the transactions, the guard against blocking
   * calls and the compiled statements that the adapters and shared statements hold.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole KGFile with INSERT OR REPLACE. Only insert uses it.
   */
  public final EntityInsertionAdapter<KGFile> __insertionAdapterOfKGFile;

  /**
   * Deletes the one row whose fileKey equals the entity's fileKey. Only delete uses it.
   */
  public final EntityDeletionOrUpdateAdapter<KGFile> __deletionAdapterOfKGFile;

  /**
   * Reusable UPDATE that sets downloadState for one fileKey. updateDownloadState acquires and
   * releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadState;

  /**
   * Reusable UPDATE that sets downloadState and fileSize together for one fileKey.
   * updateDownloadStateAndFileSize uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStateAndSize;

  /**
   * Reusable UPDATE that rewrites extraData for one fileKey. updateExtraData uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateExtraData;

  /**
   * Unfiltered DELETE that empties the table. deleteAll uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * DELETE that is limited to fileType 2. The type is fixed in its SQL, so the statement takes no
   * bound argument. deleteTasks uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  /**
   * No database work happens here. Each createQuery string is compiled only when its statement is
   * first acquired, so building this object is cheap and does not touch the table.
   */
  public KGFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKGFile = new EntityInsertionAdapter<KGFile>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a primary key or
        // unique constraint replaces it instead of failing. The 21 placeholders are numbered by
        // their order in the column list, and bind below must follow that same order exactly.
        return "INSERT OR REPLACE INTO `KGFile` (`fileKey`,`fileType`,`filePath`,`fileUrl`,`fileSize`,`fileHash`,`storeState`,`songId`,`songName`,`singerImg`,`singerName`,`qualityType`,`duration`,`albumId`,`albumName`,`albumImg`,`queueType`,`taskAddTime`,`downloadState`,`classId`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KGFile value) {
        // fileKey is the lookup key for delete, findByFileKey and every update. A null one is
        // stored as NULL, and a later WHERE fileKey = ? lookup can never reach it, because = never
        // matches NULL.
        if (value.getFileKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileKey());
        }
        // fileType is widened to long. Its value decides whether the row is seen by the two task
        // queries and by deleteTasks, all of which select fileType 2.
        stmt.bindLong(2, value.getFileType());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUrl());
        }
        // fileSize goes to position 5. updateDownloadStateAndFileSize can later overwrite this
        // value on its own.
        stmt.bindLong(5, value.getFileSize());
        if (value.getFileHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileHash());
        }
        // storeState goes to position 7. No method in this class updates it separately, so
        // changing it takes a full insert of the object.
        stmt.bindLong(7, value.getStoreState());
        // songId goes to position 8. This is the column that getBySongId and getTasksBySongId
        // filter on.
        if (value.getSongId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSongName());
        }
        if (value.getSingerImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSingerImg());
        }
        if (value.getSingerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSingerName());
        }
        // qualityType and duration take positions 12 and 13, directly after singerName at 11.
        // Inserting a column earlier in the list would shift every index from there on.
        stmt.bindLong(12, value.getQualityType());
        stmt.bindLong(13, value.getDuration());
        if (value.getAlbumId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAlbumId());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAlbumName());
        }
        if (value.getAlbumImg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAlbumImg());
        }
        // queueType is a text column bound with bindString, unlike the numeric type fields
        // fileType and qualityType.
        if (value.getQueueType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQueueType());
        }
        // taskAddTime goes to position 18 and is the sort key of getTasksOrderedByAddTime.
        // downloadState at 19 can later change alone through the two download-state updates.
        // classId at 20 is written only here.
        stmt.bindLong(18, value.getTaskAddTime());
        stmt.bindLong(19, value.getDownloadState());
        stmt.bindLong(20, value.getClassId());
        // extraData is the last placeholder. getByFileTypeAndExtraData matches on it and
        // updateExtraData rewrites it. Storing null here leaves the row unreachable through the
        // extraData query, since = NULL never matches.
        if (value.getExtraData() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtraData());
        }
      }
    };
    this.__deletionAdapterOfKGFile = new EntityDeletionOrUpdateAdapter<KGFile>(__db) {
      @Override
      public String createQuery() {
        // Matches on fileKey alone, so the other field values of the passed KGFile play no part. A
        // KGFile whose key matches no row deletes nothing.
        return "DELETE FROM `KGFile` WHERE `fileKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KGFile value) {
        if (value.getFileKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileKey());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new state and placeholder 2 is the key, and updateDownloadState
        // binds them in that order. The lowercase table name still reaches KGFile because SQLite
        // table names are case-insensitive.
        final String _query = "UPDATE kgfile SET downloadState = ? WHERE fileKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStateAndSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns are set in one statement, so the state and the size change together or not
        // at all. The placeholders are state, size and key, in that order.
        final String _query = "UPDATE kgfile SET downloadState = ?, fileSize = ?   WHERE fileKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExtraData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces extraData only. Every other column of the row keeps its value.
        final String _query = "UPDATE kgfile SET extraData = ? WHERE fileKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the whole table whatever the fileType.
        final String _query = "DELETE FROM kgFile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose fileType is 2, which is the same subset the two task queries
        // read. Rows of any other type stay.
        final String _query = "DELETE FROM kgFile WHERE fileType=2";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid SQLite gives the written row, or -1 if nothing was inserted. Under REPLACE,
   * a clash deletes the old row and inserts a new one, so the returned id need not equal the
   * replaced row's id.
   */
  @Override
  public long insert(final KGFile file) {
    // Checked first, so a call from inside a suspending transaction fails before any statement is
    // touched.
    __db.assertNotSuspendingTransaction();
    // Because the insert sits inside a transaction, it joins any transaction the caller already
    // opened. It then commits or rolls back together with the caller's work.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfKGFile.insertAndReturnId(file);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the object's fileKey through the deletion adapter. The row count that handle
   * returns is dropped, so the caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final KGFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key through the adapter's bind and executes the DELETE inside the
      // transaction opened just above.
      __deletionAdapterOfKGFile.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets downloadState on the row with the given key. If no row has that key, the update changes
   * nothing and raises no error.
   */
  @Override
  public void updateDownloadState(final String fileKey, final int downloadState) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if another call is already
    // using it. It must be released in finally so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadState.acquire();
    int _argIndex = 1;
    // The state goes to placeholder 1 because SET comes before WHERE in the SQL.
    _stmt.bindLong(_argIndex, downloadState);
    _argIndex = 2;
    // A null key binds NULL, and WHERE fileKey = NULL matches no row, so the call changes nothing.
    if (fileKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileKey);
    }
    // Binding happens before the transaction begins, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction inside finally, so it goes back for reuse
      // even when execution throws.
      __preparedStmtOfUpdateDownloadState.release(_stmt);
    }
  }

  /**
   * For example, updateDownloadStateAndFileSize("k1", 3, 1048576) binds 3 to placeholder 1,
   * 1048576 to 2 and "k1" to 3. Both columns on row k1 then change in one statement.
   */
  @Override
  public void updateDownloadStateAndFileSize(final String fileKey, final int downloadState,
      final long size) {
    __db.assertNotSuspendingTransaction();
    // Borrowed from its own shared statement, separate from the one updateDownloadState uses,
    // because the SQL differs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStateAndSize.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadState);
    _argIndex = 2;
    // size is a long, so file sizes above the int range are kept whole.
    _stmt.bindLong(_argIndex, size);
    _argIndex = 3;
    if (fileKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileKey);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Each update returns the same statement object it acquired, so acquire and release must
      // stay paired in every path.
      __preparedStmtOfUpdateDownloadStateAndSize.release(_stmt);
    }
  }

  /**
   * Returns only fileType 2 rows, oldest taskAddTime first. For example, rows added at 300, 100
   * and 200 come back as 100, 200 and 300. Rows with equal taskAddTime have no defined order
   * between them.
   */
  @Override
  public List<KGFile> getTasksOrderedByAddTime() {
    final String _sql = "SELECT * FROM kgfile WHERE  fileType=2 ORDER BY taskAddTime ASC";
    // Takes a pooled query object sized for zero arguments, since the SQL has no placeholder. It
    // must be released in finally to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside any transaction and returns a cursor that has to be closed. No
    // cancellation signal is passed, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once before the loop instead of once per row.
      // getColumnIndexOrThrow throws if the result lacks a named column, so the table columns and
      // these names must stay in step.
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfStoreState = CursorUtil.getColumnIndexOrThrow(_cursor, "storeState");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queueType");
      final int _cursorIndexOfTaskAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAddTime");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      // The list capacity is the row count, so the list does not grow as rows are added. When no
      // row matches, an empty list is returned, never null.
      final List<KGFile> _result = new ArrayList<KGFile>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final KGFile _item;
        // A fresh KGFile is built for each row and filled through setters, so no state is shared
        // between the items in the list.
        _item = new KGFile();
        final String _tmpFileKey;
        // getString returns null for a NULL column, so nullable text fields come back as null and
        // not as an empty string.
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFileUrl(_tmpFileUrl);
        final long _tmpFileSize;
        // fileSize is read with getLong, matching the long it was bound with at insert.
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileHash;
        _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.setFileHash(_tmpFileHash);
        final int _tmpStoreState;
        // Int columns are read into primitives, so these fields can never be null on the returned
        // object.
        _tmpStoreState = _cursor.getInt(_cursorIndexOfStoreState);
        _item.setStoreState(_tmpStoreState);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final int _tmpQualityType;
        _tmpQualityType = _cursor.getInt(_cursorIndexOfQualityType);
        _item.setQualityType(_tmpQualityType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final long _tmpTaskAddTime;
        // This is the same long value the ORDER BY sorts on, so the list can be checked against
        // it.
        _tmpTaskAddTime = _cursor.getLong(_cursorIndexOfTaskAddTime);
        _item.setTaskAddTime(_tmpTaskAddTime);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpExtraData;
        _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        _item.setExtraData(_tmpExtraData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even if the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on both songId and fileType 2, so rows for the same song with another type are left
   * out, unlike getBySongId. There is no ORDER BY, so rows come in whatever order SQLite yields
   * them.
   */
  @Override
  public List<KGFile> getTasksBySongId(final String songId) {
    final String _sql = "SELECT * FROM kgfile WHERE songId = ? and fileType=2";
    // Sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null songId binds NULL, and songId = NULL is never true. The result is then an empty list,
    // not the rows whose songId is null.
    if (songId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This is the same name-to-index lookup used by the other reads. Renaming a column means
      // changing it in every query method and in the insert adapter.
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfStoreState = CursorUtil.getColumnIndexOrThrow(_cursor, "storeState");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queueType");
      final int _cursorIndexOfTaskAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAddTime");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final List<KGFile> _result = new ArrayList<KGFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KGFile _item;
        _item = new KGFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFileUrl(_tmpFileUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileHash;
        _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.setFileHash(_tmpFileHash);
        final int _tmpStoreState;
        _tmpStoreState = _cursor.getInt(_cursorIndexOfStoreState);
        _item.setStoreState(_tmpStoreState);
        final String _tmpSongId;
        // songId is read back from the column and not copied from the argument. For matched rows
        // the two are equal under SQLite's default case-sensitive text comparison.
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final int _tmpQualityType;
        _tmpQualityType = _cursor.getInt(_cursorIndexOfQualityType);
        _item.setQualityType(_tmpQualityType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final long _tmpTaskAddTime;
        _tmpTaskAddTime = _cursor.getLong(_cursorIndexOfTaskAddTime);
        _item.setTaskAddTime(_tmpTaskAddTime);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpExtraData;
        _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        _item.setExtraData(_tmpExtraData);
        // Rows are appended in cursor order, so the list keeps SQLite's row order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the KGFile for the key, or null when no row matches, so callers must check for null
   * before using the result.
   */
  @Override
  public KGFile findByFileKey(final String fileKey) {
    final String _sql = "SELECT * FROM kgfile WHERE fileKey = ?";
    // A single-argument pooled query for the key. Like the list queries, it goes back to the pool
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL and matches nothing, so the method returns null.
    if (fileKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfStoreState = CursorUtil.getColumnIndexOrThrow(_cursor, "storeState");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queueType");
      final int _cursorIndexOfTaskAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAddTime");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      // Declared final without a value, so each branch below must assign it exactly once.
      final KGFile _result;
      // moveToFirst reads only the first row. If several rows shared a key, the rest would be
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new KGFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _result.setFileKey(_tmpFileKey);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _result.setFileType(_tmpFileType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _result.setFileUrl(_tmpFileUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFileHash;
        _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.setFileHash(_tmpFileHash);
        final int _tmpStoreState;
        _tmpStoreState = _cursor.getInt(_cursorIndexOfStoreState);
        _result.setStoreState(_tmpStoreState);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _result.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _result.setSongName(_tmpSongName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _result.setSingerImg(_tmpSingerImg);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _result.setSingerName(_tmpSingerName);
        final int _tmpQualityType;
        _tmpQualityType = _cursor.getInt(_cursorIndexOfQualityType);
        _result.setQualityType(_tmpQualityType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _result.setAlbumImg(_tmpAlbumImg);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _result.setQueueType(_tmpQueueType);
        final long _tmpTaskAddTime;
        _tmpTaskAddTime = _cursor.getLong(_cursorIndexOfTaskAddTime);
        _result.setTaskAddTime(_tmpTaskAddTime);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.setDownloadState(_tmpDownloadState);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _result.setClassId(_tmpClassId);
        final String _tmpExtraData;
        _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        _result.setExtraData(_tmpExtraData);
      } else {
        // No matching row, so the result is null instead of an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup order matches the list queries: first the cursor, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Replaces extraData on the keyed row. Passing null stores SQL NULL, after which
   * getByFileTypeAndExtraData can no longer find the row by any value.
   */
  @Override
  public void updateExtraData(final String fileKey, final String extraData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExtraData.acquire();
    int _argIndex = 1;
    // extraData is placeholder 1 because it comes first in the SET clause. The key is placeholder
    // 2.
    if (extraData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extraData);
    }
    _argIndex = 2;
    // A null key makes the update match no row, the same as in the other updates.
    if (fileKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileKey);
    }
    __db.beginTransaction();
    try {
      // If no row has the key, the statement runs without error and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExtraData.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction. Because the SQL has no WHERE clause, every row goes
   * regardless of type.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No argument is bound, because the statement is fixed.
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
   * Removes only rows with fileType 2, the same set getTasksOrderedByAddTime returns. For example,
   * a table with rows of types 1, 2, 2 and 3 keeps the rows of type 1 and 3.
   */
  @Override
  public void deleteTasks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is not used, so an empty match ends the same way as a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  /**
   * Reads every row with no filter and no order. The whole table is loaded into memory at once.
   */
  @Override
  public List<KGFile> getAll() {
    final String _sql = "SELECT * FROM kgfile";
    // Takes a pooled query with zero arguments, like the ordered task query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfStoreState = CursorUtil.getColumnIndexOrThrow(_cursor, "storeState");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queueType");
      final int _cursorIndexOfTaskAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAddTime");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      // On an empty table this is an empty list with capacity 0.
      final List<KGFile> _result = new ArrayList<KGFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KGFile _item;
        _item = new KGFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFileUrl(_tmpFileUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileHash;
        _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.setFileHash(_tmpFileHash);
        final int _tmpStoreState;
        _tmpStoreState = _cursor.getInt(_cursorIndexOfStoreState);
        _item.setStoreState(_tmpStoreState);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final int _tmpQualityType;
        _tmpQualityType = _cursor.getInt(_cursorIndexOfQualityType);
        _item.setQualityType(_tmpQualityType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final long _tmpTaskAddTime;
        _tmpTaskAddTime = _cursor.getLong(_cursorIndexOfTaskAddTime);
        _item.setTaskAddTime(_tmpTaskAddTime);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpExtraData;
        _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        _item.setExtraData(_tmpExtraData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Generalises the fileType filter. getByFileType(2) returns the same rows as
   * getTasksOrderedByAddTime, but in no set order.
   */
  @Override
  public List<KGFile> getByFileType(final int fileType) {
    final String _sql = "SELECT * FROM kgfile WHERE fileType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fileType is a primitive int, so it needs no null branch and is bound directly as a long.
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfStoreState = CursorUtil.getColumnIndexOrThrow(_cursor, "storeState");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queueType");
      final int _cursorIndexOfTaskAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAddTime");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      // A fileType that no row has yields an empty list.
      final List<KGFile> _result = new ArrayList<KGFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KGFile _item;
        _item = new KGFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFileUrl(_tmpFileUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileHash;
        _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.setFileHash(_tmpFileHash);
        final int _tmpStoreState;
        _tmpStoreState = _cursor.getInt(_cursorIndexOfStoreState);
        _item.setStoreState(_tmpStoreState);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final int _tmpQualityType;
        _tmpQualityType = _cursor.getInt(_cursorIndexOfQualityType);
        _item.setQualityType(_tmpQualityType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final long _tmpTaskAddTime;
        _tmpTaskAddTime = _cursor.getLong(_cursorIndexOfTaskAddTime);
        _item.setTaskAddTime(_tmpTaskAddTime);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpExtraData;
        _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        _item.setExtraData(_tmpExtraData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of every fileType for the song, unlike getTasksBySongId, which keeps only type 2.
   */
  @Override
  public List<KGFile> getBySongId(final String songId) {
    final String _sql = "SELECT * FROM kgfile WHERE songId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getTasksBySongId, a null songId returns an empty list because = NULL never matches.
    if (songId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfStoreState = CursorUtil.getColumnIndexOrThrow(_cursor, "storeState");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queueType");
      final int _cursorIndexOfTaskAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAddTime");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final List<KGFile> _result = new ArrayList<KGFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KGFile _item;
        _item = new KGFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFileUrl(_tmpFileUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileHash;
        _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.setFileHash(_tmpFileHash);
        final int _tmpStoreState;
        _tmpStoreState = _cursor.getInt(_cursorIndexOfStoreState);
        _item.setStoreState(_tmpStoreState);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final int _tmpQualityType;
        _tmpQualityType = _cursor.getInt(_cursorIndexOfQualityType);
        _item.setQualityType(_tmpQualityType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final long _tmpTaskAddTime;
        _tmpTaskAddTime = _cursor.getLong(_cursorIndexOfTaskAddTime);
        _item.setTaskAddTime(_tmpTaskAddTime);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpExtraData;
        _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        _item.setExtraData(_tmpExtraData);
        _result.add(_item);
      }
      // The list can mix rows of any type that share the song id. Callers must check fileType
      // themselves if they need one kind.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both conditions must hold. For example, fileType 2 with extraData "x" returns only the type-2
   * rows whose extraData equals "x" exactly, under SQLite's default case-sensitive text
   * comparison.
   */
  @Override
  public List<KGFile> getByFileTypeAndExtraData(final int fileType, final String extraData) {
    final String _sql = "SELECT * FROM kgfile WHERE fileType = ? and extraData = ?";
    // Two arguments: fileType at placeholder 1 and extraData at placeholder 2, in the order they
    // appear in WHERE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    // A null extraData matches no row, since extraData = NULL is never true. Rows whose extraData
    // is NULL therefore cannot be fetched through this method.
    if (extraData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extraData);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfStoreState = CursorUtil.getColumnIndexOrThrow(_cursor, "storeState");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfQualityType = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImg");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queueType");
      final int _cursorIndexOfTaskAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAddTime");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final List<KGFile> _result = new ArrayList<KGFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KGFile _item;
        _item = new KGFile();
        final String _tmpFileKey;
        _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
        _item.setFileKey(_tmpFileKey);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFileUrl(_tmpFileUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileHash;
        _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.setFileHash(_tmpFileHash);
        final int _tmpStoreState;
        _tmpStoreState = _cursor.getInt(_cursorIndexOfStoreState);
        _item.setStoreState(_tmpStoreState);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSingerImg;
        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
        _item.setSingerImg(_tmpSingerImg);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        _item.setSingerName(_tmpSingerName);
        final int _tmpQualityType;
        _tmpQualityType = _cursor.getInt(_cursorIndexOfQualityType);
        _item.setQualityType(_tmpQualityType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpAlbumId;
        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final String _tmpAlbumImg;
        _tmpAlbumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        _item.setAlbumImg(_tmpAlbumImg);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final long _tmpTaskAddTime;
        _tmpTaskAddTime = _cursor.getLong(_cursorIndexOfTaskAddTime);
        _item.setTaskAddTime(_tmpTaskAddTime);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpExtraData;
        _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        _item.setExtraData(_tmpExtraData);
        _result.add(_item);
      }
      // An empty list means either no row has this fileType or none of its rows carries this
      // extraData. The result does not tell these two cases apart.
      return _result;
    } finally {
      // Closing here releases the cursor's resources even if a setter threw partway through a row.
      _cursor.close();
      _statement.release();
    }
  }
}
