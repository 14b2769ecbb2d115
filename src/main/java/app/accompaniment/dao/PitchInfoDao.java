/*
 * Room data-access contract for pitch records: replace-on-conflict insert, delete by entity,
 * clearing, listing, and a Maybe lookup by accId.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.PitchInfo;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import io.reactivex.Maybe;

@Dao
public interface PitchInfoDao {
    /**
     * REPLACE overwrites a row whose key conflicts instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PitchInfo pitchInfo);

    @Delete
    void delete(PitchInfo pitchInfo);

    @Query("DELETE FROM PitchInfo")
    void deleteAll();

    @Query("SELECT * FROM pitchInfo")
    List<PitchInfo> getAll();

    @Query("SELECT * FROM pitchInfo WHERE accId = :accId")
    Maybe<PitchInfo> getByAccId(String accId);
}
