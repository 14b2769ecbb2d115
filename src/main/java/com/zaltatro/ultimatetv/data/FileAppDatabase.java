/*
 * Defines the Room database for the file store: three entity tables reached through three DAOs,
 * opened once per process through a lazily built singleton. Callers get the instance from
 * getInstance, which takes its Context from ContextProvider and registers every migration so an
 * older file.db can step up to version 9. The migrations run in order inside Room. Two of them
 * rebuild tables from scratch, and one copies selected rows into a table keyed by fileKey.
 */
package com.zaltatro.ultimatetv.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.accompaniment.dao.KGCacheFileDao;
import app.accompaniment.dao.KGFileDao;
import app.accompaniment.dao.KGFileDownloadInfoDao;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFileDownloadInfo;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.Util;

import java.io.File;

import androidx.room.Database;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The version here must equal the end version of the last migration. Room needs a chain of
 * migrations from the stored version up to this number, and opening fails if the chain has a gap.
 */
@Database(entities = {KGFile.class, KGFileDownloadInfo.class, KGCacheFile.class}, version = 9)
public abstract class FileAppDatabase extends RoomDatabase {

    public static final String TAG = "FileAppDatabase";

    public static final String DB_NAME = "file.db";

    // The field is volatile so that the double-checked locking in getInstance never hands another
    // thread a partly built instance.
    public static volatile FileAppDatabase INSTANCE;

    public abstract KGFileDao getFileDao();

    public abstract KGFileDownloadInfoDao getDownloadInfoDao();

    public abstract KGCacheFileDao getCacheFileDao();

