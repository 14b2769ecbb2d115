package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 歌曲: one song as the content server lists it (snake_case keys, as in the other entities).
 */
public class Song implements Serializable {

    public static final transient long serialVersionUID = 1L;

    /** 歌曲id */
    @SerializedName("song_id")
    public String songId;

    /** 歌曲名称 */
    @SerializedName("song_name")
    public String songName;

    /** 歌手id */
    @SerializedName("singer_id")
    public String singerId;

    /** 歌手名称 */
    @SerializedName("singer_name")
    public String singerName;

    /** 歌手头像 */
    @SerializedName("singer_img")
    public String singerImg;

    /** 专辑id */
    @SerializedName("album_id")
    public String albumId;

    /** 专辑名称 */
    @SerializedName("album_name")
    public String albumName;

    /** 可调节大小的专辑图片 */
    @SerializedName("album_sizable_img")
    public String albumSizableImg;

    /** 专辑图片 */
    @SerializedName("album_img")
    public String albumImg;

    @SerializedName("album_img_mini")
    public String albumImgMini;

    @SerializedName("album_img_small")
    public String albumImgSmall;

    @SerializedName("album_img_medium")
    public String albumImgMedium;

    @SerializedName("album_img_large")
    public String albumImgLarge;

    /** 歌曲扩展id */
    @SerializedName("song_extra_id")
    public String songExtraId;

    /** MV id; "-1" when the song has none */
    @SerializedName("mv_id")
    public String mvId;

    /** 1 when an accompaniment exists, -1 unknown */
    @SerializedName("has_accompany")
    public int hasAccompany = -1;

    /** 可播状态码 (SongInfo.PLAYABLE_CODE_*) */
    @SerializedName("playable_code")
    public int playableCode;

    @SerializedName("free_token")
    public String freeToken;

    /** 1 for a VIP song */
    @SerializedName("is_vip_song")
    public int isVipSong;

    /** 1 when a trial can be played, -1 unknown */
    @SerializedName("try_playable")
    public int tryPlayable = -1;

    @SerializedName("language")
    public String language;

    /** 时长(毫秒) */
    @SerializedName("duration")
    public int duration;

    @SerializedName("topic_url")
    public String topicUrl;

    /** 最高音质 */
    @SerializedName("highest_quality")
    public String highestQuality;

    /** 支持的音质列表 */
    @SerializedName("support_quality")
    public String supportQuality;

    /** 来源 (camelCase key, as in the other entities) */
    @SerializedName("formSource")
    public String formSource;

    @SerializedName("from_source_id")
    public String fromSourceId;

    @SerializedName("song_size")
    public long songSize;

    @SerializedName("song_size_hq")
    public long songSizeHq;

    @SerializedName("song_size_sq")
    public long songSizeSq;

    /** 试听开始(毫秒) */
    @SerializedName("try_begin")
    public long tryBegin;

    /** 试听结束(毫秒) */
    @SerializedName("try_end")
    public long tryEnd;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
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

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumSizableImg() {
        return albumSizableImg;
    }

    public void setAlbumSizableImg(String albumSizableImg) {
        this.albumSizableImg = albumSizableImg;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public String getAlbumImgMini() {
        return albumImgMini;
    }

    public void setAlbumImgMini(String albumImgMini) {
        this.albumImgMini = albumImgMini;
    }

    public String getAlbumImgSmall() {
        return albumImgSmall;
    }

    public void setAlbumImgSmall(String albumImgSmall) {
        this.albumImgSmall = albumImgSmall;
    }

    public String getAlbumImgMedium() {
        return albumImgMedium;
    }

    public void setAlbumImgMedium(String albumImgMedium) {
        this.albumImgMedium = albumImgMedium;
    }

    public String getAlbumImgLarge() {
        return albumImgLarge;
    }

    public void setAlbumImgLarge(String albumImgLarge) {
        this.albumImgLarge = albumImgLarge;
    }

    public String getSongExtraId() {
        return songExtraId;
    }

    public String getMvId() {
        return mvId;
    }

    public int getHasAccompany() {
        return hasAccompany;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public String getFreeToken() {
        return freeToken;
    }

    public int getIsVipSong() {
        return isVipSong;
    }

    public void setIsVipSong(int isVipSong) {
        this.isVipSong = isVipSong;
    }

    public int getTryPlayable() {
        return tryPlayable;
    }

    public void setTryPlayable(int tryPlayable) {
        this.tryPlayable = tryPlayable;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public String getHighestQuality() {
        return highestQuality;
    }

    public void setSupportQuality(String supportQuality) {
        this.supportQuality = supportQuality;
    }

    public String getFormSource() {
        return formSource;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public String getFromSourceId() {
        return fromSourceId;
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

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    @Override
    public String toString() {
        return "Song{songId='" + songId + "', songName='" + songName + "', singerName='" + singerName + "', playableCode=" + playableCode + '}';
    }

}
