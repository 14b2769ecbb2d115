package qs.musiclog;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Songs of each played resource (playlist, album, ...), one row per resource and song, kept in the
 * "tcl" database; MusicLogSubInfoDaoImpl carries the SQL.
 */
@Dao
public interface MusicLogDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(MusicLogSubInfoModel model);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<MusicLogSubInfoModel> model);

    @Query("DELETE FROM musicLogSubInfoModel WHERE res_id = :resId AND res_type = :resType AND song_id = :songId")
    void deleteSong(String resId, String resType, String songId);

    @Query("DELETE FROM musicLogSubInfoModel WHERE res_id = :resId AND res_type = :resType")
    void deleteByResource(String resId, String resType);

    @Query("UPDATE musicLogSubInfoModel SET schedule = :schedule , update_time = :updateTime WHERE song_id = :songId")
    void updateSchedule(String songId, long schedule, long updateTime);

    @Query("UPDATE musicLogSubInfoModel SET sort = :sort WHERE res_id = :resId AND res_type = :resType AND song_id = :songId")
    int updateSort(String resId, String resType, String songId, int sort);

    @Query("SELECT * FROM musicLogSubInfoModel WHERE res_id = :resId AND res_type = :resType ORDER BY sort")
    List<MusicLogSubInfoModel> getSongs(String resId, String resType);

    @Query("SELECT MAX(sort) FROM musicLogSubInfoModel WHERE res_id = :resId AND res_type = :resType")
    int getMaxSort(String resId, String resType);

    @Query("SELECT COUNT(1) FROM musicLogSubInfoModel WHERE res_id = :resId AND res_type = :resType")
    int countSongs(String resId, String resType);

    @Query("SELECT COUNT(1) FROM musicLogSubInfoModel WHERE res_id = :resId AND res_type = :resType AND song_id = :songId")
    int countSong(String resId, String resType, String songId);

    @Query("DELETE FROM musicLogSubInfoModel WHERE res_id = :resId AND res_type = :resType AND song_id NOT IN (SELECT song_id From musicLogSubInfoModel where res_id = :resId AND res_type = :resType AND song_id IN (:songIds))")
    void deleteSongsExcept(String resId, String resType, List<String> songIds);

    // The player and the play-log dialog call these by shorter names.

    default int count(String resId, String resType) {
        return countSongs(resId, resType);
    }

    default void delete(String resId, String resType, String songId) {
        deleteSong(resId, resType, songId);
    }

    default void deleteAll(String resId, String resType) {
        deleteByResource(resId, resType);
    }

    default List<MusicLogSubInfoModel> getSubInfoList(String resId, String resType) {
        return getSongs(resId, resType);
    }

    default List<MusicLogSubInfoModel> querySongs(String resId, String resType) {
        return getSongs(resId, resType);
    }
}
