/*
 * Holds the playback data for one song: one URL and file size per quality level, a trial URL with
 * its size and begin/end positions, the duration, the remaining trial time, a playability code and
 * a comma-separated list of declared qualities. Gson fills most fields from snake_case JSON keys;
 * duration, left and isTrial use their field names. The getters and setters only read or write the
 * public fields. toSongInfo is the one method with logic: it turns this record into a SongInfo
 * with numeric quality codes and a try-listen flag.
 */
package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 歌曲信息。
 * 注意: 由于歌曲url的不确定性，接入时需要根据前端音质来选取对应的url链接使用
 * 品质字段解释 SQ(无损)/HQ(高品质)/PQ(标准品质)/VQ(流畅品质)/MQ(mini品质)/DQ(杜比音效)/LQ(标准)
 */
public class SongUrl implements Serializable {

    /**
     * Fixed version id that Java serialization checks when a serialized SongUrl is read back;
     * changing it makes instances serialized earlier unreadable.
     */
    public static final transient long serialVersionUID = -7371842275674799536L;
    /**
     * 歌曲id
     */
    @SerializedName("song_id")
    public String songId;
    /**
     * 歌名
     */
    @SerializedName("song_name")
    public String songName;
    /**
     * 歌手名字
     */
    @SerializedName("singer_name")
    public String singerName;
    /**
     * 标准品质播放url(LQ)
     */
    @SerializedName("song_url")
    public String songUrl;
    /**
     * 标准品质文件大小
     */
    @SerializedName("song_size")
    public int songSize;
    /**
     * 高品质播放url(HQ)
     */
    @SerializedName("song_url_hq")
    public String songUrlHq;
    /**
     * 高品质文件大小
     */
    @SerializedName("song_size_hq")
    public int songSizeHq;
    /**
     * 无损品质播放url(SQ)
     */
    @SerializedName("song_url_sq")
    public String songUrlSq;
    /**
     * 无损品质文件大小
     */
    @SerializedName("song_size_sq")
    public int songSizeSq;

    /**
     * 杜比音效播放url(DQ)
     */
    @SerializedName("song_url_dolby_sq")
    public String songUrlDolbySq;
    /**
     * 杜比品质文件大小
     */
    @SerializedName("song_size_dolby_sq")
    public int songSizeDolbySq;


    /**
     * 标准品质播放url(PQ)
     */
    @SerializedName("song_url_pq")
    public String songUrlPq;
    /**
     * 标准品质文件大小(PQ)
     */
    @SerializedName("song_size_pq")
    public int songSizePq;
    /**
     * 流畅品质播放url(VQ)
     */
    @SerializedName("song_url_vq")
    public String songUrlVq;
    /**
     * 流畅品质文件大小
     */
    @SerializedName("song_size_vq")
    public int songSizeVq;

    /**
     * mini品质播放url(MQ)
     */
    @SerializedName("song_url_mq")
    public String songUrlMq;
    /**
     * mini品质文件大小
     */
    @SerializedName("song_size_mq")
    public int songSizeMq;
    /**
     * 歌曲播放时长
     */
    public int duration;
    /**
     * 剩余试听的时间
     */
    public int left;
    /**
     * 播放判断码，0 为可以播放
     */
    @SerializedName("playable_code")
    public int playableCode;
    /**
     * 试听歌曲Url
     */
    @SerializedName("try_url")
    public String tryUrl;
    /**
     * 试听歌曲文件大小
     */
    @SerializedName("try_size")
    public int trySize;
    /**
     * 试听的开始位置
     */
    @SerializedName("try_begin")
    public int tryBeginPos;
    /**
     * 试听的结束位置
     */
    @SerializedName("try_end")
    public int tryEndPos;
    /**
     * 支持的品质，以逗号分隔
     */
    @SerializedName("support_quality")
    public String supportQuality;

    /**
     * Has no SerializedName, so Gson matches the JSON key isTrial. Given a non-empty tryUrl,
     * either this flag or a non-zero playableCode makes toSongInfo mark the song for try-listen.
     */
    public boolean isTrial;

    public int getDuration() {
        return duration;
    }

