/*
 * Stores and reads RecentResourceInfo rows through Room on the one RoomDatabase given to the
 * constructor. The constructor builds one reusable adapter or shared statement per write, and each
 * write method runs it inside its own transaction. getResourceInfo reads synchronously and maps
 * only the first matching row. getAllResourceInfo wraps its query in an RxJava Maybe that runs
 * only when subscribed. Each synchronous method first asserts that it is not called inside a
 * suspending transaction.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.dao.RecentResourceInfoDao;
import com.zaltatro.ultimatetv.data.entity.RecentResourceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentResourceInfoDaoImpl implements RecentResourceInfoDao {
    /**
     * Database that every adapter, shared statement and transaction in this class runs against.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter, so a row that clashes on a unique key is replaced instead of making the
     * insert fail.
     */
    public final EntityInsertionAdapter<RecentResourceInfo> __insertionAdapterOfRecentResourceInfo;

    public final EntityDeletionOrUpdateAdapter<RecentResourceInfo> __deletionAdapterOfRecentResourceInfo;

    public final EntityDeletionOrUpdateAdapter<RecentResourceInfo> __updateAdapterOfRecentResourceInfo;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecentResourceInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentResourceInfo = new EntityInsertionAdapter<RecentResourceInfo>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 follow the column order here, and bind below must fill them
                // in the same order.
                return "INSERT OR REPLACE INTO `RecentResourceInfo` (`resourceId`,`resourceType`,`resourceName`,`resourcePic`,`singerName`,`playedTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    RecentResourceInfo entity) {
                // bindString cannot take null, so each nullable text field is bound with bindNull
                // instead and is stored as SQL NULL.
                if (entity.getResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceId());
                }
                if (entity.getResourceType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResourceType());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getResourcePic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResourcePic());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSingerName());
                }
                // playedTime goes through bindLong with no null check, unlike the text columns
                // above.
                statement.bindLong(6, entity.getPlayedTime());
            }
        };
        // Matches on resourceId only, so the other fields of the entity passed to delete play no
        // part in which row is removed.
        this.__deletionAdapterOfRecentResourceInfo = new EntityDeletionOrUpdateAdapter<RecentResourceInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RecentResourceInfo` WHERE `resourceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    RecentResourceInfo entity) {
                if (entity.getResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceId());
                }
            }
        };
        this.__updateAdapterOfRecentResourceInfo = new EntityDeletionOrUpdateAdapter<RecentResourceInfo>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders: the first six are the new column values and the seventh is
                // the resourceId in the WHERE clause.
                return "UPDATE OR REPLACE `RecentResourceInfo` SET `resourceId` = ?,`resourceType` = ?,`resourceName` = ?,`resourcePic` = ?,`singerName` = ?,`playedTime` = ? WHERE `resourceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    RecentResourceInfo entity) {
                if (entity.getResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceId());
                }
                if (entity.getResourceType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResourceType());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getResourcePic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResourcePic());
                }
                if (entity.getSingerName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSingerName());
                }
                statement.bindLong(6, entity.getPlayedTime());
                // Parameter 7 reuses the entity's current resourceId, so the row matched is the
                // one with the id being written. An update cannot move a row from an old id to a
                // new one.
                if (entity.getResourceId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getResourceId());
                }
            }
        };
        // Compiled once and handed out through acquire and release, so repeated calls can reuse
        // the same statement.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recentresourceinfo WHERE resourceId =?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recentresourceinfo";
            }
        };
    }

    @Override
    public long insert(final RecentResourceInfo recentResourceInfo) {
        // insertAndReturnId gives the SQLite row id of the new row. The commit happens only if
        // setTransactionSuccessful is reached, so an exception rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfRecentResourceInfo.insertAndReturnId(recentResourceInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RecentResourceInfo recentResourceInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's resourceId and runs the delete. An entity with no matching
            // row removes nothing and raises no error.
            __deletionAdapterOfRecentResourceInfo.handle(recentResourceInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RecentResourceInfo recentResourceInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecentResourceInfo.handle(recentResourceInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String resourceId) {
        __db.assertNotSuspendingTransaction();
        // Acquired before binding. The release in the finally block returns the statement for
        // reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds as NULL, and resourceId = NULL matches no row in SQL, so nothing is
        // deleted.
        if (resourceId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, resourceId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, execute and release pattern as deleteById, with no parameters, so every
        // row in the table is removed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public RecentResourceInfo getResourceInfo(final String resourceId) {
        final String _sql = "SELECT * FROM recentresourceinfo WHERE resourceId = ?";
        // One bind argument is reserved for the single resourceId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // With a null id the comparison matches no row, so the method returns null.
        if (resourceId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, resourceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, and lookup throws if the result lacks
            // any of the six columns.
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
            final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceName");
            final int _cursorIndexOfResourcePic = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePic");
            final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
            final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
            final RecentResourceInfo _result;
            // Only the first row is read. When no row matches, the method returns null rather than
            // an empty object.
            if (_cursor.moveToFirst()) {
                _result = new RecentResourceInfo();
                _result.setResourceId(_cursor.getString(_cursorIndexOfResourceId));
                _result.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                _result.setResourceName(_cursor.getString(_cursorIndexOfResourceName));
                _result.setResourcePic(_cursor.getString(_cursorIndexOfResourcePic));
                _result.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                _result.setPlayedTime(_cursor.getLong(_cursorIndexOfPlayedTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, on both the normal path and
            // the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<List<RecentResourceInfo>> getAllResourceInfo() {
        // Newest plays come first, capped at 1000 rows; with 1200 stored rows only the 1000 with
        // the highest playedTime are returned.
        final String _sql = "SELECT * FROM recentresourceinfo  ORDER BY playedTime DESC LIMIT 1000";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable defers the read until subscription, and each subscription reruns the query
        // on the subscriber's thread using this one _statement.
        return Maybe.fromCallable(new Callable<List<RecentResourceInfo>>() {
            @Override
            public List<RecentResourceInfo> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
                    final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
                    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceName");
                    final int _cursorIndexOfResourcePic = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePic");
                    final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
                    final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // which the Maybe emits as a value rather than completing empty.
                    final List<RecentResourceInfo> _result = new ArrayList<RecentResourceInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentResourceInfo _item;
                        _item = new RecentResourceInfo();
                        _item.setResourceId(_cursor.getString(_cursorIndexOfResourceId));
                        _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                        _item.setResourceName(_cursor.getString(_cursorIndexOfResourceName));
                        _item.setResourcePic(_cursor.getString(_cursorIndexOfResourcePic));
                        _item.setSingerName(_cursor.getString(_cursorIndexOfSingerName));
                        _item.setPlayedTime(_cursor.getLong(_cursorIndexOfPlayedTime));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because later subscriptions may run the same
                    // statement again.
                    _cursor.close();
                }
            }

            // The query is released only when the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
