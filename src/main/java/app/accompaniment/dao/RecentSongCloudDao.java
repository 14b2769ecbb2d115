/*
 * Declares Room access to RecentSongCloud rows, most of them scoped by userId. Writes take single
 * items or lists and use conflict strategy 1. Reads either return directly or come as RxJava Maybe
 * values that query when subscribed.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

@Dao
public interface RecentSongCloudDao {
    @Insert(onConflict = 1)
    long insert(RecentSongCloud item);

    @Update(onConflict = 1)
    void replace(RecentSongCloud item);

    /**
     * Returns one row id per element, in the same order as the list passed in.
     */
    @Insert(onConflict = 1)
    List<Long> insertSongs(List<RecentSongCloud> list);

    @Query("DELETE FROM recentsongcloud WHERE songId =:songId")
    void deleteBySongId(long songId);

    @Query("DELETE FROM recentsongcloud")
    void deleteAll();

    @Delete
    void delete(RecentSongCloud item);

    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId")
    Maybe<List<RecentSongCloud>> getSongsByUser(String userId);

    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND isUpload = :isUpload")
    Maybe<List<RecentSongCloud>> getSongsByUserAndUpload(String userId, boolean isUpload);

    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND songId = :songId")
    RecentSongCloud getSong(String userId, String songId);

    /**
     * Room expands songIdList into one placeholder per element, so the number of ids changes the
     * SQL text.
     */
    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND songId IN (:songIdList)")
    List<RecentSongCloud> getSongsByIds(String userId, List<String> songIdList);

    /**
     * Only rows with action 1 and opTime strictly greater than lastTime match; with lastTime 100,
     * a row at opTime 100 is left out.
     */
    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND `action` = 1 AND opTime > :lastTime")
    Maybe<List<RecentSongCloud>> getSongsSince(String userId, long lastTime);

    @Update(onConflict = 1)
    void replaceAll(List<RecentSongCloud> list);
}
