/*
 * Serves Paging positions from a Room query by wrapping its SQL twice: once as SELECT COUNT(*) for
 * the total, once with LIMIT ? OFFSET ? for each page. Subclasses turn each page cursor into items
 * through convertRows. An InvalidationTracker observer on the given tables calls invalidate() when
 * any of them changes. The observer is added at most once, guarded by observerRegistered, either
 * at construction or at the first countItems, checkInvalid or loadInitialData call. The initial
 * load reads the count and the first page in one transaction so both see the same data; later
 * pages use a transaction only when inTransaction was true.
 */
package app.paging;

import android.database.Cursor;

import androidx.annotation.RestrictTo;
import androidx.paging.PositionalDataSource;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class RoomPositionalDataSource<T> extends PositionalDataSource<T> {
    /**
     * Room database used for every query, transaction and the invalidation tracker.
     */
    private final RoomDatabase database;
    /**
     * Query whose SQL and bound arguments are copied into every count and page query; it is never
     * released here.
     */
    private final RoomSQLiteQuery sourceQuery;
    private final boolean useTransaction;
    private final String countSql;
    private final String selectSql;
    /**
     * Watches the tables passed to the constructor; any change marks this data source invalid, so
     * the pager has to build a new one.
     */
    private final InvalidationTracker.Observer tableObserver;
    /**
     * Flips from false to true once, so the weak observer is added to the tracker a single time
     * even if several loading threads race.
     */
    private final AtomicBoolean observerRegistered = new AtomicBoolean(false);

    protected RoomPositionalDataSource(@NonNull RoomDatabase db, @NonNull SupportSQLiteQuery query,
                                       boolean inTransaction, @NonNull String... tables) {
        // The SupportSQLiteQuery is copied into a RoomSQLiteQuery so its SQL and arguments can be
        // reused for the count and page queries.
        this(db, RoomSQLiteQuery.copyFrom(query), inTransaction, tables);
    }

    protected RoomPositionalDataSource(@NonNull RoomDatabase db, @NonNull SupportSQLiteQuery query,
                                       boolean inTransaction, boolean lazy, @NonNull String... tables) {
        this(db, RoomSQLiteQuery.copyFrom(query), inTransaction, lazy, tables);
    }

    protected RoomPositionalDataSource(@NonNull RoomDatabase db, @NonNull RoomSQLiteQuery query,
                                       boolean inTransaction, @NonNull String... tables) {
        // Defaults lazy to true, which with the constructor below means the observer is registered
        // at once.
        this(db, query, inTransaction, true, tables);
    }

    protected RoomPositionalDataSource(@NonNull RoomDatabase db, @NonNull RoomSQLiteQuery query,
                                       boolean inTransaction, boolean lazy, @NonNull String... tables) {
        database = db;
        this.sourceQuery = query;
        this.useTransaction = inTransaction;
        countSql = "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )";
        selectSql = "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT ? OFFSET ?";
        tableObserver = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                RoomPositionalDataSource.this.invalidate();
            }
        };
        // When lazy is false, registration waits until the first countItems, checkInvalid or
        // loadInitialData call.
        if (lazy) {
            registerObserver();
        }
    }

    /**
     * Builds a page query with two more argument slots than the source query. Example: with 2
     * source arguments the query has 4 slots; slots 1 and 2 get the copied arguments, slot 3 gets
     * loadCount (LIMIT) and slot 4 gets startPosition (OFFSET). The caller must release the
     * result.
     */
    private RoomSQLiteQuery buildPageQuery(int startPosition, int loadCount) {
        RoomSQLiteQuery rawQuery = RoomSQLiteQuery.acquire(selectSql, sourceQuery.getArgCount() + 2);
        rawQuery.copyArgumentsFrom(sourceQuery);
        // LIMIT and OFFSET are bound as the last two arguments
        rawQuery.bindLong(rawQuery.getArgCount() - 1, loadCount);
        rawQuery.bindLong(rawQuery.getArgCount(), startPosition);
        return rawQuery;
    }

    private void registerObserver() {
        // The weak observer is attached only while the tracker holds no earlier registration from
        // this instance.
        if (observerRegistered.compareAndSet(false, true)) {
            database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
    }

    /**
     * Returns the row count of the wrapped query, or 0 when the cursor has no first row. The
     * cursor is closed and the pooled query released in finally.
     */
    public int countItems() {
        registerObserver();
        int count = 0;
        Cursor cursor;
        final RoomSQLiteQuery rawQuery = RoomSQLiteQuery.acquire(countSql,
            sourceQuery.getArgCount());
        rawQuery.copyArgumentsFrom(sourceQuery);
        cursor = database.query(rawQuery);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            rawQuery.release();
        }
    }

    public boolean checkInvalid() {
        registerObserver();
        // Runs pending invalidation checks synchronously, so a table change already committed
        // fires the observer before isInvalid is read.
        database.getInvalidationTracker().refreshVersionsSync();
        return super.isInvalid();
    }

    protected abstract @NonNull
    List<T> convertRows(@NonNull Cursor cursor);

    /**
     * Count and first page are read inside one transaction. With a count of 0 no page query runs
     * and setTransactionSuccessful is skipped, so the callback gets an empty list, position 0 and
     * count 0. The callback is called only after the transaction has ended and the cursor and
     * query have been released.
     */
    public void loadInitialData(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
        registerObserver();
        int totalCount = 0;
        int position = 0;
        List<T> list = Collections.emptyList();
        database.beginTransaction();
        Cursor cursor = null;
        RoomSQLiteQuery initialQuery = null;
        try {
            totalCount = countItems();
            if (totalCount != 0) {
                // bound the size requested, based on known count
                final int firstLoadPosition = computeInitialLoadPosition(params, totalCount);
                final int firstLoadSize = computeInitialLoadSize(params, firstLoadPosition,
                    totalCount);
                initialQuery = buildPageQuery(firstLoadPosition, firstLoadSize);
                cursor = database.query(initialQuery);
                list = convertRows(cursor);
                database.setTransactionSuccessful();
                position = firstLoadPosition;
            }
        } finally {
            // Cleanup order: the cursor is closed before the transaction ends, and the pooled
            // query is released last.
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
            if (initialQuery != null) {
                initialQuery.release();
            }
        }
        callback.onResult(list, position, totalCount);
    }

    @NonNull
    public List<T> queryRange(int startPosition, int count) {
        final RoomSQLiteQuery pageQuery = buildPageQuery(startPosition, count);
        // With useTransaction set, the page is read and converted inside its own transaction.
        if (useTransaction) {
            database.beginTransaction();
            Cursor cursor = null;
            final List<T> list;
            try {
                cursor = database.query(pageQuery);
                list = convertRows(cursor);
                database.setTransactionSuccessful();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
                pageQuery.release();
            }
            return list;
        } else {
            final Cursor cursor = database.query(pageQuery);
            try {
                return convertRows(cursor);
            } finally {
                cursor.close();
                pageQuery.release();
            }
        }
    }

    public void loadRangeData(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
        // Maps the pager's range parameters straight onto queryRange and delivers the list without
        // a position or count.
        callback.onResult(queryRange(params.startPosition, params.loadSize));
    }
}