    // Uses double-checked locking, so only the first caller builds the database and later calls
    // return the cached field without locking. Because allowMainThreadQueries is set, DAO calls
    // may run on the UI thread without Room rejecting them.
    public static FileAppDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (FileAppDatabase.class) {
                if (INSTANCE == null) {
                    // Room applies the matching migrations one after another. A version 3 file,
                    // for example, runs 3_4, 4_5, 5_6, 6_7, 7_8 and then 8_9.
                    INSTANCE = Room.databaseBuilder(ContextProvider.get().getContext(), FileAppDatabase.class, DB_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .addMigrations(MIGRATION_7_8)
                            .addMigrations(MIGRATION_8_9)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Returns the byte length of file.db alone, taken from the given Context. File.length gives 0
    // when the file does not exist yet.
    public long getDatabaseSize(Context context) {
        File databaseFile = context.getDatabasePath(DB_NAME);
        return databaseFile.length();
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite requires a default when adding a NOT NULL column, so existing rows are filled
            // with 0.
            database.execSQL("ALTER TABLE KGFile ADD COLUMN playCode INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //1
            database.execSQL("CREATE TABLE IF NOT EXISTS `KGFile_new` (`fileId` INTEGER NOT NULL, `fileKey` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `filePath` TEXT, `fileUrl` TEXT, `fileSize` INTEGER NOT NULL, `fileHash` TEXT, `songId` TEXT, `songName` TEXT, `singerImg` TEXT, `qualityType` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `queueType` TEXT, `downloadSize` INTEGER NOT NULL,  `classId` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
            database.execSQL("DROP TABLE KGFile");
            // The rename runs after the drop because the name KGFile must be free first.
            database.execSQL("ALTER TABLE KGFile_new RENAME TO KGFile");
            //2
            database.execSQL("CREATE TABLE IF NOT EXISTS `KGFileDownloadInfo_new` (`fileId` INTEGER NOT NULL, `tempPath` TEXT, `targetPath` TEXT, `downloadUrl` TEXT, `fileHash` TEXT, `musicHash` TEXT, `fileKey` TEXT, `fileSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
            database.execSQL("DROP TABLE KGFileDownloadInfo");
            database.execSQL("ALTER TABLE KGFileDownloadInfo_new RENAME TO KGFileDownloadInfo");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get 0 for taskAddTime through the default.
            database.execSQL("ALTER TABLE KGFile ADD COLUMN taskAddTime INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both tables are dropped and recreated with the version 5 schema, so any rows stored
            // at version 4 are discarded.
            database.execSQL("DROP TABLE KGFile");
            database.execSQL("CREATE TABLE IF NOT EXISTS `KGFile` (`fileId` INTEGER NOT NULL, `fileKey` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `filePath` TEXT, `fileUrl` TEXT, `fileSize` INTEGER NOT NULL, `fileHash` TEXT, `songId` TEXT, `songName` TEXT, `singerImg` TEXT, `qualityType` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `queueType` TEXT, `downloadSize` INTEGER NOT NULL,  `classId` INTEGER NOT NULL, `taskAddTime` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`fileId`))");
            database.execSQL("DROP TABLE KGFileDownloadInfo");
            database.execSQL("CREATE TABLE IF NOT EXISTS `KGFileDownloadInfo` (`fileId` INTEGER NOT NULL, `tempPath` TEXT, `targetPath` TEXT, `downloadUrl` TEXT, `fileHash` TEXT, `musicHash` TEXT, `fileKey` TEXT, `fileSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable, so existing rows simply hold NULL and no default is needed.
            database.execSQL("ALTER TABLE KGFile ADD COLUMN singerName TEXT");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new layout makes fileKey the primary key in place of fileId, drops downloadSize,
            // and adds storeState and downloadState.
            database.execSQL("CREATE TABLE IF NOT EXISTS KGFileTemp (`fileKey` TEXT PRIMARY KEY NOT NULL, `fileType` INTEGER NOT NULL, `filePath` TEXT, `fileUrl` TEXT, `fileSize` INTEGER NOT NULL, `fileHash` TEXT, `songId` TEXT, `songName` TEXT, `singerImg` TEXT, `singerName` TEXT, `qualityType` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `queueType` TEXT, `classId` INTEGER NOT NULL, `taskAddTime` INTEGER NOT NULL, `storeState` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL)");
            // Copy the fully downloaded songs into the new table keyed by fileKey
            Cursor cursor = null;
            try {
                // The join keeps only rows that have a positive fileId and a matching
                // KGFileDownloadInfo row with downloadState 1, a non-null fileKey and fileType 2.
                // Every other KGFile row is left behind.
                String sql = "select KGFile.fileKey" +
                        ",KGFile.fileType" +
                        ",KGFile.filePath" +
                        ",KGFile.fileUrl" +
                        ",KGFile.songId" +
                        ",KGFile.songName" +
                        ",KGFile.singerImg" +
                        ",KGFile.singerName" +
                        ",KGFile.qualityType" +
                        ",KGFile.duration" +
                        ",KGFile.albumId" +
                        ",KGFile.albumName" +
                        ",KGFile.albumImg" +
                        ",KGFile.queueType" +
                        ",KGFile.taskAddTime" +
                        " from " +
                        "KGFile inner join KGFileDownloadInfo" +
                        " on KGFileDownloadInfo.fileId>0" +
                        " and KGFile.fileId=KGFileDownloadInfo.fileId" +
                        " and KGFile.fileKey IS NOT NULL and KGFile.fileType=2" +
                        " and KGFileDownloadInfo.downloadState=1";
                cursor = database.query(sql);
                if (cursor != null && !cursor.isClosed()) {
                    while (cursor.moveToNext()) {
                        String fileKey = Util.getCursorStringValue(cursor, "fileKey", "");
                        // The fileKey is the NOT NULL primary key of the new table, so rows with
                        // an empty key are skipped rather than inserted.
                        if (TextUtils.isEmpty(fileKey)) {
                            continue;
                        }
                        ContentValues values = new ContentValues();
                        values.put("fileKey", fileKey);
                        values.put("fileType", Util.getCursorIntValue(cursor, "fileType", 0));
                        values.put("filePath", Util.getCursorStringValue(cursor, "filePath", ""));
                        values.put("fileUrl", Util.getCursorStringValue(cursor, "fileUrl", ""));
                        values.put("songId", Util.getCursorStringValue(cursor, "songId", ""));
                        values.put("songName", Util.getCursorStringValue(cursor, "songName", ""));
                        values.put("singerImg", Util.getCursorStringValue(cursor, "singerImg", ""));
                        values.put("singerName", Util.getCursorStringValue(cursor, "singerName", ""));
                        values.put("qualityType", Util.getCursorIntValue(cursor, "qualityType", 0));
                        values.put("duration", Util.getCursorIntValue(cursor, "duration", 0));
                        values.put("albumId", Util.getCursorStringValue(cursor, "albumId", ""));
                        values.put("albumName", Util.getCursorStringValue(cursor, "albumName", ""));
                        values.put("albumImg", Util.getCursorStringValue(cursor, "albumImg", ""));
                        values.put("queueType", Util.getCursorStringValue(cursor, "queueType", ""));
                        values.put("taskAddTime", Util.getCursorIntValue(cursor, "taskAddTime", 0));
                        // These columns are not selected from the old table, so they get fixed
                        // values. fileSize and classId are set to 0 and fileHash to an empty
                        // string.
                        values.put("fileSize", 0);
                        values.put("fileHash", "");
                        values.put("classId", 0);
                        // Every copied row is marked with downloadState 1 and storeState 1, which
                        // matches the downloadState=1 filter in the query.
                        values.put("downloadState", 1);
                        values.put("storeState", 1);
                        // CONFLICT_IGNORE keeps the first row for a given fileKey. If two old rows
                        // share a key, the second insert is dropped instead of failing the
                        // migration.
                        database.insert("KGFileTemp", SQLiteDatabase.CONFLICT_IGNORE, values);
                    }
                }
            } catch (Exception e) {
                // The error is only logged, so the migration still goes on to drop the old table.
                // Rows that had not been copied before the failure are lost.
                e.printStackTrace();
                KGLog.e(TAG, e.toString());
            } finally {
                // The cursor is closed in finally, so it is released even when the copy loop
                // throws.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            // The old table is dropped before the rename so that KGFileTemp can take its name.
            // KGFileDownloadInfo is not changed by this migration.
            database.execSQL("DROP TABLE IF EXISTS KGFile");
            database.execSQL("ALTER TABLE KGFileTemp RENAME TO KGFile");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable and has no default, so existing rows read NULL for extraData.
            database.execSQL("ALTER TABLE KGFile ADD COLUMN extraData TEXT");
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The cache table is new at version 9. It is keyed by fileKey and records an
            // accessTime for each cached file.
            database.execSQL("CREATE TABLE IF NOT EXISTS `KGCacheFile` (`fileKey` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, PRIMARY KEY(`fileKey`))");
        }
    };

}
