/*
 * Declares Room queries and writes for FavAccInfo rows, which callers look up by userId, by accId,
 * or by both.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.FavAccInfo;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

@Dao
public interface FavAccDao {

    @Query("SELECT * FROM FavAccInfo")
    List<FavAccInfo> getAll();

    @Query("SELECT * FROM FavAccInfo WHERE userId = :userId")
    List<FavAccInfo> getAllByUserId(String userId);

    /**
     * Matches accId across all users; if several rows match, only one is returned.
     */
    @Query("SELECT * FROM FavAccInfo WHERE accId = :accId")
    FavAccInfo getByAccId(String accId);

    @Query("SELECT * FROM FavAccInfo WHERE  userId = :userId and accId = :accId")
    FavAccInfo getByUserIdAndAccId(String userId,String accId);

    /**
     * Room's conflict strategy 1 is REPLACE, so insert and replace behave alike and overwrite a
     * row that clashes on a unique key.
     */
    @Insert(onConflict = 1)
    void insert(FavAccInfo favAccInfo);

    @Delete
    void delete(FavAccInfo favAccInfo);

    @Query("DELETE FROM FavAccInfo")
    void deleteAll();

    @Query("SELECT * FROM FavAccInfo LIMIT 1")
    FavAccInfo getFirst();

    @Insert(onConflict = 1)
    void replace(FavAccInfo favAccInfo);

}
