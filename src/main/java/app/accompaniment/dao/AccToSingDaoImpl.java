/*
 * Reads and writes rows of the AccToSing table through a RoomDatabase; each row holds an int id,
 * an accId string and an orderTime long. Writes go through two adapters and four shared statements
 * that the constructor builds once and every call reuses. Each write runs in its own transaction,
 * which commits only if the statement returns without throwing. Blocking reads acquire a pooled
 * query, bind arguments, map each cursor row into a new AccToSing, and release the cursor and
 * query in finally blocks. The observe methods put the same kind of read inside an RxJava Maybe,
 * which runs the query only when subscribed. Every ordered query sorts by orderTime, and ascending
 * means oldest first.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.AccToSing;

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
 * The blocking methods run their SQL on the calling thread; only the three observe methods wait
 * until a Maybe is subscribed.
 */
public final class AccToSingDaoImpl implements AccToSingDao {
    /**
     * Every adapter, statement and query below uses this database, and every transaction is begun
     * and ended on it.
     */
    public final RoomDatabase database;

    /**
     * Builds the insert SQL once and binds each entity in column order: id, accId, orderTime.
     */
    public final EntityInsertionAdapter<AccToSing> insertAdapter;

    /**
     * Used only by update; it binds the entity's id twice, once as the new value and once in the
     * WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<AccToSing> updateAdapter;

    /**
     * Each SharedSQLiteStatement holds one compiled statement that acquire hands out and release
     * returns, so a method must release what it acquires even when the delete throws.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteByAccIdStatement;

    public final SharedSQLiteStatement deleteOldestByAccIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public AccToSingDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<AccToSing>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity that has not been saved is
                // inserted without an explicit id; a row that clashes on a unique key is replaced
                // rather than raising an error.
                return "INSERT OR REPLACE INTO `AccToSing` (`id`,`accId`,`orderTime`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccToSing entity) {
                // The id goes to the first placeholder, which is the one the nullif in the SQL
                // inspects.
                stmt.bindLong(1, entity.getId());
                if (entity.getAccId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getAccId());
                }
                stmt.bindLong(3, entity.getOrderTime());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AccToSing>(__db) {
            @Override
            public String createQuery() {
                // Only id is matched; the row takes the accId and orderTime of the passed entity.
                return "UPDATE OR ABORT `AccToSing` SET `id` = ?,`accId` = ?,`orderTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccToSing entity) {
                // Position 1 sets id to its current value and position 4 picks the row, so the
                // same id fills both.
                stmt.bindLong(1, entity.getId());
                if (entity.getAccId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getAccId());
                }
                stmt.bindLong(3, entity.getOrderTime());
                stmt.bindLong(4, entity.getId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so acctosing is the same
                // table that the AccToSing adapters write.
                String query = "DELETE FROM acctosing WHERE id = ?";
                return query;
            }
        };
        this.deleteByAccIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null accId makes the test accId = NULL, which is never true in SQL, so nothing
                // is deleted and the count is 0.
                String query = "DELETE FROM acctosing WHERE accId = ?";
                return query;
            }
        };
        this.deleteOldestByAccIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks a single id: the row with the smallest orderTime for this
                // accId. At most one row is removed, and among rows that tie on that orderTime,
                // LIMIT 1 takes one in no defined order. Example: rows (id 4, orderTime 50) and
                // (id 9, orderTime 20) with the same accId delete id 9 and return 1.
                String query = "DELETE FROM acctosing WHERE id = (SELECT id FROM acctosing WHERE accId = ? ORDER BY orderTime ASC LIMIT 1)";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed.
                String query = "DELETE FROM acctosing";
                return query;
            }
        };
    }

    @Override
    public void insertAll(AccToSing... accToSings) {
        // Room's check fails at once when called from inside a suspending transaction, before any
        // transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities share one transaction, so if any insert throws, endTransaction runs
            // without the success mark and none of them are kept.
            insertAdapter.insert(accToSings);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(AccToSing accToSing) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the inserted or replacing row.
            long _result = insertAdapter.insertAndReturnId(accToSing);
            // Marking success before endTransaction is what commits; if the insert throws, this
            // line is skipped and the work is rolled back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Updates the given row, matched by its id.
    @Override
    public int update(AccToSing accToSing) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 when no row has the entity's
            // id; UPDATE OR ABORT makes a constraint clash throw, and the transaction then rolls
            // back.
            int _result = updateAdapter.handle(accToSing);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteById(int id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction begins and released in the finally
        // block after it ends, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            // Returns how many rows had this id, 0 when none did.
            int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public int deleteByAccId(String accId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByAccIdStatement.acquire();
        int _argIndex = 1;
        if (accId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accId);
        }
        database.beginTransaction();
        try {
            // Returns how many rows carried this accId; all of them are removed, not only the
            // oldest.
            int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteByAccIdStatement.release(_stmt);
        }
    }

    @Override
    public int deleteOldestByAccId(String accId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteOldestByAccIdStatement.acquire();
        int _argIndex = 1;
        if (accId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accId);
        }
        database.beginTransaction();
        try {
            // Returns 0 when the accId has no rows and 1 otherwise.
            int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteOldestByAccIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // The count of deleted rows is dropped because the method returns void.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public AccToSing getAny() {
        // Without ORDER BY, SQLite decides which row comes back; the result is null when the table
        // is empty.
        final String _sql = "SELECT * FROM acctosing LIMIT 1";
        // acquire takes a pooled query object sized for zero arguments, and the release in the
        // finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the row is read, and the lookup
            // throws if the table lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
            } else {
                // An empty cursor gives null rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AccToSing getByAccId(String accId) {
        // If several rows share the accId, only the first row the cursor returns is mapped, and
        // without ORDER BY that choice is not defined.
        final String _sql = "SELECT * FROM acctosing WHERE accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            // A null accId matches no row, because accId = NULL is never true, so the method
            // returns null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AccToSing getOldest() {
        // Smallest orderTime first; LIMIT 1 keeps one row, chosen in no defined order among ties.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AccToSing getLatest() {
        // The same query as getOldest but descending, so it returns the row with the largest
        // orderTime, or null on an empty table.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AccToSing> getRecent(int limit) {
        // Newest first. Example: orderTimes 10, 30 and 20 with limit 2 give 30 then 20. A limit of
        // 0 gives an empty list, and in SQLite a negative limit means no limit, so every row comes
        // back.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            // The list is sized from the cursor's row count, and rows are added in cursor order,
            // which keeps the SQL ordering.
            final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccToSing _item;
                _item = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _item.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _item.setOrderTime(_tmpOrderTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AccToSing> getAllAsc() {
        // Every row, oldest first; an empty table gives an empty list, never null.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccToSing _item;
                _item = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _item.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _item.setOrderTime(_tmpOrderTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AccToSing> getOldestBatch(int limit) {
        // getRecent from the other end: orderTimes 10, 30 and 20 with limit 2 give 10 then 20.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccToSing _item;
                _item = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _item.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _item.setOrderTime(_tmpOrderTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AccToSing getOldestByAccId(String accId) {
        // Uses the same WHERE and ORDER BY as the subquery in deleteOldestByAccId, and returns
        // null when the accId has no rows.
        final String _sql = "SELECT * FROM acctosing WHERE accId = ? ORDER BY orderTime ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
            final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
            final AccToSing _result;
            if (_cursor.moveToFirst()) {
                _result = new AccToSing();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAccId;
                _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                _result.setAccId(_tmpAccId);
                final long _tmpOrderTime;
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                _result.setOrderTime(_tmpOrderTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByAccId(String accId) {
        // COUNT(*) yields one row even when nothing matches, so the else branch only guards
        // against an empty cursor; a null accId counts 0 rows.
        final String _sql = "SELECT COUNT(*) FROM acctosing WHERE accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
    public int count() {
        // COUNT(id) skips rows whose id is NULL, unlike the COUNT(*) in countByAccId.
        final String _sql = "SELECT COUNT(id) FROM acctosing";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
    public Maybe<List<AccToSing>> observeAllAsc() {
        // The query is built and acquired now, but nothing runs until the Maybe is subscribed.
        // Each subscription runs call again and emits one list, so later changes to the table are
        // not pushed.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Every subscription reuses the same query object, which is released only in finalize when
        // the callable is collected, not after each call.
        return Maybe.fromCallable(new Callable<List<AccToSing>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<AccToSing> call() {
                // Unlike the blocking reads, call does not check for a suspending transaction; it
                // runs on whichever thread subscribes.
                final Cursor _cursor = DBUtil.query(AccToSingDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                    // An empty table emits an empty list, not an empty Maybe.
                    final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccToSing _item;
                        _item = new AccToSing();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAccId;
                        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                        _item.setAccId(_tmpAccId);
                        final long _tmpOrderTime;
                        _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                        _item.setOrderTime(_tmpOrderTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each call; the query stays held for later
                    // subscriptions.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Maybe<List<AccToSing>> observeAllDesc() {
        // The same as observeAllAsc but newest first.
        final String _sql = "SELECT * FROM acctosing ORDER BY orderTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<AccToSing>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<AccToSing> call() {
                final Cursor _cursor = DBUtil.query(AccToSingDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                    final List<AccToSing> _result = new ArrayList<AccToSing>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccToSing _item;
                        _item = new AccToSing();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAccId;
                        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                        _item.setAccId(_tmpAccId);
                        final long _tmpOrderTime;
                        _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                        _item.setOrderTime(_tmpOrderTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Maybe<AccToSing> observeByAccId(String accId) {
        final String _sql = "SELECT * FROM acctosing WHERE accId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound when observeByAccId is called, not at subscription, so every
        // subscription searches for the same accId.
        if (accId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accId);
        }
        return Maybe.fromCallable(new Callable<AccToSing>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public AccToSing call() {
                final Cursor _cursor = DBUtil.query(AccToSingDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
                    final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                    final AccToSing _result;
                    if (_cursor.moveToFirst()) {
                        _result = new AccToSing();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpAccId;
                        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
                        _result.setAccId(_tmpAccId);
                        final long _tmpOrderTime;
                        _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                        _result.setOrderTime(_tmpOrderTime);
                    } else {
                        // When the callable returns null, Maybe.fromCallable completes without a
                        // value instead of emitting.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
