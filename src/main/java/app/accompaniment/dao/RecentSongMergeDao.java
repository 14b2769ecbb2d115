package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;
import qs.uf.q;

/**
 * 混合版本历史记录数据库 Dao.
 */
@qs.s3.q
public interface RecentSongMergeDao {

    /**
     * 插入一条混合版本历史记录.
     *
     * @param info 混合版本历史记录信息.
     * @return 返回该条历史的 id.
     */
    @e0(onConflict = 1)
    long insert(RecentSongMerge info);

    /**
     * 更新一条混合版本历史记录.
     *
     * @param info 混合版本历史记录信息.
     */
    @c1(onConflict = 1)
    void update(RecentSongMerge info);

    /**
     * 删除一条混合版本历史记录.
     *
     * @param info 混合版本历史记录信息.
     */
    @t
    void delete(RecentSongMerge info);

    /**
     * 清空所有混合版本历史记录.
     */
    @l0("DELETE FROM recentsongmerge")
    void deleteAll();

    /**
     * 根据 ID 删除对应的混合版本历史记录.
     *
     * @param songId 歌曲ID
     */
    @l0("DELETE FROM recentsongmerge WHERE songId =:songId")
    void deleteById(String songId);

    @l0("DELETE FROM recentsongmerge WHERE songId IN (:songIds)")
    void deleteBySongIds(List<String> songIds);

    /**
     * Rows come newest first by opTime.
     */
    @l0("SELECT * FROM recentsongmerge ORDER BY opTime DESC")
    q<List<RecentSongMerge>> getAll();

    /**
     * 根据 ID 查询对应的混合版本历史记录.
     *
     * @param songId 歌曲ID
     * @return 歌曲信息
     */
    @l0("SELECT * FROM recentsongmerge WHERE songId = :songId")
    RecentSongMerge getBySongId(String songId);

    @l0("SELECT * FROM recentsongmerge WHERE songId IN (:songIdList)")
    List<RecentSongMerge> getBySongIds(List<String> songIdList);

    /**
     * 插入多条混合版本历史记录.
     *
     * @param list 混合版本历史记录列表.
     */
    @e0(onConflict = 1)
    List<Long> insertList(List<RecentSongMerge> list);

    /**
     * 更新多条混合版本历史记录.
     *
     * @param list 混合版本历史记录列表.
     */
    @c1(onConflict = 1)
    void updateList(List<RecentSongMerge> list);

    /**
     * 删除多条混合版本历史记录.
     *
     * @param list 混合版本历史记录列表.
     */
    @t
    void deleteList(List<RecentSongMerge> list);

    /**
     * This gives the largest opTime. Used as the bound for the queries below, their strict '>'
     * skips the row holding exactly this value.
     */
    @l0("SELECT opTime FROM recentsongmerge ORDER BY opTime DESC LIMIT 1")
    long getLatestOpTime();

    /**
     * LIMIT applies after ordering, so the newest `limit` rows are kept. In SQLite a negative
     * limit means no limit.
     */
    @l0("SELECT * FROM recentsongmerge WHERE `action` = :type AND opTime >:opTime ORDER BY opTime DESC LIMIT :limit")
    q<List<RecentSongMerge>> queryByActionSinceLimit(int type, long opTime, int limit);

    /**
     * Same as queryByActionSinceLimit but with no row cap.
     */
    @l0("SELECT * FROM recentsongmerge WHERE `action` = :type AND opTime >:opTime ORDER BY opTime DESC")
    q<List<RecentSongMerge>> queryByActionSince(int type, long opTime);
}
