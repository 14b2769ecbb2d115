/*
 * Stores and reads AccSung records in one SQLite table through Room. The constructor prepares an
 * insert adapter, a delete-by-entity adapter and three reusable statements, all bound to the
 * single RoomDatabase held in db. Every write method first checks it is not inside a suspending
 * transaction, then runs its statement inside a transaction, and hands any shared statement back
 * afterwards. Read methods map each cursor row into a fresh AccSung by looking up columns by name,
 * turning stored 0/non-zero integers back into booleans. The list and by-id reads return lazy
 * RxJava Maybe values that query on each subscription, while getLatest, getEarliest and count
 * query at once on the calling thread.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.AccSung;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Generated Room DAO implementation class.
 */
public final class AccSungDaoImpl implements AccSungDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against; the
   * query callables reach it through __getDb.
   */
  public final RoomDatabase db;
  /**
   * Writes whole AccSung rows, binding all 28 columns in the order its query lists them.
   */
  public final EntityInsertionAdapter<AccSung> insertAdapter;
  /**
   * Removes rows by matching the entity's accId only; no other field of the entity is read.
   */
  public final EntityDeletionOrUpdateAdapter<AccSung> deleteAdapter;
  /**
   * Reusable UPDATE whose first placeholder is the new path and whose second is the id to match.
   */
  public final SharedSQLiteStatement updateLocalPathStatement;
  /**
   * Reusable DELETE bound with a single accId value per call.
   */
  public final SharedSQLiteStatement deleteByAccIdStatement;
  /**
   * Reusable DELETE with no placeholders and no WHERE clause.
   */
  public final SharedSQLiteStatement deleteAllStatement;
  /**
   * Each holder only supplies its SQL text here; the statements are prepared and executed later by
   * the write methods that use them.
   */
  public AccSungDaoImpl(RoomDatabase db) {
    this.db=db;
    this.insertAdapter=new EntityInsertionAdapter<AccSung>(db) {
      @Override
      public String createQuery() {
        // Placeholder N takes the Nth column named here, so bind must set positions 1 to 28 in
        // exactly this order, and a new column must be added to both lists at the same position.
        // OR REPLACE means a row that clashes with an existing one on a unique constraint, such as
        // the table's primary key, deletes the old row and stores the new one instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `AccSung` (`albumURLLarge`,`localPath`,`hqLocalPath`,`trialLeft`,`freeToken`,`freeTokenExpire`,`sungTime`,`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`formSource`,`fromSourceId`,`accAdjustVolume`,`originAdjustVolume`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity's fields into the prepared statement; positions follow the column list
      // above, for example accId goes to position 8 and sungTime to position 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccSung value) {
        // Android's bindString rejects a null value, so every nullable String field is checked
        // first and bound as SQL NULL when absent.
        if (value.getAlbumURLLarge() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlbumURLLarge());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalPath());
        }
        if (value.getHqLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHqLocalPath());
        }
        // Primitive number fields cannot be null, so they are bound directly without a check.
        stmt.bindLong(4, value.getTrialLeft());
        if (value.getFreeToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFreeToken());
        }
        if (value.getFreeTokenExpire() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFreeTokenExpire());
        }
        // sungTime is the column the ordered reads sort on, so its value decides where the row
        // appears in those results.
        stmt.bindLong(7, value.getSungTime());
        if (value.getAccId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSongName());
        }
        if (value.getSingerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSingerName());
        }
        if (value.getSingerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSingerId());
        }
        if (value.getAlbumURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlbumURL());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        // duration, bitRate and fileSize are bound as longs, the only integer binding the
        // statement offers.
        stmt.bindLong(14, value.getDuration());
        stmt.bindLong(15, value.getBitRate());
        stmt.bindLong(16, value.getFileSize());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // reads turn any non-zero value back into true.
        _tmp = value.isHasOriginal() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getPlayableCode());
        final int _tmp_1;
        _tmp_1 = value.isHasPitch() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHQ() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHasMv() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        // adjust, status and updateTime are plain numbers with no null handling.
        stmt.bindLong(22, value.getAdjust());
        stmt.bindLong(23, value.getStatus());
        stmt.bindLong(24, value.getUpdateTime());
        // formSource and fromSourceId are nullable strings handled like the ones above.
        if (value.getFormSource() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFormSource());
        }
        if (value.getFromSourceId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFromSourceId());
        }
        // The float volumes widen to double for binding and are read back with getFloat, so a
        // stored 0.5f returns as 0.5f.
        stmt.bindDouble(27, value.getAccAdjustVolume());
        stmt.bindDouble(28, value.getOriginAdjustVolume());
      }
    };
    this.deleteAdapter=new EntityDeletionOrUpdateAdapter<AccSung>(db) {
      @Override
      public String createQuery() {
        // A null accId binds NULL, and accId = NULL is never true in SQL, so an entity without an
        // id deletes nothing.
        return "DELETE FROM `AccSung` WHERE `accId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccSung value) {
        if (value.getAccId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccId());
        }
      }
    };
    this.updateLocalPathStatement=new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The table name is written in lower case here; SQLite table names are case-insensitive,
        // so this is the same table the insert writes as AccSung.
        final String _query="UPDATE accsung SET localPath=? WHERE accId = ?";
        return _query;
      }
    };
    this.deleteByAccIdStatement=new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Deletes every row whose accId equals the bound value; zero matches is not an error.
        final String _query="DELETE FROM accsung WHERE accId = ?";
        return _query;
      }
    };
    this.deleteAllStatement=new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this removes every row in the table.
        final String _query="DELETE FROM accsung";
        return _query;
      }
    };
  }

  /**
   * Static accessor that lets the anonymous query callables below reach the database; it only
   * returns the field.
   */
  public static RoomDatabase __getDb(AccSungDaoImpl dao) {
    return dao.db;
  }

  /**
   * Runs one insert inside its own transaction: setTransactionSuccessful is reached only if the
   * insert returns, so endTransaction commits; if the insert throws, endTransaction rolls it back
   * and the exception propagates to the caller.
   */
  @Override
  public void insert(final AccSung accSung) {
    // Fails before any transaction is opened when called from inside a suspending Room
    // transaction, so the blocking write never mixes with that context.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(accSung);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * All entities share one transaction, so either every entity is written or, if any one fails,
   * none of them are kept; an empty array commits a transaction that changes nothing.
   */
  @Override
  public void insert(final AccSung... entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes the row whose accId equals the entity's; an entity with no matching row still commits
   * and simply changes nothing.
   */
  @Override
  public void delete(final AccSung sung) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the entity through deleteAdapter.bind and executes the DELETE.
      deleteAdapter.handle(sung);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement, binds the id before the transaction opens, executes it, then
   * commits. For example, deleteById("x") with no row "x" changes zero rows and still commits
   * normally.
   */
  @Override
  public void deleteById(final String accId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByAccIdStatement.acquire();
    // A null id binds NULL, which matches no row because SQL comparisons with NULL are never true.
    if (accId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, accId);
    }
    db.beginTransaction();
    try {
      // Runs the DELETE; the returned count of removed rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally after endTransaction, so the shared statement is handed back even when
      // execution throws and the next call can acquire it again.
      deleteByAccIdStatement.release(_stmt);
    }
  }

  /**
   * The parameters arrive as (accId, localPath) but bind in SQL order, path first and id second,
   * to match SET localPath=? WHERE accId = ?. A null localPath clears the column to NULL; a null
   * accId updates nothing.
   */
  @Override
  public void updateLocalPath(final String accId, final String localPath) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateLocalPathStatement.acquire();
    // Position 1 is the SET value.
    if (localPath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, localPath);
    }
    // Position 2 is the WHERE value.
    if (accId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, accId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Handed back in finally whether or not the update succeeded.
      updateLocalPathStatement.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction; on an already empty table it commits with zero rows
   * changed.
   */
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // There are no placeholders, so the acquired statement is executed without any binding.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Builds the query now but runs it only when the returned Maybe is subscribed, and again on each
   * later subscription. The result is always a list, possibly empty, so a subscriber receives a
   * value rather than an empty completion. Rows with equal sungTime come back in an order SQLite
   * does not fix.
   */
  @Override
  public Maybe<List<AccSung>> observeAllNewestFirst() {
    final String _sql = "SELECT * FROM accsung ORDER BY sungTime DESC";
    // The 0 is the number of bind arguments; this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<AccSung>>() {
      @Override
      public List<AccSung> call() {
        // The query runs on whatever thread the subscription executes on, not on the thread that
        // called this method.
        final Cursor _cursor = DBUtil.query(AccSungDaoImpl.__getDb(AccSungDaoImpl.this), _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; each lookup throws if
          // the result lacks that column, so a table missing any listed column fails the whole
          // read.
          final int _cursorIndexOfAlbumURLLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfHqLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
          final int _cursorIndexOfTrialLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
          final int _cursorIndexOfFreeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
          final int _cursorIndexOfFreeTokenExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
          final int _cursorIndexOfSungTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sungTime");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final int _cursorIndexOfAlbumURL = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfHasOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
          final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
          final int _cursorIndexOfHasPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
          final int _cursorIndexOfIsHQ = CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
          final int _cursorIndexOfHasMv = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
          final int _cursorIndexOfAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
          final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
          final int _cursorIndexOfAccAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
          final int _cursorIndexOfOriginAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
          // Pre-sized to the row count so the list does not grow while rows are added.
          final List<AccSung> _result = new ArrayList<AccSung>(_cursor.getCount());
          // Each row yields a new AccSung, filled field by field with the positions found above.
          while(_cursor.moveToNext()) {
            final AccSung _item;
            _item = new AccSung();
            _item.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
            _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _item.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
            _item.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
            _item.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
            _item.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
            _item.setSungTime(_cursor.getLong(_cursorIndexOfSungTime));
            _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
            _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
            _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
            _item.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
            _item.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
            _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
            final boolean _tmpHasOriginal;
            final int _tmp;
            // Stored flag integers map to booleans by testing for non-zero; for example 1 gives
            // true, 0 gives false, and 2 would also give true.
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
            _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
            _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
            // The two volume columns are read as floats, matching the floats that bind widened to
            // double.
            _item.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
            _item.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even if mapping a row throws; the query object is not
          // released here because the same callable may run again on a later subscription.
          _cursor.close();
        }
      }

      // The bound query is handed back to RoomSQLiteQuery's pool only when this callable is
      // finalized, since every subscription reuses it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lazy, per-subscription read as observeAllNewestFirst, but ascending, so the oldest row
   * comes first; rows with sungTime 100, 300 and 200 come back as 100, 200, 300.
   */
  @Override
  public Maybe<List<AccSung>> observeAll() {
    final String _sql = "SELECT * FROM accsung ORDER BY sungTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<AccSung>>() {
      @Override
      public List<AccSung> call() {
        // Like the descending read, the query runs on the subscribing thread each time the Maybe
        // is subscribed.
        final Cursor _cursor = DBUtil.query(AccSungDaoImpl.__getDb(AccSungDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfAlbumURLLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfHqLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
          final int _cursorIndexOfTrialLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
          final int _cursorIndexOfFreeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
          final int _cursorIndexOfFreeTokenExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
          final int _cursorIndexOfSungTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sungTime");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final int _cursorIndexOfAlbumURL = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfHasOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
          final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
          final int _cursorIndexOfHasPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
          final int _cursorIndexOfIsHQ = CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
          final int _cursorIndexOfHasMv = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
          final int _cursorIndexOfAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
          final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
          final int _cursorIndexOfAccAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
          final int _cursorIndexOfOriginAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
          // An empty table gives an empty list, which is still emitted as a value.
          final List<AccSung> _result = new ArrayList<AccSung>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccSung _item;
            _item = new AccSung();
            _item.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
            _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _item.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
            _item.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
            _item.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
            _item.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
            _item.setSungTime(_cursor.getLong(_cursorIndexOfSungTime));
            _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
            _item.setSongName(_cursor.getString(_cursorIndexOfSongName));
            _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
            _item.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
            _item.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
            _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
            final boolean _tmpHasOriginal;
            final int _tmp;
            // Flags are decoded exactly as in the descending read: non-zero means true.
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
            _item.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
            _item.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
            _item.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
            _item.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing row mapping still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is finalized, for the same reason as in the descending
        // read.
        _statement.release();
      }
    });
  }

  /**
   * The id is bound when this method is called, so every subscription to the returned Maybe looks
   * up that same id. When no row matches, the callable returns null, which RxJava's
   * Maybe.fromCallable turns into an empty completion rather than a success, so subscribers must
   * handle onComplete.
   */
  @Override
  public Maybe<AccSung> observeById(final String accId) {
    final String _sql = "SELECT * FROM accsung WHERE accId = ?";
    // Sized for one bind argument, the single accId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1.
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Maybe completes empty.
    if (accId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    return Maybe.fromCallable(new Callable<AccSung>() {
      @Override
      public AccSung call() {
        // Runs at subscription time against the id bound above.
        final Cursor _cursor = DBUtil.query(AccSungDaoImpl.__getDb(AccSungDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfAlbumURLLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfHqLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
          final int _cursorIndexOfTrialLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
          final int _cursorIndexOfFreeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
          final int _cursorIndexOfFreeTokenExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
          final int _cursorIndexOfSungTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sungTime");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final int _cursorIndexOfAlbumURL = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfHasOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
          final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
          final int _cursorIndexOfHasPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
          final int _cursorIndexOfIsHQ = CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
          final int _cursorIndexOfHasMv = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
          final int _cursorIndexOfAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
          final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
          final int _cursorIndexOfAccAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
          final int _cursorIndexOfOriginAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
          final AccSung _result;
          // Only the first row is mapped; if several rows shared the same accId, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new AccSung();
            _result.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
            _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _result.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
            _result.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
            _result.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
            _result.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
            _result.setSungTime(_cursor.getLong(_cursorIndexOfSungTime));
            _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
            _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
            _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
            _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
            _result.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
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
            _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
            _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
            _result.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
            _result.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
          } else {
            // No matching row gives null, which the Maybe reports as completing without a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only once the callable is finalized, since repeated subscriptions reuse the
        // same bound query.
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the caller's thread and returns the row with the greatest sungTime, or
   * null when the table is empty. For example, with sungTime values 100, 300 and 200 it returns
   * the row with 300. Unlike the Maybe reads, its query object is used once and released right
   * away.
   */
  @Override
  public AccSung getLatest() {
    // LIMIT 1 after the descending sort keeps only the newest row.
    final String _sql = "SELECT * FROM AccSung ORDER BY sungTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The query executes immediately, inside this call.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumURLLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
      final int _cursorIndexOfSungTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sungTime");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
      final AccSung _result;
      // An empty table leaves the cursor with no first row, so the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new AccSung();
        _result.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _result.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _result.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _result.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _result.setSungTime(_cursor.getLong(_cursorIndexOfSungTime));
        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
        _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
        _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
        _result.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setBitRate(_cursor.getInt(_cursorIndexOfBitRate));
        _result.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        // Flags are decoded the same way as in the list reads: non-zero means true.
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
        _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        _result.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _result.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object is handed back; both happen in finally
      // so a failing read still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of getLatest with an ascending sort: it returns the row with the smallest sungTime, or
   * null when the table is empty. With sungTime values 100, 300 and 200 it returns the row with
   * 100.
   */
  @Override
  public AccSung getEarliest() {
    // LIMIT 1 after the ascending sort keeps only the oldest row.
    final String _sql = "SELECT * FROM AccSung ORDER BY sungTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread, like getLatest.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumURLLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURLLarge");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHqLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hqLocalPath");
      final int _cursorIndexOfTrialLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "trialLeft");
      final int _cursorIndexOfFreeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "freeToken");
      final int _cursorIndexOfFreeTokenExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTokenExpire");
      final int _cursorIndexOfSungTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sungTime");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final int _cursorIndexOfAlbumURL = CursorUtil.getColumnIndexOrThrow(_cursor, "albumURL");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOriginal");
      final int _cursorIndexOfPlayableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "playableCode");
      final int _cursorIndexOfHasPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPitch");
      final int _cursorIndexOfIsHQ = CursorUtil.getColumnIndexOrThrow(_cursor, "isHQ");
      final int _cursorIndexOfHasMv = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMv");
      final int _cursorIndexOfAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "adjust");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFormSource = CursorUtil.getColumnIndexOrThrow(_cursor, "formSource");
      final int _cursorIndexOfFromSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSourceId");
      final int _cursorIndexOfAccAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "accAdjustVolume");
      final int _cursorIndexOfOriginAdjustVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "originAdjustVolume");
      final AccSung _result;
      // An empty table yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new AccSung();
        _result.setAlbumURLLarge(_cursor.getString(_cursorIndexOfAlbumURLLarge));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setHqLocalPath(_cursor.getString(_cursorIndexOfHqLocalPath));
        _result.setTrialLeft(_cursor.getInt(_cursorIndexOfTrialLeft));
        _result.setFreeToken(_cursor.getString(_cursorIndexOfFreeToken));
        _result.setFreeTokenExpire(_cursor.getString(_cursorIndexOfFreeTokenExpire));
        _result.setSungTime(_cursor.getLong(_cursorIndexOfSungTime));
        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _result.setSongName(_cursor.getString(_cursorIndexOfSongName));
        _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
        _result.setSingerId(_cursor.getString(_cursorIndexOfSingerId));
        _result.setAlbumURL(_cursor.getString(_cursorIndexOfAlbumURL));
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
        _result.setFormSource(_cursor.getString(_cursorIndexOfFormSource));
        _result.setFromSourceId(_cursor.getString(_cursorIndexOfFromSourceId));
        _result.setAccAdjustVolume(_cursor.getFloat(_cursorIndexOfAccAdjustVolume));
        _result.setOriginAdjustVolume(_cursor.getFloat(_cursorIndexOfOriginAdjustVolume));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed in finally, even when a column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only rows whose accId is not NULL, because COUNT of a column skips NULLs; for example
   * rows with accId "a", "b" and NULL give 2. An empty table gives 0.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(accId) FROM accsung";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query without GROUP BY returns exactly one row, so this reads that row; 0 is
      // returned only if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the COUNT query returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, whether or not reading the
      // count succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
