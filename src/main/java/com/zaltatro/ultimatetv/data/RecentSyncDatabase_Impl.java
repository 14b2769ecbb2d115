/*
 * Implements the abstract database for Room at runtime: createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates the three tables, createInvalidationTracker
 * lists them for change notification, and the DAO getters build one DAO each on first use. On
 * open, RoomOpenHelper compares schema version 3 and the identity hash with the file; a new file
 * gets createAllTables then onCreate, an older one is migrated and then checked by
 * onValidateSchema, and every open ends in onOpen. The SQL in createAllTables and the column maps
 * in onValidateSchema describe the same schema and must change together.
 */
package com.zaltatro.ultimatetv.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.accompaniment.dao.RecentSongCloudDao;
import app.accompaniment.dao.RecentSongCloudDaoImpl;
import app.accompaniment.dao.RecentSongDaoImpl;
import app.accompaniment.dao.RecentSongLocalDao;
import app.accompaniment.dao.RecentSongLocalDaoImpl;
import app.accompaniment.dao.RecentSongMergeDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database for recent.db (version 3): the local, cloud and merged recent-song tables, in
 * the form Room generates for the entities of RecentSyncDatabase. The column lists are those the
 * DAOs' SQL writes; userId of local rows defaults to 'anonymous', as MIGRATION_2_3 adds it.
 */
public final class RecentSyncDatabase_Impl extends RecentSyncDatabase {
    /**
     * Each DAO field is filled lazily by its getter and is volatile so the unlocked first check
     * sees a fully built DAO created on another thread.
     */
    public volatile RecentSongLocalDao localSongDao;

    public volatile RecentSongCloudDao cloudSongDao;

    public volatile RecentSongMergeDao mergeSongDao;

