/*
 * Holds one song's metadata plus its place in a resource, as a Room row of musicLogSubInfoModel
 * keyed by logId. The three-argument constructor copies song fields from a Song, takes the
 * resource id and type from a BaseMusicLogModel, joins them with the song id into logId, and sets
 * sort. The no-argument constructor leaves every field at its declared default, and the DAO then
 * fills each field from a stored row.
 */
package qs.musiclog;

import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.model.BaseMusicLogModel;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "musicLogSubInfoModel")
public class MusicLogSubInfoModel {


    @ColumnInfo(name = "song_id")
    public String songId;                   //歌曲ID

    @ColumnInfo(name = "song_name")
    public String songName;                 //歌曲名称

    @ColumnInfo(name = "singer_id")
    public String singerId;                 //歌手ID

    @ColumnInfo(name = "singer_name")
    public String singerName;               //歌手名称

    @ColumnInfo(name = "singer_img")
    public String singerImg;                //歌手头像图片

    @ColumnInfo(name = "album_id")
    public String albumId;                  //专辑ID

    @ColumnInfo(name = "album_name")
    public String albumName;                //专辑名称

    @ColumnInfo(name = "album_sizable_img")
    public String albumSizableImg;          //可调节大小的专辑图片

    @ColumnInfo(name = "album_img")
    public String albumImg;                 //专辑图片

    @ColumnInfo(name = "album_img_mini")
    public String albumImgMini;             //专辑图片（mini）

    @ColumnInfo(name = "album_img_small")
    public String albumImgSmall;            //专辑图片（small）

    @ColumnInfo(name = "album_img_medium")
    public String albumImgMedium;           //专辑图片（medium）

    @ColumnInfo(name = "album_img_large")
    public String albumImgLarge;            //专辑图片（large）

    @ColumnInfo(name = "song_extra_id")
    public String songExtraId;              //歌曲扩展id

    /**
     * Keeps "-1" only when no Song is given. With a Song, that song's mvId replaces it, even when
     * the value is null.
     */
    @ColumnInfo(name = "mv_id")
    public String mvId = "-1";              //MV_ID

    /**
     * -1 survives only when the constructor gets no Song, or when the no-argument constructor is
     * used before Room assigns the stored value.
     */
    @ColumnInfo(name = "has_accompany")
    public int hasAccompany = -1;           //是否有伴奏

    @ColumnInfo(name = "playable_code")
    public int playableCode;                //是否可播状态码

    @ColumnInfo(name = "free_token")
    public String freeToken;                //FreeToken

    @ColumnInfo(name = "is_vip_song")
    public int isVipSong;                   //当前歌曲是否是VIP歌曲

    /**
     * Defaults to -1, like hasAccompany, unless it is copied from a Song.
     */
    @ColumnInfo(name = "try_playable")
    public int tryPlayable = -1;            //是否可试听

    @ColumnInfo(name = "language")
    public String language;                 //歌曲语种

    @ColumnInfo(name = "duration")
    public int duration;                    //歌曲时长

    @ColumnInfo(name = "topic_url")
    public String topicUrl;                 //主题URL

    @ColumnInfo(name = "highest_quality")
    public String highestQuality;           //音质最高支持

    @ColumnInfo(name = "support_quality")
    public String supportQuality;           //支持音质列表

    @ColumnInfo(name = "formSource")
    public String formSource;               //来源

    @ColumnInfo(name = "from_source_id")
    public String fromSourceId;             //来源id

    @ColumnInfo(name = "song_size")
    public long songSize;                   //歌曲大小

    @ColumnInfo(name = "song_size_hq")
    public long songSizeHq;                 //歌曲大小（HQ）

    @ColumnInfo(name = "song_size_sq")
    public long songSizeSq;                 //歌曲大小（SQ）

    @ColumnInfo(name = "try_begin")
    public long tryBegin;                   //试听开始

    @ColumnInfo(name = "try_end")
    public long tryEnd;                     //试听结束

    /**
     * Starts at 0 either way. The DAO's updateSchedule later rewrites it, matching rows by
     * song_id.
     */
    @ColumnInfo(name = "schedule")
    public long schedule;                   //进度

    /**
     * Together with resType, identifies the resource this row belongs to; every DAO filter except
     * updateSchedule uses this pair.
     */
    @ColumnInfo(name = "res_id")
    public String resId;

    @ColumnInfo(name = "res_type")
    public String resType;

    /**
     * The DAO's INSERT OR IGNORE uses this key to detect an existing row. The three-argument
     * constructor sets it only when both a bundle model and a Song are passed; otherwise the field
     * is left null.
     */
    @ColumnInfo(name = "logId")
    @NonNull
    @PrimaryKey
    public String logId;             //主键：resId_resType_songId

    /**
     * Position within its resource: getSongs orders by it, updateSort changes it, and getMaxSort
     * reads its highest value.
     */
    @ColumnInfo(name = "sort")
    public int sort;

    /**
     * Stamped with the current time in milliseconds when the object is created. This also happens
     * during Room's no-argument construction, before the stored value overwrites it.
     */
    @ColumnInfo(name = "update_time") //更新时间
    public long updateTime = System.currentTimeMillis();

    /**
     * Song fields are copied only when song is non-null, and the resource fields only when both
     * bundleModel and song are non-null; sort is always assigned. For example, resId "12", resType
     * "album" and songId "345" give logId "12_album_345".
     */
    public MusicLogSubInfoModel(BaseMusicLogModel bundleModel, Song song, int sort) {
        if (song != null) {
            this.songId = song.songId;
            this.songName = song.songName;
            this.singerId = song.singerId;
            this.singerName = song.singerName;
            this.singerImg = song.singerImg;
            this.albumId = song.albumId;
            this.albumName = song.albumName;
            this.albumSizableImg = song.albumSizableImg;
            this.albumImg = song.albumImg;
            this.albumImgMini = song.albumImgMini;
            this.albumImgSmall = song.albumImgSmall;
            this.albumImgMedium = song.albumImgMedium;
            this.albumImgLarge = song.albumImgLarge;
            this.songExtraId = song.songExtraId;
            this.mvId = song.mvId;
            this.hasAccompany = song.hasAccompany;
            this.playableCode = song.playableCode;
            this.freeToken = song.freeToken;
            this.isVipSong = song.isVipSong;
            this.tryPlayable = song.tryPlayable;
            this.language = song.language;
            this.duration = song.duration;
            this.topicUrl = song.topicUrl;
            this.highestQuality = song.highestQuality;
            this.supportQuality = song.supportQuality;
            this.formSource = song.formSource;
            this.fromSourceId = song.fromSourceId;
            this.songSize = song.songSize;
            this.songSizeHq = song.songSizeHq;
            this.songSizeSq = song.songSizeSq;
            this.tryBegin = song.tryBegin;
            this.tryEnd = song.tryEnd;
        }
        if (bundleModel != null) {
            if (song != null) {
                this.schedule = 0;
                this.resId = bundleModel.getResId();
                this.resType = bundleModel.getResType();
                // Reads song.songId directly; inside this branch it equals this.songId, which was
                // copied above.
                this.logId = this.resId + "_" + this.resType + "_" + song.songId;
            }
        }
        this.sort = sort;
    }

    /**
     * Used by the DAO's getSongs, which creates each row object here and then assigns every
     * column.
     */
    public MusicLogSubInfoModel() {

    }
}
