/*
 * Declares Room queries on the kgcachefile table, keyed by fileKey: insert with replace on
 * conflict, delete, lookups, and updates that each change a single column.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;

import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface KGCacheFileDao {
    /**
     * onConflict 1 is Room's REPLACE strategy, so inserting an existing fileKey overwrites that
     * row.
     */
    @androidx.room.Insert(onConflict = 1)
    long insert(KGCacheFile cacheFile);

    @androidx.room.Delete
    void delete(KGCacheFile cacheFile);

    @Query("SELECT * FROM kgcachefile WHERE fileKey = :fileKey")
    KGCacheFile findByFileKey(String fileKey);

    /**
     * Ascending accessTime puts the entry with the smallest access time first.
     */
    @Query("SELECT * FROM kgcachefile ORDER BY accessTime ASC")
    List<KGCacheFile> getAllOrderedByAccessTime();

    @Query("DELETE FROM kgcachefile")
    void deleteAll();

    @Query("UPDATE kgcachefile SET accessTime = :accessTime WHERE fileKey = :fileKey")
    void updateAccessTime(String fileKey, long accessTime);

    @Query("UPDATE kgcachefile SET fileSize = :fileSize WHERE fileKey = :fileKey")
    void updateFileSize(String fileKey, long fileSize);

    @Query("SELECT * FROM kgcachefile")
    List<KGCacheFile> getAll();
}
