/*
 * Holds one song's stream URLs and file sizes for each audio quality, its trial-listening window,
 * singer and album details, VIP flags and a comma-separated quality-code string, stored as a Room
 * entity keyed by songId and also Serializable. Instances are usually built from a SongUrl by the
 * converting constructor, which also snapshots the current user's VIP state from UserManager.
 * supplyInfo can then add singer, album and MV details from a KGMusic. getSongUrl(int) picks a
 * stream by quality constant, and toSongInfo and toSongUrl turn the stored row back into the app's
 * own entity types.
 */
package com.zaltatro.ultimatetv.data.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongUrl;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import app.accompaniment.converter.StringListConverter;
import androidx.annotation.NonNull;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@TypeConverters(StringListConverter.class)
@Entity
public class SongDescInfo implements Serializable {

    /**
     * A fixed version id lets serialized instances written earlier still be read after compatible
     * field changes, instead of failing on a computed id mismatch.
     */
    public static final transient long serialVersionUID = -7094400820375323003L;

    /**
     * Quality constants are shared by getSongUrl(int) and toSongInfo; 0 through 6 name real tiers,
     * while the negative values are selectors: NONE asks getSongUrl for the best available stream
     * and TRY selects the trial clip.
     */
    public static final int QUALITY_NONE = -1;//默认音质
    public static final int QUALITY_STANDARD = 0;//标准音质
    public static final int QUALITY_HIGH = 1;//高品音质
    public static final int QUALITY_SUPER = 2;//超高品质
    public static final int QUALITY_HIRES = 3;//无损
    public static final int QUALITY_VINYLRECORD = 4;//黑胶
    public static final int QUALITY_MULTICHANNEL = 5;//多声道
    public static final int QUALITY_DOLBY = 6;// 全景声

    /**
     * QUALITY_TRY maps to tryUrl in getSongUrl(int), and toSongInfo puts it first in the URL-based
     * quality list whenever tryUrl is non-empty.
     */
    public static final int QUALITY_TRY = -2;// 试听

    /**
     * Room requires the primary key to be non-null, so a row cannot be stored until songId is set.
     */
    @NonNull
    @PrimaryKey
    public String songId; //歌曲id
    public String songName; //歌曲名
    public String singerName;

    //音频地址
    public String songUrl; //标准音质
    public String songUrlHq;//高品音质
    public String songUrlSq;//超高品音质
    public String songUrlPq;//无损音质
    public String songUrlVq;//黑胶
    public String songUrlMq;//多声道
    public String songUrlDolbySq;//全景声

    //音频地址大小
    public int songSize;//标准音质
    public int songSizeHq;//高品音质
    public int songSizeSq;//超高品音质
    public int songSizePq;//无损音质
    public int songSizeVq;//黑胶
    public int songSizeMq;//多声道
    public int songSizeDolbySq;// 全景声

    public int duration;//播放时长
    /**
     * A non-zero value combined with a non-empty tryUrl marks the song as trial-only, both in the
     * SongUrl constructor and in toSongInfo.
     */
    public int playableCode;//可播放标识

    public String tryUrl;//试听地址
    public int trySize;//试听音频试听大小
    public int tryBeginPos;//试听开始时间
    public int tryEndPos;//试听结束时间

    //是否支持试听
    public boolean tryPlayable;
    /**
     * Filled by the SongUrl constructor from UserManager at construction time and persisted with
     * the row, so a stored value reflects the user's status at that moment rather than the current
     * one.
     */
    public boolean isVipUser;//当前用户是否是vip

    public String singerId;//歌手Id
    public String singerImg;//歌手头像

    public String albumId;//专辑Id
    public String albumName;//专辑名
    public String albumImg;//专辑图
    public String albumImgMini;
    public String albumImgSmall;
    public String albumImgMedium;
    public String albumImgLarge;

    public String mvId;//mv id

    public boolean isVipSong;
    // 支持的音质，逗号分隔的字符串
    public String songSupportQuality;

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

    public String getMvId() {
        return mvId;
    }

