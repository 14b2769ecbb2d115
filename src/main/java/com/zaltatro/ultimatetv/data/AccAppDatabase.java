/*
 * Builds and hands out one shared Room database, stored in acc.db, over ten entity tables:
 * accompaniments, the to-sing queue, sung history, lyrics, MVs, pitch data, singer photos, users,
 * favorites and song descriptions. getDatabase creates the instance on first use with
 * double-checked locking, taking its Context from ContextProvider. It registers every migration
 * declared below, so Room can upgrade an installed database from any version between 1 and 25 to
 * 26, one step at a time. Each migration is a fixed list of SQL statements, and callers reach the
 * data only through the abstract DAO getters that Room's generated subclass implements.
 */
package com.zaltatro.ultimatetv.data;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.accompaniment.dao.AccToSingDao;
import app.accompaniment.dao.AccSungDao;
import app.accompaniment.dao.AccompanimentDao;
import app.accompaniment.dao.FavAccDao;
import app.accompaniment.dao.LyricDao;
import app.accompaniment.dao.MvDao;
import app.accompaniment.dao.PitchInfoDao;
import app.accompaniment.dao.SingerPhotoDao;
import app.accompaniment.dao.SongDescDao;
import app.accompaniment.dao.UserDao;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.entity.AccSung;
import com.zaltatro.ultimatetv.data.entity.AccToSing;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.FavAccInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;

import androidx.room.Database;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The version must equal the target of the last migration (25→26). Room runs the registered steps
 * in sequence and then checks the resulting tables against these entity classes. No destructive
 * fallback is configured, so a missing step or a column mismatch makes opening fail with an
 * exception instead of wiping the file. Adding an entity column therefore needs a version bump and
 * a new migration registered in getDatabase.
 */
@Database(entities = {AccompanimentInfo.class, AccToSing.class, AccSung.class,
        LyricInfo.class, MvInfo.class, PitchInfo.class, SingerPhotoInfo.class, User.class,
        FavAccInfo.class, SongDescInfo.class}, version = 26)
public abstract class AccAppDatabase extends RoomDatabase {
    // Serves as the file name Room opens, as the name getDatabaseSize looks up, and as the log tag
    // in MIGRATION_24_25. Changing it would make existing installs open a new, empty database.
    public static final String DB_NAME = "acc.db";
    public abstract AccompanimentDao getAccompanimentDao();

    public abstract AccToSingDao getAccToSingDao();

    public abstract PitchInfoDao getPitchDao();

    public abstract LyricDao getLyricDao();

    public abstract MvDao getMvDao();

    public abstract AccSungDao getAccSungDao();

    public abstract SingerPhotoDao getSingerPhotoDao();

    public abstract UserDao getUserDao();

    public abstract FavAccDao getFavAccDao();

    public abstract SongDescDao getSongDescDao();

    // volatile is what makes the double-checked locking in getDatabase sound: without it, another
    // thread could see a non-null reference before the built object is fully published.
    public static volatile AccAppDatabase instance;

