/*
 * Describes a song's identity, file size per quality, playback permission and trial-listen window,
 * together with the integer codes those fields use. playableCode takes PLAYABLE_CODE_* values and
 * the two quality lists hold QUALITY_* values, both grouped by SOURCE-retention IntDef annotations
 * that only lint reads. The QUALITY_* numbers do not follow their listed order: TRY is -2 below
 * NONE at -1, and DOLBY is 6 above MULTICHANNEL at 5, so comparing codes numerically does not rank
 * them as listed. @Keep keeps the class and its field names through shrinking.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Keep
public class SongInfo implements Serializable {

    /**
     * Java serialization version for SongInfo; changing it stops older serialized instances from
     * being read back.
     */
    public static final transient long serialVersionUID = -3071940129277336340L;

    /** 歌曲id */
    public String songId;
    /** 歌名 */
    public String songName;
    /** 歌手名 */
    public String singerName;
    /** 标准品质文件大小 */
    public int songSize;
    /** HQ(高品质)文件大小 */
    public int songSizeHq;
    /** SQ(无损品质)文件大小 */
    public int songSizeSq;
    /** SKQ(超高品质)文件大小 */
    public int songSizePq;
    /** HIRS-RESL(Hifi品质)文件大小 */
    public int songSizeVq;
    /** MQ(5.1多声道环绕声)文件大小 */
    public int songSizeMq;
    /** DolbySQ(杜比全景声品质)文件大小 */
    public int songSizeDolbySq;
    /** 时长 */
    public int duration;
    /** 能否播放 */
    public int playableCode;
    /** 试听剩余次数 */
    public int trialLeft;
    /** 是否试听 */
    public boolean isTryListen;
    /** 试听文件大小 */
    public int trySize;
    /** 试听开始位置 */
    public int tryBeginPos;
    /** 试听结束位置 */
    public int tryEndPos;
    /** 支持的所有能力的品质（当前播放品质跟该值有关）.@see {@link SongQuality}*/
    public List<Integer> supportQualities;
    /** 当前歌曲支持的所有品质.@see {@link SongQuality}*/
    public List<Integer> songSupportQuality;

    public int getDuration() {
        return duration;
    }

    /**
     * Returns a code from 0 to 6 or 9 as grouped in PlayableCode; 0 means free to play, and
     * nothing here stops another value being stored.
     */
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

    /**
     * Every size field is an int, so each is limited to Integer.MAX_VALUE, and a size never set
     * stays 0.
     */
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

    /**
     * Both quality lists may be null when never set; each element is one QUALITY_* code, for
     * example 1 for high or 3 for lossless.
     */
    public List<Integer> getSongSupportQuality() {
        return songSupportQuality;
    }

    public List<Integer> getSupportQualities() {
        return supportQualities;
    }

    /**
     * Count of remaining trial plays as delivered; the class never decrements it itself.
     */
    public int getTrialLeft() {
        return trialLeft;
    }

    /**
     * Start of the trial section, paired with getTryEndPos; both are kept exactly as set, with no
     * ordering between them enforced.
     */
    public int getTryBeginPos() {
        return tryBeginPos;
    }

    public int getTryEndPos() {
        return tryEndPos;
    }

    public int getTrySize() {
        return trySize;
    }

    /**
     * Boolean getter in the is-prefix style, so the field isTryListen is read by isTryListen() and
     * written by setTryListen.
     */
    public boolean isTryListen() {
        return isTryListen;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public void setSongSupportQuality(List<Integer> songSupportQuality) {
        this.songSupportQuality = songSupportQuality;
    }

    public void setSupportQualities(List<Integer> supportQualities) {
        this.supportQualities = supportQualities;
    }

    public void setTrialLeft(int trialLeft) {
        this.trialLeft = trialLeft;
    }

    public void setTryBeginPos(int tryBeginPos) {
        this.tryBeginPos = tryBeginPos;
    }

    public void setTryEndPos(int tryEndPos) {
        this.tryEndPos = tryEndPos;
    }

    public void setTryListen(boolean tryListen) {
        isTryListen = tryListen;
    }

    public void setTrySize(int trySize) {
        this.trySize = trySize;
    }

    /**
     * Lists every field on one line for logging; the two quality lists print through
     * List.toString, for example [0, 1, 3].
     */
    @Override
    public String toString() {
        return "SongInfo{" +
                "songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", songSize=" + songSize +
                ", songSizeHq=" + songSizeHq +
                ", songSizeSq=" + songSizeSq +
                ", songSizePq=" + songSizePq +
                ", songSizeVq=" + songSizeVq +
                ", songSizeMq=" + songSizeMq +
                ", songSizeDolbySq=" + songSizeDolbySq +
                ", duration=" + duration +
                ", playableCode=" + playableCode +
                ", trialLeft=" + trialLeft +
                ", isTryListen=" + isTryListen +
                ", trySize=" + trySize +
                ", tryBeginPos=" + tryBeginPos +
                ", tryEndPos=" + tryEndPos +
                ", supportQualities=" + supportQualities +
                ", songSupportQuality=" + songSupportQuality +
                '}';
    }

    /**
     * 免费(可播放)
     */
    public static final int PLAYABLE_CODE_OK = 0;
    /**
     * 海外地区无版权
     */
    public static final int PLAYABLE_CODE_OVERSEAS = 1;
    /**
     * 全球无版权
     */
    public static final int PLAYABLE_CODE_NO_COPYRIGHT = 2;
    /**
     * 需要VIP
     */
    public static final int PLAYABLE_CODE_NEED_VIP = 3;
    /**
     * 需要付费
     */
    public static final int PLAYABLE_CODE_NEED_PAY = 4;
    /**
     * 数字专辑需要vip
     */
    public static final int PLAYABLE_CODE_NIU_NEED_VIP = 5;
    /**平台无版权*/
    public static final int PLAYABLE_CODE_PLATFORM_NO_COPYRIGHT = 6;
    /**未知情况*/
    public static final int PLAYABLE_CODE_UNKNOWN = 9;

    /**
     * 品质标识
     * ({@link #QUALITY_NONE}(无），{@link #QUALITY_STANDARD}(标准品质），{@link #QUALITY_TRY}（试听品质），{@link #QUALITY_HIGH}(高品质)
     * , {@link #QUALITY_SUPER}（超品质）, {@link #QUALITY_HIRES}（无损品质）, {@link #QUALITY_VINYLRECORD}（黑胶品质）
     * , {@link #QUALITY_DOLBY}（环绕声品质）, {@link #QUALITY_MULTICHANNEL}（5.1多声道品质 ）)
     */
    @IntDef({QUALITY_NONE, QUALITY_STANDARD, QUALITY_TRY, QUALITY_HIGH, QUALITY_SUPER, QUALITY_HIRES
            , QUALITY_VINYLRECORD, QUALITY_DOLBY, QUALITY_MULTICHANNEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SongQuality {}

    /**
     * Lint-only group of the PLAYABLE_CODE_* values; the gap between 6 and 9 means 7 and 8 fall
     * outside it and lint flags them wherever the annotation is applied.
     */
    @Keep
    @IntDef({PLAYABLE_CODE_OK, PLAYABLE_CODE_OVERSEAS, PLAYABLE_CODE_NO_COPYRIGHT
            , PLAYABLE_CODE_NEED_VIP, PLAYABLE_CODE_NEED_PAY, PLAYABLE_CODE_NIU_NEED_VIP
            , PLAYABLE_CODE_PLATFORM_NO_COPYRIGHT, PLAYABLE_CODE_UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayableCode {}

    //最低标准品质
    public static final int QUALITY_NONE = -1;
    //标准品质
    public static final int QUALITY_STANDARD = 0;
    //试听品质
    public static final int QUALITY_TRY = -2;
    //高品质
    public static final int QUALITY_HIGH = 1;
    //超品质
    public static final int QUALITY_SUPER = 2;
    //无损品质
    public static final int QUALITY_HIRES = 3;
    //黑胶
    public static final int QUALITY_VINYLRECORD = 4;
    //环绕声
    public static final int QUALITY_DOLBY = 6;
    //多声道
    public static final int QUALITY_MULTICHANNEL = 5;
}
