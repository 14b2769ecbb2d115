/*
 * Lazily builds the Room database "tcl", using the application instance as context, on the first
 * getDao call. That same database's DAO is returned on later calls.
 */
package qs.musiclog;

import androidx.room.Room;

import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.db.MusicLogSubInfoAppData;

public class MusicLogSubInfoDaoProvider {

    private static MusicLogSubInfoAppData database;

    public static MusicLogDao getDao() {
        if (database == null) {
            initDatabase();
        }
        return database.musicLogDao();
    }

    private static void initDatabase() {
        database = Room.databaseBuilder(MyApplication_.getInstance(), MusicLogSubInfoAppData.class, "tcl").build();
    }

}