    /**
     * Builds the SQLite helper for the database named in configuration; the delegate's hooks run
     * only when Room asks that helper for a database.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // 3 is the schema version RoomOpenHelper compares with the file's stored version to choose
        // between creating, migrating or only opening. The first string after the delegate is the
        // identity hash, which must match the row written to room_master_table; the second is a
        // legacy hash also accepted for files written under the older hash scheme.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Runs for a new, empty file, and again after dropAllTables during a destructive
            // migration.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps creation harmless on a file that already holds the table.
                // RecentSongLocal is the only table with a column default: userId gets 'anonymous'
                // when an insert leaves it out, and onValidateSchema expects that same default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSongLocal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT, `songName` TEXT, `singerId` TEXT, `singerName` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `songExtraId` TEXT, `mvId` TEXT, `hasAccompany` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `language` TEXT, `duration` INTEGER NOT NULL, `topicUrl` TEXT, `highestQuality` TEXT, `supportQuality` TEXT, `playCount` INTEGER NOT NULL, `opTime` INTEGER NOT NULL, `userId` TEXT DEFAULT 'anonymous', `formSource` TEXT, `fromSourceId` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `tryBegin` INTEGER NOT NULL, `tryEnd` INTEGER NOT NULL, `playedTime` INTEGER NOT NULL, `localFilePath` TEXT)");
                // RecentSongCloud is the narrow table, 16 columns: ids, counts, action, isUpload
                // and a few display fields, with userId nullable and no default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSongCloud` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `songId` TEXT, `opTime` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `action` INTEGER NOT NULL, `songName` TEXT, `playableCode` INTEGER NOT NULL, `singerName` TEXT, `albumId` TEXT, `albumName` TEXT, `isVipSong` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `albumImgMedium` TEXT, `mvId` TEXT, `albumImg` TEXT)");
                // RecentSongMerge carries RecentSongLocal's columns except userId, plus action, so
                // 36 columns in all.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSongMerge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT, `opTime` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `action` INTEGER NOT NULL, `songName` TEXT, `singerId` TEXT, `singerName` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `songExtraId` TEXT, `mvId` TEXT, `hasAccompany` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `language` TEXT, `duration` INTEGER NOT NULL, `topicUrl` TEXT, `highestQuality` TEXT, `supportQuality` TEXT, `formSource` TEXT, `fromSourceId` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `tryBegin` INTEGER NOT NULL, `tryEnd` INTEGER NOT NULL, `playedTime` INTEGER NOT NULL, `localFilePath` TEXT)");
                // room_master_table holds the identity hash in a single row; Room reads it on each
                // open and, if it matches neither hash given to RoomOpenHelper, fails instead of
                // running against a changed schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row even if creation runs
                // again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '180f59a881ec92d95cfed86f5de9927d')");
            }

            // Used by Room only for destructive migration: the three tables are dropped and the
            // callbacks told through onDestructiveMigration, after which Room recreates them with
            // createAllTables; room_master_table is not dropped, as createAllTables rewrites its
            // row.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `RecentSongLocal`");
                db.execSQL("DROP TABLE IF EXISTS `RecentSongCloud`");
                db.execSQL("DROP TABLE IF EXISTS `RecentSongMerge`");
                // mCallbacks holds the callbacks added on the builder and may be null, hence the
                // check in each hook.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables for a new file, so each callback's onCreate sees the
            // empty tables and the identity row.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker initialised before the callbacks
                // run, so changes a callback makes in onOpen are already seen by the tracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                // Room's standard post-migration step, removing leftover FTS content-sync triggers
                // before validation; none of the three tables here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Called after a migration to compare each table as it stands with the schema these
            // maps describe; the first table that differs returns a failed result whose message
            // lists Expected and Found, and Room throws instead of opening the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Capacity 36 equals the column count. Each Column gives name, SQLite type, NOT
                // NULL, primary-key position (1 for id, 0 for the rest) and default value,
                // matching the CREATE statement above.
                final HashMap<String, TableInfo.Column> _columnsRecentSongLocal = new HashMap<String, TableInfo.Column>(36);
                _columnsRecentSongLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumImgMini", new TableInfo.Column("albumImgMini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumImgSmall", new TableInfo.Column("albumImgSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumImgLarge", new TableInfo.Column("albumImgLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songExtraId", new TableInfo.Column("songExtraId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The NOT NULL flags must agree with the CREATE statement: in this table every
                // INTEGER column is NOT NULL and every TEXT column nullable.
                _columnsRecentSongLocal.put("hasAccompany", new TableInfo.Column("hasAccompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("tryPlayable", new TableInfo.Column("tryPlayable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("topicUrl", new TableInfo.Column("topicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("highestQuality", new TableInfo.Column("highestQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("supportQuality", new TableInfo.Column("supportQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("opTime", new TableInfo.Column("opTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is kept as SQL text, quotes included, so it compares with the
                // DEFAULT 'anonymous' clause on the table in the file.
                _columnsRecentSongLocal.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, "'anonymous'", TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("fromSourceId", new TableInfo.Column("fromSourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songSize", new TableInfo.Column("songSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songSizeHq", new TableInfo.Column("songSizeHq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songSizeSq", new TableInfo.Column("songSizeSq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("tryBegin", new TableInfo.Column("tryBegin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("tryEnd", new TableInfo.Column("tryEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets: no foreign keys or indices are declared for this table, nor for the
                // other two.
                final TableInfo _infoRecentSongLocal = new TableInfo("RecentSongLocal", _columnsRecentSongLocal, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read builds the same description from the file; columns are compared
                // by name in a map, so their order in the table does not matter.
                final TableInfo _existingRecentSongLocal = TableInfo.read(db, "RecentSongLocal");
                // Example: a file whose RecentSongLocal has no userId yields 35 columns against
                // the 36 expected, the maps differ, and validation stops here without checking the
                // other two tables.
                if (!_infoRecentSongLocal.equals(_existingRecentSongLocal)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSongLocal(com.zaltatro.ultimatetv.data.entity.RecentSongLocal).\n"
                            + " Expected:\n" + _infoRecentSongLocal + "\n"
                            + " Found:\n" + _existingRecentSongLocal);
                }
                // 16 columns; here userId is nullable with no default, unlike in RecentSongLocal.
                final HashMap<String, TableInfo.Column> _columnsRecentSongCloud = new HashMap<String, TableInfo.Column>(16);
                _columnsRecentSongCloud.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("opTime", new TableInfo.Column("opTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoRecentSongCloud = new TableInfo("RecentSongCloud", _columnsRecentSongCloud, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRecentSongCloud = TableInfo.read(db, "RecentSongCloud");
                // Reached only after RecentSongLocal matched.
                if (!_infoRecentSongCloud.equals(_existingRecentSongCloud)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSongCloud(com.zaltatro.ultimatetv.data.entity.RecentSongCloud).\n"
                            + " Expected:\n" + _infoRecentSongCloud + "\n"
                            + " Found:\n" + _existingRecentSongCloud);
                }
                // Same 36-column layout as RecentSongLocal, with action in place of userId.
                final HashMap<String, TableInfo.Column> _columnsRecentSongMerge = new HashMap<String, TableInfo.Column>(36);
                _columnsRecentSongMerge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("opTime", new TableInfo.Column("opTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumImgMini", new TableInfo.Column("albumImgMini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumImgSmall", new TableInfo.Column("albumImgSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumImgLarge", new TableInfo.Column("albumImgLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("songExtraId", new TableInfo.Column("songExtraId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("hasAccompany", new TableInfo.Column("hasAccompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("tryPlayable", new TableInfo.Column("tryPlayable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("topicUrl", new TableInfo.Column("topicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("highestQuality", new TableInfo.Column("highestQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("supportQuality", new TableInfo.Column("supportQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("fromSourceId", new TableInfo.Column("fromSourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("songSize", new TableInfo.Column("songSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("songSizeHq", new TableInfo.Column("songSizeHq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("songSizeSq", new TableInfo.Column("songSizeSq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("tryBegin", new TableInfo.Column("tryBegin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("tryEnd", new TableInfo.Column("tryEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoRecentSongMerge = new TableInfo("RecentSongMerge", _columnsRecentSongMerge, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRecentSongMerge = TableInfo.read(db, "RecentSongMerge");
                // Reached only after the first two tables matched.
                if (!_infoRecentSongMerge.equals(_existingRecentSongMerge)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSongMerge(com.zaltatro.ultimatetv.data.entity.RecentSongMerge).\n"
                            + " Expected:\n" + _infoRecentSongMerge + "\n"
                            + " Found:\n" + _existingRecentSongMerge);
                }
                // Returned only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "180f59a881ec92d95cfed86f5de9927d", "fe51ce3ce4adb06cda954a7febed760e");
        // configuration.name picks the file; the RoomOpenHelper becomes the SQLite callback, so
        // create, upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The factory set on the builder makes the actual helper that opens the file.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified for these three tables only; the empty maps mean no FTS shadow
        // tables and no views to map back to tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSongLocal", "RecentSongCloud", "RecentSongMerge");
    }

    /**
     * Empties all three tables but keeps their schema and room_master_table, so the database stays
     * valid at version 3.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database allows main-thread queries, since the
        // deletes and VACUUM below can take long.
        super.assertNotMainThread();
        // Getting the writable database opens the file, creating or migrating it first if needed,
        // before the transaction starts.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction for the three deletes: either all tables are emptied or, on failure,
            // endTransaction rolls all of them back.
            super.beginTransaction();
            // The order of the deletes does not matter, as no foreign keys link the tables.
            _db.execSQL("DELETE FROM `RecentSongLocal`");
            _db.execSQL("DELETE FROM `RecentSongCloud`");
            _db.execSQL("DELETE FROM `RecentSongMerge`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete. The FULL checkpoint copies write-ahead-log pages
            // into the main file, and the cursor is closed at once since only the side effect
            // matters.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still
            // holds an outer transaction; otherwise it rebuilds the file to give back the freed
            // pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked creation: the unlocked read returns an existing DAO cheaply, and the recheck
     * under the lock on this database stops two first callers from each building one; the other
     * two getters work the same way.
     */
    @Override
    public RecentSongLocalDao getLocalSongDao() {
        if (localSongDao != null) {
            return localSongDao;
        }
        synchronized (this) {
            if (localSongDao == null) {
                localSongDao = new RecentSongLocalDaoImpl(this);
            }
            return localSongDao;
        }
    }

    @Override
    public RecentSongCloudDao getCloudSongDao() {
        if (cloudSongDao != null) {
            return cloudSongDao;
        }
        synchronized (this) {
            if (cloudSongDao == null) {
                cloudSongDao = new RecentSongCloudDaoImpl(this);
            }
            return cloudSongDao;
        }
    }

    @Override
    public RecentSongMergeDao getMergeSongDao() {
        if (mergeSongDao != null) {
            return mergeSongDao;
        }
        synchronized (this) {
            if (mergeSongDao == null) {
                mergeSongDao = new RecentSongDaoImpl(this);
            }
            return mergeSongDao;
        }
    }
}
