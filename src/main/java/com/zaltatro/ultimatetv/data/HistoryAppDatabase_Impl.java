/*
 * Implements the history database for Room. It supplies the SQL that creates and drops the three
 * recent-history tables, checks an opened database against the expected column layout, registers
 * those tables with the invalidation tracker, and lazily builds one DAO per table.
 * createOpenHelper wraps a RoomOpenHelper, whose delegate Room drives through create, migrate,
 * validate and open. The delegate's onOpen stores the open database and starts invalidation
 * tracking before any user callback runs. clearAllTables and the DAO getters then work on that
 * same opened database.
 */
package com.zaltatro.ultimatetv.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.accompaniment.dao.RecentPlaylistDaoImpl;
import app.accompaniment.dao.RecentResourceInfoDaoImpl;
import app.accompaniment.dao.RecentSongDaoImpl2;

import com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao;
import com.zaltatro.ultimatetv.data.dao.RecentResourceInfoDao;
import com.zaltatro.ultimatetv.data.dao.RecentSongDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class HistoryAppDatabase_Impl extends HistoryAppDatabase {
    /**
     * Volatile so the unlocked first check in songDao sees a fully constructed DAO; the same holds
     * for the two fields below and their getters.
     */
    public volatile RecentSongDao songDao;

    public volatile RecentPlaylistDao playlistDao;

    public volatile RecentResourceInfoDao resourceInfoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the version in the @Database annotation; RoomOpenHelper
        // compares it with the file's stored version to choose between creating, upgrading or
        // simply opening.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Each column here must match its entry in onValidateSchema. A NOT NULL column
                // maps to notNull true, and the primary key maps to key position 1. So id INTEGER
                // PRIMARY KEY AUTOINCREMENT NOT NULL becomes Column("id", "INTEGER", true, 1,
                // ...), while songId TEXT becomes Column("songId", "TEXT", false, 0, ...).
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSong` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT, `songName` TEXT, `singerId` TEXT, `singerName` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `songExtraId` TEXT, `mvId` TEXT, `hasAccompany` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `language` TEXT, `duration` INTEGER NOT NULL, `topicUrl` TEXT, `highestQuality` TEXT, `supportQuality` TEXT, `formSource` TEXT, `fromSourceId` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `tryBegin` INTEGER NOT NULL, `tryEnd` INTEGER NOT NULL, `playedTime` INTEGER NOT NULL, `localFilePath` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPlaylist` (`playlistId` TEXT NOT NULL, `playlistName` TEXT, `picImg` TEXT, `playlistExtraId` TEXT, `updateTime` TEXT, `createTime` TEXT, `total` INTEGER NOT NULL, `intro` TEXT, `playCount` INTEGER NOT NULL, `authorName` TEXT, `playedTime` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentResourceInfo` (`resourceId` TEXT NOT NULL, `resourceType` TEXT, `resourceName` TEXT, `resourcePic` TEXT, `singerName` TEXT, `playedTime` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))");
                // Room keeps the schema identity hash in this table. On each open, RoomOpenHelper
                // compares the stored value with the hashes passed to its constructor below and
                // throws if neither matches, so the value inserted next must stay in step with
                // them.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b57528247fd26485662305a4c1caf524')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Runs when Room discards the data in a destructive migration; the drop order does
                // not matter because none of the three tables declares a foreign key.
                db.execSQL("DROP TABLE IF EXISTS `RecentSong`");
                db.execSQL("DROP TABLE IF EXISTS `RecentPlaylist`");
                db.execSQL("DROP TABLE IF EXISTS `RecentResourceInfo`");
                // mCallbacks holds the callbacks registered on the builder and stays null when
                // none were added, hence the check before each loop.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Runs right after createAllTables has built a fresh file, so registered callbacks
                // can act on the newly created tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The opened database is stored before the invalidation tracker is initialised,
                // and both happen before user callbacks. A callback that queries or observes
                // tables therefore finds the database and the tracker ready.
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
                // Drops any triggers that Room names as its full-text-search sync triggers; this
                // schema declares no FTS table of its own.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase db) {
                // Validation builds the expected layout of each table, reads the real one with
                // TableInfo.read and compares the two. It returns a failed result at the first
                // table that differs, so later tables go unchecked, and Room then rejects the
                // database with the expected and found text. The map capacity equals the column
                // count, 33 for RecentSong.
                final HashMap<String, TableInfo.Column> _columnsRecentSong = new HashMap<String, TableInfo.Column>(33);
                // The arguments are name, SQL type, NOT NULL flag, position in the primary key (0
                // for none) and default value; id is the only key column, at position 1.
                _columnsRecentSong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRecentSong.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("albumImgMini", new TableInfo.Column("albumImgMini", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("albumImgSmall", new TableInfo.Column("albumImgSmall", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("albumImgLarge", new TableInfo.Column("albumImgLarge", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("songExtraId", new TableInfo.Column("songExtraId", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("hasAccompany", new TableInfo.Column("hasAccompany", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("tryPlayable", new TableInfo.Column("tryPlayable", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("topicUrl", new TableInfo.Column("topicUrl", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("highestQuality", new TableInfo.Column("highestQuality", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("supportQuality", new TableInfo.Column("supportQuality", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("fromSourceId", new TableInfo.Column("fromSourceId", "TEXT", false, 0, null, 1));
                _columnsRecentSong.put("songSize", new TableInfo.Column("songSize", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("songSizeHq", new TableInfo.Column("songSizeHq", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("songSizeSq", new TableInfo.Column("songSizeSq", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("tryBegin", new TableInfo.Column("tryBegin", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("tryEnd", new TableInfo.Column("tryEnd", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, 1));
                _columnsRecentSong.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, 1));
                // The foreign-key and index sets are empty, so equality also fails if the file
                // carries a foreign key or index on RecentSong that the entity does not declare.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSong = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentSong = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentSong = new TableInfo("RecentSong", _columnsRecentSong, _foreignKeysRecentSong, _indicesRecentSong);
                final TableInfo _existingRecentSong = TableInfo.read(db, "RecentSong");
                if (!_infoRecentSong.equals(_existingRecentSong)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSong(com.zaltatro.ultimatetv.data.entity.RecentSong).\n"
                            + " Expected:\n" + _infoRecentSong + "\n"
                            + " Found:\n" + _existingRecentSong);
                }
                // RecentPlaylist is keyed by its text playlistId rather than a generated id, so
                // the expected key column is playlistId with notNull true and position 1; the
                // table has 11 columns.
                final HashMap<String, TableInfo.Column> _columnsRecentPlaylist = new HashMap<String, TableInfo.Column>(11);
                _columnsRecentPlaylist.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, 1));
                _columnsRecentPlaylist.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, null, 1));
                _columnsRecentPlaylist.put("picImg", new TableInfo.Column("picImg", "TEXT", false, 0, null, 1));
                _columnsRecentPlaylist.put("playlistExtraId", new TableInfo.Column("playlistExtraId", "TEXT", false, 0, null, 1));
                _columnsRecentPlaylist.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
                _columnsRecentPlaylist.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                _columnsRecentPlaylist.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
                _columnsRecentPlaylist.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
                _columnsRecentPlaylist.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
                _columnsRecentPlaylist.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, 1));
                _columnsRecentPlaylist.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentPlaylist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentPlaylist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentPlaylist = new TableInfo("RecentPlaylist", _columnsRecentPlaylist, _foreignKeysRecentPlaylist, _indicesRecentPlaylist);
                final TableInfo _existingRecentPlaylist = TableInfo.read(db, "RecentPlaylist");
                if (!_infoRecentPlaylist.equals(_existingRecentPlaylist)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentPlaylist(com.zaltatro.ultimatetv.data.entity.RecentPlaylist).\n"
                            + " Expected:\n" + _infoRecentPlaylist + "\n"
                            + " Found:\n" + _existingRecentPlaylist);
                }
                // RecentResourceInfo likewise uses its text resourceId as the single key column;
                // the table has 6 columns.
                final HashMap<String, TableInfo.Column> _columnsRecentResourceInfo = new HashMap<String, TableInfo.Column>(6);
                _columnsRecentResourceInfo.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, 1));
                _columnsRecentResourceInfo.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, 1));
                _columnsRecentResourceInfo.put("resourceName", new TableInfo.Column("resourceName", "TEXT", false, 0, null, 1));
                _columnsRecentResourceInfo.put("resourcePic", new TableInfo.Column("resourcePic", "TEXT", false, 0, null, 1));
                _columnsRecentResourceInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
                _columnsRecentResourceInfo.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentResourceInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentResourceInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentResourceInfo = new TableInfo("RecentResourceInfo", _columnsRecentResourceInfo, _foreignKeysRecentResourceInfo, _indicesRecentResourceInfo);
                final TableInfo _existingRecentResourceInfo = TableInfo.read(db, "RecentResourceInfo");
                if (!_infoRecentResourceInfo.equals(_existingRecentResourceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentResourceInfo(com.zaltatro.ultimatetv.data.entity.RecentResourceInfo).\n"
                            + " Expected:\n" + _infoRecentResourceInfo + "\n"
                            + " Found:\n" + _existingRecentResourceInfo);
                }
                // Reached only when all three tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b57528247fd26485662305a4c1caf524", "80631f02b69917d9490f382afe30102f");
        // The SQLite helper is configured with the builder's context and file name. The
        // RoomOpenHelper is its callback, so open, create and upgrade events reach the delegate
        // above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The factory comes from the builder configuration, so the SQLite implementation is chosen
        // there rather than here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker observes these three table names, which must match the names used in the
        // CREATE statements.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSong","RecentPlaylist","RecentResourceInfo");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the database was built with
        // allowMainThreadQueries, as HistoryAppDatabase.getInstance does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all tables are emptied or, if a
            // statement throws, endTransaction rolls all of them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RecentSong`");
            _db.execSQL("DELETE FROM `RecentPlaylist`");
            _db.execSQL("DELETE FROM `RecentResourceInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in the finally block after the transaction ends, even when a delete failed. A
            // full WAL checkpoint writes logged pages back into the main file, and the cursor is
            // closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When the caller already had an outer
            // transaction open, the deletes join it and the file is not compacted here.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RecentSongDao songDao() {
        // Takes a fast path without locking once the DAO exists. Otherwise it repeats the check
        // under the database's own lock, so only one DAO is built per database instance; the other
        // two getters follow the same pattern.
        if (songDao != null) {
            return songDao;
        } else {
            synchronized(this) {
                if(songDao == null) {
                    songDao = new RecentSongDaoImpl2(this);
                }
                return songDao;
            }
        }
    }

    @Override
    public RecentPlaylistDao playlistDao() {
        if (playlistDao != null) {
            return playlistDao;
        } else {
            synchronized(this) {
                if(playlistDao == null) {
                    playlistDao = new RecentPlaylistDaoImpl(this);
                }
                return playlistDao;
            }
        }
    }

    @Override
    public RecentResourceInfoDao resourceInfoDao() {
        if (resourceInfoDao != null) {
            return resourceInfoDao;
        } else {
            synchronized(this) {
                if(resourceInfoDao == null) {
                    resourceInfoDao = new RecentResourceInfoDaoImpl(this);
                }
                return resourceInfoDao;
            }
        }
    }
}
