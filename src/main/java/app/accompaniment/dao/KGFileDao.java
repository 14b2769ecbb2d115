/*
 * Declares Room queries on the kgfile table, keyed by fileKey. Rows with fileType 2 are read,
 * searched by songId and cleared as their own group, and listed in taskAddTime order. Other
 * methods find rows by type, songId or extraData and update download state, file size or
 * extraData.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface KGFileDao {
    /**
     * onConflict 1 is Room's REPLACE strategy, so inserting an existing fileKey overwrites that
     * row.
     */
    @androidx.room.Insert(onConflict = 1)
    long insert(KGFile kgFile);

    @androidx.room.Delete
    void delete(KGFile kgFile);

    @Query("SELECT * FROM kgfile WHERE fileKey = :fileKey")
    KGFile findByFileKey(String fileKey);

    @Query("SELECT * FROM kgfile WHERE fileType = :fileType")
    List<KGFile> getByFileType(int fileType);

    @Query("SELECT * FROM kgfile WHERE  fileType=2 ORDER BY taskAddTime ASC")
    List<KGFile> getTasksOrderedByAddTime();

    /**
     * kgFile and kgfile name the same table, since SQLite table names are not case-sensitive.
     */
    @Query("DELETE FROM kgFile WHERE fileType=2")
    void deleteTasks();

    @Query("UPDATE kgfile SET downloadState = :downloadState WHERE fileKey = :fileKey")
    void updateDownloadState(String fileKey, @KGFile.DownloadStateDef int downloadState);

    @Query("UPDATE kgfile SET downloadState = :downloadState, fileSize = :fileSize   WHERE fileKey = :fileKey")
    void updateDownloadStateAndFileSize(String fileKey, @KGFile.DownloadStateDef int downloadState, long fileSize);

    /**
     * A null extraData matches no row, because = NULL is never true in SQL.
     */
    @Query("SELECT * FROM kgfile WHERE fileType = :fileType and extraData = :extraData")
    List<KGFile> getByFileTypeAndExtraData(int fileType,String extraData);

    @Query("UPDATE kgfile SET extraData = :extraData WHERE fileKey = :fileKey")
    void updateExtraData(String fileKey,String extraData);

    @Query("SELECT * FROM kgfile WHERE songId = :songId")
    List<KGFile> getBySongId(String songId);

    @Query("SELECT * FROM kgfile WHERE songId = :songId and fileType=2")
    List<KGFile> getTasksBySongId(String songId);

    @Query("DELETE FROM kgFile")
    void deleteAll();

    @Query("SELECT * FROM kgfile")
    List<KGFile> getAll();
}
