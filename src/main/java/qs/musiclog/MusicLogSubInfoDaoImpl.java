/*
 * Stores and reads song rows of the table musicLogSubInfoModel, where each row belongs to a
 * resource keyed by the pair res_id and res_type and is identified within it by song_id. Writes
 * bind their arguments to statements and run inside a database transaction, so a failure before
 * success is marked rolls the change back. Single-row deletes and updates reuse one shared
 * statement each, which must be acquired, bound, run and then released. Reads bind a query, walk
 * the cursor and copy each column into a MusicLogSubInfoModel field or a single number. The sort
 * column gives the order of songs within a resource: getSongs returns rows in that order,
 * getMaxSort reads its highest value and updateSort changes it.
 */
package qs.musiclog;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MusicLogSubInfoDaoImpl implements MusicLogDao {
  /**
   * Database that every statement and query here runs against; it also supplies the transaction
   * calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole MusicLogSubInfoModel rows by binding each field to the matching placeholder of
   * its INSERT statement.
   */
  private final EntityInsertionAdapter<MusicLogSubInfoModel> __insertionAdapterOfMusicLogSubInfoModel;

  /**
   * Reusable statement that removes one song from one resource; acquired and released around each
   * deleteSong call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSong;

  /**
   * Reusable statement that removes every song row of one resource.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteResource;

  /**
   * Reusable statement that sets progress and time for a song by song_id alone, across all
   * resources.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedule;

  /**
   * Reusable statement that sets one song's sort value within one resource.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSort;

  /**
   * Builds the insertion adapter and the four shared statements up front; each only supplies its
   * SQL text here, and it is bound later when a method uses it.
   */
  public MusicLogSubInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicLogSubInfoModel = new EntityInsertionAdapter<MusicLogSubInfoModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without an error, any row that would break a unique or
        // primary key rule of the table. A conflicting row already stored is left as it was rather
        // than overwritten. The column list sets placeholder positions 1 to 38, which bind must
        // follow exactly.
        return "INSERT OR IGNORE INTO `musicLogSubInfoModel` (`song_id`,`song_name`,`singer_id`,`singer_name`,`singer_img`,`album_id`,`album_name`,`album_sizable_img`,`album_img`,`album_img_mini`,`album_img_small`,`album_img_medium`,`album_img_large`,`song_extra_id`,`mv_id`,`has_accompany`,`playable_code`,`free_token`,`is_vip_song`,`try_playable`,`language`,`duration`,`topic_url`,`highest_quality`,`support_quality`,`formSource`,`from_source_id`,`song_size`,`song_size_hq`,`song_size_sq`,`try_begin`,`try_end`,`schedule`,`res_id`,`res_type`,`logId`,`sort`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicLogSubInfoModel value) {
        if (value.songId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.songId);
        }
        if (value.songName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.songName);
        }
        if (value.singerId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.singerId);
        }
        if (value.singerName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.singerName);
        }
        if (value.singerImg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.singerImg);
        }
        if (value.albumId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.albumId);
        }
        if (value.albumName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.albumName);
        }
        if (value.albumSizableImg == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.albumSizableImg);
        }
        if (value.albumImg == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.albumImg);
        }
        if (value.albumImgMini == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.albumImgMini);
        }
        if (value.albumImgSmall == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.albumImgSmall);
        }
        if (value.albumImgMedium == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.albumImgMedium);
        }
        if (value.albumImgLarge == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.albumImgLarge);
        }
        if (value.songExtraId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.songExtraId);
        }
        if (value.mvId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.mvId);
        }
        // From here on, numeric fields are bound with no null branch. Int values widen to long,
        // and any default value such as 0 is stored as is.
        stmt.bindLong(16, value.hasAccompany);
        stmt.bindLong(17, value.playableCode);
        if (value.freeToken == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.freeToken);
        }
        stmt.bindLong(19, value.isVipSong);
        stmt.bindLong(20, value.tryPlayable);
        if (value.language == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.language);
        }
        stmt.bindLong(22, value.duration);
        if (value.topicUrl == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.topicUrl);
        }
        if (value.highestQuality == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.highestQuality);
        }
        if (value.supportQuality == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.supportQuality);
        }
        if (value.formSource == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.formSource);
        }
        if (value.fromSourceId == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.fromSourceId);
        }
        stmt.bindLong(28, value.songSize);
        stmt.bindLong(29, value.songSizeHq);
        stmt.bindLong(30, value.songSizeSq);
        stmt.bindLong(31, value.tryBegin);
        stmt.bindLong(32, value.tryEnd);
        stmt.bindLong(33, value.schedule);
        if (value.resId == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.resId);
        }
        if (value.resType == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.resType);
        }
        if (value.logId == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.logId);
        }
        // Positions 37 and 38 close the list, so the statement expects exactly 38 bound values for
        // each row.
        stmt.bindLong(37, value.sort);
        stmt.bindLong(38, value.updateTime);
      }
    };
    this.__preparedStmtOfDeleteSong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM musicLogSubInfoModel WHERE res_id = ? AND res_type = ? AND song_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM musicLogSubInfoModel WHERE res_id = ? AND res_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause has only song_id, so one call updates that song in every resource that
        // holds it.
        final String _query = "UPDATE musicLogSubInfoModel SET schedule = ? , update_time = ? WHERE song_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE musicLogSubInfoModel SET sort = ? WHERE res_id = ? AND res_type = ? AND song_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MusicLogSubInfoModel model) {
    // Room check that rejects a blocking call made from inside a suspending transaction. Every
    // method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // Wraps the insert so that an exception leaves the transaction unmarked, and endTransaction in
    // the finally block then rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicLogSubInfoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MusicLogSubInfoModel> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicLogSubInfoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSong(final String resId, final String resType, final String songId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSong.acquire();
    int _argIndex = 1;
    if (resId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resId);
    }
    _argIndex = 2;
    if (resType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resType);
    }
    _argIndex = 3;
    if (songId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songId);
    }
    // Arguments are bound before the transaction starts. The shared statement is released only
    // after endTransaction, so it can be reused by the next call.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next deleteSong call acquire the same compiled statement
      // again instead of building a new one.
      __preparedStmtOfDeleteSong.release(_stmt);
    }
  }

  @Override
  public void deleteByResource(final String resId, final String resType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResource.acquire();
    int _argIndex = 1;
    if (resId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resId);
    }
    _argIndex = 2;
    if (resType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResource.release(_stmt);
    }
  }

  @Override
  public void updateSchedule(final String songId, final long schedule, final long updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchedule.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, schedule);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 3;
    if (songId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSchedule.release(_stmt);
    }
  }

  @Override
  public int updateSort(final String resId, final String resType, final String songId,
      final int sort) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSort.acquire();
    int _argIndex = 1;
    // sort fills placeholder 1 because SET comes before WHERE in the SQL. The three keys then
    // follow in positions 2 to 4.
    _stmt.bindLong(_argIndex, sort);
    _argIndex = 2;
    if (resId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resId);
    }
    _argIndex = 3;
    if (resType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resType);
    }
    _argIndex = 4;
    if (songId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block still ends the transaction and releases
      // the statement before the value reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSort.release(_stmt);
    }
  }

  @Override
  public List<MusicLogSubInfoModel> getSongs(final String resId, final String resType) {
    final String _sql = "SELECT * FROM musicLogSubInfoModel WHERE res_id = ? AND res_type = ? ORDER BY sort";
    // The 2 is the number of arguments the query takes, and it must match the two placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (resId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resId);
    }
    _argIndex = 2;
    if (resType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resType);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than a copy, and null means the query
    // cannot be cancelled. The cursor must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A missing column throws
      // here, before any row is read.
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_img");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
      final int _cursorIndexOfAlbumSizableImg = CursorUtil.getColumnIndexOrThrow(_cursor, "album_sizable_img");
      final int _cursorIndexOfAlbumImg = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img");
      final int _cursorIndexOfAlbumImgMini = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_mini");
      final int _cursorIndexOfAlbumImgSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_small");
      final int _cursorIndexOfAlbumImgMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_medium");
      final int _cursorIndexOfAlbumImgLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_large");
      final int _cursorIndexOfSongExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_extra_id");
      final int _cursorIndexOfMvId = CursorUtil.getColumnIndexOrThrow(_cursor, "mv_id");
      final int _cursorIndexOfHasAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "has_accompany");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playable_code");
      final int _cursorIndexOfFreeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "free_token");
      final int _cursorIndexOfIsVipSong = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip_song");
      final int _cursorIndexOfTryPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "try_playable");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_url");
      final int _cursorIndexOfHighestQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_quality");
      final int _cursorIndexOfSupportQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "support_quality");
      final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_source_id");
      final int _cursorIndexOfSongSize = CursorUtil.getColumnIndexOrThrow(_cursor, "song_size");
      final int _cursorIndexOfSongSizeHq = CursorUtil.getColumnIndexOrThrow(_cursor, "song_size_hq");
      final int _cursorIndexOfSongSizeSq = CursorUtil.getColumnIndexOrThrow(_cursor, "song_size_sq");
      final int _cursorIndexOfTryBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "try_begin");
      final int _cursorIndexOfTryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "try_end");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_type");
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is sized to the row count, so it is not resized while filling. A resource with no
      // rows returns an empty list, never null.
      final List<MusicLogSubInfoModel> _result = new ArrayList<MusicLogSubInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MusicLogSubInfoModel _item;
        _item = new MusicLogSubInfoModel();
        // String columns keep SQL NULL as a Java null. Numeric columns further down are read with
        // no null check.
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _item.songId = null;
        } else {
          _item.songId = _cursor.getString(_cursorIndexOfSongId);
        }
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _item.songName = null;
        } else {
          _item.songName = _cursor.getString(_cursorIndexOfSongName);
        }
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _item.singerId = null;
        } else {
          _item.singerId = _cursor.getString(_cursorIndexOfSingerId);
        }
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _item.singerName = null;
        } else {
          _item.singerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        if (_cursor.isNull(_cursorIndexOfSingerImg)) {
          _item.singerImg = null;
        } else {
          _item.singerImg = _cursor.getString(_cursorIndexOfSingerImg);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _item.albumId = null;
        } else {
          _item.albumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _item.albumName = null;
        } else {
          _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumSizableImg)) {
          _item.albumSizableImg = null;
        } else {
          _item.albumSizableImg = _cursor.getString(_cursorIndexOfAlbumSizableImg);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumImg)) {
          _item.albumImg = null;
        } else {
          _item.albumImg = _cursor.getString(_cursorIndexOfAlbumImg);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumImgMini)) {
          _item.albumImgMini = null;
        } else {
          _item.albumImgMini = _cursor.getString(_cursorIndexOfAlbumImgMini);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumImgSmall)) {
          _item.albumImgSmall = null;
        } else {
          _item.albumImgSmall = _cursor.getString(_cursorIndexOfAlbumImgSmall);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumImgMedium)) {
          _item.albumImgMedium = null;
        } else {
          _item.albumImgMedium = _cursor.getString(_cursorIndexOfAlbumImgMedium);
        }
        if (_cursor.isNull(_cursorIndexOfAlbumImgLarge)) {
          _item.albumImgLarge = null;
        } else {
          _item.albumImgLarge = _cursor.getString(_cursorIndexOfAlbumImgLarge);
        }
        if (_cursor.isNull(_cursorIndexOfSongExtraId)) {
          _item.songExtraId = null;
        } else {
          _item.songExtraId = _cursor.getString(_cursorIndexOfSongExtraId);
        }
        if (_cursor.isNull(_cursorIndexOfMvId)) {
          _item.mvId = null;
        } else {
          _item.mvId = _cursor.getString(_cursorIndexOfMvId);
        }
        // Int and long fields are read directly with getInt and getLong. They mirror the bindLong
        // calls in the insertion adapter.
        _item.hasAccompany = _cursor.getInt(_cursorIndexOfHasAccompany);
        _item.playableCode = _cursor.getInt(_cursorIndexOfPlayableCode);
        if (_cursor.isNull(_cursorIndexOfFreeToken)) {
          _item.freeToken = null;
        } else {
          _item.freeToken = _cursor.getString(_cursorIndexOfFreeToken);
        }
        _item.isVipSong = _cursor.getInt(_cursorIndexOfIsVipSong);
        _item.tryPlayable = _cursor.getInt(_cursorIndexOfTryPlayable);
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
          _item.topicUrl = null;
        } else {
          _item.topicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        }
        if (_cursor.isNull(_cursorIndexOfHighestQuality)) {
          _item.highestQuality = null;
        } else {
          _item.highestQuality = _cursor.getString(_cursorIndexOfHighestQuality);
        }
        if (_cursor.isNull(_cursorIndexOfSupportQuality)) {
          _item.supportQuality = null;
        } else {
          _item.supportQuality = _cursor.getString(_cursorIndexOfSupportQuality);
        }
        if (_cursor.isNull(_cursorIndexOfFormSource)) {
          _item.formSource = null;
        } else {
          _item.formSource = _cursor.getString(_cursorIndexOfFormSource);
        }
        if (_cursor.isNull(_cursorIndexOfFromSourceId)) {
          _item.fromSourceId = null;
        } else {
          _item.fromSourceId = _cursor.getString(_cursorIndexOfFromSourceId);
        }
        _item.songSize = _cursor.getLong(_cursorIndexOfSongSize);
        _item.songSizeHq = _cursor.getLong(_cursorIndexOfSongSizeHq);
        _item.songSizeSq = _cursor.getLong(_cursorIndexOfSongSizeSq);
        _item.tryBegin = _cursor.getLong(_cursorIndexOfTryBegin);
        _item.tryEnd = _cursor.getLong(_cursorIndexOfTryEnd);
        _item.schedule = _cursor.getLong(_cursorIndexOfSchedule);
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _item.resId = null;
        } else {
          _item.resId = _cursor.getString(_cursorIndexOfResId);
        }
        if (_cursor.isNull(_cursorIndexOfResType)) {
          _item.resType = null;
        } else {
          _item.resType = _cursor.getString(_cursorIndexOfResType);
        }
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _item.logId = null;
        } else {
          _item.logId = _cursor.getString(_cursorIndexOfLogId);
        }
        // sort is read as an int, though updateSort and the adapter bind it as a long. Values
        // outside the int range would not come back unchanged.
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back for reuse, and both steps
      // run even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxSort(final String resId, final String resType) {
    final String _sql = "SELECT MAX(sort) FROM musicLogSubInfoModel WHERE res_id = ? AND res_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (resId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resId);
    }
    _argIndex = 2;
    if (resType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // MAX always returns one row, and when the resource has no songs its cell is NULL. So the
      // else branch only covers a cursor with no rows at all, not an empty resource.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countSongs(final String resId, final String resType) {
    final String _sql = "SELECT COUNT(1) FROM musicLogSubInfoModel WHERE res_id = ? AND res_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (resId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resId);
    }
    _argIndex = 2;
    if (resType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns exactly one row, so moveToFirst succeeds and the else branch
      // acts only as a guard.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countSong(final String resId, final String resType, final String songId) {
    final String _sql = "SELECT COUNT(1) FROM musicLogSubInfoModel WHERE res_id = ? AND res_type = ? AND song_id = ?";
    // Three arguments are declared to match the three placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (resId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resId);
    }
    _argIndex = 2;
    if (resType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resType);
    }
    _argIndex = 3;
    if (songId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSongsExcept(final String resId, final String resType,
      final List<String> songIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built for each call because the IN list needs one placeholder per entry of
    // songIds, so it cannot use a shared statement.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM musicLogSubInfoModel WHERE res_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND res_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND song_id NOT IN (SELECT song_id From musicLogSubInfoModel where res_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND res_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND song_id IN (");
    // Calling size() requires songIds to be non-null. The value sets how many placeholders are
    // appended, for example "?,?,?" for three ids.
    final int _inputSize = songIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this call, because its text depends on the number of ids passed in.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // resId and resType are bound twice, at positions 1 and 2 for the outer delete and at 3 and 4
    // for the subquery, so both clauses check the same resource.
    int _argIndex = 1;
    if (resId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resId);
    }
    _argIndex = 2;
    if (resType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resType);
    }
    _argIndex = 3;
    if (resId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resId);
    }
    _argIndex = 4;
    if (resType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resType);
    }
    // Song ids take positions from 5 on, one per list entry in list order. Two ids fill positions
    // 5 and 6.
    _argIndex = 5;
    for (String _item : songIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside a transaction, so an exception during executeUpdateDelete rolls back
    // any partial deletion.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column here maps to a String or a number with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
