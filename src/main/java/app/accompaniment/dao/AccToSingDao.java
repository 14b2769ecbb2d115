/*
 * Room data-access interface for the acctosing table, whose rows carry an accId and an orderTime.
 * Most reads sort by orderTime, so callers can read the table as a time-ordered history, newest or
 * oldest first, and trim it from the oldest end. The Maybe variants emit one snapshot or complete
 * empty; the rest run synchronously.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.AccToSing;

import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface AccToSingDao {

    @androidx.room.Insert(onConflict = 1)
    void insertAll(AccToSing... accs);

    @androidx.room.Insert(onConflict = 1)
    long insert(AccToSing acc);

    @androidx.room.Update
    int update(AccToSing acc);

    @Query("SELECT * FROM acctosing WHERE accId = :accId")
    AccToSing getByAccId(String accId);

    @Query("SELECT * FROM acctosing ORDER BY orderTime DESC")
    io.reactivex.Maybe<List<AccToSing>> observeAllDesc();

    @Query("SELECT * FROM acctosing ORDER BY orderTime ASC")
    io.reactivex.Maybe<List<AccToSing>> observeAllAsc();

    @Query("SELECT * FROM acctosing WHERE accId = :accId")
    io.reactivex.Maybe<AccToSing> observeByAccId(String accId);

    @Query("SELECT COUNT(id) FROM acctosing")
    int count();

    @Query("SELECT COUNT(id) FROM acctosing WHERE accId = :accId")
    int countByAccId(String accId);

    @Query("SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT :count")
    List<AccToSing> getRecent(int count);

    @Query("SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT 1")
    AccToSing getLatest();

    @Query("SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT 1")
    AccToSing getOldest();

    @Query("SELECT * FROM acctosing ORDER BY orderTime ASC")
    List<AccToSing> getAllAsc();

    @Query("SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT :count")
    List<AccToSing> getOldestBatch(int count);

    @Query("SELECT * FROM acctosing WHERE accId = :accId ORDER BY orderTime ASC LIMIT 1")
    AccToSing getOldestByAccId(String accId);

    @Query("SELECT * FROM acctosing LIMIT 1")
    AccToSing getAny();

    @Query("DELETE FROM acctosing WHERE id = :id")
    int deleteById(int id);

    /**
     * The subquery picks a single id, so this removes at most one row and returns 0 or 1.
     */
    @Query("DELETE FROM acctosing WHERE id = (SELECT id FROM acctosing WHERE accId = :accId ORDER BY orderTime ASC LIMIT 1)")
    int deleteOldestByAccId(String accId);

    @Query("DELETE FROM acctosing WHERE accId = :accId")
    int deleteByAccId(String accId);

    @Query("DELETE FROM acctosing")
    void deleteAll();
}
