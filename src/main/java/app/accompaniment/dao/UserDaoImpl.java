/*
 * Implements UserDao by binding User objects into the User table through Room adapters and reading
 * rows back through cursors. The constructor builds three adapters: insert-or-replace, delete by
 * userId, and update-or-replace keyed by userId. It also builds a shared delete-all statement.
 * Each write method runs its statement inside a transaction that is marked successful only after
 * the statement returns. Reads acquire a pooled query, bind userId where needed, resolve column
 * indexes by name and copy every column into a fresh User through its setters. getByUserId and
 * getFirst query at once on the calling thread, while getAll and observeByUserId defer the query
 * into an RxJava Maybe that runs on subscription.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * UserDao 接口实现类
 */

public final class UserDaoImpl implements UserDao {
    /**
     * Every adapter, the shared statement and each query below run against this one database, and
     * all transactions begin and end on it.
     */
    public final RoomDatabase database;

    /**
     * Writes the twenty User columns as an INSERT OR REPLACE. A row whose userId already exists is
     * replaced rather than rejected, so insert doubles as an upsert keyed by userId.
     */
    public final androidx.room.EntityInsertionAdapter<User> insertionAdapter;

    /**
     * Binds only userId, so delete removes whatever row has that key no matter what the other
     * fields of the passed User hold.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<User> deletionAdapter;

    /**
     * Binds all twenty columns for the SET clause and then userId once more for the WHERE clause,
     * so one User fills twenty-one placeholders.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<User> updateAdapter;

    /**
     * Compiled once and reused by deleteAll through acquire and release, instead of preparing the
     * same DELETE on every call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the adapters and the shared statement; no SQL runs until one of the DAO methods
     * is called.
     */
    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<User>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, User value) {
                // Nullable strings need an explicit bindNull, because bindString does not take
                // null; the same null check repeats for every String column below.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }
                if (value.getToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getToken());
                }
                // expireTime comes from a primitive long getter, so it is bound directly with no
                // null branch and can never be stored as NULL by this adapter.
                statement.bindLong(3, value.getExpireTime());
                if (value.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getNickName());
                }
                if (value.getAvatar() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAvatar());
                }
                // Booleans are stored as integers, true as 1 and false as 0; the readers below
                // turn any nonzero value back into true.
                final int _tmp = value.isVip() ? 1 : 0;
                statement.bindLong(6, (long) (_tmp));
                final int _tmp_1 = value.isSuVip() ? 1 : 0;
                statement.bindLong(7, (long) (_tmp_1));
                if (value.getSuVipEndTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSuVipEndTime());
                }
                if (value.getVipEndTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getVipEndTime());
                }
                if (value.getCarVipEndTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCarVipEndTime());
                }
                if (value.getSvipEndTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSvipEndTime());
                }
                final int _tmp_2 = value.isVipForKSing() ? 1 : 0;
                statement.bindLong(12, (long) (_tmp_2));
                if (value.getVipEndTimeForKSing() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getVipEndTimeForKSing());
                }
                if (value.getTvVipEndTime() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getTvVipEndTime());
                }
                if (value.getVoiceBoxVipEndTime() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getVoiceBoxVipEndTime());
                }
                if (value.getDeviceVipType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDeviceVipType());
                }
                if (value.getBookVipEndTime() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getBookVipEndTime());
                }
                // isLogin goes into position 18, between bookVipEndTime and the two trailing
                // string columns, matching its place in the column list of createQuery.
                final int _tmp_3 = value.isLogin() ? 1 : 0;
                statement.bindLong(18, (long) (_tmp_3));
                if (value.getKugouUserId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getKugouUserId());
                }
                if (value.getKugouToken() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getKugouToken());
                }
            }

            @Override
            public String createQuery() {
                // The column order here fixes the meaning of each bind index above. Moving a
                // column in this list without moving its bind call shifts values into the wrong
                // columns, for example the token landing in userId.
                return "INSERT OR REPLACE INTO `User` (`userId`,`token`,`expireTime`,`nickName`,`avatar`,`isVip`,`isSuVip`,`suVipEndTime`,`vipEndTime`,`carVipEndTime`,`svipEndTime`,`isVipForKSing`,`vipEndTimeForKSing`,`tvVipEndTime`,`voiceBoxVipEndTime`,`deviceVipType`,`bookVipEndTime`,`isLogin`,`kugouUserId`,`kugouToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<User>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, User value) {
                // Position 1 is the only placeholder in the DELETE below; a null userId binds
                // NULL, and since the comparison uses `=` rather than IS, that matches no row.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }
            }

            @Override
            public String createQuery() {
                // A row is identified by userId alone, which is the one column this statement
                // compares.
                return "DELETE FROM `User` WHERE `userId` = ?";
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<User>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, User value) {
                // The SET bindings from 1 to 20 mirror the insert adapter exactly; keep the two in
                // step when a column is added or reordered.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }
                if (value.getToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getToken());
                }
                statement.bindLong(3, value.getExpireTime());
                if (value.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getNickName());
                }
                if (value.getAvatar() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAvatar());
                }
                final int _tmp = value.isVip() ? 1 : 0;
                statement.bindLong(6, (long) (_tmp));
                final int _tmp_1 = value.isSuVip() ? 1 : 0;
                statement.bindLong(7, (long) (_tmp_1));
                if (value.getSuVipEndTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSuVipEndTime());
                }
                if (value.getVipEndTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getVipEndTime());
                }
                if (value.getCarVipEndTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCarVipEndTime());
                }
                if (value.getSvipEndTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSvipEndTime());
                }
                final int _tmp_2 = value.isVipForKSing() ? 1 : 0;
                statement.bindLong(12, (long) (_tmp_2));
                if (value.getVipEndTimeForKSing() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getVipEndTimeForKSing());
                }
                if (value.getTvVipEndTime() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getTvVipEndTime());
                }
                if (value.getVoiceBoxVipEndTime() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getVoiceBoxVipEndTime());
                }
                if (value.getDeviceVipType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDeviceVipType());
                }
                if (value.getBookVipEndTime() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getBookVipEndTime());
                }
                final int _tmp_3 = value.isLogin() ? 1 : 0;
                statement.bindLong(18, (long) (_tmp_3));
                if (value.getKugouUserId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getKugouUserId());
                }
                if (value.getKugouToken() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getKugouToken());
                }
                // Position 21 is the WHERE key. It is taken from the same getter as position 1, so
                // the row updated is the one whose stored userId equals the object's userId, and
                // the SET clause rewrites that key with the same value.
                if (value.getUserId() == null) {
                    statement.bindNull(21);

                } else {
                    statement.bindString(21, value.getUserId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a constraint clash during the update replace the conflicting
                // row instead of aborting the statement.
                return "UPDATE OR REPLACE `User` SET `userId` = ?,`token` = ?,`expireTime` = ?,`nickName` = ?,`avatar` = ?,`isVip` = ?,`isSuVip` = ?,`suVipEndTime` = ?,`vipEndTime` = ?,`carVipEndTime` = ?,`svipEndTime` = ?,`isVipForKSing` = ?,`vipEndTimeForKSing` = ?,`tvVipEndTime` = ?,`voiceBoxVipEndTime` = ?,`deviceVipType` = ?,`bookVipEndTime` = ?,`isLogin` = ?,`kugouUserId` = ?,`kugouToken` = ? WHERE `userId` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole user table; the table name is
                // written in lowercase here, which SQLite matches to `User` without regard to
                // case.
                final String _query = "DELETE FROM user";
                return _query;
            }
        };
    }

    /**
     * Runs the insert inside its own transaction. If insertAndReturnId throws,
     * setTransactionSuccessful is skipped and endTransaction in the finally block rolls back.
     */
    @Override
    public long insert(final User user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted or replacing row.
            final long _result = insertionAdapter.insertAndReturnId(user);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns how many rows the DELETE removed: 1 when a row has that userId, 0 otherwise.
     */
    @Override
    public int delete(final User user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the key through deletionAdapter and executes the statement, yielding
            // the affected-row count.
            final int _total = deletionAdapter.handle(user);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the number of rows the UPDATE touched; 0 means no stored row had the object's
     * userId, and in that case nothing is inserted.
     */
    @Override
    public int update(final User user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final int _total = updateAdapter.handle(user);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released only after
        // it ends, so the same compiled statement is never handed out twice at once.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, for example 1 when a single
            // user was stored and 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // Release comes after endTransaction inside finally, so the statement goes back to the
            // shared slot even when the delete throws.
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Synchronous lookup by userId: returns the first matching row as a User, or null when none
     * matches.
     */
    @Override
    public User getByUserId(final String userId) {
        // acquire takes a pooled query sized for one argument, matching the single placeholder;
        // the query must be released afterwards, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE userid = ?", 1);
        int _argIndex = 1;
        // A null userId binds NULL, and `userid = NULL` is never true in SQL, so the method then
        // returns null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        database.assertNotSuspendingTransaction();
        // The query runs directly on the calling thread and returns a cursor that must be closed,
        // which the finally block below guarantees.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name rather than assumed, so the reader keeps
            // working if SELECT * returns columns in another order; a missing column throws
            // instead of reading the wrong data.
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
            final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
            final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
            final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
            final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
            final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
            final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
            final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
            final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
            final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
            final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
            final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
            final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
            final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
            final User _result;
            // Only the first row is read. With no rows, moveToFirst returns false and the method
            // yields null instead of an empty User.
            if (_cursor.moveToFirst()) {
                _result = new User();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _result.setToken(_tmpToken);
                final long _tmpExpireTime;
                // expireTime is read with getLong, so a NULL stored in that column comes back as
                // 0.
                _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                _result.setExpireTime(_tmpExpireTime);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                _result.setNickName(_tmpNickName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                _result.setAvatar(_tmpAvatar);
                final boolean _tmpIsVip;
                final int _tmp;
                // Any nonzero integer becomes true, so a stored 1 and a stored 2 both read as a
                // VIP flag of true, and only 0 reads as false.
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                _tmpIsVip = _tmp != 0;
                _result.setVip(_tmpIsVip);
                final boolean _tmpIsSuVip;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                _tmpIsSuVip = _tmp_1 != 0;
                _result.setSuVip(_tmpIsSuVip);
                final String _tmpSuVipEndTime;
                _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                _result.setSuVipEndTime(_tmpSuVipEndTime);
                final String _tmpVipEndTime;
                _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                _result.setVipEndTime(_tmpVipEndTime);
                final String _tmpCarVipEndTime;
                _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                _result.setCarVipEndTime(_tmpCarVipEndTime);
                final String _tmpSvipEndTime;
                _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                _result.setSvipEndTime(_tmpSvipEndTime);
                final boolean _tmpIsVipForKSing;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                _tmpIsVipForKSing = _tmp_2 != 0;
                _result.setVipForKSing(_tmpIsVipForKSing);
                final String _tmpVipEndTimeForKSing;
                _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                _result.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                final String _tmpTvVipEndTime;
                _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                _result.setTvVipEndTime(_tmpTvVipEndTime);
                final String _tmpVoiceBoxVipEndTime;
                _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                _result.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                final String _tmpDeviceVipType;
                _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                _result.setDeviceVipType(_tmpDeviceVipType);
                final String _tmpBookVipEndTime;
                _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                _result.setBookVipEndTime(_tmpBookVipEndTime);
                final boolean _tmpIsLogin;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                _tmpIsLogin = _tmp_3 != 0;
                _result.setLogin(_tmpIsLogin);
                final String _tmpKugouUserId;
                _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                _result.setKugouUserId(_tmpKugouUserId);
                final String _tmpKugouToken;
                _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                _result.setKugouToken(_tmpKugouToken);
            } else {
                // Null here is the no-match signal callers receive from this method.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both run whether
            // mapping succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds the query now but runs it only when the returned Maybe is subscribed, and again on
     * each new subscription.
     */
    @Override
    public io.reactivex.Maybe<List<User>> getAll() {
        final String _sql = "SELECT * FROM user";
        // Zero arguments, since the SELECT has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable defers the work; the callable below opens the cursor, maps every row and
        // closes the cursor inside each call.
        return io.reactivex.Maybe.fromCallable(new Callable<List<User>>() {
            @Override
            public List<User> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
                    final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
                    final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
                    final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
                    final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
                    final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
                    final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
                    final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
                    final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
                    final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
                    final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
                    final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
                    final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
                    final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
                    final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
                    final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
                    // The list is presized to the cursor's row count; on an empty table it holds
                    // nothing and the Maybe emits that empty list rather than completing empty.
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    // moveToNext steps from before the first row through each row in turn, so
                    // every stored user becomes one new User in cursor order.
                    while (_cursor.moveToNext()) {
                        final User _item;
                        _item = new User();
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        _item.setToken(_tmpToken);
                        final long _tmpExpireTime;
                        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                        _item.setExpireTime(_tmpExpireTime);
                        final String _tmpNickName;
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        _item.setNickName(_tmpNickName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        _item.setAvatar(_tmpAvatar);
                        final boolean _tmpIsVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                        _tmpIsVip = _tmp != 0;
                        _item.setVip(_tmpIsVip);
                        final boolean _tmpIsSuVip;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                        _tmpIsSuVip = _tmp_1 != 0;
                        _item.setSuVip(_tmpIsSuVip);
                        final String _tmpSuVipEndTime;
                        _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                        _item.setSuVipEndTime(_tmpSuVipEndTime);
                        final String _tmpVipEndTime;
                        _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                        _item.setVipEndTime(_tmpVipEndTime);
                        final String _tmpCarVipEndTime;
                        _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                        _item.setCarVipEndTime(_tmpCarVipEndTime);
                        final String _tmpSvipEndTime;
                        _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                        _item.setSvipEndTime(_tmpSvipEndTime);
                        final boolean _tmpIsVipForKSing;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                        _tmpIsVipForKSing = _tmp_2 != 0;
                        _item.setVipForKSing(_tmpIsVipForKSing);
                        final String _tmpVipEndTimeForKSing;
                        _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                        _item.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                        final String _tmpTvVipEndTime;
                        _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                        _item.setTvVipEndTime(_tmpTvVipEndTime);
                        final String _tmpVoiceBoxVipEndTime;
                        _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                        _item.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                        final String _tmpDeviceVipType;
                        _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                        _item.setDeviceVipType(_tmpDeviceVipType);
                        final String _tmpBookVipEndTime;
                        _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                        _item.setBookVipEndTime(_tmpBookVipEndTime);
                        final boolean _tmpIsLogin;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                        _tmpIsLogin = _tmp_3 != 0;
                        _item.setLogin(_tmpIsLogin);
                        final String _tmpKugouUserId;
                        _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                        _item.setKugouUserId(_tmpKugouUserId);
                        final String _tmpKugouToken;
                        _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                        _item.setKugouToken(_tmpKugouToken);
                        // Each row gets its own User object; none are reused between iterations.
                        _result.add(_item);
                    }
                    // The returned list is never null, so subscribers always receive a value from
                    // getAll.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object is kept for later
                    // subscriptions and is released in finalize below.
                    _cursor.close();
                }
            }

            // Release of the pooled query is tied to finalization of this callable, after which
            // the same callable can no longer run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Like getByUserId, but deferred: the userId is bound now, while the lookup runs only when the
     * Maybe is subscribed.
     */
    @Override
    public io.reactivex.Maybe<User> observeByUserId(final String userId) {
        // Same SQL as getByUserId, so the result matches whatever that method would find at
        // subscription time.
        final String _sql = "SELECT * FROM user WHERE userid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding happens once, before the Maybe is returned, so every subscription queries with
        // the userId given to this call.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return io.reactivex.Maybe.fromCallable(new Callable<User>() {
            @Override
            public User call() {
                // The query runs on whichever thread subscribes to the Maybe, not the one that
                // called observeByUserId.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
                    final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
                    final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
                    final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
                    final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
                    final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
                    final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
                    final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
                    final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
                    final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
                    final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
                    final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
                    final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
                    final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
                    final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
                    final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
                    final User _result;
                    // Reads at most one row, as in getByUserId; a second row with the same userId
                    // would be ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new User();
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        _result.setToken(_tmpToken);
                        final long _tmpExpireTime;
                        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                        _result.setExpireTime(_tmpExpireTime);
                        final String _tmpNickName;
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        _result.setNickName(_tmpNickName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        _result.setAvatar(_tmpAvatar);
                        final boolean _tmpIsVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                        _tmpIsVip = _tmp != 0;
                        _result.setVip(_tmpIsVip);
                        final boolean _tmpIsSuVip;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                        _tmpIsSuVip = _tmp_1 != 0;
                        _result.setSuVip(_tmpIsSuVip);
                        final String _tmpSuVipEndTime;
                        _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                        _result.setSuVipEndTime(_tmpSuVipEndTime);
                        final String _tmpVipEndTime;
                        _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                        _result.setVipEndTime(_tmpVipEndTime);
                        final String _tmpCarVipEndTime;
                        _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                        _result.setCarVipEndTime(_tmpCarVipEndTime);
                        final String _tmpSvipEndTime;
                        _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                        _result.setSvipEndTime(_tmpSvipEndTime);
                        final boolean _tmpIsVipForKSing;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                        _tmpIsVipForKSing = _tmp_2 != 0;
                        _result.setVipForKSing(_tmpIsVipForKSing);
                        final String _tmpVipEndTimeForKSing;
                        _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                        _result.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                        final String _tmpTvVipEndTime;
                        _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                        _result.setTvVipEndTime(_tmpTvVipEndTime);
                        final String _tmpVoiceBoxVipEndTime;
                        _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                        _result.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                        final String _tmpDeviceVipType;
                        _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                        _result.setDeviceVipType(_tmpDeviceVipType);
                        final String _tmpBookVipEndTime;
                        _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                        _result.setBookVipEndTime(_tmpBookVipEndTime);
                        final boolean _tmpIsLogin;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                        _tmpIsLogin = _tmp_3 != 0;
                        _result.setLogin(_tmpIsLogin);
                        final String _tmpKugouUserId;
                        _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                        _result.setKugouUserId(_tmpKugouUserId);
                        final String _tmpKugouToken;
                        _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                        _result.setKugouToken(_tmpKugouToken);
                    } else {
                        // Returning null from fromCallable makes the Maybe complete without a
                        // value, so no match shows up as an empty completion rather than as an
                        // error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable is finalized, as in getAll.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous: returns some stored user, or null on an empty table.
     */
    @Override
    public User getFirst() {
        // LIMIT 1 without ORDER BY lets SQLite choose which row comes back, so with several stored
        // users the result is not tied to any field value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfExpireTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
            final int _cursorIndexOfIsSuVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSuVip");
            final int _cursorIndexOfSuVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suVipEndTime");
            final int _cursorIndexOfVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
            final int _cursorIndexOfCarVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carVipEndTime");
            final int _cursorIndexOfSvipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
            final int _cursorIndexOfIsVipForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVipForKSing");
            final int _cursorIndexOfVipEndTimeForKSing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTimeForKSing");
            final int _cursorIndexOfTvVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tvVipEndTime");
            final int _cursorIndexOfVoiceBoxVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceBoxVipEndTime");
            final int _cursorIndexOfDeviceVipType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVipType");
            final int _cursorIndexOfBookVipEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookVipEndTime");
            final int _cursorIndexOfIsLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfKugouUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouUserId");
            final int _cursorIndexOfKugouToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kugouToken");
            final User _result;
            // With no rows, moveToFirst is false and the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new User();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _result.setToken(_tmpToken);
                final long _tmpExpireTime;
                _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                _result.setExpireTime(_tmpExpireTime);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                _result.setNickName(_tmpNickName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                _result.setAvatar(_tmpAvatar);
                final boolean _tmpIsVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                _tmpIsVip = _tmp != 0;
                _result.setVip(_tmpIsVip);
                final boolean _tmpIsSuVip;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuVip);
                _tmpIsSuVip = _tmp_1 != 0;
                _result.setSuVip(_tmpIsSuVip);
                final String _tmpSuVipEndTime;
                _tmpSuVipEndTime = _cursor.getString(_cursorIndexOfSuVipEndTime);
                _result.setSuVipEndTime(_tmpSuVipEndTime);
                final String _tmpVipEndTime;
                _tmpVipEndTime = _cursor.getString(_cursorIndexOfVipEndTime);
                _result.setVipEndTime(_tmpVipEndTime);
                final String _tmpCarVipEndTime;
                _tmpCarVipEndTime = _cursor.getString(_cursorIndexOfCarVipEndTime);
                _result.setCarVipEndTime(_tmpCarVipEndTime);
                final String _tmpSvipEndTime;
                _tmpSvipEndTime = _cursor.getString(_cursorIndexOfSvipEndTime);
                _result.setSvipEndTime(_tmpSvipEndTime);
                final boolean _tmpIsVipForKSing;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipForKSing);
                _tmpIsVipForKSing = _tmp_2 != 0;
                _result.setVipForKSing(_tmpIsVipForKSing);
                final String _tmpVipEndTimeForKSing;
                _tmpVipEndTimeForKSing = _cursor.getString(_cursorIndexOfVipEndTimeForKSing);
                _result.setVipEndTimeForKSing(_tmpVipEndTimeForKSing);
                final String _tmpTvVipEndTime;
                _tmpTvVipEndTime = _cursor.getString(_cursorIndexOfTvVipEndTime);
                _result.setTvVipEndTime(_tmpTvVipEndTime);
                final String _tmpVoiceBoxVipEndTime;
                _tmpVoiceBoxVipEndTime = _cursor.getString(_cursorIndexOfVoiceBoxVipEndTime);
                _result.setVoiceBoxVipEndTime(_tmpVoiceBoxVipEndTime);
                final String _tmpDeviceVipType;
                _tmpDeviceVipType = _cursor.getString(_cursorIndexOfDeviceVipType);
                _result.setDeviceVipType(_tmpDeviceVipType);
                final String _tmpBookVipEndTime;
                _tmpBookVipEndTime = _cursor.getString(_cursorIndexOfBookVipEndTime);
                _result.setBookVipEndTime(_tmpBookVipEndTime);
                final boolean _tmpIsLogin;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogin);
                // As in the other readers, isLogin is true for any nonzero stored value.
                _tmpIsLogin = _tmp_3 != 0;
                _result.setLogin(_tmpIsLogin);
                final String _tmpKugouUserId;
                _tmpKugouUserId = _cursor.getString(_cursorIndexOfKugouUserId);
                _result.setKugouUserId(_tmpKugouUserId);
                final String _tmpKugouToken;
                _tmpKugouToken = _cursor.getString(_cursorIndexOfKugouToken);
                _result.setKugouToken(_tmpKugouToken);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query both run even if a column lookup or
            // setter throws.
            _cursor.close();
            _statement.release();
        }
    }
}
