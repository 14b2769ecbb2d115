/*
 * Room entity caching a singer's photo groups in acc.db, one row per singerId, built from a
 * SingerPhotoList server answer. The photo list column goes through the class-level
 * StringListConverter. updateTime records when the object was built, so readers can judge the
 * row's age.
 */
package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.accompaniment.converter.StringListConverter;

import com.zaltatro.ultimatetv.entity.SingerPhoto;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;

import java.util.List;

/**
 * A singer's photos as kept in acc.db (table SingerPhotoInfo), one row per singer; updateTime is
 * when the row was written, in milliseconds.
 */
@Entity
@TypeConverters(StringListConverter.class)
public class SingerPhotoInfo {

    /**
     * The primary key cannot be null, so it defaults to the empty string, and the constructor maps
     * a missing singer id to it; every answer without an id shares that one row.
     */
    @PrimaryKey
    @NonNull
    public String singerId = "";

    public String singerName;

    public String singerImg;

    /**
     * Kept as a single column through the type converter registered on the class.
     */
    public List<SingerPhoto> list;

    public long updateTime;

    public SingerPhotoInfo() {
    }

    /**
     * Takes the singer and photo groups of a server answer, stamped now.
     */
    public SingerPhotoInfo(SingerPhotoList photoList) {
        this.singerId = photoList.getSingerId() == null ? "" : photoList.getSingerId();
        this.singerName = photoList.getSingerName();
        this.singerImg = photoList.getSingerImg();
        this.list = photoList.getList();
        // Stamped when the object is built, not when it is inserted, so a row written later
        // carries the earlier time.
        this.updateTime = System.currentTimeMillis();
    }

    @NonNull
    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(@NonNull String singerId) {
        this.singerId = singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public List<SingerPhoto> getList() {
        return list;
    }

    public void setList(List<SingerPhoto> list) {
        this.list = list;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "SingerPhotoInfo{singerId='" + singerId + "', singerName='" + singerName + "', list=" + list + ", updateTime=" + updateTime + '}';
    }
}
