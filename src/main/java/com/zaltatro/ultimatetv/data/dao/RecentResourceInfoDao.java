/*
 * Room DAO for the recentresourceinfo table, with the same read-limit and replace-on-conflict
 * pattern as the playlist DAO, keyed here by resourceId.
 */
package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentResourceInfo;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

@Dao
public interface RecentResourceInfoDao {

    /**
     * The constant is joined into the annotation at compile time, so at most 1000 rows come back,
     * newest playedTime first.
     */
    @Query("SELECT * FROM recentresourceinfo  ORDER BY playedTime DESC LIMIT " + MAX_LIMIT)
    Maybe<List<RecentResourceInfo>> getAllResourceInfo();

    /**
     * Runs synchronously; Room returns null when no row has this resourceId.
     */
    @Query("SELECT * FROM recentresourceinfo WHERE resourceId = :resourceId")
    RecentResourceInfo getResourceInfo(String resourceId);

    /**
     * Strategy 1 is REPLACE, so inserting an existing key overwrites that row.
     */
    @Insert(onConflict = 1)
    long insert(RecentResourceInfo resourceInfo);

    @Update(onConflict = 1)
    void update(RecentResourceInfo resourceInfo);

    @Delete
    void delete(RecentResourceInfo resourceInfo);

    @Query("DELETE FROM recentresourceinfo WHERE resourceId =:resourceId")
    void deleteById(String resourceId);

    @Query("DELETE FROM recentresourceinfo")
    void deleteAll();


    int MAX_LIMIT = 1000;
}
