/*
 * Implements WorkTagDao by writing and reading the worktag table through the given RoomDatabase.
 * Inserts go through an EntityInsertionAdapter inside a transaction. Each lookup acquires a pooled
 * statement and binds one argument. It then copies the first column of every cursor row into a
 * list and finally closes the cursor and releases the statement.
 */
package work.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDaoImpl implements WorkTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkTag> __insertionAdapterOfWorkTag;

  public WorkTagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkTag = new EntityInsertionAdapter<WorkTag>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes a duplicate (tag, work_spec_id) pair a silent no-op, matching the
        // DAO's IGNORE strategy.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkTag value) {
        // Null fields are bound as SQL NULL rather than rejected at this point.
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tag);
        }
        if (value.workSpecId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.workSpecId);
        }
      }
    };
  }

  @Override
  public void insertWorkTag(final WorkTag workTag) {
    __db.assertNotSuspendingTransaction();
    // Runs the single insert in its own transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkTag.insert(workTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getWorkSpecIdsForTag(final String tag) {
    final String _sql = "SELECT work_spec_id FROM worktag WHERE tag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and tag=NULL matches no row, so the result is an empty list.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTagsForWorkSpec(final String workSpecId) {
    final String _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Uses the same null-binding rule as getWorkSpecIdsForTag, and DISTINCT collapses repeated
    // tags into one entry.
    if (workSpecId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workSpecId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
