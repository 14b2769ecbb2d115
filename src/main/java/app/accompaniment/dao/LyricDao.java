/*
 * Declares the Room operations on LyricInfo rows: insert (which LyricDaoImpl writes as INSERT OR
 * REPLACE), delete by entity, clearing the table, reading all rows, and a lazy lookup by accId
 * returned as an RxJava Maybe.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

@androidx.room.Dao
public interface LyricDao {
    @Insert(onConflict = 1)
    void insert(LyricInfo lyricInfo);

    @Delete
    void delete(LyricInfo lyricInfo);

    @Query("DELETE FROM LyricInfo")
    void deleteAll();

    @Query("SELECT * FROM lyricInfo")
    List<LyricInfo> getAll();

    @Query("SELECT * FROM lyricInfo WHERE accId = :accId")
    io.reactivex.Maybe<LyricInfo> findByAccId(String accId);

}
