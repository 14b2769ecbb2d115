package app.accompaniment.dao;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFileDownloadInfo;

import java.util.List;

import qs.s3.l0;

@qs.s3.q
public interface KGFileDownloadInfoDao {
    @qs.s3.e0(onConflict = 1)
    long insert(KGFileDownloadInfo fileDownloadInfo);

    @qs.s3.t
    void delete(KGFileDownloadInfo fileDownloadInfo);

    /**
     * Both columns change in one statement, so they are never updated apart. Every update here
     * selects the row by fileId.
     */
    @l0("UPDATE kgfiledownloadinfo SET downloadSize = :downloadSize, fileSize= :fileSize WHERE fileId = :fileId ")
    void updateDownloadSizeAndFileSize(long fileId, long downloadSize, long fileSize);

    @l0("UPDATE kgfiledownloadinfo SET downloadUrl = :downloadUrl, fileSize = :fileSize  WHERE fileId = :fileId ")
    void updateDownloadUrlAndFileSize(long fileId, String downloadUrl, long fileSize);

    @l0("UPDATE kgfiledownloadinfo SET tempPath = :tempPath WHERE fileId = :fileId ")
    void updateTempPath(long fileId, String tempPath);

    /**
     * The tempPath column is filled from the parameter named path. The placeholder and the
     * parameter name must stay equal.
     */
    @l0("UPDATE kgfiledownloadinfo SET downloadState = :downloadState, tempPath = :path WHERE fileId = :fileId ")
    void updateDownloadStateAndTempPath(long fileId, int downloadState,String path);

    @l0("SELECT * FROM kgfiledownloadinfo WHERE fileId = :fileId")
    KGFileDownloadInfo findByFileId(long fileId);

    @l0("SELECT * FROM kgfiledownloadinfo WHERE fileKey = :fileKey")
    KGFileDownloadInfo findByFileKey(String fileKey);

    @l0("SELECT * FROM kgfiledownloadinfo")
    List<KGFileDownloadInfo> getAll();

    @l0("DELETE FROM kgfiledownloadinfo")
    void deleteAll();
}