    public int getLeft() {
        return left;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public int getSongSize() {
        return songSize;
    }

    public int getSongSizeDolbySq() {
        return songSizeDolbySq;
    }

    public int getSongSizeHq() {
        return songSizeHq;
    }

    public int getSongSizeMq() {
        return songSizeMq;
    }

    public int getSongSizePq() {
        return songSizePq;
    }

    public int getSongSizeSq() {
        return songSizeSq;
    }

    public int getSongSizeVq() {
        return songSizeVq;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getSongUrlDolbySq() {
        return songUrlDolbySq;
    }

    public String getSongUrlHq() {
        return songUrlHq;
    }

    public String getSongUrlMq() {
        return songUrlMq;
    }

    public String getSongUrlPq() {
        return songUrlPq;
    }

    public String getSongUrlSq() {
        return songUrlSq;
    }

    public String getSongUrlVq() {
        return songUrlVq;
    }

    public String getSupportQuality() {
        return supportQuality;
    }

    public int getTryBeginPos() {
        return tryBeginPos;
    }

    public int getTryEndPos() {
        return tryEndPos;
    }

    public int getTrySize() {
        return trySize;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongSize(int songSize) {
        this.songSize = songSize;
    }

    public void setSongSizeDolbySq(int songSizeDolbySq) {
        this.songSizeDolbySq = songSizeDolbySq;
    }

    public void setSongSizeHq(int songSizeHq) {
        this.songSizeHq = songSizeHq;
    }

    public void setSongSizeMq(int songSizeMq) {
        this.songSizeMq = songSizeMq;
    }

    public void setSongSizePq(int songSizePq) {
        this.songSizePq = songSizePq;
    }

    public void setSongSizeSq(int songSizeSq) {
        this.songSizeSq = songSizeSq;
    }

    public void setSongSizeVq(int songSizeVq) {
        this.songSizeVq = songSizeVq;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setSongUrlDolbySq(String songUrlDolbySq) {
        this.songUrlDolbySq = songUrlDolbySq;
    }

    public void setSongUrlHq(String songUrlHq) {
        this.songUrlHq = songUrlHq;
    }

    public void setSongUrlMq(String songUrlMq) {
        this.songUrlMq = songUrlMq;
    }

    public void setSongUrlPq(String songUrlPq) {
        this.songUrlPq = songUrlPq;
    }

    public void setSongUrlSq(String songUrlSq) {
        this.songUrlSq = songUrlSq;
    }

    public void setSongUrlVq(String songUrlVq) {
        this.songUrlVq = songUrlVq;
    }

    public void setSupportQuality(String supportQuality) {
        this.supportQuality = supportQuality;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    public void setTryBeginPos(int tryBeginPos) {
        this.tryBeginPos = tryBeginPos;
    }

    public void setTryEndPos(int tryEndPos) {
        this.tryEndPos = tryEndPos;
    }

    public void setTrySize(int trySize) {
        this.trySize = trySize;
    }

    public void setTryUrl(String tryUrl) {
        this.tryUrl = tryUrl;
    }

    /**
     * Builds a new SongInfo in three steps: copy the scalar fields, collect the quality codes that
     * actually have a URL, then parse the qualities declared in supportQuality. The URLs
     * themselves are not copied; SongInfo only learns which quality codes have a non-empty URL.
     * Codes are 0 LQ, 1 HQ, 2 SQ, 3 PQ, 4 VQ, 5 MQ and 6 DQ, with -2 for the trial URL.
     */
    public SongInfo toSongInfo() {
        SongInfo songInfo = new SongInfo();
        // Identity and playability fields are copied first; left becomes the SongInfo trial-left
        // value.
        songInfo.setSongId(songId);
        songInfo.setSongName(songName);
        songInfo.setSingerName(singerName);
        songInfo.setPlayableCode(playableCode);
        songInfo.setTrialLeft(left);
        songInfo.setDuration(duration);
        songInfo.setTrySize(trySize);
        // Every size is copied even when its URL is empty, so SongInfo can hold a size for a
        // quality that is missing from its supported list.
        songInfo.setSongSize(songSize);
        songInfo.setSongSizeHq(songSizeHq);
        songInfo.setSongSizeSq(songSizeSq);
        songInfo.setSongSizePq(songSizePq);
        songInfo.setSongSizeVq(songSizeVq);
        songInfo.setSongSizeMq(songSizeMq);
        songInfo.setSongSizeDolbySq(songSizeDolbySq);
        // SongInfo需要支持的音质
        List<Integer> qualityList = new ArrayList<>();
        // The trial positions are copied here; placing them between the list setup and the URL
        // checks does not change the result.
        songInfo.setTryBeginPos(tryBeginPos);
        songInfo.setTryEndPos(tryEndPos);
        // The checks run in a fixed order, so the list comes out ascending. With tryUrl, songUrl
        // and songUrlSq set and the rest empty, it becomes [-2, 0, 2]. TextUtils.isEmpty is true
        // for both null and zero-length strings, so either one leaves that quality out.
        if (!TextUtils.isEmpty(tryUrl)) {
            qualityList.add(-2);
        }
        if (!TextUtils.isEmpty(songUrl)) {
            qualityList.add(0);
        }
        if (!TextUtils.isEmpty(songUrlHq)) {
            qualityList.add(1);
        }
        if (!TextUtils.isEmpty(songUrlSq)) {
            qualityList.add(2);
        }
        if (!TextUtils.isEmpty(songUrlPq)) {
            qualityList.add(3);
        }
        if (!TextUtils.isEmpty(songUrlVq)) {
            qualityList.add(4);
        }
        if (!TextUtils.isEmpty(songUrlMq)) {
            qualityList.add(5);
        }
        if (!TextUtils.isEmpty(songUrlDolbySq)) {
            qualityList.add(6);
        }
        // This list reflects the URLs present in this response, which can differ from the declared
        // list built next.
        songInfo.setSupportQualities(qualityList);
        // 歌曲声明支持的音质
        List<Integer> supportQualityList = new ArrayList<>();
        // supportQuality is split directly, so it must be non-null when this runs. Tokens are not
        // trimmed: "SQ, HQ" yields "SQ" and " HQ", and only SQ is recognised.
        String[] qualities = supportQuality.split(",");
        for (String quality : qualities) {
            // Matching ignores case, so "hq" maps to 1. Unknown tokens are skipped, repeated
            // tokens add repeated codes, and the declared order is kept: "SQ,HQ,LQ" gives [2, 1,
            // 0].
            if ("DQ".equalsIgnoreCase(quality)) {
                supportQualityList.add(6);
            } else if ("MQ".equalsIgnoreCase(quality)) {
                supportQualityList.add(5);
            } else if ("VQ".equalsIgnoreCase(quality)) {
                supportQualityList.add(4);
            } else if ("PQ".equalsIgnoreCase(quality)) {
                supportQualityList.add(3);
            } else if ("SQ".equalsIgnoreCase(quality)) {
                supportQualityList.add(2);
            } else if ("HQ".equalsIgnoreCase(quality)) {
                supportQualityList
                        .add(1);
            } else if ("LQ".equalsIgnoreCase(quality)) {
                // LQ maps to 0, the same code the URL check gives the plain songUrl, so the two
                // lists can be compared code by code.
                supportQualityList.add(0);
            }
        }
        songInfo.setSongSupportQuality(supportQualityList);
        // Try-listen is set only when a trial URL exists and the song either has a playableCode
        // other than 0 or is flagged isTrial. For example, playableCode 0 with isTrial false
        // leaves it unset even when tryUrl is present. When the condition fails, the flag keeps
        // whatever value SongInfo starts with.
        if ((playableCode != 0 || isTrial) && !TextUtils.isEmpty(tryUrl)) {
            songInfo.setTryListen(true);
        }
        return songInfo;
    }

    @Override
    public String toString() {
        // Prints every field, URLs included, for logging and debugging.
        return "SongUrl{" +
                "songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", songUrl='" + songUrl + '\'' +
                ", songSize=" + songSize +
                ", songUrlHq='" + songUrlHq + '\'' +
                ", songSizeHq=" + songSizeHq +
                ", songUrlSq='" + songUrlSq + '\'' +
                ", songSizeSq=" + songSizeSq +
                ", songUrlDolbySq='" + songUrlDolbySq + '\'' +
                ", songSizeDolbySq=" + songSizeDolbySq +
                ", songUrlPq='" + songUrlPq + '\'' +
                ", songSizePq=" + songSizePq +
                ", songUrlVq='" + songUrlVq + '\'' +
                ", songSizeVq=" + songSizeVq +
                ", songUrlMq='" + songUrlMq + '\'' +
                ", songSizeMq=" + songSizeMq +
                ", duration=" + duration +
                ", left=" + left +
                ", playableCode=" + playableCode +
                ", tryUrl='" + tryUrl + '\'' +
                ", trySize=" + trySize +
                ", tryBeginPos=" + tryBeginPos +
                ", tryEndPos=" + tryEndPos +
                ", supportQuality='" + supportQuality + '\'' +
                ", isTrial=" + isTrial +
                '}';
    }
}