    public int getPlayableCode() {
        return this.playableCode;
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

    public String getSongSupportQuality() {
        return songSupportQuality;
    }

    /**
     * An explicit tier constant returns exactly that field, even when it is null or empty, with no
     * fallback. QUALITY_NONE instead walks PQ, SQ, HQ, standard, then trial and returns the first
     * non-empty URL. Vinyl, multichannel and Dolby are left out of that chain. Any other value
     * returns null.
     */
    public String getSongUrl(int quality) {

        String url = null;

        // Example: if songUrlPq is null, songUrlSq is "" and songUrlHq is set, this chain returns
        // songUrlHq.
        if (quality == QUALITY_NONE) {
            if (!TextUtils.isEmpty(songUrlPq)) {
                url = songUrlPq;
            } else if (!TextUtils.isEmpty(songUrlSq)) {
                url = songUrlSq;
            }else if (!TextUtils.isEmpty(songUrlHq)) {
                url = songUrlHq;
            } else if (!TextUtils.isEmpty(songUrl)) {
                url = songUrl;
            } else if (!TextUtils.isEmpty(tryUrl)) {
                url = tryUrl;
            }
            // Returns null only when all five fallback URLs are empty.
            return url;
        }

        // Asking for QUALITY_HIRES while songUrlPq is empty returns that empty value, so callers
        // must check the result themselves.
        if (quality == QUALITY_DOLBY) {
            return songUrlDolbySq;
        } else if (quality == QUALITY_MULTICHANNEL) {
            return songUrlMq;
        } else if (quality == QUALITY_VINYLRECORD) {
            return songUrlVq;
        } else if (quality == QUALITY_HIRES) {
            return songUrlPq;
        } else if (quality == QUALITY_SUPER) {
            return songUrlSq;
        } else if (quality == QUALITY_HIGH) {
            return songUrlHq;
        } else if (quality == QUALITY_STANDARD) {
            return songUrl;
        } else if (quality == QUALITY_TRY) {
            return tryUrl;
        }

        return null;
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

    /**
     * True only when the standard, HQ and SQ URLs are all empty; PQ, VQ, MQ, Dolby and trial URLs
     * are not consulted, so a row holding only a lossless URL still counts as invalid.
     */
    public boolean isInValid() {
        return TextUtils.isEmpty(songUrlHq) && TextUtils.isEmpty(songUrlSq) && TextUtils.isEmpty(songUrl);
    }

    public boolean isTryPlayable() {
        return tryPlayable;
    }

    public boolean isVipSong() {
        return isVipSong;
    }

    public boolean isVipUser() {
        return this.isVipUser;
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

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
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

    public void setSongSupportQuality(String songSupportQuality) {
        this.songSupportQuality = songSupportQuality;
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

    public void setTryBeginPos(int tryBeginPos) {
        this.tryBeginPos = tryBeginPos;
    }

    public void setTryEndPos(int tryEndPos) {
        this.tryEndPos = tryEndPos;
    }

    public void setTryPlayable(boolean tryPlayable) {
        this.tryPlayable = tryPlayable;
    }

    public void setTrySize(int trySize) {
        this.trySize = trySize;
    }

    public void setTryUrl(String tryUrl) {
        this.tryUrl = tryUrl;
    }

    public void setVipSong(boolean vipSong) {
        isVipSong = vipSong;
    }

    public void setVipUser(boolean vipUser) {
        this.isVipUser = vipUser;
    }

    /**
     * Leaves every field at its Java default: null strings, zero sizes and playableCode, and false
     * flags.
     */
    public SongDescInfo() {
    }

    /**
     * A null argument changes nothing. Otherwise the singer id and image, album fields, MV id and
     * VIP-song flag are overwritten unconditionally, even with nulls from music. singerName is
     * filled only when currently empty, so a name already taken from the SongUrl is kept.
     */
    public void supplyInfo(KGMusic music) {
        if (music == null) {
            return;
        }
        this.singerId = music.getSingerId();
        this.singerImg = music.getSingerImg();

        this.albumId = music.getAlbumId();
        this.albumName = music.getAlbumName();
        this.albumImg = music.getAlbumImg();
        this.albumImgMini = music.getAlbumImgMini();
        this.albumImgSmall = music.getAlbumImgSmall();
        this.albumImgMedium = music.getAlbumImgMedium();
        this.albumImgLarge = music.getAlbumImgLarge();

        this.mvId = music.getMvId();

        this.isVipSong = music.isVipSong();

        if (TextUtils.isEmpty(singerName)) {
            this.singerName = music.getSingerName();
        }
    }

    /**
     * Copies the scalar fields, then builds two separate quality lists: one derived from which URL
     * fields are non-empty, and one parsed from the songSupportQuality code string. The two lists
     * can disagree, because the code string is never checked against the URLs.
     */
    public SongInfo toSongInfo() {
        SongInfo songInfo = new SongInfo();
        songInfo.setSongId(songId);
        songInfo.setSongName(songName);
        songInfo.setSingerName(singerName);
        songInfo.setPlayableCode(playableCode);
        songInfo.setDuration(duration);
        songInfo.setTrySize(trySize);
        songInfo.setSongSize(songSize);
        songInfo.setSongSizeHq(songSizeHq);
        songInfo.setSongSizeSq(songSizeSq);
        songInfo.setSongSizePq(songSizePq);
        songInfo.setSongSizeVq(songSizeVq);
        songInfo.setSongSizeMq(songSizeMq);
        songInfo.setSongSizeDolbySq(songSizeDolbySq);
        songInfo.setTryBeginPos(tryBeginPos);
        songInfo.setTryEndPos(tryEndPos);
        // Order is fixed as try, standard, HQ, SQ, PQ, VQ, MQ, Dolby. Example: only tryUrl and
        // songUrlHq set gives [-2, 1].
        List<Integer> supportQuality = new ArrayList<>();
        if (!TextUtils.isEmpty(tryUrl)) {
            supportQuality.add(QUALITY_TRY);
        }
        if (!TextUtils.isEmpty(songUrl)) {
            supportQuality.add(QUALITY_STANDARD);
        }
        if (!TextUtils.isEmpty(songUrlHq)) {
            supportQuality.add(QUALITY_HIGH);
        }
        if (!TextUtils.isEmpty(songUrlSq)) {
            supportQuality.add(QUALITY_SUPER);
        }
        if (!TextUtils.isEmpty(songUrlPq)) {
            supportQuality.add(QUALITY_HIRES);
        }
        if (!TextUtils.isEmpty(songUrlVq)) {
            supportQuality.add(QUALITY_VINYLRECORD);
        }
        if (!TextUtils.isEmpty(songUrlMq)) {
            supportQuality.add(QUALITY_MULTICHANNEL);
        }
        if (!TextUtils.isEmpty(songUrlDolbySq)) {
            supportQuality.add(QUALITY_DOLBY);
        }

        // The trial flag is set only when the song is not plainly playable (code non-zero) and a
        // trial URL exists; otherwise SongInfo keeps its own default.
        if (playableCode != 0) {
            if (!TextUtils.isEmpty(tryUrl)) {
                songInfo.setTryListen(true);
            }
        }

        songInfo.setSupportQualities(supportQuality);
        List<Integer> supportQualities = new ArrayList<>();
        // With a null code string, "LQ" splits into one token, giving [QUALITY_STANDARD]. An
        // empty, non-null string splits into one empty token that matches nothing, giving an empty
        // list.
        String quality = "LQ";
        String[] qualities = quality.split(",");
        if (songSupportQuality != null) {
            qualities = songSupportQuality.split(",");
        }

        // Tokens are not trimmed, so "HQ, SQ" yields " SQ", which matches nothing. Unknown codes
        // are skipped and repeated codes are added again. Example: "HQ,SQ,DQ" gives [1, 2, 6], in
        // string order.
        for (String quality1 : qualities) {
            if ("PQ".equalsIgnoreCase(quality1)) {
                supportQualities.add(QUALITY_HIRES);
            } else if ("SQ".equalsIgnoreCase(quality1)) {
                supportQualities.add(QUALITY_SUPER);
            } else if ("HQ".equalsIgnoreCase(quality1)) {
                supportQualities.add(QUALITY_HIGH);
            } else if ("LQ".equalsIgnoreCase(quality1)) {
                supportQualities.add(QUALITY_STANDARD);
            } else if ("VQ".equalsIgnoreCase(quality1)) {
                supportQualities.add(QUALITY_VINYLRECORD);
            } else if ("MQ".equalsIgnoreCase(quality1)) {
                supportQualities.add(QUALITY_MULTICHANNEL);
            } else if ("DQ".equalsIgnoreCase(quality1)) {
                supportQualities.add(QUALITY_DOLBY);
            }
        }
        songInfo.setSongSupportQuality(supportQualities);
        return songInfo;
    }

    /**
     * Carries over every URL, size and trial field plus the raw quality string. tryPlayable,
     * isVipUser, and the singer, album, MV and VIP-song fields are not transferred, so a round
     * trip through the SongUrl constructor loses them.
     */
    public SongUrl toSongUrl() {
        SongUrl songUrl = new SongUrl();
        songUrl.setSongId(songId);
        songUrl.setSongName(songName);
        songUrl.setSingerName(singerName);
        songUrl.setPlayableCode(playableCode);
        songUrl.setDuration(duration);
        songUrl.setTrySize(trySize);
        songUrl.setSongSize(songSize);
        songUrl.setSongSizeHq(songSizeHq);
        songUrl.setSongSizeSq(songSizeSq);
        songUrl.setSongSizePq(songSizePq);
        songUrl.setSongSizeVq(songSizeVq);
        songUrl.setSongSizeMq(songSizeMq);
        songUrl.setSongSizeDolbySq(songSizeDolbySq);
        songUrl.setTryBeginPos(tryBeginPos);
        songUrl.setTryEndPos(tryEndPos);
        songUrl.setTryUrl(tryUrl);
        // this.songUrl names the field here, because plain songUrl in this method is the local
        // SongUrl object being built.
        songUrl.setSongUrl(this.songUrl);
        songUrl.setSongUrlHq(songUrlHq);
        songUrl.setSongUrlSq(songUrlSq);
        songUrl.setSongUrlPq(songUrlPq);
        songUrl.setSongUrlVq(songUrlVq);
        songUrl.setSongUrlMq(songUrlMq);
        songUrl.setSongUrlDolbySq(songUrlDolbySq);
        songUrl.setSupportQuality(songSupportQuality);
        return songUrl;
    }

    @Override
    public String toString() {
        // Leaves out the VQ, MQ and Dolby URLs and sizes and mvId, so those fields never appear in
        // log output.
        return "Dao_SongDescInfo{" +
                "songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", songUrl='" + songUrl + '\'' +
                ", songSize=" + songSize +
                ", songUrlHq='" + songUrlHq + '\'' +
                ", songSizeHq=" + songSizeHq +
                ", songUrlSq='" + songUrlSq + '\'' +
                ", songSizeSq=" + songSizeSq +
                ", songUrlPq='" + songUrlPq + '\'' +
                ", songSizePq=" + songSizePq +
                ", duration=" + duration +
                ", playableCode=" + playableCode +
                ", tryUrl='" + tryUrl + '\'' +
                ", trySize=" + trySize +
                ", tryBeginPos=" + tryBeginPos +
                ", tryEndPos=" + tryEndPos +
                ", tryPlayable=" + tryPlayable +
                ", isVipUser=" + isVipUser +
                ", singerId=" + singerId +
                ", singerImg=" + singerImg +
                ", albumId=" + albumId +
                ", albumName=" + albumName +
                ", albumImg=" + albumImg +
                ", albumImgMini=" + albumImgMini +
                ", albumImgSmall=" + albumImgSmall +
                ", albumImgMedium=" + albumImgMedium +
                ", albumImgLarge=" + albumImgLarge +
                ", isVipSong=" + isVipSong +
                ", songSupportQuality=" + songSupportQuality +
                '}';
    }

    /**
     * SOURCE retention drops the annotation after compilation, so it cannot be read through
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SongQuality {
    }

    /**
     * The argument is dereferenced immediately, so it must be non-null. Singer id and image, album
     * fields and mvId stay null until supplyInfo is called.
     */
    public SongDescInfo(SongUrl songUrl) {
        this.songId = songUrl.getSongId();
        this.songName = songUrl.getSongName();
        this.singerName = songUrl.getSingerName();
        this.duration = songUrl.getDuration();

        this.songUrl = songUrl.getSongUrl();
        this.tryUrl = songUrl.getTryUrl();
        this.songUrlHq = songUrl.getSongUrlHq();
        this.songUrlSq = songUrl.getSongUrlSq();
        this.songUrlPq = songUrl.getSongUrlPq();
        this.songUrlVq = songUrl.getSongUrlVq();
        this.songUrlMq = songUrl.getSongUrlMq();
        this.songUrlDolbySq = songUrl.getSongUrlDolbySq();

        this.songSize = songUrl.getSongSize();
        this.songSizeHq = songUrl.getSongSizeHq();
        this.songSizeSq = songUrl.getSongSizeSq();
        this.songSizePq = songUrl.getSongSizePq();
        this.songSizeVq = songUrl.getSongSizeVq();
        this.songSizeMq = songUrl.getSongSizeMq();
        this.songSizeDolbySq = songUrl.getSongSizeDolbySq();

        this.playableCode = songUrl.getPlayableCode();

        this.trySize = songUrl.getTrySize();
        this.tryBeginPos = songUrl.getTryBeginPos();
        this.tryEndPos = songUrl.getTryEndPos();
        // Example: with a non-empty try URL, playableCode 0 and isTrial() false, this gives false;
        // a non-zero playableCode or isTrial() true makes it true. An empty try URL always gives
        // false.
        this.tryPlayable = !TextUtils.isEmpty(songUrl.getTryUrl()) && (this.playableCode != 0 || songUrl.isTrial());

        // Reads the app-wide UserManager singleton, so the result depends on whoever is signed in
        // when this constructor runs.
        this.isVipUser = UserManager.getInstance().isVipForSong();

        this.songSupportQuality = songUrl.getSupportQuality();
    }

    /**
     * Returns only the standard-quality field, unlike getSongUrl(int), which can fall back to
     * other tiers.
     */
    public String getSongUrl() {
        return songUrl;
    }
}
