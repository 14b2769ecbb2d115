/*
 * Declares Room access to the recentsonglocal play history table, where every read and every
 * targeted delete is filtered by userId, while deleteAll clears the rows of all users at once;
 * inserts and updates replace on conflict.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;
import io.reactivex.Maybe;

/**
 * 历史记录SQLite Dao.
 */
@androidx.room.Dao
public interface RecentSongLocalDao {

    // 控制最大历史条数为 1000
    int recentLimit = 1000;

    /**
     * 插入一条历史记录.
     *
     * @param info 历史记录信息.
     * @return 返回该条历史的 id.
     */
    @Insert(onConflict = 1)
    long insert(RecentSongLocal info);

    /**
     * 更新一条历史记录.
     *
     * @param info 历史记录信息.
     */
    @Update(onConflict = 1)
    void update(RecentSongLocal info);
    /**
     * 删除一个历史记录.
     *
     * @param info 历史记录信息.
     */
    @Delete
    void delete(RecentSongLocal info);

    /**
     * 清空所有历史记录.
     */
    @Query("DELETE FROM recentsonglocal")
    void deleteAll();

    /**
     * 按播放时间倒序查询指定用户的历史记录.
     *
     * @return 历史记录列表
     */
    @Query("SELECT * FROM recentsonglocal WHERE userId =:userId ORDER BY playedTime DESC LIMIT " +
            recentLimit)
    Maybe<List<RecentSongLocal>> queryRecentByUser(String userId);

    /**
     * Returns the user's rows whose opTime is strictly greater than lstOpTime, sorted by
     * playedTime and capped at recentLimit; for example, opTimes 5, 9 and 12 with lstOpTime 9
     * yield only the row at 12.
     */
    @Query("SELECT * FROM recentsonglocal WHERE userId =:userId " +
            "AND opTime > :lstOpTime ORDER BY playedTime DESC LIMIT " + recentLimit)
    Maybe<List<RecentSongLocal>> queryRecentSince(String userId, long lstOpTime);

    @Query("DELETE FROM recentsonglocal WHERE userId = :userId AND songId =:songId")
    void deleteBySongId(String userId, String songId);

    @Query("SELECT * FROM recentsonglocal WHERE userId = :userId AND songId = :songId")
    RecentSongLocal getBySongId(String userId, String songId);

    /**
     * Room expands songIds into one bound placeholder per element, and the result still holds only
     * rows of the given user.
     */
    @Query("SELECT * FROM recentsonglocal WHERE userId = :userId AND songId IN (:songIds)")
    List<RecentSongLocal> getBySongIds(String userId, List<String> songIds);
}
