/*
 * Gives Room the concrete database: how to create, open, check and clear the three tables, plus
 * one instance of each DAO. createOpenHelper wraps a RoomOpenHelper whose delegate creates the
 * tables in a new file, drops them on a destructive migration, and after migrations compares each
 * live table with the expected columns. The two hash strings passed to RoomOpenHelper are what
 * Room compares with room_master_table to notice a schema change made without a version bump. The
 * invalidation tracker watches the same three tables. The DAO getters hand out DAOs built on first
 * use, all sharing this database.
 */
package com.zaltatro.ultimatetv.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.accompaniment.dao.FileDownloadDaoImpl;
import app.accompaniment.dao.KGCacheFileDao;
import app.accompaniment.dao.KGCacheFileDaoImpl;
import app.accompaniment.dao.KGFileDao;
import app.accompaniment.dao.KGFileDaoImpl;
import app.accompaniment.dao.KGFileDownloadInfoDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FileAppDatabase_Impl extends FileAppDatabase {

    /**
     * Each DAO field is set at most once, by its getter. volatile lets the getter's unlocked read
     * see a fully constructed DAO.
     */
    public volatile KGFileDao fileDao;

    public volatile KGFileDownloadInfoDao downloadInfoDao;

    public volatile KGCacheFileDao cacheFileDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(9) must agree with @Database(version = 9) and with the migrations in
        // FileAppDatabase.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // New installs get these definitions directly and skip every migration. Each
                // definition must therefore match both the table the migration chain leaves and
                // the columns listed in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `KGFile` (`fileKey` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `filePath` TEXT, `fileUrl` TEXT, `fileSize` INTEGER NOT NULL, `fileHash` TEXT, `storeState` INTEGER NOT NULL, `songId` TEXT, `songName` TEXT, `singerImg` TEXT, `singerName` TEXT, `qualityType` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `queueType` TEXT, `taskAddTime` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `extraData` TEXT, PRIMARY KEY(`fileKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `KGFileDownloadInfo` (`fileId` INTEGER NOT NULL, `tempPath` TEXT, `targetPath` TEXT, `downloadUrl` TEXT, `fileHash` TEXT, `musicHash` TEXT, `fileKey` TEXT, `fileSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `KGCacheFile` (`fileKey` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, PRIMARY KEY(`fileKey`))");
                // Row 42 of room_master_table stores the identity hash. On later opens Room
                // compares it with the hash passed to RoomOpenHelper below, so the two strings
                // must change together.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbb1d54c962b8960ecfe6b23259d70c8')");
            }

            // Room calls this only for a destructive migration. After the three tables are
            // dropped, each registered callback receives onDestructiveMigration.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `KGFile`");
                db.execSQL("DROP TABLE IF EXISTS `KGFileDownloadInfo`");
                db.execSQL("DROP TABLE IF EXISTS `KGCacheFile`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // mDatabase is set and the invalidation tracker initialised before the user callbacks
            // run, so queries made inside a callback already go through a ready database and
            // change tracking.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Runs before the FileAppDatabase migrations and clears the FTS sync triggers that
            // Room manages; none of these three tables is an FTS table.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Runs after migrations. For each table it builds the expected columns, reads the real
            // ones with TableInfo.read, and on the first mismatch returns a failed result
            // describing both, which Room turns into an error instead of opening the database. The
            // Column arguments are name, type, NOT NULL flag, primary-key position (0 when not in
            // the key), default and origin; for example, fileKey is TEXT, NOT NULL, key position
            // 1.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 21 equals the number of KGFile columns. Because the map ignores
                // column order, a migration may add columns in any order, but not with a different
                // type, nullability or key position.
                final HashMap<String, TableInfo.Column> _columnsKGFile = new HashMap<String, TableInfo.Column>(21);
                _columnsKGFile.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 1, null, 1));
                _columnsKGFile.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("fileHash", new TableInfo.Column("fileHash", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("storeState", new TableInfo.Column("storeState", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("qualityType", new TableInfo.Column("qualityType", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("queueType", new TableInfo.Column("queueType", "TEXT", false, 0, null, 1));
                _columnsKGFile.put("taskAddTime", new TableInfo.Column("taskAddTime", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, 1));
                _columnsKGFile.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKGFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKGFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKGFile = new TableInfo("KGFile", _columnsKGFile, _foreignKeysKGFile, _indicesKGFile);
                final TableInfo _existingKGFile = TableInfo.read(db, "KGFile");
                // TableInfo.equals compares name, columns, foreign keys and indices. Both
                // foreign-key and index sets are empty here, so the live table must have none
                // either.
                if (!_infoKGFile.equals(_existingKGFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "KGFile(com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile).\n"
                            + " Expected:\n" + _infoKGFile + "\n"
                            + " Found:\n" + _existingKGFile);
                }
                // Matches the 11-column table created by MIGRATION_4_5 and createAllTables, with
                // fileId as the only key column.
                final HashMap<String, TableInfo.Column> _columnsKGFileDownloadInfo = new HashMap<String, TableInfo.Column>(11);
                _columnsKGFileDownloadInfo.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, 1));
                _columnsKGFileDownloadInfo.put("tempPath", new TableInfo.Column("tempPath", "TEXT", false, 0, null, 1));
                _columnsKGFileDownloadInfo.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, 1));
                _columnsKGFileDownloadInfo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsKGFileDownloadInfo.put("fileHash", new TableInfo.Column("fileHash", "TEXT", false, 0, null, 1));
                _columnsKGFileDownloadInfo.put("musicHash", new TableInfo.Column("musicHash", "TEXT", false, 0, null, 1));
                _columnsKGFileDownloadInfo.put("fileKey", new TableInfo.Column("fileKey", "TEXT", false, 0, null, 1));
                _columnsKGFileDownloadInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                _columnsKGFileDownloadInfo.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, 1));
                _columnsKGFileDownloadInfo.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, 1));
                _columnsKGFileDownloadInfo.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKGFileDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKGFileDownloadInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKGFileDownloadInfo = new TableInfo("KGFileDownloadInfo", _columnsKGFileDownloadInfo, _foreignKeysKGFileDownloadInfo, _indicesKGFileDownloadInfo);
                final TableInfo _existingKGFileDownloadInfo = TableInfo.read(db, "KGFileDownloadInfo");
                if (!_infoKGFileDownloadInfo.equals(_existingKGFileDownloadInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "KGFileDownloadInfo(com.zaltatro.ultimatetv.framework.filemanager.entity.KGFileDownloadInfo).\n"
                            + " Expected:\n" + _infoKGFileDownloadInfo + "\n"
                            + " Found:\n" + _existingKGFileDownloadInfo);
                }
                // All four KGCacheFile columns are NOT NULL, the same as in MIGRATION_8_9.
                final HashMap<String, TableInfo.Column> _columnsKGCacheFile = new HashMap<String, TableInfo.Column>(4);
                _columnsKGCacheFile.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 1, null, 1));
                _columnsKGCacheFile.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                _columnsKGCacheFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                _columnsKGCacheFile.put("accessTime", new TableInfo.Column("accessTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKGCacheFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKGCacheFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKGCacheFile = new TableInfo("KGCacheFile", _columnsKGCacheFile, _foreignKeysKGCacheFile, _indicesKGCacheFile);
                final TableInfo _existingKGCacheFile = TableInfo.read(db, "KGCacheFile");
                if (!_infoKGCacheFile.equals(_existingKGCacheFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "KGCacheFile(com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile).\n"
                            + " Expected:\n" + _infoKGCacheFile + "\n"
                            + " Found:\n" + _existingKGCacheFile);
                }
                // Reached only after all three tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cbb1d54c962b8960ecfe6b23259d70c8", "c254764f0821f6f99c3758635a0d902a");
        // The helper receives the database name and the RoomOpenHelper callback, so opening
        // through it runs the create, migrate and validate steps above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views exist, so both maps are empty and only the three tables
        // named below are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KGFile", "KGFileDownloadInfo", "KGCacheFile");
    }

    /**
     * Deletes every row but keeps the tables. The three deletes share one transaction so they
     * commit together. The WAL checkpoint then moves committed pages into the main file, and
     * VACUUM, which SQLite will not run inside a transaction, is skipped while an outer
     * transaction is still open.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `KGFile`");
            _db.execSQL("DELETE FROM `KGFileDownloadInfo`");
            _db.execSQL("DELETE FROM `KGCacheFile`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so if a delete throws before
            // setTransactionSuccessful, all three deletes roll back and the transaction still
            // ends.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking. The fast path skips the lock once fileDao is set, and the re-check
     * under the lock on this database stops two threads from each building a KGFileDaoImpl.
     */
    @Override
    public KGFileDao getFileDao() {
        if (fileDao != null) {
            return fileDao;
        } else {
            synchronized (this) {
                if (fileDao == null) {
                    fileDao = new KGFileDaoImpl(this);
                }
                return fileDao;
            }
        }
    }

    /**
     * Same pattern as getFileDao; the download-info DAO is a FileDownloadDaoImpl.
     */
    @Override
    public KGFileDownloadInfoDao getDownloadInfoDao() {
        if (downloadInfoDao != null) {
            return downloadInfoDao;
        } else {
            synchronized (this) {
                if (downloadInfoDao == null) {
                    downloadInfoDao = new FileDownloadDaoImpl(this);
                }
                return downloadInfoDao;
            }
        }
    }

    /**
     * Same pattern for KGCacheFileDaoImpl. All three getters lock this, so a thread building one
     * DAO briefly holds up the first call to the others.
     */
    @Override
    public KGCacheFileDao getCacheFileDao() {
        if (cacheFileDao != null) {
            return cacheFileDao;
        } else {
            synchronized (this) {
                if (cacheFileDao == null) {
                    cacheFileDao = new KGCacheFileDaoImpl(this);
                }
                return cacheFileDao;
            }
        }
    }
}
