/*
 * Declares the Room operations on MvInfo rows: insert with onConflict 1, delete by entity, read
 * all rows, clear the table, and two lookups, by accId and by mvId. Each lookup returns an RxJava
 * Maybe that completes empty when nothing matches.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.MvInfo;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

@androidx.room.Dao
public interface MvDao {
    @Insert(onConflict = 1)
    void insert(MvInfo logInfo);

    @Delete
    void delete(MvInfo logInfo);

    @Query("SELECT * FROM mvinfo")
    List<MvInfo> getAll();

    @Query("SELECT * FROM mvinfo WHERE accId = :accId")
    io.reactivex.Maybe<MvInfo> findByAccId(String accId);

    @Query("SELECT * FROM mvinfo WHERE mvId = :mvId")
    io.reactivex.Maybe<MvInfo> findByMvId(String mvId);

    @Query("DELETE FROM mvInfo")
    void deleteAll();


}
