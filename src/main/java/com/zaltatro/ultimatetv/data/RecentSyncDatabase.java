/*
 * Defines a Room database for recent songs, with local, cloud and merged tables at schema version
 * 3, shared through one lazily built instance. getInstance builds it on first use from the context
 * that ContextProvider supplies and registers migrations so that older files upgrade step by step;
 * callers then get the three DAOs from that instance.
 */
package com.zaltatro.ultimatetv.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.accompaniment.dao.RecentSongCloudDao;
import app.accompaniment.dao.RecentSongLocalDao;
import app.accompaniment.dao.RecentSongMergeDao;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import java.io.File;

import androidx.room.Database;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Raising this version needs a matching migration registered in getInstance; otherwise Room throws
 * when it opens an older file.
 */
@Database(entities = {RecentSongLocal.class, RecentSongCloud.class, RecentSongMerge.class}, version = 3)
public abstract class RecentSyncDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "recent.db"; // Database name
    // volatile lets the unlocked null check in getInstance see a fully built instance published by
    // another thread.
    public static volatile RecentSyncDatabase instance;

    // Each ALTER has its own try. If one throws, for example because the column already
    // exists, its error is ignored and the remaining ALTERs still run.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE RecentSongCloud ADD COLUMN albumImgMedium TEXT DEFAULT NULL");
            } catch (Exception ignored) {
            }
            try {
                database.execSQL("ALTER TABLE RecentSongCloud ADD COLUMN mvId TEXT DEFAULT NULL");
            } catch (Exception ignored) {
            }
            try {
                database.execSQL("ALTER TABLE RecentSongCloud ADD COLUMN albumImg TEXT DEFAULT NULL");
            } catch (Exception ignored) {
            }
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Rows that already exist get 'anonymous' as their userId.
                database.execSQL("ALTER TABLE RecentSongLocal ADD COLUMN userId TEXT DEFAULT 'anonymous'");
            } catch (Exception ignored) {
            }
        }
    };

    public static RecentSyncDatabase getInstance()  {
        // Use double-checked locking for thread-safe singleton
        if (instance == null) {
            synchronized (RecentSyncDatabase.class) {
                if (instance == null) {
                    // For a version-1 file, Room runs MIGRATION_1_2 and then MIGRATION_2_3 in a
                    // single open.
                    instance = Room.databaseBuilder(
                            ContextProvider.get().getContext(),
                            RecentSyncDatabase.class,
                            DATABASE_NAME
                    )
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RecentSongLocalDao getLocalSongDao();

    public abstract RecentSongCloudDao getCloudSongDao();

    public abstract RecentSongMergeDao getMergeSongDao();

    // Returns the byte length of the main database file only, so WAL or journal side files are not
    // counted; if no file exists yet, File.length gives 0.
    public long getSize(Context context) {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        return dbFile.length();
    }
}
