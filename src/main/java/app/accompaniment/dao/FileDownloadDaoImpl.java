/*
 * Stores and reads file download records in an SQLite table through a RoomDatabase. The
 * constructor builds one insertion adapter, one deletion adapter and five reusable SQL statements
 * against the same database. Every write method first checks that the thread is not in a
 * suspending transaction, then runs one of these inside its own transaction. The update methods
 * change only selected columns of the row whose fileId matches, binding arguments in placeholder
 * order. The three read methods run SELECT * queries and copy each cursor column into a fresh
 * KGFileDownloadInfo, so nothing is cached between calls.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFileDownloadInfo;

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
 * Every public method calls assertNotSuspendingTransaction before touching the database. The write
 * methods do it first; the reads do it after acquiring their query object but before opening the
 * cursor.
 */
public final class FileDownloadDaoImpl implements KGFileDownloadInfoDao {
    /**
     * The database every adapter and statement below is bound to; all transactions in this class
     * begin and end on it.
     */
    public final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE used by insert(); its bind() fills all eleven columns from the
     * entity.
     */
    public final EntityInsertionAdapter<KGFileDownloadInfo> __insertionAdapterOfKGFileDownloadInfo;

    /**
     * Deletes by fileId only, so the other fields of the passed entity play no part.
     */
    public final EntityDeletionOrUpdateAdapter<KGFileDownloadInfo> __deletionAdapterOfKGFileDownloadInfo;

