/*
 * Maps AccompanimentInfo objects to rows of the accompanimentinfo SQLite table through a Room
 * database, covering inserts, deletes, two path updates and several reads. Writes bind an object's
 * fields into statements set up in the constructor, and each write runs inside its own
 * transaction, so a throwing statement leaves the table unchanged. Reads borrow a pooled query,
 * walk a cursor and rebuild each row field by field into a new AccompanimentInfo; booleans are
 * stored as 1 or 0 and any nonzero value reads back as true. Three reads join acctosing and sort
 * by its orderTime, and two reads return RxJava Maybe sources that run their query only when
 * subscribed. Every blocking method first asserts that it is not running inside a suspending
 * transaction.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Holds one adapter or shared statement per write operation, each built against the same database
 * passed to the constructor, so every method of one instance works on that single database and its
 * transactions.
 */
public final class AccompanimentDaoImpl implements AccompanimentDao {
  /**
   * Database that every statement and query here runs against; it also supplies the
   * beginTransaction, setTransactionSuccessful and endTransaction calls that wrap each write.
   */
  public final RoomDatabase database;

  /**
   * Binds all 27 columns of an AccompanimentInfo into the INSERT OR REPLACE statement; insert and
   * insertAll both go through it, so a change to the column list affects both.
   */
  public final androidx.room.EntityInsertionAdapter<AccompanimentInfo> insertionAdapter;

  /**
   * Deletes by accId alone; delete passes whole objects, but bind below reads no field except the
   * id.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<AccompanimentInfo> deleteAdapter;

  /**
   * Reusable compiled UPDATE for localPath plus hasOriginal; a caller must acquire it, bind all
   * three arguments, execute, then release it.
   */
  public final SharedSQLiteStatement updateLocalPathStatement;

  /**
   * Reusable compiled UPDATE for hqLocalPath plus hasOriginal, used with the same acquire, bind,
   * execute, release order as the localPath statement.
   */
  public final SharedSQLiteStatement updateHqLocalPathStatement;

