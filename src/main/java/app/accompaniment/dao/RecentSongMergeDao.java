/*
 * Declares Room access to the recentsongmerge history table, keyed by songId and not split by
 * user, with single and batch writes that replace on conflict. Reads sort by opTime, newest first.
 * getLatestOpTime gives the newest opTime, and the action queries take a lower bound on opTime
 * that is itself excluded.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;
import io.reactivex.Maybe;

/**
 * 混合版本历史记录数据库 Dao.
 */
@androidx.room.Dao
public interface RecentSongMergeDao {

    /**
     * 插入一条混合版本历史记录.
     *
     * @param info 混合版本历史记录信息.
     * @return 返回该条历史的 id.
     */
    @Insert(onConflict = 1)
    long insert(RecentSongMerge info);

    /**
     * 更新一条混合版本历史记录.
     *
     * @param info 混合版本历史记录信息.
     */
    @Update(onConflict = 1)
    void update(RecentSongMerge info);

    /**
     * 删除一条混合版本历史记录.
     *
     * @param info 混合版本历史记录信息.
     */
    @Delete
    void delete(RecentSongMerge info);

    /**
     * 清空所有混合版本历史记录.
     */
    @Query("DELETE FROM recentsongmerge")
    void deleteAll();

    /**
     * 根据 ID 删除对应的混合版本历史记录.
     *
     * @param songId 歌曲ID
     */
    @Query("DELETE FROM recentsongmerge WHERE songId =:songId")
    void deleteById(String songId);

    /**
     * Deletes every row whose songId appears in songIds in one statement; ids with no row are
     * ignored.
     */
    @Query("DELETE FROM recentsongmerge WHERE songId IN (:songIds)")
    void deleteBySongIds(List<String> songIds);

    @Query("SELECT * FROM recentsongmerge ORDER BY opTime DESC")
    Maybe<List<RecentSongMerge>> getAll();

    /**
     * 根据 ID 查询对应的混合版本历史记录.
     *
     * @param songId 歌曲ID
     * @return 歌曲信息
     */
    @Query("SELECT * FROM recentsongmerge WHERE songId = :songId")
    RecentSongMerge getBySongId(String songId);

    @Query("SELECT * FROM recentsongmerge WHERE songId IN (:songIdList)")
    List<RecentSongMerge> getBySongIds(List<String> songIdList);

    /**
     * 插入多条混合版本历史记录.
     *
     * @param list 混合版本历史记录列表.
     */
    @Insert(onConflict = 1)
    List<Long> insertList(List<RecentSongMerge> list);

    /**
     * 更新多条混合版本历史记录.
     *
     * @param list 混合版本历史记录列表.
     */
    @Update(onConflict = 1)
    void updateList(List<RecentSongMerge> list);

    /**
     * 删除多条混合版本历史记录.
     *
     * @param list 混合版本历史记录列表.
     */
    @Delete
    void deleteList(List<RecentSongMerge> list);

    /**
     * Reads only the opTime of the first row in descending opTime order, which is the highest
     * opTime in the table.
     */
    @Query("SELECT opTime FROM recentsongmerge ORDER BY opTime DESC LIMIT 1")
    long getLatestOpTime();

    /**
     * action is backquoted because it is an SQLite keyword; rows must match the action type and
     * have opTime strictly above the bound, so with opTimes 100, 200 and 300 and an opTime of 200,
     * only 300 is returned, then cut to the first limit rows, newest first.
     */
    @Query("SELECT * FROM recentsongmerge WHERE `action` = :type AND opTime >:opTime ORDER BY opTime DESC LIMIT :limit")
    Maybe<List<RecentSongMerge>> queryByActionSinceLimit(int type, long opTime, int limit);

    @Query("SELECT * FROM recentsongmerge WHERE `action` = :type AND opTime >:opTime ORDER BY opTime DESC")
    Maybe<List<RecentSongMerge>> queryByActionSince(int type, long opTime);
}
