package com.zaltatro.ultimatetv.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A play recorded on this device (recent.db, table RecentSongLocal): a RecentSong plus the user it
 * was played under ("anonymous" when logged out), its play count and the time of the last
 * operation in seconds.
 */
@Entity
public class RecentSongLocal extends RecentSong {

    @ColumnInfo(defaultValue = "anonymous")
    public String userId;

    public int playCount;

    /** Time of the last play or change, in seconds. */
    public long opTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public long getOpTime() {
        return opTime;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    /**
     * A first play of the song: its fields, a count of 1 and the play time as operation time.
     */
    public static RecentSongLocal fromRecentSong(RecentSong song) {
        RecentSongLocal local = new RecentSongLocal();
        copySong(song, local);
        local.setPlayCount(1);
        local.setOpTime(song.getPlayedTime() / 1000);
        return local;
    }

    /**
     * The merged row as seen by the list: its fields, count and operation time.
     */
    public static RecentSongLocal fromRecentSongMerge(RecentSongMerge merge) {
        RecentSongLocal local = new RecentSongLocal();
        copySong(merge, local);
        local.setId(merge.getId());
        local.setPlayCount(merge.getPlayCount());
        local.setOpTime(merge.getOpTime());
        return local;
    }

    /**
     * Copies the song fields (not the id) from one row to another.
     */
    static void copySong(RecentSong from, RecentSong to) {
        to.setSongId(from.getSongId());
        to.setSongName(from.getSongName());
        to.setSingerId(from.getSingerId());
        to.setSingerName(from.getSingerName());
        to.setSingerImg(from.getSingerImg());
        to.setAlbumId(from.getAlbumId());
        to.setAlbumName(from.getAlbumName());
        to.setAlbumImg(from.getAlbumImg());
        to.setAlbumImgMini(from.getAlbumImgMini());
        to.setAlbumImgSmall(from.getAlbumImgSmall());
        to.setAlbumImgMedium(from.getAlbumImgMedium());
        to.setAlbumImgLarge(from.getAlbumImgLarge());
        to.setSongExtraId(from.getSongExtraId());
        to.setMvId(from.getMvId());
        to.setHasAccompany(from.getHasAccompany());
        to.setPlayableCode(from.getPlayableCode());
        to.setIsVipSong(from.getIsVipSong());
        to.setTryPlayable(from.getTryPlayable());
        to.setLanguage(from.getLanguage());
        to.setDuration(from.getDuration());
        to.setTopicUrl(from.getTopicUrl());
        to.setHighestQuality(from.getHighestQuality());
        to.setSupportQuality(from.getSupportQuality());
        to.setFormSource(from.getFormSource());
        to.setFromSourceId(from.getFromSourceId());
        to.setSongSize(from.getSongSize());
        to.setSongSizeHq(from.getSongSizeHq());
        to.setSongSizeSq(from.getSongSizeSq());
        to.setTryBegin(from.getTryBegin());
        to.setTryEnd(from.getTryEnd());
        to.setPlayedTime(from.getPlayedTime());
        to.setLocalFilePath(from.getLocalFilePath());
    }

    @Override
    public String toString() {
        return "RecentSongLocal{userId='" + userId + "', playCount=" + playCount + ", opTime=" + opTime + ", " + super.toString() + '}';
    }
}