  /**
   * Reusable DELETE with no arguments, so deleteAll acquires and executes it without binding
   * anything.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * The constructor only builds the adapter and statement objects and supplies their SQL text; no
   * SQL runs until one of the methods below uses them.
   */
  public AccompanimentDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<AccompanimentInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row clashes with an existing one on a unique
        // or primary key, SQLite deletes the old row and inserts this one, so inserting an id that
        // is already stored overwrites it instead of throwing. The 27 placeholders match the 27
        // listed columns, and bind fills them strictly by position.
        return "INSERT OR REPLACE INTO `AccompanimentInfo` (`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`albumURLLarge`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`localPath`,`hqLocalPath`,`trialLeft`,`freeToken`,`freeTokenExpire`,`formSource`,`fromSourceId`,`accAdjustVolume`,`originAdjustVolume`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AccompanimentInfo value) {
        // Each nullable string takes the bindNull branch when absent so the column stores SQL
        // NULL, and bindString is only reached with a non-null value; the same two-way branch
        // repeats for every string column below.
        if (value.getAccId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAccId());
        }
        if (value.getSongName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSongName());
        }
        if (value.getSingerName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSingerName());
        }
        if (value.getSingerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSingerId());
        }
        if (value.getAlbumURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAlbumURL());
        }
        if (value.getAlbumURLLarge() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAlbumURLLarge());
        }
        if (value.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUrl());
        }
        // Duration, bit rate and file size are bound straight through bindLong with no null
        // branch, unlike the string columns above.
        statement.bindLong(8, value.getDuration());
        statement.bindLong(9, value.getBitRate());
        statement.bindLong(10, value.getFileSize());
        final int _tmp;
        // Booleans become 1 for true and 0 for false; the read methods turn any nonzero value back
        // into true, so a stored true round-trips unchanged.
        _tmp = value.isHasOriginal() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, value.getPlayableCode());
        final int _tmp_1;
        _tmp_1 = value.isHasPitch() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHQ() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHasMv() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        // adjust and status are plain integers bound as they are; no range check happens here.
        statement.bindLong(16, value.getAdjust());
        statement.bindLong(17, value.getStatus());
        // updateTime is bound as a long and read back with getLong, so its full 64-bit value
        // survives the round trip.
        statement.bindLong(18, value.getUpdateTime());
        if (value.getLocalPath() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getLocalPath());
        }
        if (value.getHqLocalPath() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getHqLocalPath());
        }
        statement.bindLong(21, value.getTrialLeft());
        if (value.getFreeToken() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getFreeToken());
        }
        if (value.getFreeTokenExpire() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getFreeTokenExpire());
        }
        if (value.getFormSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getFormSource());
        }
        if (value.getFromSourceId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getFromSourceId());
        }
        // Both volumes are bound as REAL with bindDouble, and the read methods take them back with
        // getFloat.
        statement.bindDouble(26, value.getAccAdjustVolume());
        statement.bindDouble(27, value.getOriginAdjustVolume());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<AccompanimentInfo>(__db) {
      @Override
      public String createQuery() {
        // Only accId appears in the WHERE clause, so deleting an object whose other fields are out
        // of date still removes the row; a null accId binds NULL, and `accId = NULL` is never true
        // in SQL, so nothing is deleted.
        return "DELETE FROM `AccompanimentInfo` WHERE `accId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AccompanimentInfo value) {
        if (value.getAccId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAccId());
        }
      }
    };
    this.updateLocalPathStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is lower case here while the insert writes AccompanimentInfo; SQLite
        // matches table names without regard to case, so both name the same table. The
        // placeholders are localPath, hasOriginal and accId, in that order.
        final String _query = "UPDATE accompanimentinfo SET localPath=? , hasOriginal=? WHERE accId = ?";
        return _query;
      }
    };
    this.updateHqLocalPathStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the localPath update but writes hqLocalPath, so the two paths are set
        // independently while both overwrite the same hasOriginal column.
        final String _query = "UPDATE accompanimentinfo SET hqLocalPath=? ,hasOriginal=? WHERE accId = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of this table is removed; no other table is named in the
        // statement.
        final String _query = "DELETE FROM accompanimentinfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(AccompanimentInfo accompaniment) {
    // Refuses to open this blocking transaction while the current thread is inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(accompaniment);
      database.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed, committing only when
      // setTransactionSuccessful ran and rolling back otherwise.
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(AccompanimentInfo... accompaniments) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter loops over the array and binds each element in turn, so with two elements
      // carrying the same key the later one replaces the earlier under INSERT OR REPLACE.
      insertionAdapter.insert(accompaniments);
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
      // handle returns how many rows it removed, and that count is discarded here, so a caller
      // cannot tell whether a row existed.
      deleteAdapter.handle(accompaniment);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateLocalPath(String accId, String localPath, boolean enableOriginSinger) {
    database.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the release in finally hands it back so the next caller
    // can reuse it, and skipping that release would keep it held.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateLocalPathStatement.acquire();
    // Arguments are bound before the transaction opens, in placeholder order: localPath at 1, the
    // flag at 2, accId at 3.
    int _argIndex = 1;
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is stored as 1 or 0 in hasOriginal, matching how the insert binds that column.
    _tmp = enableOriginSinger ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (accId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accId);
    }
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored, so the method
      // gives no sign of whether accId existed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      updateLocalPathStatement.release(_stmt);
    }
  }

  @Override
  public void updateHqLocalPath(String accId, String hqLocalPath, boolean enableOriginSinger) {
    database.assertNotSuspendingTransaction();
    // Borrowed from its own shared statement, separate from the localPath one, so the two updates
    // never contend for the same compiled statement.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateHqLocalPathStatement.acquire();
    int _argIndex = 1;
    if (hqLocalPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hqLocalPath);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = enableOriginSinger ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (accId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accId);
    }
    database.beginTransaction();
    try {
      // Same transaction wrapping as the other writes: a throwing execute leaves the row
      // unchanged.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateHqLocalPathStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // No arguments are bound because the statement has no placeholders.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<AccompanimentInfo> getAll() {
    final String _sql = "SELECT * FROM accompanimentinfo";
    // Borrows a query object from Room's shared pool sized for zero arguments; the release in
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is open; no cancellation signal is
    // passed, so the query cannot be cancelled once started.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the physical column order
      // of the table does not matter; a missing column throws here, before any row is read.
      final int _cursorIndexOfAccId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfSongName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBitRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
      // The list is presized to the cursor's row count so it does not need to grow while rows are
      // copied.
      final List<AccompanimentInfo> _result = new ArrayList<AccompanimentInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last one.
      while (_cursor.moveToNext()) {
        final AccompanimentInfo _item;
        _item = new AccompanimentInfo();
        // A column stored as SQL NULL comes back as null from getString, matching the bindNull
        // branches of the insert.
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
        // Comparing against zero makes 1 read as true and 0 as false; a value such as 2 written by
        // other code would also read as true.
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
        // updateTime is the one column read with getLong, matching the long it was bound as.
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _item.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _item.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _item.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        // The volumes come back as float through getFloat, whatever width they were bound with.
        _item.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _item.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the pooled query; this runs on a normal return and also
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AccompanimentInfo> getAllOrdered() {
    // Ascending orderTime puts the smallest value first; rows with equal orderTime come back in an
    // order the SQL does not fix.
    final String _sql = "SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC";
    // The SQL has no placeholders, so the pooled query is sized for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Only accompanimentinfo.* is selected, so the cursor carries exactly the entity's column
      // names and these lookups resolve the same way as in getAll.
      final int _cursorIndexOfAccId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfSongName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBitRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
      // Presized to the joined row count, which can exceed the number of stored accompaniments
      // when an accId has several acctosing rows.
      final List<AccompanimentInfo> _result = new ArrayList<AccompanimentInfo>(_cursor.getCount());
      // Rows are copied in the cursor's order, so the list keeps the orderTime sort of the query.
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
        // Same nonzero test as in getAll, so the boolean mapping is identical for joined and plain
        // reads.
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
      // Cursor first, pooled query second, as in getAll; a throwing mapper still releases both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccompanimentInfo getEarliestAccompaniment() {
    // LIMIT 1 makes SQLite stop after the first sorted row instead of building the whole joined
    // list.
    final String _sql = "SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC LIMIT 1";
    // Zero-argument pooled query, released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfSongName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBitRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
      final AccompanimentInfo _result;
      // moveToFirst is false when the query produced no rows, which sets the result to null
      // instead of throwing.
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
        // Null here is how callers learn that no accompaniment has an acctosing entry.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccompanimentInfo getByAccId(String accId) {
    final String _sql = "SELECT * FROM accompanimentinfo WHERE accId = ?";
    // Pooled query sized for the one placeholder; the argument must be bound before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accId == null) {
      // A null id still gets bound, as NULL, so the placeholder is never left empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    // The assertion comes after binding but before any database access.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfSongName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBitRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
      final AccompanimentInfo _result;
      // Without LIMIT, when more than one row matches, only the first one the cursor yields is
      // mapped and the rest are ignored.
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
        // Null signals that no row carries this accId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccompanimentInfo getByAccIdAndOriginal(String accId, boolean enableOriginSinger) {
    final String _sql = "SELECT * FROM accompanimentinfo WHERE accId = ? and hasOriginal=? LIMIT 1";
    // Pooled query sized for two arguments: accId at 1 and the flag at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0, the same encoding the writes use for hasOriginal.
    _tmp = enableOriginSinger ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAccId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfSongName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
      final int _cursorIndexOfAlbumURLLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBitRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
      final int _cursorIndexOfFormSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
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
        // Reading hasOriginal back gives the requested flag whenever a row matched, since the
        // WHERE clause already compared it.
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
      // Null means either the accId is unknown or its stored flag differs from the one requested;
      // callers cannot tell the two apart.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Maybe<AccompanimentInfo> observeByAccId(String accId) {
    final String _sql = "SELECT * FROM accompanimentinfo WHERE accId = ?";
    // The statement is acquired and bound when this method is called, before any subscription, and
    // the same bound statement serves every later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    // Unlike the blocking reads, no assertNotSuspendingTransaction check runs, either here or
    // inside call.
    return io.reactivex.Maybe.fromCallable(new Callable<AccompanimentInfo>() {
      // The pooled query is released only once the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public AccompanimentInfo call() {
        // Each call reruns the query against the current table contents, so two subscriptions made
        // before and after an update can see different rows.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfSongName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfSingerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final int _cursorIndexOfAlbumURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
          final int _cursorIndexOfAlbumURLLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBitRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
          final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfHasOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
          final int _cursorIndexOfPlayableCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
          final int _cursorIndexOfHasPitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
          final int _cursorIndexOfIsHQ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
          final int _cursorIndexOfHasMv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
          final int _cursorIndexOfAdjust = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfHqLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
          final int _cursorIndexOfTrialLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
          final int _cursorIndexOfFreeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
          final int _cursorIndexOfFreeTokenExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
          final int _cursorIndexOfFormSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
          final int _cursorIndexOfFromSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
          final int _cursorIndexOfAccAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
          final int _cursorIndexOfOriginAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
          final AccompanimentInfo _result;
          // An empty cursor leads to a null result, which the Maybe turns into completion with no
          // value.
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
          // Only the cursor is closed per call; the statement stays held so later subscriptions
          // can run it again.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public io.reactivex.Maybe<List<AccompanimentInfo>> observeAllOrdered() {
    final String _sql = "SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC";
    // Nothing is bound because the SQL has no placeholders, so the pooled query is sized for zero
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Maybe.fromCallable(new Callable<List<AccompanimentInfo>>() {
      // The pooled query is released only once the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<AccompanimentInfo> call() {
        // Each subscription opens its own cursor on the shared statement, reading the table as it
        // is at that moment.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfSongName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfSingerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final int _cursorIndexOfAlbumURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
          final int _cursorIndexOfAlbumURLLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBitRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
          final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfHasOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
          final int _cursorIndexOfPlayableCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
          final int _cursorIndexOfHasPitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
          final int _cursorIndexOfIsHQ = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
          final int _cursorIndexOfHasMv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
          final int _cursorIndexOfAdjust = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfHqLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
          final int _cursorIndexOfTrialLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
          final int _cursorIndexOfFreeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
          final int _cursorIndexOfFreeTokenExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
          final int _cursorIndexOfFormSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
          final int _cursorIndexOfFromSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
          final int _cursorIndexOfAccAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
          final int _cursorIndexOfOriginAdjustVolume = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
          // Presized to the joined row count, which can repeat an accId that has several acctosing
          // rows.
          final List<AccompanimentInfo> _result = new ArrayList<AccompanimentInfo>(_cursor.getCount());
          // Rows are appended in cursor order, keeping the ascending orderTime sort.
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
            // Same nonzero-means-true rule as every other read in this class.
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
          // Never null: with no joined rows this is an empty list.
          return _result;
        } finally {
          // Closes this call's cursor even when mapping throws; the statement itself is not
          // released here.
          _cursor.close();
        }
      }
    });
  }
}
