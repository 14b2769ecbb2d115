/*
 * Declares a Room database at schema version 1 with one entity table, exposing its DAO through an
 * abstract method that MusicLogSubInfoAppData_Impl implements.
 */
package com.qs.kugou.tv.db;

import androidx.room.RoomDatabase;

import qs.musiclog.MusicLogDao;
import qs.musiclog.MusicLogSubInfoModel;
import androidx.room.Database;

@Database(entities = {MusicLogSubInfoModel.class}, version = 1, exportSchema = false)
public abstract class MusicLogSubInfoAppData extends RoomDatabase {
    public abstract MusicLogDao musicLogDao();
}
