package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.SongDescInfo;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

/**
 * 歌曲详情表数据库访问接口.
 */
@androidx.room.Dao
public interface SongDescDao {
    /**
     * 获取一条歌曲详情（随机）.
     *
     * @return 歌曲详情
     */
    @Query("SELECT * FROM songdescinfo LIMIT 1")
    SongDescInfo getFirst();

    /**
     * 获取所有歌曲详情.
     *
     * @return 歌曲详情列表
     */
    @Query("SELECT * FROM songdescinfo")
    List<SongDescInfo> getAll();

    /**
     * 根据ID获取歌曲详情.
     *
     * @param songId 歌曲ID
     * @return 歌曲详情
     */
    @Query("SELECT * FROM songdescinfo WHERE songId = :songId")
    SongDescInfo getBySongId(String songId);

    /**
     * 根据ID及是否VIP用户获取歌曲详情.
     *
     * @param songId 歌曲ID
     * @return 歌曲详情
     */
    @Query("SELECT * FROM songdescinfo WHERE songId = :songId and isVipUser = :isVipUser")
    SongDescInfo getBySongIdAndVip(String songId, boolean isVipUser);

    /**
     * 根据 ID 修改歌曲详情的 playableCode 的值.
     *
     * @param playableCode 播放标记
     * @param songId       歌曲ID
     */
    @Query("UPDATE songdescinfo SET playableCode = :playableCode WHERE songId = :songId ")
    void updatePlayableCode(long playableCode, String songId);

    /**
     * 更新一条歌曲详情.
     *
     * @param info 歌曲详情.
     */
    @Update(onConflict = 1)
    void update(SongDescInfo info);

    /**
     * 插入一条记录.
     *
     * @param info 歌曲详情.
     */
    @Insert(onConflict = 1)
    void insert(SongDescInfo info);

    /**
     * 删除一条歌曲详情.
     *
     * @param info 歌曲详情.
     */
    @Delete
    void delete(SongDescInfo info);

    /**
     * 删除所有的歌曲详情.
     */
    @Query("DELETE FROM songdescinfo")
    void deleteAll();
}
