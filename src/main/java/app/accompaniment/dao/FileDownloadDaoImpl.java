package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFileDownloadInfo;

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
 * Room-style DAO over the KGFileDownloadInfo table. Every write statement is built once in the
 * constructor and reused on each call, so one instance should live as long as its RoomDatabase.
 */
public final class FileDownloadDaoImpl implements KGFileDownloadInfoDao {
    public final RoomDatabase __db;

    public final z<KGFileDownloadInfo> __insertionAdapterOfKGFileDownloadInfo;

    public final y<KGFileDownloadInfo> __deletionAdapterOfKGFileDownloadInfo;

    public final x0 __preparedStmtOfUpdateDownloadStateAndTempPath;

    public final x0 __preparedStmtOfUpdateTempPath;

    public final x0 __preparedStmtOfUpdateDownloadSizeAndFileSize;

    public final x0 __preparedStmtOfUpdateDownloadUrlAndFileSize;

    public final x0 __preparedStmtOfDeleteAll;

    /**
     * Only SQL text and binding rules are set up here. No statement touches the database until a
     * DAO method runs.
     */
    public FileDownloadDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKGFileDownloadInfo = new z<KGFileDownloadInfo>(__db) {
            @Override
            public String d() {
                // With OR REPLACE, a row that clashes with an existing one on a unique constraint
                // is replaced rather than rejected, so inserting again overwrites the old row.
                return "INSERT OR REPLACE INTO `KGFileDownloadInfo` (`fileId`,`tempPath`,`targetPath`,`downloadUrl`,`fileHash`,`musicHash`,`fileKey`,`fileSize`,`downloadSize`,`downloadState`,`addTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(j statement, KGFileDownloadInfo entity) {
                // Placeholder numbers must follow the column list above: 1=fileId through
                // 11=addTime. Adding or reordering a column means renumbering every bind after it.
                statement.N(1, entity.getFileId());
                // Nullable string fields take a separate A0 branch; primitive fields below are
                // always bound through N.
                if (entity.getTempPath() == null) {
                    statement.A0(2);
                } else {
                    statement.e(2, entity.getTempPath());
                }
                if (entity.getTargetPath() == null) {
                    statement.A0(3);
                } else {
                    statement.e(3, entity.getTargetPath());
                }
                if (entity.getDownloadUrl() == null) {
                    statement.A0(4);
                } else {
                    statement.e(4, entity.getDownloadUrl());
                }
                if (entity.getFileHash() == null) {
                    statement.A0(5);
                } else {
                    statement.e(5, entity.getFileHash());
                }
                if (entity.getMusicHash() == null) {
                    statement.A0(6);
                } else {
                    statement.e(6, entity.getMusicHash());
                }
                if (entity.getFileKey() == null) {
                    statement.A0(7);
                } else {
                    statement.e(7, entity.getFileKey());
                }
                statement.N(8, entity.getFileSize());
                statement.N(9, entity.getDownloadSize());
                statement.N(10, entity.getDownloadState());
                statement.N(11, entity.getAddTime());
            }
        };
        this.__deletionAdapterOfKGFileDownloadInfo = new y<KGFileDownloadInfo>(__db) {
            @Override
            public String d() {
                // Rows match on fileId alone; every other field of the passed entity is ignored.
                return "DELETE FROM `KGFileDownloadInfo` WHERE `fileId` = ?";
            }

            @Override
            public void g(j statement, KGFileDownloadInfo entity) {
                statement.N(1, entity.getFileId());
            }
        };
        this.__preparedStmtOfUpdateDownloadStateAndTempPath = new x0(__db) {
            @Override
            public String d() {
                // Lower-case table names reach the same table as the quoted `KGFileDownloadInfo`,
                // because SQLite table names are case-insensitive.
                final String _query = "UPDATE kgfiledownloadinfo SET downloadState = ?, tempPath = ? WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTempPath = new x0(__db) {
            @Override
            public String d() {
                final String _query = "UPDATE kgfiledownloadinfo SET tempPath = ? WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadSizeAndFileSize = new x0(__db) {
            @Override
            public String d() {
                final String _query = "UPDATE kgfiledownloadinfo SET downloadSize = ?, fileSize= ? WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadUrlAndFileSize = new x0(__db) {
            @Override
            public String d() {
                final String _query = "UPDATE kgfiledownloadinfo SET downloadUrl = ?, fileSize = ?  WHERE fileId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new x0(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM kgfiledownloadinfo";
                return _query;
            }
        };
    }

    /**
     * The write runs in its own transaction. If k throws before setTransactionSuccessful,
     * endTransaction ends it without committing.
     */
    @Override
    public long insert(final KGFileDownloadInfo info) {
        // Must not be called from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfKGFileDownloadInfo.k(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final KGFileDownloadInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfKGFileDownloadInfo.h(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binding follows placeholder order in the SQL, not parameter order. For example, (fileId 42,
     * state 2, "/t/a.part") binds 2, "/t/a.part", 42. An unknown fileId updates no row and raises
     * no error.
     */
    @Override
    public void updateDownloadStateAndTempPath(final long fileId, final int state, final String tempPath) {
        __db.assertNotSuspendingTransaction();
        final j _stmt = __preparedStmtOfUpdateDownloadStateAndTempPath.a();
        int _argIndex = 1;
        _stmt.N(_argIndex, state);
        _argIndex = 2;
        if (tempPath == null) {
            _stmt.A0(_argIndex);
        } else {
            _stmt.e(_argIndex, tempPath);
        }
        _argIndex = 3;
        _stmt.N(_argIndex, fileId);
        // All arguments are bound before the transaction opens, so a bind failure never leaves a
        // transaction open.
        __db.beginTransaction();
        try {
            _stmt.u();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement from a() goes back through f() on every path, after endTransaction,
            // including when u() throws.
            __preparedStmtOfUpdateDownloadStateAndTempPath.f(_stmt);
        }
    }

    /**
     * A null tempPath takes the A0 branch; the row's other columns keep their values.
     */
    @Override
    public void updateTempPath(final long fileId, final String tempPath) {
        __db.assertNotSuspendingTransaction();
        final j _stmt = __preparedStmtOfUpdateTempPath.a();
        int _argIndex = 1;
        if (tempPath == null) {
            _stmt.A0(_argIndex);
        } else {
            _stmt.e(_argIndex, tempPath);
        }
        _argIndex = 2;
        _stmt.N(_argIndex, fileId);
        __db.beginTransaction();
        try {
            _stmt.u();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTempPath.f(_stmt);
        }
    }

    /**
     * No relation between downloadSize and fileSize is enforced here; both values are stored as
     * given, with fileId bound last at index 3.
     */
    @Override
    public void updateDownloadSizeAndFileSize(final long fileId, final long downloadSize,
            final long fileSize) {
        __db.assertNotSuspendingTransaction();
        final j _stmt = __preparedStmtOfUpdateDownloadSizeAndFileSize.a();
        int _argIndex = 1;
        _stmt.N(_argIndex, downloadSize);
        _argIndex = 2;
        _stmt.N(_argIndex, fileSize);
        _argIndex = 3;
        _stmt.N(_argIndex, fileId);
        __db.beginTransaction();
        try {
            _stmt.u();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadSizeAndFileSize.f(_stmt);
        }
    }

    /**
     * Only downloadUrl and fileSize change; tempPath, downloadSize and downloadState keep their
     * old values.
     */
    @Override
    public void updateDownloadUrlAndFileSize(final long fileId, final String downloadUrl,
            final long fileSize) {
        __db.assertNotSuspendingTransaction();
        final j _stmt = __preparedStmtOfUpdateDownloadUrlAndFileSize.a();
        int _argIndex = 1;
        if (downloadUrl == null) {
            _stmt.A0(_argIndex);
        } else {
            _stmt.e(_argIndex, downloadUrl);
        }
        _argIndex = 2;
        _stmt.N(_argIndex, fileSize);
        _argIndex = 3;
        _stmt.N(_argIndex, fileId);
        __db.beginTransaction();
        try {
            _stmt.u();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadUrlAndFileSize.f(_stmt);
        }
    }

    /**
     * Empties the whole table in one transaction, so either every row goes or none does.
     */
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

    /**
     * Reads run without a transaction; each row becomes a fresh entity.
     */
    @Override
    public List<KGFileDownloadInfo> getAll() {
        final String _sql = "SELECT * FROM kgfiledownloadinfo";
        final v0 _statement = v0.V(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c.f(__db, _statement, false, null);
        try {
            // Each column's position is looked up once, before rows are read, so the order of
            // columns in SELECT * does not matter.
            final int _cursorIndexOfFileId = b_2.e(_cursor, "fileId");
            final int _cursorIndexOfTempPath = b_2.e(_cursor, "tempPath");
            final int _cursorIndexOfTargetPath = b_2.e(_cursor, "targetPath");
            final int _cursorIndexOfDownloadUrl = b_2.e(_cursor, "downloadUrl");
            final int _cursorIndexOfFileHash = b_2.e(_cursor, "fileHash");
            final int _cursorIndexOfMusicHash = b_2.e(_cursor, "musicHash");
            final int _cursorIndexOfFileKey = b_2.e(_cursor, "fileKey");
            final int _cursorIndexOfFileSize = b_2.e(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = b_2.e(_cursor, "downloadSize");
            final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
            final int _cursorIndexOfAddTime = b_2.e(_cursor, "addTime");
            // Sized from the row count up front. With no rows the result is an empty list, never
            // null.
            final List<KGFileDownloadInfo> _result = new ArrayList<KGFileDownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KGFileDownloadInfo _item;
                _item = new KGFileDownloadInfo();
                final long _tmpFileId;
                _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
                _item.setFileId(_tmpFileId);
                final String _tmpTempPath;
                // Android's Cursor returns null from getString for a NULL cell, so null text
                // fields round-trip as null.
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
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item.setDownloadState(_tmpDownloadState);
                final long _tmpAddTime;
                _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                _item.setAddTime(_tmpAddTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs in finally after the cursor is closed, so it also happens when reading a column
            // throws.
            _statement.h1();
        }
    }

    @Override
    public KGFileDownloadInfo findByFileId(final long fileId) {
        final String _sql = "SELECT * FROM kgfiledownloadinfo WHERE fileId = ?";
        final v0 _statement = v0.V(_sql, 1);
        int _argIndex = 1;
        _statement.N(_argIndex, fileId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c.f(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFileId = b_2.e(_cursor, "fileId");
            final int _cursorIndexOfTempPath = b_2.e(_cursor, "tempPath");
            final int _cursorIndexOfTargetPath = b_2.e(_cursor, "targetPath");
            final int _cursorIndexOfDownloadUrl = b_2.e(_cursor, "downloadUrl");
            final int _cursorIndexOfFileHash = b_2.e(_cursor, "fileHash");
            final int _cursorIndexOfMusicHash = b_2.e(_cursor, "musicHash");
            final int _cursorIndexOfFileKey = b_2.e(_cursor, "fileKey");
            final int _cursorIndexOfFileSize = b_2.e(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = b_2.e(_cursor, "downloadSize");
            final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
            final int _cursorIndexOfAddTime = b_2.e(_cursor, "addTime");
            final KGFileDownloadInfo _result;
            // Only the first matching row is read; any further matches are ignored.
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
                // No matching row gives null, not an exception, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.h1();
        }
    }

    @Override
    public KGFileDownloadInfo findByFileKey(final String fileKey) {
        // Same mapping as findByFileId, but keyed on fileKey. If several rows share a key, only
        // the first one the cursor returns is used.
        final String _sql = "SELECT * FROM kgfiledownloadinfo WHERE fileKey = ?";
        final v0 _statement = v0.V(_sql, 1);
        int _argIndex = 1;
        if (fileKey == null) {
            _statement.A0(_argIndex);
        } else {
            _statement.e(_argIndex, fileKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c.f(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFileId = b_2.e(_cursor, "fileId");
            final int _cursorIndexOfTempPath = b_2.e(_cursor, "tempPath");
            final int _cursorIndexOfTargetPath = b_2.e(_cursor, "targetPath");
            final int _cursorIndexOfDownloadUrl = b_2.e(_cursor, "downloadUrl");
            final int _cursorIndexOfFileHash = b_2.e(_cursor, "fileHash");
            final int _cursorIndexOfMusicHash = b_2.e(_cursor, "musicHash");
            final int _cursorIndexOfFileKey = b_2.e(_cursor, "fileKey");
            final int _cursorIndexOfFileSize = b_2.e(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = b_2.e(_cursor, "downloadSize");
            final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
            final int _cursorIndexOfAddTime = b_2.e(_cursor, "addTime");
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
            _statement.h1();
        }
    }
}
