package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import qs.s3.v0;
import qs.s3.x0;

/**
 * Data-access object for the `AccompanimentInfo` table, built on a RoomDatabase. Every write runs
 * inside its own transaction and every read builds new AccompanimentInfo objects from a cursor.
 * The join queries also read the `acctosing` table.
 */
public final class AccompanimentDaoImpl implements AccompanimentDao {
  public final RoomDatabase database;

  public final qs.s3.z<AccompanimentInfo> insertionAdapter;

  public final qs.s3.y<AccompanimentInfo> deleteAdapter;

  public final x0 updateLocalPathStatement;

  public final x0 updateHqLocalPathStatement;

  public final x0 deleteAllStatement;

  public AccompanimentDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new qs.s3.z<AccompanimentInfo>(__db) {
      @Override
      public String d() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and
        // written again instead of failing the insert. Inserting an entry that is already stored
        // overwrites all 27 columns, including paths and volumes the caller left unset.
        return "INSERT OR REPLACE INTO `AccompanimentInfo` (`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`albumURLLarge`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`localPath`,`hqLocalPath`,`trialLeft`,`freeToken`,`freeTokenExpire`,`formSource`,`fromSourceId`,`accAdjustVolume`,`originAdjustVolume`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(qs.y3.j statement, AccompanimentInfo value) {
        if (value.getAccId() == null) {
          statement.A0(1);
        } else {
          statement.e(1, value.getAccId());
        }
        if (value.getSongName() == null) {
          statement.A0(2);
        } else {
          statement.e(2, value.getSongName());
        }
        if (value.getSingerName() == null) {
          statement.A0(3);
        } else {
          statement.e(3, value.getSingerName());
        }
        if (value.getSingerId() == null) {
          statement.A0(4);
        } else {
          statement.e(4, value.getSingerId());
        }
        if (value.getAlbumURL() == null) {
          statement.A0(5);
        } else {
          statement.e(5, value.getAlbumURL());
        }
        if (value.getAlbumURLLarge() == null) {
          statement.A0(6);
        } else {
          statement.e(6, value.getAlbumURLLarge());
        }
        if (value.getUrl() == null) {
          statement.A0(7);
        } else {
          statement.e(7, value.getUrl());
        }
        statement.N(8, value.getDuration());
        statement.N(9, value.getBitRate());
        statement.N(10, value.getFileSize());
        final int _tmp;
        // Booleans are stored as the integers 1 and 0. The readers treat any non-zero value as
        // true.
        _tmp = value.isHasOriginal() ? 1 : 0;
        statement.N(11, _tmp);
        statement.N(12, value.getPlayableCode());
        final int _tmp_1;
        _tmp_1 = value.isHasPitch() ? 1 : 0;
        statement.N(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHQ() ? 1 : 0;
        statement.N(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHasMv() ? 1 : 0;
        statement.N(15, _tmp_3);
        statement.N(16, value.getAdjust());
        statement.N(17, value.getStatus());
        statement.N(18, value.getUpdateTime());
        if (value.getLocalPath() == null) {
          statement.A0(19);
        } else {
          statement.e(19, value.getLocalPath());
        }
        if (value.getHqLocalPath() == null) {
          statement.A0(20);
        } else {
          statement.e(20, value.getHqLocalPath());
        }
        statement.N(21, value.getTrialLeft());
        if (value.getFreeToken() == null) {
          statement.A0(22);
        } else {
          statement.e(22, value.getFreeToken());
        }
        if (value.getFreeTokenExpire() == null) {
          statement.A0(23);
        } else {
          statement.e(23, value.getFreeTokenExpire());
        }
        if (value.getFormSource() == null) {
          statement.A0(24);
        } else {
          statement.e(24, value.getFormSource());
        }
        if (value.getFromSourceId() == null) {
          statement.A0(25);
        } else {
          statement.e(25, value.getFromSourceId());
        }
        // The two volume columns use a different call from the integer columns before them, and
        // the readers get them back with getFloat. Changing their Java type means changing both
        // sides.
        statement.x(26, value.getAccAdjustVolume());
        statement.x(27, value.getOriginAdjustVolume());
      }
    };
    this.deleteAdapter = new qs.s3.y<AccompanimentInfo>(__db) {
      @Override
      public String d() {
        // Rows match on accId alone. No other field of the entry passed in affects which row is
        // deleted.
        return "DELETE FROM `AccompanimentInfo` WHERE `accId` = ?";
      }

      @Override
      public void g(qs.y3.j statement, AccompanimentInfo value) {
        if (value.getAccId() == null) {
          statement.A0(1);
        } else {
          statement.e(1, value.getAccId());
        }
      }
    };
    this.updateLocalPathStatement = new x0(__db) {
      @Override
      public String d() {
        // SQLite table names ignore case, so `accompanimentinfo` here and `AccompanimentInfo` in
        // the insert name the same table.
        final String _query = "UPDATE accompanimentinfo SET localPath=? , hasOriginal=? WHERE accId = ?";
        return _query;
      }
    };
    this.updateHqLocalPathStatement = new x0(__db) {
      @Override
      public String d() {
        // This statement also overwrites hasOriginal, so storing the HQ path changes the same flag
        // that updateLocalPath sets.
        final String _query = "UPDATE accompanimentinfo SET hqLocalPath=? ,hasOriginal=? WHERE accId = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM accompanimentinfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(AccompanimentInfo accompaniment) {
    // Room throws if this blocking call is made while a suspending transaction is open on the
    // calling thread. The check comes before any transaction is started.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.i(accompaniment);
      // This line is reached only if the write did not throw. Without it, endTransaction rolls the
      // work back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(AccompanimentInfo... accompaniments) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entries go in under one transaction. If any of them throws, endTransaction runs
      // without the success mark, and none of them are kept.
      insertionAdapter.j(accompaniments);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(AccompanimentInfo accompaniment) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Only the accId of the argument is used to find the row to delete.
      deleteAdapter.h(accompaniment);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateLocalPath(String accId, String localPath, boolean enableOriginSinger) {
    database.assertNotSuspendingTransaction();
    final qs.y3.j _stmt = updateLocalPathStatement.a();
    int _argIndex = 1;
    if (localPath == null) {
      _stmt.A0(_argIndex);
    } else {
      _stmt.e(_argIndex, localPath);
    }
    _argIndex = 2;
    final int _tmp;
    // The parameter's name differs from the column's, but this value always goes into hasOriginal.
    _tmp = enableOriginSinger ? 1 : 0;
    _stmt.N(_argIndex, _tmp);
    _argIndex = 3;
    // If a null accId reaches the WHERE clause as NULL, `accId = NULL` is never true in SQL, so no
    // row is updated.
    if (accId == null) {
      _stmt.A0(_argIndex);
    } else {
      _stmt.e(_argIndex, accId);
    }
    database.beginTransaction();
    try {
      _stmt.u();
      database.setTransactionSuccessful();
    } finally {
      // The finally block runs endTransaction and then passes the statement to f, whether or not
      // the execution threw. The transaction is therefore closed before the statement is handed
      // back.
      database.endTransaction();
      updateLocalPathStatement.f(_stmt);
    }
  }

  @Override
  public void updateHqLocalPath(String accId, String hqLocalPath, boolean enableOriginSinger) {
    database.assertNotSuspendingTransaction();
    final qs.y3.j _stmt = updateHqLocalPathStatement.a();
    int _argIndex = 1;
    if (hqLocalPath == null) {
      _stmt.A0(_argIndex);
    } else {
      _stmt.e(_argIndex, hqLocalPath);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = enableOriginSinger ? 1 : 0;
    _stmt.N(_argIndex, _tmp);
    _argIndex = 3;
    if (accId == null) {
      _stmt.A0(_argIndex);
    } else {
      _stmt.e(_argIndex, accId);
    }
    database.beginTransaction();
    try {
      _stmt.u();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateHqLocalPathStatement.f(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final qs.y3.j _stmt = deleteAllStatement.a();
    database.beginTransaction();
    try {
      _stmt.u();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.f(_stmt);
    }
  }

  @Override
  public List<AccompanimentInfo> getAll() {
    // There is no ORDER BY, so SQLite gives no guaranteed row order. Callers needing an order
    // should use getAllOrdered. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM accompanimentinfo";
    final v0 _statement = v0.V(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = qs.v3.c.f(database, _statement, false, null);
    try {
      // Each column index is looked up once by its name before the loop. The mapping therefore
      // holds whatever order `SELECT *` returns the columns in, and no name lookup is done per
      // row.
      final int _cursorIndexOfAccId = qs.v3.b_2.e(_cursor, "accId");
      final int _cursorIndexOfSongName = qs.v3.b_2.e(_cursor, "songName");
      final int _cursorIndexOfSingerName = qs.v3.b_2.e(_cursor, "singerName");
      final int _cursorIndexOfSingerId = qs.v3.b_2.e(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = qs.v3.b_2.e(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = qs.v3.b_2.e(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = qs.v3.b_2.e(_cursor, "url");
      final int _cursorIndexOfDuration = qs.v3.b_2.e(_cursor, "duration");
      final int _cursorIndexOfBitRate = qs.v3.b_2.e(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = qs.v3.b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = qs.v3.b_2.e(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = qs.v3.b_2.e(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = qs.v3.b_2.e(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = qs.v3.b_2.e(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = qs.v3.b_2.e(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = qs.v3.b_2.e(_cursor, "adjust");
      final int _cursorIndexOfStatus = qs.v3.b_2.e(_cursor, "status");
      final int _cursorIndexOfUpdateTime = qs.v3.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = qs.v3.b_2.e(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = qs.v3.b_2.e(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = qs.v3.b_2.e(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = qs.v3.b_2.e(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = qs.v3.b_2.e(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = qs.v3.b_2.e(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = qs.v3.b_2.e(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = qs.v3.b_2.e(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = qs.v3.b_2.e(_cursor, "originAdjustVolume");
      // The list is sized to the row count up front. For zero rows it stays empty.
      final List<AccompanimentInfo> _result = new ArrayList<AccompanimentInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccompanimentInfo _item;
        _item = new AccompanimentInfo();
        _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
        _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
        _item.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
        _item.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
        _item.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        final boolean _tmpHasOriginal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasOriginal);
        // Any non-zero stored value becomes true, not only 1.
        _tmpHasOriginal = _tmp != 0;
        _item.setHasOriginal(_tmpHasOriginal);
        _item.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        final boolean _tmpHasPitch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPitch);
        _tmpHasPitch = _tmp_1 != 0;
        _item.setHasPitch(_tmpHasPitch);
        final boolean _tmpIsHQ;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHQ);
        _tmpIsHQ = _tmp_2 != 0;
        _item.setHQ(_tmpIsHQ);
        final boolean _tmpHasMv;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasMv);
        _tmpHasMv = _tmp_3 != 0;
        _item.setHasMv(_tmpHasMv);
        _item.setAdjust(_cursor.getInt(_cursorIndexOfAdjust));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _item.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _item.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _item.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        _item.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _item.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
        _result.add(_item);
      }
      // The finally block still closes the cursor and runs h1 on the query after the list is
      // returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.h1();
    }
  }

  @Override
  public List<AccompanimentInfo> getAllOrdered() {
    // This is an inner join. An entry with no matching `acctosing` row is left out. An accId with
    // several `acctosing` rows appears once per row, so the list can hold the same accId more than
    // once. Rows that share an orderTime come back in no fixed order.
    final String _sql = "SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC";
    final v0 _statement = v0.V(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = qs.v3.c.f(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = qs.v3.b_2.e(_cursor, "accId");
      final int _cursorIndexOfSongName = qs.v3.b_2.e(_cursor, "songName");
      final int _cursorIndexOfSingerName = qs.v3.b_2.e(_cursor, "singerName");
      final int _cursorIndexOfSingerId = qs.v3.b_2.e(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = qs.v3.b_2.e(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = qs.v3.b_2.e(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = qs.v3.b_2.e(_cursor, "url");
      final int _cursorIndexOfDuration = qs.v3.b_2.e(_cursor, "duration");
      final int _cursorIndexOfBitRate = qs.v3.b_2.e(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = qs.v3.b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = qs.v3.b_2.e(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = qs.v3.b_2.e(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = qs.v3.b_2.e(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = qs.v3.b_2.e(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = qs.v3.b_2.e(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = qs.v3.b_2.e(_cursor, "adjust");
      final int _cursorIndexOfStatus = qs.v3.b_2.e(_cursor, "status");
      final int _cursorIndexOfUpdateTime = qs.v3.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = qs.v3.b_2.e(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = qs.v3.b_2.e(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = qs.v3.b_2.e(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = qs.v3.b_2.e(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = qs.v3.b_2.e(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = qs.v3.b_2.e(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = qs.v3.b_2.e(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = qs.v3.b_2.e(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = qs.v3.b_2.e(_cursor, "originAdjustVolume");
      final List<AccompanimentInfo> _result = new ArrayList<AccompanimentInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccompanimentInfo _item;
        _item = new AccompanimentInfo();
        _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
        _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
        _item.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
        _item.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
        _item.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        final boolean _tmpHasOriginal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasOriginal);
        _tmpHasOriginal = _tmp != 0;
        _item.setHasOriginal(_tmpHasOriginal);
        _item.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        final boolean _tmpHasPitch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPitch);
        _tmpHasPitch = _tmp_1 != 0;
        _item.setHasPitch(_tmpHasPitch);
        final boolean _tmpIsHQ;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHQ);
        _tmpIsHQ = _tmp_2 != 0;
        _item.setHQ(_tmpIsHQ);
        final boolean _tmpHasMv;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasMv);
        _tmpHasMv = _tmp_3 != 0;
        _item.setHasMv(_tmpHasMv);
        _item.setAdjust(_cursor.getInt(_cursorIndexOfAdjust));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _item.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _item.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _item.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        _item.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _item.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h1();
    }
  }

  @Override
  public AccompanimentInfo getEarliestAccompaniment() {
    // Same join as getAllOrdered, cut to the row with the smallest orderTime. If the join is
    // empty, the result is null.
    final String _sql = "SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC LIMIT 1";
    final v0 _statement = v0.V(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = qs.v3.c.f(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = qs.v3.b_2.e(_cursor, "accId");
      final int _cursorIndexOfSongName = qs.v3.b_2.e(_cursor, "songName");
      final int _cursorIndexOfSingerName = qs.v3.b_2.e(_cursor, "singerName");
      final int _cursorIndexOfSingerId = qs.v3.b_2.e(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = qs.v3.b_2.e(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = qs.v3.b_2.e(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = qs.v3.b_2.e(_cursor, "url");
      final int _cursorIndexOfDuration = qs.v3.b_2.e(_cursor, "duration");
      final int _cursorIndexOfBitRate = qs.v3.b_2.e(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = qs.v3.b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = qs.v3.b_2.e(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = qs.v3.b_2.e(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = qs.v3.b_2.e(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = qs.v3.b_2.e(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = qs.v3.b_2.e(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = qs.v3.b_2.e(_cursor, "adjust");
      final int _cursorIndexOfStatus = qs.v3.b_2.e(_cursor, "status");
      final int _cursorIndexOfUpdateTime = qs.v3.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = qs.v3.b_2.e(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = qs.v3.b_2.e(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = qs.v3.b_2.e(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = qs.v3.b_2.e(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = qs.v3.b_2.e(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = qs.v3.b_2.e(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = qs.v3.b_2.e(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = qs.v3.b_2.e(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = qs.v3.b_2.e(_cursor, "originAdjustVolume");
      final AccompanimentInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new AccompanimentInfo();
        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
        _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
        _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
        _result.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
        _result.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
        _result.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        final boolean _tmpHasOriginal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasOriginal);
        _tmpHasOriginal = _tmp != 0;
        _result.setHasOriginal(_tmpHasOriginal);
        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        final boolean _tmpHasPitch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPitch);
        _tmpHasPitch = _tmp_1 != 0;
        _result.setHasPitch(_tmpHasPitch);
        final boolean _tmpIsHQ;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHQ);
        _tmpIsHQ = _tmp_2 != 0;
        _result.setHQ(_tmpIsHQ);
        final boolean _tmpHasMv;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasMv);
        _tmpHasMv = _tmp_3 != 0;
        _result.setHasMv(_tmpHasMv);
        _result.setAdjust(_cursor.getInt(_cursorIndexOfAdjust));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _result.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _result.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _result.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        _result.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _result.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
      } else {
        // No matching row yields null rather than an empty object. Callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h1();
    }
  }

  @Override
  public AccompanimentInfo getByAccId(String accId) {
    final String _sql = "SELECT * FROM accompanimentinfo WHERE accId = ?";
    final v0 _statement = v0.V(_sql, 1);
    int _argIndex = 1;
    if (accId == null) {
      _statement.A0(_argIndex);
    } else {
      _statement.e(_argIndex, accId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = qs.v3.c.f(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = qs.v3.b_2.e(_cursor, "accId");
      final int _cursorIndexOfSongName = qs.v3.b_2.e(_cursor, "songName");
      final int _cursorIndexOfSingerName = qs.v3.b_2.e(_cursor, "singerName");
      final int _cursorIndexOfSingerId = qs.v3.b_2.e(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = qs.v3.b_2.e(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = qs.v3.b_2.e(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = qs.v3.b_2.e(_cursor, "url");
      final int _cursorIndexOfDuration = qs.v3.b_2.e(_cursor, "duration");
      final int _cursorIndexOfBitRate = qs.v3.b_2.e(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = qs.v3.b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = qs.v3.b_2.e(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = qs.v3.b_2.e(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = qs.v3.b_2.e(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = qs.v3.b_2.e(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = qs.v3.b_2.e(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = qs.v3.b_2.e(_cursor, "adjust");
      final int _cursorIndexOfStatus = qs.v3.b_2.e(_cursor, "status");
      final int _cursorIndexOfUpdateTime = qs.v3.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = qs.v3.b_2.e(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = qs.v3.b_2.e(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = qs.v3.b_2.e(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = qs.v3.b_2.e(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = qs.v3.b_2.e(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = qs.v3.b_2.e(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = qs.v3.b_2.e(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = qs.v3.b_2.e(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = qs.v3.b_2.e(_cursor, "originAdjustVolume");
      final AccompanimentInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new AccompanimentInfo();
        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
        _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
        _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
        _result.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
        _result.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
        _result.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        final boolean _tmpHasOriginal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasOriginal);
        _tmpHasOriginal = _tmp != 0;
        _result.setHasOriginal(_tmpHasOriginal);
        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        final boolean _tmpHasPitch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPitch);
        _tmpHasPitch = _tmp_1 != 0;
        _result.setHasPitch(_tmpHasPitch);
        final boolean _tmpIsHQ;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHQ);
        _tmpIsHQ = _tmp_2 != 0;
        _result.setHQ(_tmpIsHQ);
        final boolean _tmpHasMv;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasMv);
        _tmpHasMv = _tmp_3 != 0;
        _result.setHasMv(_tmpHasMv);
        _result.setAdjust(_cursor.getInt(_cursorIndexOfAdjust));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _result.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _result.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _result.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        _result.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _result.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h1();
    }
  }

  @Override
  public AccompanimentInfo getByAccIdAndOriginal(String accId, boolean enableOriginSinger) {
    // Both accId and the hasOriginal flag (1 or 0) must match. If the row exists with the other
    // flag value, the result is null. LIMIT 1 keeps at most one row even if several match.
    final String _sql = "SELECT * FROM accompanimentinfo WHERE accId = ? and hasOriginal=? LIMIT 1";
    final v0 _statement = v0.V(_sql, 2);
    int _argIndex = 1;
    if (accId == null) {
      _statement.A0(_argIndex);
    } else {
      _statement.e(_argIndex, accId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = enableOriginSinger ? 1 : 0;
    _statement.N(_argIndex, _tmp);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = qs.v3.c.f(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = qs.v3.b_2.e(_cursor, "accId");
      final int _cursorIndexOfSongName = qs.v3.b_2.e(_cursor, "songName");
      final int _cursorIndexOfSingerName = qs.v3.b_2.e(_cursor, "singerName");
      final int _cursorIndexOfSingerId = qs.v3.b_2.e(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = qs.v3.b_2.e(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = qs.v3.b_2.e(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = qs.v3.b_2.e(_cursor, "url");
      final int _cursorIndexOfDuration = qs.v3.b_2.e(_cursor, "duration");
      final int _cursorIndexOfBitRate = qs.v3.b_2.e(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = qs.v3.b_2.e(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = qs.v3.b_2.e(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = qs.v3.b_2.e(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = qs.v3.b_2.e(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = qs.v3.b_2.e(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = qs.v3.b_2.e(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = qs.v3.b_2.e(_cursor, "adjust");
      final int _cursorIndexOfStatus = qs.v3.b_2.e(_cursor, "status");
      final int _cursorIndexOfUpdateTime = qs.v3.b_2.e(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = qs.v3.b_2.e(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = qs.v3.b_2.e(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = qs.v3.b_2.e(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = qs.v3.b_2.e(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = qs.v3.b_2.e(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = qs.v3.b_2.e(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = qs.v3.b_2.e(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = qs.v3.b_2.e(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = qs.v3.b_2.e(_cursor, "originAdjustVolume");
      final AccompanimentInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new AccompanimentInfo();
        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
        _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
        _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
        _result.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
        _result.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
        _result.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        final boolean _tmpHasOriginal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasOriginal);
        _tmpHasOriginal = _tmp_1 != 0;
        _result.setHasOriginal(_tmpHasOriginal);
        _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
        final boolean _tmpHasPitch;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasPitch);
        _tmpHasPitch = _tmp_2 != 0;
        _result.setHasPitch(_tmpHasPitch);
        final boolean _tmpIsHQ;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHQ);
        _tmpIsHQ = _tmp_3 != 0;
        _result.setHQ(_tmpIsHQ);
        final boolean _tmpHasMv;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMv);
        _tmpHasMv = _tmp_4 != 0;
        _result.setHasMv(_tmpHasMv);
        _result.setAdjust(_cursor.getInt(_cursorIndexOfAdjust));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _result.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _result.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _result.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        _result.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _result.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h1();
    }
  }

  @Override
  public qs.uf.q<AccompanimentInfo> observeByAccId(String accId) {
    final String _sql = "SELECT * FROM accompanimentinfo WHERE accId = ?";
    final v0 _statement = v0.V(_sql, 1);
    int _argIndex = 1;
    if (accId == null) {
      _statement.A0(_argIndex);
    } else {
      _statement.e(_argIndex, accId);
    }
    return qs.uf.q.k0(new Callable<AccompanimentInfo>() {
      // The pooled query is released only once the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.h1();
      }

      @Override
      public AccompanimentInfo call() {
        // Each run opens and closes its own cursor, but the query object stays alive across runs.
        // Unlike the blocking reads, this path makes no suspending-transaction check.
        final Cursor _cursor = qs.v3.c.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccId = qs.v3.b_2.e(_cursor, "accId");
          final int _cursorIndexOfSongName = qs.v3.b_2.e(_cursor, "songName");
          final int _cursorIndexOfSingerName = qs.v3.b_2.e(_cursor, "singerName");
          final int _cursorIndexOfSingerId = qs.v3.b_2.e(_cursor, "singerId");
          final int _cursorIndexOfAlbumURL = qs.v3.b_2.e(_cursor, "albumURL");
          final int _cursorIndexOfAlbumURLLarge = qs.v3.b_2.e(_cursor, "albumURLLarge");
          final int _cursorIndexOfUrl = qs.v3.b_2.e(_cursor, "url");
          final int _cursorIndexOfDuration = qs.v3.b_2.e(_cursor, "duration");
          final int _cursorIndexOfBitRate = qs.v3.b_2.e(_cursor, "bitRate");
          final int _cursorIndexOfFileSize = qs.v3.b_2.e(_cursor, "fileSize");
          final int _cursorIndexOfHasOriginal = qs.v3.b_2.e(_cursor, "hasOriginal");
          final int _cursorIndexOfPlayableCode = qs.v3.b_2.e(_cursor, "playableCode");
          final int _cursorIndexOfHasPitch = qs.v3.b_2.e(_cursor, "hasPitch");
          final int _cursorIndexOfIsHQ = qs.v3.b_2.e(_cursor, "isHQ");
          final int _cursorIndexOfHasMv = qs.v3.b_2.e(_cursor, "hasMv");
          final int _cursorIndexOfAdjust = qs.v3.b_2.e(_cursor, "adjust");
          final int _cursorIndexOfStatus = qs.v3.b_2.e(_cursor, "status");
          final int _cursorIndexOfUpdateTime = qs.v3.b_2.e(_cursor, "updateTime");
          final int _cursorIndexOfLocalPath = qs.v3.b_2.e(_cursor, "localPath");
          final int _cursorIndexOfHqLocalPath = qs.v3.b_2.e(_cursor, "hqLocalPath");
          final int _cursorIndexOfTrialLeft = qs.v3.b_2.e(_cursor, "trialLeft");
          final int _cursorIndexOfFreeToken = qs.v3.b_2.e(_cursor, "freeToken");
          final int _cursorIndexOfFreeTokenExpire = qs.v3.b_2.e(_cursor, "freeTokenExpire");
          final int _cursorIndexOfFormSource = qs.v3.b_2.e(_cursor, "formSource");
          final int _cursorIndexOfFromSourceId = qs.v3.b_2.e(_cursor, "fromSourceId");
          final int _cursorIndexOfAccAdjustVolume = qs.v3.b_2.e(_cursor, "accAdjustVolume");
          final int _cursorIndexOfOriginAdjustVolume = qs.v3.b_2.e(_cursor, "originAdjustVolume");
          final AccompanimentInfo _result;
          if (_cursor.moveToFirst()) {
            _result = new AccompanimentInfo();
            _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
            _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
            _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
            _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
            _result.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
            _result.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
            _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _result.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
            _result.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
            final boolean _tmpHasOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasOriginal);
            _tmpHasOriginal = _tmp != 0;
            _result.setHasOriginal(_tmpHasOriginal);
            _result.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
            final boolean _tmpHasPitch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasPitch);
            _tmpHasPitch = _tmp_1 != 0;
            _result.setHasPitch(_tmpHasPitch);
            final boolean _tmpIsHQ;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHQ);
            _tmpIsHQ = _tmp_2 != 0;
            _result.setHQ(_tmpIsHQ);
            final boolean _tmpHasMv;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMv);
            _tmpHasMv = _tmp_3 != 0;
            _result.setHasMv(_tmpHasMv);
            _result.setAdjust(_cursor.getInt(_cursorIndexOfAdjust));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _result.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
            _result.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
            _result.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
            _result.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
            _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
            _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
            _result.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
            _result.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public qs.uf.q<List<AccompanimentInfo>> observeAllOrdered() {
    final String _sql = "SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC";
    final v0 _statement = v0.V(_sql, 0);
    return qs.uf.q.k0(new Callable<List<AccompanimentInfo>>() {
      // The pooled query is released only once the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.h1();
      }

      @Override
      public List<AccompanimentInfo> call() {
        final Cursor _cursor = qs.v3.c.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccId = qs.v3.b_2.e(_cursor, "accId");
          final int _cursorIndexOfSongName = qs.v3.b_2.e(_cursor, "songName");
          final int _cursorIndexOfSingerName = qs.v3.b_2.e(_cursor, "singerName");
          final int _cursorIndexOfSingerId = qs.v3.b_2.e(_cursor, "singerId");
          final int _cursorIndexOfAlbumURL = qs.v3.b_2.e(_cursor, "albumURL");
          final int _cursorIndexOfAlbumURLLarge = qs.v3.b_2.e(_cursor, "albumURLLarge");
          final int _cursorIndexOfUrl = qs.v3.b_2.e(_cursor, "url");
          final int _cursorIndexOfDuration = qs.v3.b_2.e(_cursor, "duration");
          final int _cursorIndexOfBitRate = qs.v3.b_2.e(_cursor, "bitRate");
          final int _cursorIndexOfFileSize = qs.v3.b_2.e(_cursor, "fileSize");
          final int _cursorIndexOfHasOriginal = qs.v3.b_2.e(_cursor, "hasOriginal");
          final int _cursorIndexOfPlayableCode = qs.v3.b_2.e(_cursor, "playableCode");
          final int _cursorIndexOfHasPitch = qs.v3.b_2.e(_cursor, "hasPitch");
          final int _cursorIndexOfIsHQ = qs.v3.b_2.e(_cursor, "isHQ");
          final int _cursorIndexOfHasMv = qs.v3.b_2.e(_cursor, "hasMv");
          final int _cursorIndexOfAdjust = qs.v3.b_2.e(_cursor, "adjust");
          final int _cursorIndexOfStatus = qs.v3.b_2.e(_cursor, "status");
          final int _cursorIndexOfUpdateTime = qs.v3.b_2.e(_cursor, "updateTime");
          final int _cursorIndexOfLocalPath = qs.v3.b_2.e(_cursor, "localPath");
          final int _cursorIndexOfHqLocalPath = qs.v3.b_2.e(_cursor, "hqLocalPath");
          final int _cursorIndexOfTrialLeft = qs.v3.b_2.e(_cursor, "trialLeft");
          final int _cursorIndexOfFreeToken = qs.v3.b_2.e(_cursor, "freeToken");
          final int _cursorIndexOfFreeTokenExpire = qs.v3.b_2.e(_cursor, "freeTokenExpire");
          final int _cursorIndexOfFormSource = qs.v3.b_2.e(_cursor, "formSource");
          final int _cursorIndexOfFromSourceId = qs.v3.b_2.e(_cursor, "fromSourceId");
          final int _cursorIndexOfAccAdjustVolume = qs.v3.b_2.e(_cursor, "accAdjustVolume");
          final int _cursorIndexOfOriginAdjustVolume = qs.v3.b_2.e(_cursor, "originAdjustVolume");
          final List<AccompanimentInfo> _result = new ArrayList<AccompanimentInfo>(_cursor.getCount());
          // An empty join gives an empty list, not null.
          while (_cursor.moveToNext()) {
            final AccompanimentInfo _item;
            _item = new AccompanimentInfo();
            _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
            _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
            _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
            _item.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
            _item.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
            _item.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
            _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
            final boolean _tmpHasOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasOriginal);
            _tmpHasOriginal = _tmp != 0;
            _item.setHasOriginal(_tmpHasOriginal);
            _item.setPlayableCode(_cursor.getInt(_cursorIndexOfPlayableCode));
            final boolean _tmpHasPitch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasPitch);
            _tmpHasPitch = _tmp_1 != 0;
            _item.setHasPitch(_tmpHasPitch);
            final boolean _tmpIsHQ;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHQ);
            _tmpIsHQ = _tmp_2 != 0;
            _item.setHQ(_tmpIsHQ);
            final boolean _tmpHasMv;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMv);
            _tmpHasMv = _tmp_3 != 0;
            _item.setHasMv(_tmpHasMv);
            _item.setAdjust(_cursor.getInt(_cursorIndexOfAdjust));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _item.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
            _item.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
            _item.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
            _item.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
            _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
            _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
            _item.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
            _item.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