    /**
     * Each SharedSQLiteStatement field wraps one fixed UPDATE or DELETE. A method acquires the
     * compiled statement, binds it, executes it, and releases it in a finally block so the next
     * call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStateAndTempPath;

    public final SharedSQLiteStatement __preparedStmtOfUpdateTempPath;

    public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadSizeAndFileSize;

    public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadUrlAndFileSize;

    /**
     * Has no placeholders, so deleteAll() executes it without binding anything.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only the database reference is kept; each adapter gets its SQL from its createQuery() and
     * its values from bind() or from the calling method.
     */
    public FileDownloadDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKGFileDownloadInfo = new EntityInsertionAdapter<KGFileDownloadInfo>(__db) {
            @Override
            public String createQuery() {
                // The eleven placeholders follow the column list in order, and bind() below must
                // use the same order. When the new row clashes with an existing row on a key,
                // SQLite's OR REPLACE deletes the old row and writes this one instead of failing.
                return "INSERT OR REPLACE INTO `KGFileDownloadInfo` (`fileId`,`tempPath`,`targetPath`,`downloadUrl`,`fileHash`,`musicHash`,`fileKey`,`fileSize`,`downloadSize`,`downloadState`,`addTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KGFileDownloadInfo entity) {
                // fileId is a primitive and is bound directly as a long. Each String column below
                // is checked for null first, because bindString does not accept null and NULL has
                // to be bound explicitly.
                statement.bindLong(1, entity.getFileId());
                if (entity.getTempPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTempPath());
                }
                if (entity.getTargetPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTargetPath());
                }
                if (entity.getDownloadUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDownloadUrl());
                }
                if (entity.getFileHash() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFileHash());
                }
                if (entity.getMusicHash() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMusicHash());
                }
                if (entity.getFileKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFileKey());
                }
                // The numeric fields have no null case; downloadState is an int and is widened to
                // long when bound.
                statement.bindLong(8, entity.getFileSize());
                statement.bindLong(9, entity.getDownloadSize());
                statement.bindLong(10, entity.getDownloadState());
                statement.bindLong(11, entity.getAddTime());
            }
        };
        this.__deletionAdapterOfKGFileDownloadInfo = new EntityDeletionOrUpdateAdapter<KGFileDownloadInfo>(__db) {
            @Override
            public String createQuery() {
                // Matches on fileId alone, so deleting an entity whose other fields are stale
                // still removes the stored row with that id.
                return "DELETE FROM `KGFileDownloadInfo` WHERE `fileId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KGFileDownloadInfo entity) {
                statement.bindLong(1, entity.getFileId());
            }
        };
        this.__preparedStmtOfUpdateDownloadStateAndTempPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so lowercase kgfiledownloadinfo names
                // the same table as the backquoted KGFileDownloadInfo used by the adapters.
                final String _query = "UPDATE kgfiledownloadinfo SET downloadState = ?, tempPath = ? WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTempPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE kgfiledownloadinfo SET tempPath = ? WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadSizeAndFileSize = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is downloadSize, fileSize, fileId, and
                // updateDownloadSizeAndFileSize binds its arguments in that order rather than in
                // parameter order.
                final String _query = "UPDATE kgfiledownloadinfo SET downloadSize = ?, fileSize= ? WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadUrlAndFileSize = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is downloadUrl, fileSize, fileId.
                final String _query = "UPDATE kgfiledownloadinfo SET downloadUrl = ?, fileSize = ?  WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM kgfiledownloadinfo";
                return _query;
            }
        };
    }

    /**
     * Returns the row id that insertAndReturnId reports for the written row.
     */
    @Override
    public long insert(final KGFileDownloadInfo info) {
        __db.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful is reached. An exception from
        // the insert skips that call, and endTransaction in the finally block then rolls the write
        // back.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfKGFileDownloadInfo.insertAndReturnId(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the rows whose fileId equals info's fileId. If none match, the call completes
     * without error and nothing changes.
     */
    @Override
    public void delete(final KGFileDownloadInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() returns how many rows were deleted, but the count is dropped here.
            __deletionAdapterOfKGFileDownloadInfo.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets downloadState and tempPath together in one statement, so the two change as one write.
     * For example, updateDownloadStateAndTempPath(42, 3, null) binds ?1 = 3, ?2 = NULL, ?3 = 42,
     * clearing tempPath of row 42. A fileId with no row updates nothing and reports nothing.
     */
    @Override
    public void updateDownloadStateAndTempPath(final long fileId, final int state, final String tempPath) {
        __db.assertNotSuspendingTransaction();
        // The shared compiled statement is checked out here and returned in the finally block
        // below, whether or not the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStateAndTempPath.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        // A null tempPath is written as SQL NULL, clearing the stored path.
        if (tempPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tempPath);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, fileId);
        // Binding happens before the transaction starts; only the execution is wrapped in it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs after endTransaction and inside finally, so an exception does not leave
            // the statement checked out for later calls.
            __preparedStmtOfUpdateDownloadStateAndTempPath.release(_stmt);
        }
    }

    /**
     * Changes only tempPath of the matching row; passing null stores NULL.
     */
    @Override
    public void updateTempPath(final long fileId, final String tempPath) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempPath.acquire();
        int _argIndex = 1;
        if (tempPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tempPath);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fileId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTempPath.release(_stmt);
        }
    }

    /**
     * Example: updateDownloadSizeAndFileSize(7, 512, 2048) binds ?1 = 512, ?2 = 2048, ?3 = 7, so
     * row 7 ends with downloadSize 512 and fileSize 2048. The values are not checked against each
     * other, so a downloadSize above fileSize is stored as given.
     */
    @Override
    public void updateDownloadSizeAndFileSize(final long fileId, final long downloadSize,
            final long fileSize) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadSizeAndFileSize.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, downloadSize);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fileSize);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, fileId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadSizeAndFileSize.release(_stmt);
        }
    }

    /**
     * Replaces downloadUrl and fileSize of the matching row in one statement; a null downloadUrl
     * is stored as SQL NULL.
     */
    @Override
    public void updateDownloadUrlAndFileSize(final long fileId, final String downloadUrl,
            final long fileSize) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadUrlAndFileSize.acquire();
        int _argIndex = 1;
        if (downloadUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, downloadUrl);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fileSize);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, fileId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadUrlAndFileSize.release(_stmt);
        }
    }

    /**
     * Empties the whole table in one transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reads every row with no ordering clause, so the list follows whatever order SQLite returns.
     * An empty table yields an empty list, not null.
     */
    @Override
    public List<KGFileDownloadInfo> getAll() {
        final String _sql = "SELECT * FROM kgfiledownloadinfo";
        // Takes a pooled query object sized for zero bind arguments. It must be released only
        // after the cursor is closed, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. Each lookup throws if
            // SELECT * does not return that column, so the table must carry all eleven fields read
            // here.
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
            final int _cursorIndexOfTargetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPath");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
            final int _cursorIndexOfMusicHash = CursorUtil.getColumnIndexOrThrow(_cursor, "musicHash");
            final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            // getCount presizes the list to the row count, so it holds exactly one entity per row
            // without growing.
            final List<KGFileDownloadInfo> _result = new ArrayList<KGFileDownloadInfo>(_cursor.getCount());
            // Each row becomes a new entity filled column by column through its setters.
            while (_cursor.moveToNext()) {
                final KGFileDownloadInfo _item;
                _item = new KGFileDownloadInfo();
                final long _tmpFileId;
                _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
                _item.setFileId(_tmpFileId);
                final String _tmpTempPath;
                _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
                _item.setTempPath(_tmpTempPath);
                final String _tmpTargetPath;
                _tmpTargetPath = _cursor.getString(_cursorIndexOfTargetPath);
                _item.setTargetPath(_tmpTargetPath);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpFileHash;
                _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
                _item.setFileHash(_tmpFileHash);
                final String _tmpMusicHash;
                _tmpMusicHash = _cursor.getString(_cursorIndexOfMusicHash);
                _item.setMusicHash(_tmpMusicHash);
                final String _tmpFileKey;
                _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
                _item.setFileKey(_tmpFileKey);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                _item.setDownloadSize(_tmpDownloadSize);
                final int _tmpDownloadState;
                // downloadState is read with getInt because the entity field is an int, matching
                // how it was bound.
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item.setDownloadState(_tmpDownloadState);
                final long _tmpAddTime;
                _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                _item.setAddTime(_tmpAddTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both run even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a row by fileId and returns null when there is none. If several rows matched, only
     * the first the cursor returns would be mapped.
     */
    @Override
    public KGFileDownloadInfo findByFileId(final long fileId) {
        final String _sql = "SELECT * FROM kgfiledownloadinfo WHERE fileId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
            final int _cursorIndexOfTargetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPath");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
            final int _cursorIndexOfMusicHash = CursorUtil.getColumnIndexOrThrow(_cursor, "musicHash");
            final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final KGFileDownloadInfo _result;
            // moveToFirst returns false when no row has this fileId, which leads to the null
            // result below.
            if(_cursor.moveToFirst()) {
                _result = new KGFileDownloadInfo();
                final long _tmpFileId;
                _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
                _result.setFileId(_tmpFileId);
                final String _tmpTempPath;
                _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
                _result.setTempPath(_tmpTempPath);
                final String _tmpTargetPath;
                _tmpTargetPath = _cursor.getString(_cursorIndexOfTargetPath);
                _result.setTargetPath(_tmpTargetPath);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _result.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpFileHash;
                _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
                _result.setFileHash(_tmpFileHash);
                final String _tmpMusicHash;
                _tmpMusicHash = _cursor.getString(_cursorIndexOfMusicHash);
                _result.setMusicHash(_tmpMusicHash);
                final String _tmpFileKey;
                _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
                _result.setFileKey(_tmpFileKey);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _result.setFileSize(_tmpFileSize);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                _result.setDownloadSize(_tmpDownloadSize);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _result.setDownloadState(_tmpDownloadState);
                final long _tmpAddTime;
                _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                _result.setAddTime(_tmpAddTime);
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
     * Same mapping as findByFileId but filtered on fileKey. When more than one row shares a key,
     * only the first one returned is used.
     */
    @Override
    public KGFileDownloadInfo findByFileKey(final String fileKey) {
        final String _sql = "SELECT * FROM kgfiledownloadinfo WHERE fileKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null fileKey is bound as NULL. Because fileKey = NULL is never true in SQL,
        // findByFileKey(null) finds nothing and returns null, even if some rows store a NULL
        // fileKey.
        if (fileKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
            final int _cursorIndexOfTargetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPath");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
            final int _cursorIndexOfMusicHash = CursorUtil.getColumnIndexOrThrow(_cursor, "musicHash");
            final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final KGFileDownloadInfo _result;
            if(_cursor.moveToFirst()) {
                _result = new KGFileDownloadInfo();
                final long _tmpFileId;
                _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
                _result.setFileId(_tmpFileId);
                final String _tmpTempPath;
                _tmpTempPath = _cursor.getString(_cursorIndexOfTempPath);
                _result.setTempPath(_tmpTempPath);
                final String _tmpTargetPath;
                _tmpTargetPath = _cursor.getString(_cursorIndexOfTargetPath);
                _result.setTargetPath(_tmpTargetPath);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _result.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpFileHash;
                _tmpFileHash = _cursor.getString(_cursorIndexOfFileHash);
                _result.setFileHash(_tmpFileHash);
                final String _tmpMusicHash;
                _tmpMusicHash = _cursor.getString(_cursorIndexOfMusicHash);
                _result.setMusicHash(_tmpMusicHash);
                final String _tmpFileKey;
                _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
                _result.setFileKey(_tmpFileKey);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _result.setFileSize(_tmpFileSize);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                _result.setDownloadSize(_tmpDownloadSize);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _result.setDownloadState(_tmpDownloadState);
                final long _tmpAddTime;
                _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                _result.setAddTime(_tmpAddTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
