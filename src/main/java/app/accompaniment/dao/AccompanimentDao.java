/*
 * Declares the Room queries for AccompanimentInfo records keyed by accId: single lookups,
 * whole-table reads, updates of the stored paths and the hasOriginal flag, and inserts and
 * deletes. The ordered queries join each record with the AccToSing rows sharing its accId and sort
 * by AccToSing.orderTime. A record without an AccToSing row is therefore left out of them, and a
 * record linked to two such rows appears twice.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

@androidx.room.Dao
public interface AccompanimentDao {
    @Query("SELECT * FROM accompanimentinfo WHERE accId = :accId and hasOriginal=:hasOrigin LIMIT 1")
    AccompanimentInfo getByAccIdAndOriginal(String accId, boolean hasOrigin);

    @Query("SELECT * FROM accompanimentinfo WHERE accId = :accId")
    io.reactivex.Maybe<AccompanimentInfo> observeByAccId(String accId);

    @Query("SELECT * FROM accompanimentinfo WHERE accId = :accId")
    AccompanimentInfo getByAccId(String accId);

    /**
     * 获取伴奏列表，并按照 AccToSing.orderTime 升序排序
     */
    @Query("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC")
    io.reactivex.Maybe<List<AccompanimentInfo>> observeAllOrdered();

    /**
     * Sets hqLocalPath and hasOriginal together on every row with this accId; a null accId matches
     * no row.
     */
    @Query("UPDATE accompanimentinfo SET hqLocalPath=:hqLocalPath ,hasOriginal=:hasOrigin WHERE accId = :accId")
    void updateHqLocalPath(String accId, String hqLocalPath, boolean hasOrigin);

    /**
     * 获取伴奏列表，并按照 AccToSing.orderTime 升序排序
     */
    @Query("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC")
    List<AccompanimentInfo> getAllOrdered();

    @Query("SELECT accompanimentinfo.* FROM accompanimentinfo, acctosing WHERE accompanimentinfo.accId = acctosing.accId ORDER BY acctosing.orderTime ASC LIMIT 1")
    AccompanimentInfo getEarliestAccompaniment();

    /**
     * onConflict = 1 is Room's REPLACE strategy, so inserting a record whose key already exists
     * overwrites the stored one.
     */
    @Insert(onConflict = 1)
    void insert(AccompanimentInfo accompanimentInfo);

    @Query("UPDATE accompanimentinfo SET localPath=:localPath , hasOriginal=:hasOrigin WHERE accId = :accId")
    void updateLocalPath(String accId, String localPath,boolean hasOrigin);

    @Delete
    void delete(AccompanimentInfo accompanimentInfo);

    @Query("DELETE FROM accompanimentinfo")
    void deleteAll();

    @Query("SELECT * FROM accompanimentinfo")
    List<AccompanimentInfo> getAll();

    @Insert(onConflict = 1)
    void insertAll(AccompanimentInfo... accompanimentInfo);
}
