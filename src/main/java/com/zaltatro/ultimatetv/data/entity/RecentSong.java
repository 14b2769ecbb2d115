package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import qs.mapper.ActivityStack;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class RecentSong implements ActivityStack<SongDescInfo, RecentSong> {

    /**
     * Room assigns the next id on insert while this is 0; because songId is not the key, nothing
     * in this entity stops two rows from sharing a songId.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Plain column holding the source's song id, distinct from the row key id.
     */
    public String songId;

    public String songName;

    public String singerId;
    public String singerName;
    public String singerImg;

    public String albumId;
    public String albumName;
    public String albumImg;
    public String albumImgMini;
    public String albumImgSmall;
    public String albumImgMedium;
    public String albumImgLarge;

    public String songExtraId;

    /**
     * Starts at "-1", and both mappers replace it with SongDescInfo.getMvId(), so after mapping it
     * holds whatever the source returns, null included.
     */
    public String mvId = "-1";
    /**
     * Set by neither mapper, so mapped rows keep -1 unless setHasAccompany is called.
     */
    public int hasAccompany = -1;
    public int playableCode;
    /**
     * Stored as an int flag: the mappers write 1 when SongDescInfo.isVipSong() is true and 0
     * otherwise.
     */
    public int isVipSong;
    /**
     * The mappers always overwrite it with 1 or 0, so -1 remains only on rows that were never
     * mapped.
     */
    public int tryPlayable = -1;

    /**
     * language through fromSourceId are not copied by either mapper and stay null or 0 unless set
     * directly.
     */
    public String language;
    public int duration;
    public String topicUrl;
    public String highestQuality;
    public String supportQuality;
    public String formSource;
    public String fromSourceId;

    //-----------长度对应音质------------
    public long songSize;
    public long songSizeHq;
    public long songSizeSq;

    /**
     * Trial window bounds, stored as given with no ordering check and left at 0 by both mappers.
     */
    public long tryBegin;
    public long tryEnd;

    /**
     * Set by both mappers to System.currentTimeMillis(), so it holds the moment of mapping in
     * epoch milliseconds.
     */
    public long playedTime;

    /**
     * Never set by the mappers; it stays null until setLocalFilePath is called.
     */
    public String localFilePath;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getAlbumImgLarge() {
        return albumImgLarge;
    }

    public String getAlbumImgMedium() {
        return albumImgMedium;
    }

    public String getAlbumImgMini() {
        return albumImgMini;
    }

    public String getAlbumImgSmall() {
        return albumImgSmall;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getDuration() {
        return duration;
    }

    public String getFormSource() {
        return formSource;
    }

    public String getFromSourceId() {
        return fromSourceId;
    }

    public int getHasAccompany() {
        return hasAccompany;
    }

    public String getHighestQuality() {
        return highestQuality;
    }

    public long getId() {
        return id;
    }

    public int getIsVipSong() {
        return isVipSong;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getMvId() {
        return mvId;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongExtraId() {
        return songExtraId;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public long getSongSize() {
        return songSize;
    }

    public long getSongSizeHq() {
        return songSizeHq;
    }

    public long getSongSizeSq() {
        return songSizeSq;
    }

    public String getSupportQuality() {
        return supportQuality;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public long getTryBegin() {
        return tryBegin;
    }

    public long getTryEnd() {
        return tryEnd;
    }

    public int getTryPlayable() {
        return tryPlayable;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setAlbumImgLarge(String albumImgLarge) {
        this.albumImgLarge = albumImgLarge;
    }

    public void setAlbumImgMedium(String albumImgMedium) {
        this.albumImgMedium = albumImgMedium;
    }

    public void setAlbumImgMini(String albumImgMini) {
        this.albumImgMini = albumImgMini;
    }

    public void setAlbumImgSmall(String albumImgSmall) {
        this.albumImgSmall = albumImgSmall;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }

    public void setHasAccompany(int hasAccompany) {
        this.hasAccompany = hasAccompany;
    }

    public void setHighestQuality(String highestQuality) {
        this.highestQuality = highestQuality;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsVipSong(int isVipSong) {
        this.isVipSong = isVipSong;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongExtraId(String songExtraId) {
        this.songExtraId = songExtraId;
    }

    public void setSongId(@NonNull String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongSize(long songSize) {
        this.songSize = songSize;
    }

    public void setSongSizeHq(long songSizeHq) {
        this.songSizeHq = songSizeHq;
    }

    public void setSongSizeSq(long songSizeSq) {
        this.songSizeSq = songSizeSq;
    }

    public void setSupportQuality(String supportQuality) {
        this.supportQuality = supportQuality;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public void setTryBegin(long tryBegin) {
        this.tryBegin = tryBegin;
    }

    public void setTryEnd(long tryEnd) {
        this.tryEnd = tryEnd;
    }

    public void setTryPlayable(int tryPlayable) {
        this.tryPlayable = tryPlayable;
    }

    /**
     * Lists every field, including id and localFilePath, and, unlike PitchInfo.toString, truncates
     * none of them.
     */
    @Override
    public String toString() {
        return "RecentSong{" +
                "id=" + id +
                ", songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerImg='" + singerImg + '\'' +
                ", albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", albumImg='" + albumImg + '\'' +
                ", albumImgMini='" + albumImgMini + '\'' +
                ", albumImgSmall='" + albumImgSmall + '\'' +
                ", albumImgMedium='" + albumImgMedium + '\'' +
                ", albumImgLarge='" + albumImgLarge + '\'' +
                ", songExtraId='" + songExtraId + '\'' +
                ", mvId='" + mvId + '\'' +
                ", hasAccompany=" + hasAccompany +
                ", playableCode=" + playableCode +
                ", isVipSong=" + isVipSong +
                ", tryPlayable=" + tryPlayable +
                ", language='" + language + '\'' +
                ", duration=" + duration +
                ", topicUrl='" + topicUrl + '\'' +
                ", highestQuality='" + highestQuality + '\'' +
                ", supportQuality='" + supportQuality + '\'' +
                ", formSource='" + formSource + '\'' +
                ", fromSourceId='" + fromSourceId + '\'' +
                ", songSize=" + songSize +
                ", songSizeHq=" + songSizeHq +
                ", songSizeSq=" + songSizeSq +
                ", tryBegin=" + tryBegin +
                ", tryEnd=" + tryEnd +
                ", playedTime=" + playedTime +
                ", localFilePath='" + localFilePath + '\'' +
                '}';
    }

    /**
     * Overwrites this instance from the source and returns it; fields it does not touch, such as
     * id and localFilePath, keep their earlier values, so a stored row that is reused keeps its
     * key.
     */
    @Override
    public RecentSong map(SongDescInfo songDescInfo) {
        setSongId(songDescInfo.getSongId());
        setSongName(songDescInfo.getSongName());
        setDuration(songDescInfo.getDuration());
        setSingerId(songDescInfo.getSingerId());
        setSingerName(songDescInfo.getSingerName());
        setSingerImg(songDescInfo.getSingerImg());
        setAlbumId(songDescInfo.getAlbumId());
        setAlbumName(songDescInfo.getAlbumName());
        setAlbumImg(songDescInfo.getAlbumImg());
        setAlbumImgMini(songDescInfo.getAlbumImgMini());
        setAlbumImgSmall(songDescInfo.getAlbumImgSmall());
        setAlbumImgMedium(songDescInfo.getAlbumImgMedium());
        setPlayableCode(songDescInfo.getPlayableCode());
        // The two boolean flags become 1 for true and 0 for false; for tryPlayable this replaces
        // the -1 default.
        setIsVipSong(songDescInfo.isVipSong() ? 1 : 0);
        setTryPlayable(songDescInfo.isTryPlayable() ? 1 : 0);
        setMvId(songDescInfo.getMvId());
        // Stamped with the wall-clock time in epoch milliseconds, so mapping the same source twice
        // gives two different playedTime values.
        setPlayedTime(System.currentTimeMillis());
        return this;
    }

    /**
     * Builds a fresh RecentSong with id 0, so Room treats it as a new row on insert; it copies the
     * same fields as map, but onto a new object rather than this one.
     */
    public static RecentSong fromSongDesInfo(SongDescInfo item) {
        RecentSong songInfo = new RecentSong();
        songInfo.setSongId(item.getSongId());
        songInfo.setSongName(item.getSongName());
        songInfo.setDuration(item.getDuration());

        songInfo.setSingerId(item.getSingerId());
        songInfo.setSingerName(item.getSingerName());
        songInfo.setSingerImg(item.getSingerImg());

        songInfo.setAlbumId(item.getAlbumId());
        songInfo.setAlbumName(item.getAlbumName());
        songInfo.setAlbumImg(item.getAlbumImg());
        songInfo.setAlbumImgMini(item.getAlbumImgMini());
        songInfo.setAlbumImgSmall(item.getAlbumImgSmall());
        songInfo.setAlbumImgMedium(item.getAlbumImgMedium());
        songInfo.setPlayableCode(item.getPlayableCode());
        songInfo.setIsVipSong(item.isVipSong() ? 1 : 0);
        songInfo.setTryPlayable(item.isTryPlayable() ? 1 : 0);
        songInfo.setMvId(item.getMvId());

        songInfo.setPlayedTime(System.currentTimeMillis());

        return songInfo;
    }
}
