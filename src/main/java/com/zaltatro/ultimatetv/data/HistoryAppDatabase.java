/*
 * Defines a Room database stored in history.db at schema version 1. It holds three recent-history
 * tables and has one DAO accessor for each. getInstance lazily builds a single instance, shared by
 * all callers, from the context that ContextProvider supplies. getSize reports the byte length of
 * the database file.
 */
package com.zaltatro.ultimatetv.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao;
import com.zaltatro.ultimatetv.data.dao.RecentResourceInfoDao;
import com.zaltatro.ultimatetv.data.dao.RecentSongDao;
import com.zaltatro.ultimatetv.data.entity.RecentPlaylist;
import com.zaltatro.ultimatetv.data.entity.RecentResourceInfo;
import com.zaltatro.ultimatetv.data.entity.RecentSong;

import java.io.File;

import androidx.room.Database;

@Database(
        entities = {RecentSong.class, RecentPlaylist.class, RecentResourceInfo.class}
        , version = 1
)
public abstract class HistoryAppDatabase extends RoomDatabase {

    public static final String FILE_DBNAME = "history.db";

    // Volatile so that the unlocked null check in getInstance sees a fully built instance;
    // getInstance writes it only while holding the class lock.
    public static volatile HistoryAppDatabase sInstance;

    public abstract RecentSongDao songDao();

    public abstract RecentPlaylistDao playlistDao();

    public abstract RecentResourceInfoDao resourceInfoDao();

    public static HistoryAppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (HistoryAppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(
                            ContextProvider.get().getContext(), HistoryAppDatabase.class, FILE_DBNAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public long getSize(Context context) {
        File dbFile = context.getDatabasePath(FILE_DBNAME);
        // Counts only the main database file, not any journal files beside it; java.io.File.length
        // gives 0 when the file does not exist yet.
        return dbFile.length();
    }
}
