package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.SongDescInfo;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;

/**
 * 歌曲详情表数据库访问接口.
 */
@qs.s3.q
public interface SongDescDao {
    /**
     * 获取一条歌曲详情（随机）.
     *
     * @return 歌曲详情
     */
    @l0("SELECT * FROM songdescinfo LIMIT 1")
    SongDescInfo getFirst();

    /**
     * 获取所有歌曲详情.
     *
     * @return 歌曲详情列表
     */
    @l0("SELECT * FROM songdescinfo")
    List<SongDescInfo> getAll();

    /**
     * 根据ID获取歌曲详情.
     *
     * @param songId 歌曲ID
     * @return 歌曲详情
     */
    @l0("SELECT * FROM songdescinfo WHERE songId = :songId")
    SongDescInfo getBySongId(String songId);

    /**
     * 根据ID及是否VIP用户获取歌曲详情.
     *
     * @param songId 歌曲ID
     * @return 歌曲详情
     */
    @l0("SELECT * FROM songdescinfo WHERE songId = :songId and isVipUser = :isVipUser")
    SongDescInfo getBySongIdAndVip(String songId, boolean isVipUser);

    /**
     * 根据 ID 修改歌曲详情的 playableCode 的值.
     *
     * @param playableCode 播放标记
     * @param songId       歌曲ID
     */
    @l0("UPDATE songdescinfo SET playableCode = :playableCode WHERE songId = :songId ")
    void updatePlayableCode(long playableCode, String songId);

    /**
     * 更新一条歌曲详情.
     *
     * @param info 歌曲详情.
     */
    @c1(onConflict = 1)
    void update(SongDescInfo info);

    /**
     * 插入一条记录.
     *
     * @param info 歌曲详情.
     */
    @e0(onConflict = 1)
    void insert(SongDescInfo info);

    /**
     * 删除一条歌曲详情.
     *
     * @param info 歌曲详情.
     */
    @t
    void delete(SongDescInfo info);

    /**
     * 删除所有的歌曲详情.
     */
    @l0("DELETE FROM songdescinfo")
    void deleteAll();
}
