package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.PitchInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import qs.s3.v0;
import qs.s3.x0;
import qs.s3.y;
import qs.s3.z;
import qs.uf.q;
import qs.v3.b_2;
import qs.v3.c;
import qs.y3.j;

/**
 * PitchInfo 表的数据访问实现。
 */
public final class PitchInfoDaoImpl implements PitchInfoDao {

    public final RoomDatabase database;
    public final z<PitchInfo> insertionAdapter;
    public final y<PitchInfo> deleteAdapter;
    public final x0 deleteAllStatement;

    public PitchInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        // Bind positions 1 to 6 follow the column list in d(); reorder both together or values
        // land in the wrong columns.
        this.insertionAdapter = new z<PitchInfo>(database) {

            @Override
            public void g(j statement, PitchInfo value) {
                if (value.getAccId() == null) {
                    statement.A0(1);
                } else {
                    statement.e(1, value.getAccId());
                }
                if (value.getMd5() == null) {
                    statement.A0(2);
                } else {
                    statement.e(2, value.getMd5());
                }
                // offset, type and updateTime are primitives and always bound as numbers; only the
                // string fields have a null branch.
                statement.N(3, value.getOffset());
                statement.N(4, value.getType());
                if (value.getPitch() == null) {
                    statement.A0(5);
                } else {
                    statement.e(5, value.getPitch());
                }
                statement.N(6, value.getUpdateTime());
            }

            @Override
            public String d() {
                // On a unique-key conflict the existing row is replaced rather than the insert
                // failing.
                return "INSERT OR REPLACE INTO `PitchInfo` (`accId`,`md5`,`offset`,`type`,`pitch`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new y<PitchInfo>(database) {

            // Only accId fills the single WHERE placeholder; other fields of the passed object are
            // ignored.
            @Override
            public void g(j statement, PitchInfo value) {
                if (value.getAccId() == null) {
                    statement.A0(1);
                } else {
                    statement.e(1, value.getAccId());
                }
            }

            @Override
            public String d() {
                return "DELETE FROM `PitchInfo` WHERE `accId` = ?";
            }
        };
        this.deleteAllStatement = new x0(database) {

            @Override
            public String d() {
                return "DELETE FROM PitchInfo";
            }
        };
    }

    /**
     * 供异步查询回调获取数据库实例。
     */
    public static RoomDatabase getDatabase(PitchInfoDaoImpl dao) {
        // Lets the anonymous Callable in getByAccId reach the database field.
        return dao.database;
    }

    @Override
    public void insert(PitchInfo pitchInfo) {
        // Rejects calls made from inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            this.insertionAdapter.i(pitchInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(PitchInfo pitchInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.h(pitchInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and handed back in finally, even when
        // execution throws.
        j _stmt = this.deleteAllStatement.a();
        this.database.beginTransaction();
        try {
            _stmt.u();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.f(_stmt);
        }
    }

    @Override
    public List<PitchInfo> getAll() {
        // SQLite table names are case-insensitive, so pitchInfo names the same table as PitchInfo.
        v0 statement = v0.V("SELECT * FROM pitchInfo", 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase __db = this.database;
        Cursor cursor = c.f(__db, statement, false, null);
        try {
            // Columns are looked up by name, so the query's column order does not matter.
            int _cursorIndexOfAccId = b_2.e(cursor, "accId");
            int _cursorIndexOfMd5 = b_2.e(cursor, "md5");
            int _cursorIndexOfOffset = b_2.e(cursor, "offset");
            int _cursorIndexOfType = b_2.e(cursor, "type");
            int _cursorIndexOfPitch = b_2.e(cursor, "pitch");
            int _cursorIndexOfUpdateTime = b_2.e(cursor, "updateTime");
            // An empty table yields an empty list, never null.
            List<PitchInfo> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PitchInfo _item = new PitchInfo();
                _item.setAccId(cursor.getString(_cursorIndexOfAccId));
                _item.setMd5(cursor.getString(_cursorIndexOfMd5));
                _item.setOffset(cursor.getInt(_cursorIndexOfOffset));
                _item.setType(cursor.getInt(_cursorIndexOfType));
                _item.setPitch(cursor.getString(_cursorIndexOfPitch));
                _item.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            statement.h1();
        }
    }

    @Override
    public q<PitchInfo> getByAccId(String accId) {
        // Bound once here; the query runs only when call() runs, on whichever thread calls it.
        final v0 statement = v0.V("SELECT * FROM pitchInfo WHERE accId = ?", 1);
        if (accId == null) {
            statement.A0(1);
        } else {
            statement.e(1, accId);
        }
        return q.k0(new Callable<PitchInfo>() {
            @Override
            public void finalize() {
                // The only place h1 is invoked on this statement; it is not repeated after each
                // call().
                statement.h1();
            }

            @Override
            public PitchInfo call() {
                Cursor cursor = c.f(getDatabase(PitchInfoDaoImpl.this), statement, false, null);
                try {
                    int _cursorIndexOfAccId = b_2.e(cursor, "accId");
                    int _cursorIndexOfMd5 = b_2.e(cursor, "md5");
                    int _cursorIndexOfOffset = b_2.e(cursor, "offset");
                    int _cursorIndexOfType = b_2.e(cursor, "type");
                    int _cursorIndexOfPitch = b_2.e(cursor, "pitch");
                    int _cursorIndexOfUpdateTime = b_2.e(cursor, "updateTime");
                    PitchInfo _result = null;
                    // Only the first row is mapped; no matching row gives null.
                    if (cursor.moveToFirst()) {
                        PitchInfo _result2 = new PitchInfo();
                        _result2.setAccId(cursor.getString(_cursorIndexOfAccId));
                        _result2.setMd5(cursor.getString(_cursorIndexOfMd5));
                        _result2.setOffset(cursor.getInt(_cursorIndexOfOffset));
                        _result2.setType(cursor.getInt(_cursorIndexOfType));
                        _result2.setPitch(cursor.getString(_cursorIndexOfPitch));
                        _result2.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
                        _result = _result2;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
