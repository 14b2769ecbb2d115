/*
 * Carries one song's metadata (ids, names, duration, singer and album images, quality, playability
 * and source) as a mutable bean that can cross process boundaries as a Parcelable or be written
 * with Java serialization. Instances are built empty, read from a Parcel, or copied from a Song,
 * and a LocalSong also contributes its local file path. Conversion methods then project the same
 * fields into a KGFile for the file cache, a RecentSong for play history, or a smaller SongInfo.
 * The Parcel constructor and writeToParcel share one fixed field order, so a field added to one
 * must be added at the same position in the other.
 */
package com.zaltatro.ultimatetv.framework.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.data.entity.LocalSong;
import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

import java.io.Serializable;

import app.filecache.SongFileManager;

/**
 * SDK歌曲实体信息，用于给外部开发者使用。和{@link Song}相对应。
 * 可通过{@link #toSongInfo()}生成{@link SongInfo}。
 */
@Keep
public class KGMusic implements android.os.Parcelable, Serializable, Cloneable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    public static final transient long serialVersionUID = -1309429742898732800L;

    /**
     * 默认：-1
     */
    public static final int QUALITY_NONE = -1;
    /**
     * 试听-2
     */
    public static final int QUALITY_TRY = -2;
    /**
     * 标准：0
     */
    public static final int QUALITY_STANDARD = 0;
    /**
     * 高品：1
     */
    public static final int QUALITY_HIGH = 1;
    /**
     * 超品：2
     */
    public static final int QUALITY_SUPER = 2;
    /**
     * hires：3
     */
    public static final int QUALITY_HIRES = 3;
    /**
     * 黑胶 ：4
     */
    public static final int QUALITY_VINYLRECORD = 4;
    /**
     * 多声道 ：5
     */
    public static final int QUALITY_MULTICHANNEL = 5;
    /**
     * 杜比音效品质：6
     */
    public static final int QUALITY_DOLBY = 6;


    /**
     * 歌曲id
     */
    public String songId;
    /**
     * 歌名
     */
    public String songName;
    /**
     * 歌曲拓展id
     */
    public String songExtraId;
    /**
     * 歌曲时长
     */
    public int duration;
    /**
     * 歌手ID
     */
    public String singerId;
    /**
     * 歌手名
     */
    public String singerName;
    /**
     * 歌手图片
     */
    public String singerImg;
    /**
     * 所属专辑id
     */
    public String albumId;
    /**
     * 所属专辑名称
     */
    public String albumName;
    /**
     * 专辑可调节尺寸的封面
     */
    public String albumSizableImg;

    /**
     * 专辑封面图片地址
     */
    public String albumImg;
    /**
     * 专辑封面图片地址,最小尺寸
     */
    public String albumImgMini;
    /**
     * 专辑封面图片地址,小尺寸
     */
    public String albumImgSmall;
    /**
     * 专辑封面图片地址,中尺寸
     */
    public String albumImgMedium;
    /**
     * 专辑封面图片地址,大尺寸
     */
    public String albumImgLarge;
    /**
     * 歌曲最高音质
     */
    public String highestQuality = "LQ";
    /**
     * 播放状态码
     */
    public int playableCode = QUALITY_NONE;
    /**
     * 是否是vip歌曲
     */
    public boolean isVipSong = false;
    /**
     * 是否可以试听
     */
    public boolean tryPlayable = false;
    /**
     * 歌曲mv id
     */
    public String mvId = "-1";

    /**
     * Copied from Song and carried in the Parcel, but left out of the KGFile, RecentSong and
     * SongInfo projections.
     */
    public String freeToken;
    /**
     * 播放来源
     */
    public String fromSource;
    /**
     * 播放来源id
     */
    public String fromSourceId;

    /**
     * Set only by the Song constructor when given a LocalSong, or through setLocalFilePath. It is
     * not written to the Parcel, so an instance rebuilt from one has it null, while Java
     * serialization keeps it. toKGFile uses it as both the URL and the path of the file.
     */
    public String localFilePath;

    /**
     * Leaves every field at its declared default: highestQuality "LQ", playableCode QUALITY_NONE,
     * mvId "-1", both flags false, duration 0 and the other strings null.
     */
    public KGMusic() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A String written as null comes
     * back null, replacing declared defaults such as "LQ" and "-1". Booleans arrive as bytes, and
     * any nonzero byte means true.
     */
    public KGMusic(Parcel in) {
        this.songId = in.readString();
        this.songName = in.readString();
        this.songExtraId = in.readString();
        this.duration = in.readInt();
        this.singerId = in.readString();
        this.singerName = in.readString();
        this.singerImg = in.readString();
        this.albumId = in.readString();
        this.albumName = in.readString();
        this.albumSizableImg = in.readString();
        this.albumImg = in.readString();
        this.albumImgMini = in.readString();
        this.albumImgSmall = in.readString();
        this.albumImgMedium = in.readString();
        this.albumImgLarge = in.readString();
        this.highestQuality = in.readString();
        this.playableCode = in.readInt();
        this.isVipSong = in.readByte() != 0;
        this.tryPlayable = in.readByte() != 0;
        this.fromSource = in.readString();
        this.fromSourceId = in.readString();
        this.freeToken = in.readString();
        this.mvId = in.readString();
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<KGMusic> CREATOR = new Creator<KGMusic>() {
        @Override
        public KGMusic createFromParcel(Parcel in) {
            return new KGMusic(in);
        }

        @Override
        public KGMusic[] newArray(int size) {
            return new KGMusic[size];
        }
    };

    /**
     * Plain accessors; the fields are also public, so callers can read and write them directly
     * without going through these.
     */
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

    public String getAlbumSizableImg() {
        return albumSizableImg;
    }

    public int getDuration() {
        return duration;
    }

    public String getFreeToken() {
        return freeToken;
    }

    public String getFromSource() {
        return fromSource;
    }

    public String getFromSourceId() {
        return fromSourceId;
    }

    public String getHighestQuality() {
        return highestQuality;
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

    public boolean isTryPlayable() {
        return tryPlayable;
    }

    public boolean isVipSong() {
        return isVipSong;
    }

    /**
     * Setters do no checking and store any value as given, null included.
     */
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

    public void setAlbumSizableImg(String albumSizableImg) {
        this.albumSizableImg = albumSizableImg;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFreeToken(String freeToken) {
        this.freeToken = freeToken;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }

    public void setHighestQuality(String highestQuality) {
        this.highestQuality = highestQuality;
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

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setTryPlayable(boolean tryPlayable) {
        this.tryPlayable = tryPlayable;
    }

    public void setVipSong(boolean vipSong) {
        isVipSong = vipSong;
    }

    /**
     * Copies every Song field one to one except the two int flags. isVipSong becomes true for any
     * nonzero value, but tryPlayable becomes true only for exactly 1, so a Song with both flags at
     * 2 yields isVipSong true and tryPlayable false. A null song throws NullPointerException at
     * the first getter.
     */
    public KGMusic(Song song) {
        songId = song.getSongId();
        songName = song.getSongName();
        songExtraId = song.getSongExtraId();
        duration = song.getDuration();
        singerId = song.getSingerId();
        singerName = song.getSingerName();
        singerImg = song.getSingerImg();
        albumId = song.getAlbumId();
        albumName = song.getAlbumName();
        albumSizableImg = song.getAlbumSizableImg();
        albumImg = song.getAlbumImg();
        albumImgMini = song.getAlbumImgMini();
        albumImgSmall = song.getAlbumImgSmall();
        albumImgMedium = song.getAlbumImgMedium();
        albumImgLarge = song.getAlbumImgLarge();
        highestQuality = song.getHighestQuality();
        playableCode = song.getPlayableCode();
        isVipSong = (song.getIsVipSong() != 0);
        tryPlayable = (song.getTryPlayable() == 1);
        fromSource = song.getFormSource();
        fromSourceId = song.getFromSourceId();
        freeToken = song.getFreeToken();
        mvId = song.getMvId();

        //Song包含LocalSong
        if (song instanceof LocalSong) {
            localFilePath = ((LocalSong) song).getLocalFilePath();
        }
    }

    /**
     * Builds a cache-file description for the requested quality from this song's local path.
     * SongFileManager derives the file key from singerId, the requested quality, the file type
     * read back from the new KGFile after its quality is set, and localFilePath.
     */
    public KGFile toKGFile(int qualityType) {
        KGFile kgFile = new KGFile();
        kgFile.setQualityType(qualityType);
        kgFile.setFileKey(SongFileManager.getInstance().buildFileKeyFromPath(singerId, qualityType,
                kgFile.getFileType(), localFilePath, true));
        // The local path is used as both URL and file path, so a null localFilePath passes null to
        // both.
        kgFile.setFileUrl(localFilePath);
        kgFile.setFilePath(localFilePath);
        kgFile.setSongId(songId);
        kgFile.setSongName(songName);
        kgFile.setSingerImg(singerImg);
        kgFile.setSingerName(singerName);
        kgFile.setAlbumId(albumId);
        kgFile.setAlbumName(albumName);

        // Prefers the resizable cover and falls back to albumImg when albumSizableImg is null or
        // empty, since TextUtils.isEmpty checks both.
        if (!TextUtils.isEmpty(albumSizableImg)) {
            kgFile.setAlbumImg(albumSizableImg);
        } else {
            kgFile.setAlbumImg(albumImg);
        }
        kgFile.setDuration(duration);
        // The class id is fixed at 1 here, whatever the song.
        kgFile.setClassId(1);
        return kgFile;

    }

    /**
     * Produces a play-history record. Most fields copy straight across, and the two booleans
     * become ints 1 or 0, matching how the Song constructor reads them back (nonzero or exactly
     * 1). albumSizableImg and freeToken are not carried over.
     */
    public RecentSong toRecentSong() {
        RecentSong recentSong = new RecentSong();
        recentSong.setSongId(songId);
        recentSong.setSongName(songName);
        recentSong.setSongExtraId(songExtraId);
        recentSong.setDuration(duration);
        recentSong.setSingerId(singerId);
        recentSong.setSingerName(singerName);
        recentSong.setSingerImg(singerImg);

        recentSong.setAlbumId(albumId);
        recentSong.setAlbumName(albumName);
        recentSong.setAlbumImg(albumImg);

        recentSong.setAlbumImgMini(albumImgMini);
        recentSong.setAlbumImgSmall(albumImgSmall);
        recentSong.setAlbumImgMedium(albumImgMedium);
        recentSong.setAlbumImgLarge(albumImgLarge);

        recentSong.setHighestQuality(highestQuality);

        recentSong.setPlayableCode(playableCode);
        recentSong.setIsVipSong(isVipSong ? 1 : 0);
        recentSong.setTryPlayable(tryPlayable ? 1 : 0);

        recentSong.setFormSource(fromSource);
        recentSong.setFromSourceId(fromSourceId);
        recentSong.setMvId(mvId);
        recentSong.setLocalFilePath(localFilePath);
        // The played time is the wall-clock time in milliseconds at the moment of this call, not
        // when playback began.
        recentSong.setPlayedTime(System.currentTimeMillis());
        return recentSong;
    }

    /**
     * Keeps only id, name, singer name, playable code and duration; album, image, quality and
     * source fields are dropped.
     */
    public SongInfo toSongInfo() {
        SongInfo songInfo = new SongInfo();
        songInfo.setSongId(songId);
        songInfo.setSongName(songName);
        songInfo.setSingerName(singerName);
        songInfo.setPlayableCode(playableCode);
        songInfo.setDuration(duration);
        return songInfo;
    }

    /**
     * Lists every instance field, localFilePath included, even though the Parcel form omits it.
     */
    @Override
    public String toString() {
        return "KGMusic{" +
                "songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", songExtraId='" + songExtraId + '\'' +
                ", duration=" + duration +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerImg='" + singerImg + '\'' +
                ", albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", albumSizableImg='" + albumSizableImg + '\'' +
                ", albumImg='" + albumImg + '\'' +
                ", albumImgMini='" + albumImgMini + '\'' +
                ", albumImgSmall='" + albumImgSmall + '\'' +
                ", albumImgMedium='" + albumImgMedium + '\'' +
                ", albumImgLarge='" + albumImgLarge + '\'' +
                ", highestQuality='" + highestQuality + '\'' +
                ", playableCode=" + playableCode +
                ", isVipSong=" + isVipSong +
                ", tryPlayable=" + tryPlayable +
                ", freeToken='" + freeToken + '\'' +
                ", mvId='" + mvId + '\'' +
                ", fromSource='" + fromSource + '\'' +
                ", fromSourceId='" + fromSourceId + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                '}';
    }


    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 23 values, with booleans as single bytes of 1 or 0 to match the readByte() != 0
     * checks. flags is not used, and localFilePath is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.songId);
        dest.writeString(this.songName);
        dest.writeString(this.songExtraId);
        dest.writeInt(this.duration);
        dest.writeString(this.singerId);
        dest.writeString(this.singerName);
        dest.writeString(this.singerImg);
        dest.writeString(this.albumId);
        dest.writeString(this.albumName);
        dest.writeString(this.albumSizableImg);
        dest.writeString(this.albumImg);
        dest.writeString(this.albumImgMini);
        dest.writeString(this.albumImgSmall);
        dest.writeString(this.albumImgMedium);
        dest.writeString(this.albumImgLarge);
        dest.writeString(this.highestQuality);
        dest.writeInt(this.playableCode);
        dest.writeByte((byte) (this.isVipSong ? 1 : 0));
        dest.writeByte((byte) (this.tryPlayable ? 1 : 0));
        dest.writeString(this.fromSource);
        dest.writeString(this.fromSourceId);
        // same order as KGMusic(Parcel) reads them
        dest.writeString(this.freeToken);
        dest.writeString(this.mvId);
    }
}
