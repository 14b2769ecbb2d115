/*
 * Builds a record of one playback, filled partly from constructor arguments and partly from global
 * state: the client IP comes from UltimateTv and the user id from UserManager's logged-in user.
 * Because those two are read once in the constructor, a later login, logout or IP change does not
 * update an existing instance unless its setters are called. The record is Serializable and
 * carries @SerializedName keys for Gson.
 */
package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PlayData implements Serializable {
    public static final transient long serialVersionUID = -3071079994749509720L;
    /**
     * Preset to "KG" on every new instance; only setSp changes it, and the constructor takes no
     * value for it.
     */
    public String sp = "KG";
    @SerializedName("song_id")
    public String songId;
    /**
     * Has no annotation, so Gson uses the key "duration"; like playTime it is a long, and no unit
     * or range is enforced here.
     */
    public long duration;
    @SerializedName("play_time")
    public long playTime; //播放时间
    public String api;
    @SerializedName("source_id")
    public String sourceId;
    public String lvt;
    @SerializedName("client_ip")
    public String clientIp;
    @SerializedName("userid")
    public String userId;
    @SerializedName("play_type")
    public int playType;
    @SerializedName("media_type")
    public int mediaType;
    @SerializedName("play_quality")
    public String playQuality; // 播放品质标准
    @SerializedName("try_play")
    public int tryPlay;

    /**
     * The ten arguments are stored as given, with no checks; clientIp and userId are not
     * parameters and are computed here.
     */
    public PlayData(String songId, long duration, long playTime, String api, String sourceId,
        String lvt, int playType, int mediaType, String playQuality, int tryPlay) {
        this.songId = songId;
        this.duration = duration;
        this.playTime = playTime;
        this.api = api;
        this.sourceId = sourceId;
        this.lvt = lvt;
        // Captured once at construction, so the value reflects the IP UltimateTv reports at that
        // moment.
        this.clientIp = UltimateTv.getClientIp();
        // Uses the logged-in user's id only when a user exists and the id is neither null nor
        // empty; e.g. no login, or a user whose id is "", both yield "anonymous".
        if (UserManager.getInstance().getLoginUser() != null && !TextUtils.isEmpty(
            UserManager.getInstance().getLoginUser().getUserId())) {
            this.userId = UserManager.getInstance().getLoginUser().getUserId();
        } else {
            this.userId = "anonymous";
        }
        this.playType = playType;
        this.mediaType = mediaType;
        this.playQuality = playQuality;
        this.tryPlay = tryPlay;
    }

    public String getApi() {
        return api;
    }

    public String getClientIp() {
        return clientIp;
    }

    public long getDuration() {
        return duration;
    }

    public String getLvt() {
        return lvt;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPlayQuality() {
        return playQuality;
    }

    public long getPlayTime() {
        return playTime;
    }

    public int getPlayType() {
        return playType;
    }

    public String getSongId() {
        return songId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSp() {
        return sp;
    }

    public int getTryPlay() {
        return tryPlay;
    }

    public String getUserId() {
        return userId;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLvt(String lvt) {
        this.lvt = lvt;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPlayQuality(String playQuality) {
        this.playQuality = playQuality;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public void setTryPlay(int tryPlay) {
        this.tryPlay = tryPlay;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints all thirteen instance fields, including clientIp and userId as captured in the
     * constructor.
     */
    @Override
    public String toString() {
        return "PlayData{" +
            "sp=='" + sp + '\'' +
            ", songId=='" + songId + '\'' +
            ", duration=" + duration +
            ", playTime=" + playTime +
            ", api='" + api + '\'' +
            ", sourceId='" + sourceId + '\'' +
            ", lvt='" + lvt + '\'' +
            ", clientIp='" + clientIp + '\'' +
            ", userId='" + userId + '\'' +
            ", playType=" + playType +
            ", mediaType=" + mediaType +
            ", playQuality='" + playQuality + '\'' +
            ", tryPlay=" + tryPlay +
            '}';
    }
}