    // Returns the shared instance, building it on the first call. ContextProvider must already
    // hold a Context by then, because the builder needs it to locate the file. Once instance is
    // set, later calls skip the lock entirely.
    public static AccAppDatabase getDatabase() {
        if (instance == null) {
            synchronized (AccAppDatabase.class) {
                // Rechecked under the lock because two threads can both pass the outer test. The
                // second thread to enter finds the instance already built and does not create
                // another.
                if (instance == null) {
                    // Registering all 25 steps lets Room chain them: a file at version 23 runs
                    // 23→24, then 24→25, then 25→26. allowMainThreadQueries turns off Room's check
                    // that throws when a query runs on the Android main thread.
                    instance = Room.databaseBuilder(ContextProvider.get().getContext(), AccAppDatabase.class, DB_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .addMigrations(MIGRATION_7_8)
                            .addMigrations(MIGRATION_8_9)
                            .addMigrations(MIGRATION_9_10)
                            .addMigrations(MIGRATION_10_11)
                            .addMigrations(MIGRATION_11_12)
                            .addMigrations(MIGRATION_12_13)

                            .addMigrations(MIGRATION_13_14)
                            .addMigrations(MIGRATION_14_15)
                            .addMigrations(MIGRATION_15_16)
                            .addMigrations(MIGRATION_16_17)
                            .addMigrations(MIGRATION_17_18)
                            .addMigrations(MIGRATION_18_19)
                            .addMigrations(MIGRATION_19_20)
                            .addMigrations(MIGRATION_20_21)
                            .addMigrations(MIGRATION_21_22)
                            .addMigrations(MIGRATION_22_23)
                            .addMigrations(MIGRATION_23_24)

                            .addMigrations(MIGRATION_24_25)
                            .addMigrations(MIGRATION_25_26)
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    // Reports the size in bytes of the main acc.db file only; File.length gives 0 if the file does
    // not exist yet. Journal or WAL side files are not counted.
    public long getDatabaseSize(Context context) {
        File file  = context.getDatabasePath(DB_NAME);
        return file.length();

    }

    // Each ALTER adds a nullable TEXT column, so existing rows read NULL. SQLite matches table
    // names case-insensitively, so the lower-case accompanimentinfo here is the same table as
    // AccompanimentInfo in later steps.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN hqLocalPath TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN hqLocalPath TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN hqLocalPath TEXT");
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite will not add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // required; existing rows get 0.
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE accsung ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The composite key allows one favorite row per (accId, userId) pair: different users
            // can favorite the same accompaniment, but one user cannot add it twice.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FavAccInfo` (`accId` TEXT NOT NULL, `userId` TEXT NOT NULL, `playlistId` TEXT, `songId` TEXT, `songExtraId` TEXT, PRIMARY KEY(`accId`, `userId`))");
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN freeToken TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN freeToken TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN freeToken TEXT");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songSize` INTEGER DEFAULT 0 NOT NULL, `songSizeHq` INTEGER DEFAULT 0 NOT NULL,  `songSizeSq` INTEGER DEFAULT 0 NOT NULL, `duration` INTEGER DEFAULT 0 NOT NULL, `playableCode` INTEGER DEFAULT 0 NOT NULL, `trySize` INTEGER DEFAULT 0 NOT NULL, `tryBeginPos` INTEGER DEFAULT 0 NOT NULL, `tryEndPos` INTEGER DEFAULT 0 NOT NULL, `tryPlayable` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`songId`))");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN formSource TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN formSource TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN formSource TEXT");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN fromSourceId TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN fromSourceId TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN fromSourceId TEXT");
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUUid TEXT ");
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite's ALTER TABLE cannot change a primary key, so this step rebuilds
            // SongDescInfo. It creates the new layout, copies rows across, drops the old table and
            // renames the new one. Columns absent from the INSERT list, such as id, songSizeSq,
            // duration, playableCode and isSongVip, take their declared defaults in the copied
            // rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo_new` (`id` INTEGER DEFAULT 1 NOT NULL,`songId` TEXT, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songSize` INTEGER DEFAULT 0 NOT NULL, `songSizeHq` INTEGER DEFAULT 0 NOT NULL,  `songSizeSq` INTEGER DEFAULT 0 NOT NULL, `duration` INTEGER DEFAULT 0 NOT NULL, `playableCode` INTEGER DEFAULT 0 NOT NULL, `trySize` INTEGER DEFAULT 0 NOT NULL, `tryBeginPos` INTEGER DEFAULT 0 NOT NULL, `tryEndPos` INTEGER DEFAULT 0 NOT NULL, `tryPlayable` INTEGER DEFAULT 0 NOT NULL, `isSongVip` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");

            database.execSQL("INSERT INTO SongDescInfo_new (songId, songName, singerName, tryUrl, " +
                    "songUrl, songUrlHq, songUrlSq, songSize, songSizeHq, trySize, tryBeginPos, tryEndPos, tryPlayable) " +
                    "SELECT songId, songName, singerName, tryUrl, songUrl, " +
                    "songUrlHq, songUrlSq, songSize, songSizeHq, trySize, tryBeginPos, " +
                    "tryEndPos, tryPlayable FROM SongDescInfo");
            // The drop must come before the rename, because the name SongDescInfo stays taken
            // until the old table is gone.
            database.execSQL("DROP TABLE SongDescInfo");
            database.execSQL("ALTER TABLE SongDescInfo_new RENAME TO SongDescInfo");
        }
    };

  public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE user ADD COLUMN carVipEndTime TEXT ");
      database.execSQL("ALTER TABLE user ADD COLUMN svipEndTime TEXT ");
    }
  };

    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This rebuild creates the new layout and drops the old table without copying any
            // rows, so every stored song description is discarded. Because the new table starts
            // empty, its NOT NULL columns need no defaults.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo_new` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `trySize` INTEGER NOT NULL, `tryBeginPos` INTEGER NOT NULL, `tryEndPos` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `isVipUser` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `singerId` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `mvId` TEXT, PRIMARY KEY(`songId`))");
            database.execSQL("DROP TABLE SongDescInfo");
            database.execSQL("ALTER TABLE SongDescInfo_new RENAME TO SongDescInfo");
        }
    };

    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE mvinfo ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE LyricInfo ADD COLUMN krcId TEXT");
        }
    };

    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSupportQuality TEXT");
        }
    };

    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlPq TEXT");
            // The URL and size for a quality level are added as a pair. The size needs DEFAULT 0
            // because it is NOT NULL, while the URL stays nullable.
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizePq INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlMq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizeMq INTEGER DEFAULT 0 NOT NULL");

            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlVq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizeVq INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // freeTokenExpire pairs with the freeToken column added to the same three tables in
            // 4→5.
            database.execSQL("ALTER TABLE AccSung ADD COLUMN freeTokenExpire TEXT");
            database.execSQL("ALTER TABLE AccToSing ADD COLUMN freeTokenExpire TEXT");
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN freeTokenExpire TEXT");
        }
    };

    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // VIP end times are stored as nullable TEXT, so users saved before this step read NULL
            // for them.
            database.execSQL("ALTER TABLE user ADD COLUMN tvVipEndTime TEXT ");
            database.execSQL("ALTER TABLE user ADD COLUMN voiceBoxVipEndTime TEXT ");
            database.execSQL("ALTER TABLE user ADD COLUMN deviceVipType TEXT ");
        }
    };

    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user ADD COLUMN bookVipEndTime TEXT ");
        }
    };

    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE AccSung ADD COLUMN albumURLLarge TEXT");
            database.execSQL("ALTER TABLE AccToSing ADD COLUMN albumURLLarge TEXT");
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN albumURLLarge TEXT");
        }
    };

    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlDolbySq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizeDolbySq INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Turns AccToSing into a slim queue of auto-increment id, accId and orderTime, and
            // moves the full accompaniment details into AccompanimentInfo. Every statement that
            // reads AccToSing must run before the DROP, and AUTOINCREMENT assigns ids in copy
            // order.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AccToSing_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accId` TEXT, `orderTime` INTEGER NOT NULL)");

            database.execSQL("INSERT INTO AccToSing_new (`orderTime`,`accId`) SELECT `orderTime`,`accId` FROM AccToSing");

            // Deleting AccompanimentInfo rows whose accId is also queued lets the next insert put
            // the AccToSing copy in their place. The queued version of those details is the one
            // kept.
            database.execSQL("DELETE FROM AccompanimentInfo WHERE accId IN (SELECT accId FROM AccToSing);");

            database.execSQL("INSERT INTO AccompanimentInfo (`albumURLLarge`,`localPath`,`hqLocalPath`,`freeToken`,`freeTokenExpire`,`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`formSource`,`fromSourceId`) SELECT `albumURLLarge`,`localPath`,`hqLocalPath`,`freeToken`,`freeTokenExpire`,`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`formSource`,`fromSourceId` FROM AccToSing");

            database.execSQL("DROP TABLE AccToSing");
            database.execSQL("ALTER TABLE AccToSing_new RENAME TO AccToSing");
        }
    };

    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only AccompanimentInfo and AccSung get trialLeft, since AccToSing no longer holds
            // detail columns after 22→23.
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE accsung ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each block catches SQLiteException, logs it and continues, so a failing statement
            // does not abort the upgrade. A failure skips only the rest of its own block: if the
            // first ALTER fails, none of the three volume columns after it are added.
            try {
                database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN accAdjustVolume FLOAT DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN originAdjustVolume FLOAT DEFAULT 0  NOT NULL");
                database.execSQL("ALTER TABLE AccSung ADD COLUMN accAdjustVolume FLOAT DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE AccSung ADD COLUMN originAdjustVolume FLOAT DEFAULT 0  NOT NULL");
            } catch (SQLiteException ex) {
                KGLog.e(DB_NAME, "MIGRATION_24_25 adjustVolume error:" + ex.getMessage());
            }

            try {
                // 23→24 already adds trialLeft, so on a database that passed through that step
                // these ALTERs raise SQLite's duplicate-column error. That error is logged and
                // ignored.
                database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE accsung ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
            } catch (SQLiteException ex) {
                KGLog.e(DB_NAME, "MIGRATION_24_25 trialLeft error:" + ex.getMessage());
            }
        }
    };

    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing users get isSuVip 0 and a NULL suVipEndTime.
            database.execSQL("ALTER TABLE User ADD COLUMN isSuVip INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE User ADD COLUMN suVipEndTime TEXT ");
        }
    };
}
