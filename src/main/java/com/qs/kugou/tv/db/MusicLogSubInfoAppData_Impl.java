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
import qs.t3.AutoMigrationSpec;
import qs.t3.Migration;
import qs.v3.TableInfo;
import qs.y3.e;
import qs.y3.f;

@SuppressWarnings("unchecked")
public final class MusicLogSubInfoAppData_Impl extends MusicLogSubInfoAppData {
  /**
   * Volatile so the double-checked lazy creation below publishes a fully built DAO to other
   * threads.
   */
  private volatile MusicLogDao _musicLogDao;

  @Override
  public MusicLogDao musicLogDao() {
    // Double-checked: the unlocked read skips the lock once the DAO exists, and the second check
    // inside the lock keeps two racing threads from each building one.
    if (_musicLogDao != null) {
      return _musicLogDao;
    } else {
      synchronized(this) {
        if(_musicLogDao == null) {
          _musicLogDao = new MusicLogSubInfoDaoImpl(this);
        }
        return _musicLogDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Bulk deletion is refused on the main thread.
    super.assertNotMainThread();
    final e _db = super.getOpenHelper().h0();
    try {
      // The transaction is always ended in finally, so a failed delete is rolled back and leaves
      // the table as it was.
      super.beginTransaction();
      _db.q("DELETE FROM `musicLogSubInfoModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.j0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.I0()) {
        _db.q("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only
    // musicLogSubInfoModel is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "musicLogSubInfoModel");
  }

  @Override
  protected f createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 1 must equal the @Database version.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // creates the table and the room master table
      @Override
      public void a(e _db) {
        // logId is the primary key and the only NOT NULL TEXT column. Primitive fields are INTEGER
        // NOT NULL and the rest are nullable TEXT. This statement must stay in step with the
        // column map in g below, or validation fails on every open.
        _db.q("CREATE TABLE IF NOT EXISTS `musicLogSubInfoModel` (`song_id` TEXT, `song_name` TEXT, `singer_id` TEXT, `singer_name` TEXT, `singer_img` TEXT, `album_id` TEXT, `album_name` TEXT, `album_sizable_img` TEXT, `album_img` TEXT, `album_img_mini` TEXT, `album_img_small` TEXT, `album_img_medium` TEXT, `album_img_large` TEXT, `song_extra_id` TEXT, `mv_id` TEXT, `has_accompany` INTEGER NOT NULL, `playable_code` INTEGER NOT NULL, `free_token` TEXT, `is_vip_song` INTEGER NOT NULL, `try_playable` INTEGER NOT NULL, `language` TEXT, `duration` INTEGER NOT NULL, `topic_url` TEXT, `highest_quality` TEXT, `support_quality` TEXT, `formSource` TEXT, `from_source_id` TEXT, `song_size` INTEGER NOT NULL, `song_size_hq` INTEGER NOT NULL, `song_size_sq` INTEGER NOT NULL, `try_begin` INTEGER NOT NULL, `try_end` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, `res_id` TEXT, `res_type` TEXT, `logId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`logId`))");
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed after the delegate. A stored hash
        // that differs on a later open is treated as a schema integrity failure.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2b56e440b912576b25bcaa50423f81a')");
      }

      // drops the table and notifies the callbacks
      @Override
      public void b(e _db) {
        _db.q("DROP TABLE IF EXISTS `musicLogSubInfoModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      // notifies the callbacks that the database was created
      @Override
      protected void c(e _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      // keeps the opened database and notifies the callbacks
      @Override
      public void d(e _db) {
        // The database is kept and the invalidation tracker is set up before callbacks run, so
        // callbacks already see an initialized database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(e _db) {
        // Do nothing
      }

      @Override
      public void f(e _db) {
        qs.v3.c.b(_db);
      }

      // compares the expected table layout with the one found in the database
      @Override
      protected RoomOpenHelper.ValidationResult g(e _db) {
        // Capacity 38 matches the column count. The boolean mirrors NOT NULL in the CREATE
        // statement. The number after it is the primary-key position, which is 1 only for logId
        // and 0 for every other column.
        final HashMap<String, TableInfo.a_2> _columnsMusicLogSubInfoModel = new HashMap<String, TableInfo.a_2>(38);
        _columnsMusicLogSubInfoModel.put("song_id", new TableInfo.a_2("song_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_name", new TableInfo.a_2("song_name", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("singer_id", new TableInfo.a_2("singer_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("singer_name", new TableInfo.a_2("singer_name", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("singer_img", new TableInfo.a_2("singer_img", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_id", new TableInfo.a_2("album_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_name", new TableInfo.a_2("album_name", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_sizable_img", new TableInfo.a_2("album_sizable_img", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img", new TableInfo.a_2("album_img", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_mini", new TableInfo.a_2("album_img_mini", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_small", new TableInfo.a_2("album_img_small", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_medium", new TableInfo.a_2("album_img_medium", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("album_img_large", new TableInfo.a_2("album_img_large", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_extra_id", new TableInfo.a_2("song_extra_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("mv_id", new TableInfo.a_2("mv_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("has_accompany", new TableInfo.a_2("has_accompany", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("playable_code", new TableInfo.a_2("playable_code", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("free_token", new TableInfo.a_2("free_token", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("is_vip_song", new TableInfo.a_2("is_vip_song", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("try_playable", new TableInfo.a_2("try_playable", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("language", new TableInfo.a_2("language", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("duration", new TableInfo.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("topic_url", new TableInfo.a_2("topic_url", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("highest_quality", new TableInfo.a_2("highest_quality", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("support_quality", new TableInfo.a_2("support_quality", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("formSource", new TableInfo.a_2("formSource", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("from_source_id", new TableInfo.a_2("from_source_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_size", new TableInfo.a_2("song_size", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_size_hq", new TableInfo.a_2("song_size_hq", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("song_size_sq", new TableInfo.a_2("song_size_sq", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("try_begin", new TableInfo.a_2("try_begin", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("try_end", new TableInfo.a_2("try_end", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("schedule", new TableInfo.a_2("schedule", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("res_id", new TableInfo.a_2("res_id", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("res_type", new TableInfo.a_2("res_type", "TEXT", false, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("logId", new TableInfo.a_2("logId", "TEXT", true, 1, null, 1));
        _columnsMusicLogSubInfoModel.put("sort", new TableInfo.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsMusicLogSubInfoModel.put("update_time", new TableInfo.a_2("update_time", "INTEGER", true, 0, null, 1));
        // The table declares no foreign keys or indices, so both sets are empty. An index or
        // foreign key added to the entity needs an entry here too.
        final HashSet<TableInfo.b_2> _foreignKeysMusicLogSubInfoModel = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d> _indicesMusicLogSubInfoModel = new HashSet<TableInfo.d>(0);
        final TableInfo _infoMusicLogSubInfoModel = new TableInfo("musicLogSubInfoModel", _columnsMusicLogSubInfoModel, _foreignKeysMusicLogSubInfoModel, _indicesMusicLogSubInfoModel);
        // Any difference between the expected layout and the one read from the file fails
        // validation. The message carries both layouts so the mismatch can be seen.
        final TableInfo _existingMusicLogSubInfoModel = TableInfo.read(_db, "musicLogSubInfoModel");
        if (! _infoMusicLogSubInfoModel.equals(_existingMusicLogSubInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "musicLogSubInfoModel(com.qs.kugou.tv.db.MusicLogSubInfoModel).\n"
                  + " Expected:\n" + _infoMusicLogSubInfoModel + "\n"
                  + " Found:\n" + _existingMusicLogSubInfoModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e2b56e440b912576b25bcaa50423f81a", "4ebf15e74b67b1e845eef62bf9e74678");
    final f.b_2 _sqLiteConfig = f.b_2.a(configuration.b).c(configuration.c).b(_openHelper).a();
    final f _helper = configuration.a.a(_sqLiteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only this one DAO is registered, with the converters it reports as required.
    _typeConvertersMap.put(MusicLogDao.class, MusicLogSubInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
