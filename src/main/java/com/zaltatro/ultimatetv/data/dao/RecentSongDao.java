/*
 * Room DAO for the recentsong table: a capped newest-first read, lookups by songId or by local
 * file path, a row count, and writes that replace on conflict (strategy 1).
 */
package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSong;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

@Dao
public interface RecentSongDao {

    @Query("SELECT * FROM recentsong  ORDER BY playedTime DESC LIMIT " + MAX_LIMIT)
    Maybe<List<RecentSong>> getAll();

    @Query("SELECT * FROM recentsong WHERE songId = :songId")
    RecentSong getSong(String songId);


    /**
     * Matches the stored path exactly, so the same file under a different path string finds no row
     * and Room returns null.
     */
    @Query("SELECT * FROM recentsong WHERE localFilePath = :localFilePath")
    RecentSong getSongByPath(String localFilePath);

    @Query("SELECT COUNT(*) FROM recentsong")
    long getRecentSongCount();

    @Insert(onConflict = 1)
    long insert(RecentSong song);

    @Update(onConflict = 1)
    void update(RecentSong song);

    /**
     * Changes only playableCode for one song and leaves every other column as stored; an unknown
     * songId updates nothing.
     */
    @Query("UPDATE recentsong SET playableCode = :playableCode WHERE songId = :songId ")
    void updateFileCode(String songId, int playableCode);

    @Delete
    void delete(RecentSong song);

    @Query("DELETE FROM recentsong WHERE songId =:songId")
    void deleteById(String songId);

    @Query("DELETE FROM recentsong")
    void deleteAll();


    int MAX_LIMIT = 1000;
}
