/*
 * Room DAO for the recentplaylist table: a newest-first read returned as an RxJava Maybe, a
 * blocking lookup by playlistId, and write and delete calls.
 */
package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentPlaylist;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

@Dao
public interface RecentPlaylistDao {

    /**
     * MAX_LIMIT is a compile-time constant, so the query ends in LIMIT 1000 and only the thousand
     * latest rows by playedTime come back.
     */
    @Query("SELECT * FROM recentplaylist ORDER BY playedTime DESC LIMIT " + MAX_LIMIT)
    Maybe<List<RecentPlaylist>> getAllPlaylist();

    @Query("SELECT * FROM recentplaylist WHERE playlistId = :playlistId")
    RecentPlaylist getPlayList(String playlistId);

    /**
     * Conflict strategy 1 is Room's REPLACE: a row with the same key is replaced, and the returned
     * long is its row id.
     */
    @Insert(onConflict = 1)
    long insert(RecentPlaylist recentPlaylist);

    @Update(onConflict = 1)
    void update(RecentPlaylist recentPlaylist);

    @Delete
    void delete(RecentPlaylist recentPlaylist);

    @Query("DELETE FROM recentplaylist WHERE playlistId =:playlistId")
    void deleteById(String playlistId);

    @Query("DELETE FROM recentplaylist")
    void deleteAll();


    int MAX_LIMIT = 1000;
}
