/*
 * Stores and reads singer photo records in the `SingerPhotoInfo` table through Room. Writes go
 * through prepared insert and delete adapters, or a shared bulk-delete statement, and each runs
 * inside its own transaction. Reads turn cursor rows back into `SingerPhotoInfo` objects. The
 * `list` field is stored as JSON text and converted in both directions by one shared
 * `StringListConverter`. The single-row lookup is deferred until someone subscribes to the
 * returned `Maybe`.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.accompaniment.converter.StringListConverter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SingerPhotoDaoImpl implements SingerPhotoDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SingerPhotoInfo> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<SingerPhotoInfo> deleteAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * The insert binding and both read paths share this converter, so the text that `listToJson`
     * writes must be parseable by `jsonToList`.
     */
    public final StringListConverter converter = new StringListConverter();

    public SingerPhotoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SingerPhotoInfo>(database) {
            @Override
            public String createQuery() {
                // Under SQLite's OR REPLACE, a row that conflicts on a unique or primary key is
                // deleted and the new one inserted, so `replace()` overwrites an existing record
                // instead of failing.
                return "INSERT OR REPLACE INTO `SingerPhotoInfo` (`singerId`,`singerName`,`singerImg`,`list`,`updateTime`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SingerPhotoInfo entity) {
                // Each nullable string is bound explicitly as SQL NULL rather than passed to
                // `bindString`, keeping the five placeholders in column order.
                if (entity.getSingerId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSingerId());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSingerName());
                }
                if (entity.getSingerImg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSingerImg());
                }
                // The list is serialized to JSON text first, and a null serialization result is
                // stored as NULL.
                final String _tmp = converter.listToJson(entity.getList());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // `updateTime` is a primitive long, so it needs no null branch.
                statement.bindLong(5, entity.getUpdateTime());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SingerPhotoInfo>(database) {
            @Override
            public String createQuery() {
                // Rows are matched only by `singerId`, so the other fields of the passed entity do
                // not affect which row is removed.
                return "DELETE FROM `SingerPhotoInfo` WHERE `singerId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SingerPhotoInfo entity) {
                // A null id binds NULL, and in SQL `singerId = NULL` matches no row, so nothing is
                // deleted.
                if (entity.getSingerId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSingerId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed. SQLite table names are
                // case-insensitive, so this still targets `SingerPhotoInfo`.
                final String _query = "DELETE FROM singerphotoinfo";
                return _query;
            }
        };
    }

    @Override
    public void delete(final SingerPhotoInfo photo) {
        // `setTransactionSuccessful` is reached only if `handle` returns normally, so an exception
        // makes `endTransaction` roll the delete back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            deleteAdapter.handle(photo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void replace(final SingerPhotoInfo photo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Within one transaction this inserts, or replaces via the OR REPLACE query, so a
            // failure leaves the table unchanged.
            insertAdapter.insert(photo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction starts. It is handed
        // back in the finally block after `endTransaction`, so it returns to the pool even when
        // the update throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The affected-row count returned here is discarded, so callers cannot tell whether
            // any rows existed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<SingerPhotoInfo> getAll() {
        // The query runs synchronously on the calling thread, unlike the `Maybe`-based lookup
        // below.
        final String _sql = "SELECT * FROM singerphotoinfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved once before the loop. `getColumnIndexOrThrow` throws
            // if the table lacks any of these columns.
            final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
            final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final List<SingerPhotoInfo> _result = new ArrayList<SingerPhotoInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SingerPhotoInfo _item;
                _item = new SingerPhotoInfo();
                final String _tmpSingerId;
                _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
                _item.setSingerId(_tmpSingerId);
                final String _tmpSingerName;
                _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                _item.setSingerName(_tmpSingerName);
                final String _tmpSingerImg;
                _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
                _item.setSingerImg(_tmpSingerImg);
                final String _tmp;
                // A NULL `list` column is passed to `jsonToList` as a null string.
                _tmp = _cursor.getString(_cursorIndexOfList);
                _item.setList(converter.jsonToList(_tmp));
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when row
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<SingerPhotoInfo> getPhotoBySingerId(final String singerId) {
        final String _sql = "SELECT * FROM singerphotoinfo WHERE singerId = ?";
        // The argument is bound now, when the `Maybe` is built, not at subscription time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (singerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, singerId);
        }
        // Nothing runs until subscription, and each subscription reruns `call()` with the same
        // bound statement. When `call()` returns null, `Maybe.fromCallable` completes empty
        // instead of emitting.
        return Maybe.fromCallable(new Callable<SingerPhotoInfo>() {
            @Override
            public void finalize() {
                // The pooled statement is released only when this callable is garbage-collected,
                // because it must survive repeated subscriptions.
                _statement.release();
            }

            @Override
            public SingerPhotoInfo call() {
                // This query runs on whatever thread performs the subscription.
                final Cursor _cursor =
                        DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfSingerImg = CursorUtil.getColumnIndexOrThrow(_cursor, "singerImg");
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final SingerPhotoInfo _result;
                    // Only the first matching row is read and any further rows are ignored. With
                    // no row, the result stays null and the `Maybe` completes empty.
                    if (_cursor.moveToFirst()) {
                        _result = new SingerPhotoInfo();
                        final String _tmpSingerId;
                        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
                        _result.setSingerId(_tmpSingerId);
                        final String _tmpSingerName;
                        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
                        _result.setSingerName(_tmpSingerName);
                        final String _tmpSingerImg;
                        _tmpSingerImg = _cursor.getString(_cursorIndexOfSingerImg);
                        _result.setSingerImg(_tmpSingerImg);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfList);
                        _result.setList(converter.jsonToList(_tmp));
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result.setUpdateTime(_tmpUpdateTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays bound for later
                    // subscriptions.
                    _cursor.close();
                }
            }
        });
    }
}
