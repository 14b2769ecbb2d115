/*
 * Declares Room queries on the kgfiledownloadinfo table, whose rows are found by the numeric
 * fileId or by fileKey and changed one or two columns at a time.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFileDownloadInfo;

import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface KGFileDownloadInfoDao {
    /**
     * onConflict 1 is Room's REPLACE strategy, so a conflicting row is overwritten instead of
     * failing.
     */
    @androidx.room.Insert(onConflict = 1)
    long insert(KGFileDownloadInfo fileDownloadInfo);

    @androidx.room.Delete
    void delete(KGFileDownloadInfo fileDownloadInfo);

    @Query("UPDATE kgfiledownloadinfo SET downloadSize = :downloadSize, fileSize= :fileSize WHERE fileId = :fileId ")
    void updateDownloadSizeAndFileSize(long fileId, long downloadSize, long fileSize);

    @Query("UPDATE kgfiledownloadinfo SET downloadUrl = :downloadUrl, fileSize = :fileSize  WHERE fileId = :fileId ")
    void updateDownloadUrlAndFileSize(long fileId, String downloadUrl, long fileSize);

    @Query("UPDATE kgfiledownloadinfo SET tempPath = :tempPath WHERE fileId = :fileId ")
    void updateTempPath(long fileId, String tempPath);

    /**
     * The path parameter fills the tempPath column.
     */
    @Query("UPDATE kgfiledownloadinfo SET downloadState = :downloadState, tempPath = :path WHERE fileId = :fileId ")
    void updateDownloadStateAndTempPath(long fileId, int downloadState,String path);

    /**
     * Returns null when no row has this fileId; an unknown fileId in the update methods changes
     * nothing.
     */
    @Query("SELECT * FROM kgfiledownloadinfo WHERE fileId = :fileId")
    KGFileDownloadInfo findByFileId(long fileId);

    @Query("SELECT * FROM kgfiledownloadinfo WHERE fileKey = :fileKey")
    KGFileDownloadInfo findByFileKey(String fileKey);

    @Query("SELECT * FROM kgfiledownloadinfo")
    List<KGFileDownloadInfo> getAll();

    @Query("DELETE FROM kgfiledownloadinfo")
    void deleteAll();
}
