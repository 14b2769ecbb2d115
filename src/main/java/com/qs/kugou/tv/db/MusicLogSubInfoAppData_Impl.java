/*
 * Implements the abstract Room database for its single table, musicLogSubInfoModel. When the
 * database is built, Room calls createOpenHelper. Its delegate creates the table and identity row
 * on first creation, checks the stored layout against the expected columns after creation or
 * migration, and notifies registered callbacks. The DAO is created on first request and then
 * shared, with double-checked locking around that one field. clearAllTables empties the table
 * inside a transaction, then checkpoints and compacts the file.
 */
package com.qs.kugou.tv.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import qs.musiclog.MusicLogDao;
import qs.musiclog.MusicLogSubInfoDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class MusicLogSubInfoAppData_Impl extends MusicLogSubInfoAppData {
  /**
   * Written once under the lock in musicLogDao and read without it; volatile makes a DAO built by
   * one thread fully visible to threads taking the unlocked fast path.
   */
  private volatile MusicLogDao _musicLogDao;

  @Override
  public MusicLogDao musicLogDao() {
    // Fast path: once the DAO exists, later calls return it without taking the lock.
    if (_musicLogDao != null) {
      return _musicLogDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // unlocked check and entering the monitor; without it two DAO instances could be built.
        if(_musicLogDao == null) {
          _musicLogDao = new MusicLogSubInfoDaoImpl(this);
        }
        return _musicLogDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's assertion rejects a call on the main thread unless the builder allowed main-thread
    // queries, since the delete, checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    // The raw database is fetched first because the checkpoint and VACUUM in the finally block run
    // on it directly, after Room's transaction has ended.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `musicLogSubInfoModel`");
      // Reached only if the delete succeeded; otherwise endTransaction in the finally block rolls
      // the delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A FULL checkpoint copies write-ahead-log pages into the
      // main file so that VACUUM can reclaim the freed space; the cursor is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was nested in
      // an outer transaction that is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
    // watches only musicLogSubInfoModel for changes to report to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "musicLogSubInfoModel");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version and must equal the version in the
    // @Database annotation, since RoomOpenHelper compares it with the file's version to decide on
    // migration.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // creates the table and the room master table
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // logId is the primary key and the only NOT NULL TEXT column. Primitive fields are INTEGER
        // NOT NULL and the rest are nullable TEXT. This statement must stay in step with the
        // column map in onValidateSchema below, or validation fails on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `musicLogSubInfoModel` (`song_id` TEXT, `song_name` TEXT, `singer_id` TEXT, `singer_name` TEXT, `singer_img` TEXT, `album_id` TEXT, `album_name` TEXT, `album_sizable_img` TEXT, `album_img` TEXT, `album_img_mini` TEXT, `album_img_small` TEXT, `album_img_medium` TEXT, `album_img_large` TEXT, `song_extra_id` TEXT, `mv_id` TEXT, `has_accompany` INTEGER NOT NULL, `playable_code` INTEGER NOT NULL, `free_token` TEXT, `is_vip_song` INTEGER NOT NULL, `try_playable` INTEGER NOT NULL, `language` TEXT, `duration` INTEGER NOT NULL, `topic_url` TEXT, `highest_quality` TEXT, `support_quality` TEXT, `formSource` TEXT, `from_source_id` TEXT, `song_size` INTEGER NOT NULL, `song_size_hq` INTEGER NOT NULL, `song_size_sq` INTEGER NOT NULL, `try_begin` INTEGER NOT NULL, `try_end` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, `res_id` TEXT, `res_type` TEXT, `logId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`logId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in the fixed row with id 42; on open it is compared with
        // the first hash passed to RoomOpenHelper below, so both must change together with any
        // schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2b56e440b912576b25bcaa50423f81a')");
      }

      // drops the table and notifies the callbacks
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `musicLogSubInfoModel`");
        // mCallbacks is null when no callback was added to the builder, so each notification loop
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // notifies the callbacks that the database was created
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // keeps the opened database and notifies the callbacks
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before callbacks run, so a
        // callback's onOpen can already query the database and rely on change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Do nothing
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS synchronisation triggers from the database before migrations run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // compares the expected table layout with the one found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 38 matches the 38 columns put below. Each Column takes name, type affinity, NOT
        // NULL flag, primary-key position (0 when outside the key), default value and a
        // created-from marker, and every entry must agree with the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsMusicLogSubInfoModel = new HashMap<String, TableInfo.Column>(38);
        _columnsMusicLogSubInfoModel.put("song_id", new TableInfo.Column("song_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_name", new TableInfo.Column("song_name", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("singer_id", new TableInfo.Column("singer_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("singer_name", new TableInfo.Column("singer_name", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("singer_img", new TableInfo.Column("singer_img", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_name", new TableInfo.Column("album_name", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_sizable_img", new TableInfo.Column("album_sizable_img", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img", new TableInfo.Column("album_img", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_mini", new TableInfo.Column("album_img_mini", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_small", new TableInfo.Column("album_img_small", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_medium", new TableInfo.Column("album_img_medium", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_large", new TableInfo.Column("album_img_large", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_extra_id", new TableInfo.Column("song_extra_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("mv_id", new TableInfo.Column("mv_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("has_accompany", new TableInfo.Column("has_accompany", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("playable_code", new TableInfo.Column("playable_code", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("free_token", new TableInfo.Column("free_token", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("is_vip_song", new TableInfo.Column("is_vip_song", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("try_playable", new TableInfo.Column("try_playable", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("topic_url", new TableInfo.Column("topic_url", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("highest_quality", new TableInfo.Column("highest_quality", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("support_quality", new TableInfo.Column("support_quality", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("from_source_id", new TableInfo.Column("from_source_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_size", new TableInfo.Column("song_size", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_size_hq", new TableInfo.Column("song_size_hq", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_size_sq", new TableInfo.Column("song_size_sq", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("try_begin", new TableInfo.Column("try_begin", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("try_end", new TableInfo.Column("try_end", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("schedule", new TableInfo.Column("schedule", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("res_id", new TableInfo.Column("res_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("res_type", new TableInfo.Column("res_type", "TEXT", false, 0, null, 1));
        // logId is the only column with a non-zero key position, so the key has one column; a
        // compound key would number its columns 1, 2 and so on.
        _columnsMusicLogSubInfoModel.put("logId", new TableInfo.Column("logId", "TEXT", true, 1, null, 1));
        _columnsMusicLogSubInfoModel.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared, so the table on disk must have none either for
        // the comparison below to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicLogSubInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicLogSubInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicLogSubInfoModel = new TableInfo("musicLogSubInfoModel", _columnsMusicLogSubInfoModel, _foreignKeysMusicLogSubInfoModel, _indicesMusicLogSubInfoModel);
        // Reads the layout of the table actually present in the opened database, for comparison
        // with the expected description.
        final TableInfo _existingMusicLogSubInfoModel = TableInfo.read(_db, "musicLogSubInfoModel");
        // On mismatch the result carries both descriptions, and RoomOpenHelper turns an invalid
        // result into an IllegalStateException, so opening fails instead of running against a
        // wrong layout.
        if (! _infoMusicLogSubInfoModel.equals(_existingMusicLogSubInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "musicLogSubInfoModel(com.qs.kugou.tv.db.MusicLogSubInfoModel).\n"
                  + " Expected:\n" + _infoMusicLogSubInfoModel + "\n"
                  + " Found:\n" + _existingMusicLogSubInfoModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e2b56e440b912576b25bcaa50423f81a", "4ebf15e74b67b1e845eef62bf9e74678");
    // RoomOpenHelper becomes the callback of the SQLite helper, so create, upgrade and open events
    // are routed through the delegate above; the file name comes from the configuration, and a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    // The helper factory comes from the builder configuration, so another SQLite implementation
    // can be plugged in without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, since no auto-migrations are defined for this schema.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No AutoMigrationSpec classes are required, matching the empty auto-migration list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO interface, the list names the type converters its implementation needs;
    // Room checks when the database is initialised that each one was supplied through the builder.
    _typeConvertersMap.put(MusicLogDao.class, MusicLogSubInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
