/*
 * Holds one MV record that Gson fills from JSON by the @SerializedName keys and that Java
 * serialization can carry whole, nested Tags objects included. Equality and hashing rest only on
 * mvId, so two records with the same id count as the same MV in sets and maps whatever their other
 * fields hold. The int playable codes are grouped by the MvPlayableCode IntDef, and MvLyricTag
 * groups string tag ids; both annotations have source retention and only guide lint and readers.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * MV信息
 */
public class Mv implements Serializable {
    /**
     * Fixes the serialization stream version, so bytes written earlier still load after fields
     * change; a new value makes older serialized MVs fail with InvalidClassException.
     */
    public static final transient long serialVersionUID = 2063388767626177006L;

    //播放，权限相关常量
    public static final int MV_PLAYABLE_CODE_OK = 0; //可以播放
    public static final int MV_PLAYABLE_CODE_NEED_LOGIN = 1; //需要登陆
    public static final int MV_PLAYABLE_CODE_NEED_VIP = 2; //需要充值VIP
    public static final int MV_PLAYABLE_CODE_NEED_PAY = 3; //需要付费
    public static final int MV_PLAYABLE_CODE_NO_COPYRIGHT = 4; //无版权
    public static final int MV_PLAYABLE_CODE_NEED_SUPER_VIP = 5; //需要充值SVIP
    /**
     * Sits outside the 0 to 5 range of the other codes, so a range test such as code > 0 does not
     * catch it.
     */
    public static final int MV_PLAYABLE_CODE_UNKNOWN = -1; //权限未知

    /**
     * The IntDef is checked only at compile time, so Gson can store any int here; a JSON object
     * without playable_code leaves 0, the same value as MV_PLAYABLE_CODE_OK.
     */
    @MvPlayableCode
    @SerializedName("playable_code")
    public int playableCode;
    @SerializedName("mv_id")
    public String mvId; //mv id
    @SerializedName("mv_name")
    public String mvName; //mv名称
    @SerializedName("mv_img")
    public String mvImg; //mv封面
    @SerializedName("play_count")
    public int playCount; //播放次数
    @SerializedName("duration")
    public int duration; //mv时长
    @SerializedName("song_id")
    public String songId; //歌曲id
    @SerializedName("singer_id")
    public String singerId; //歌手id
    @SerializedName("singer_name")
    public String singerName; //歌手名称
    @SerializedName("accompany_id")
    public String accompanyId; //伴奏id
    public String intro; //简介
    @SerializedName("from_source_id")
    public String fromSourceId;
    /**
     * Also unannotated, so its JSON key is offset.
     */
    public int offset;
    /**
     * The JSON key is spelled formSource, like the getFormSource and setFormSource accessors,
     * while the field itself is fromSource.
     */
    @SerializedName("formSource")
    public String fromSource;
    @SerializedName("author_name")
    public String authorName;
    @SerializedName("tags")
    public List<Tags> tagsList;
    /**
     * A single tag id kept apart from tagsList; its string can be compared with the MvLyricTag
     * constants.
     */
    @SerializedName("tag_id")
    public String tagId; //播放mv的tag

    /**
     * Only mvId is compared: null and non-Mv arguments give false, and subclasses pass the
     * instanceof test. The receiver's mvId is dereferenced, so it has to be set before this is
     * called.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof Mv)) {
            return false;
        }
        return mvId.equals(((Mv) other).getMvId());
    }

    /**
     * Matches equals by hashing only mvId; a null id hashes to 0, so records without ids all land
     * in one bucket.
     */
    @Override
    public int hashCode() {
        return mvId == null ? 0 : mvId.hashCode();
    }


    public String getMvId() {
        return mvId;
    }

    public String getMvName() {
        return mvName;
    }

    public String getMvImg() {
        return mvImg;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public int getDuration() {
        return duration;
    }

    public String getSongId() {
        return songId;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getAccompanyId() {
        return accompanyId;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Returns fromSource; the accessor name follows the formSource JSON key.
     */
    public String getFormSource() {
        return fromSource;
    }

    public String getFromSourceId() {
        return fromSourceId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public List<Tags> getTagsList() {
        return tagsList;
    }

    public String getTagId() {
        return tagId;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setMvName(String mvName) {
        this.mvName = mvName;
    }

    public void setMvImg(String mvImg) {
        this.mvImg = mvImg;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setAccompanyId(String accompanyId) {
        this.accompanyId = accompanyId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setFormSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setTagsList(List<Tags> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * A non-static inner class, so each Tags keeps a hidden reference to its enclosing Mv, and
     * Java-serializing a Tags also writes that Mv.
     */
    public class Tags implements Serializable {
        public static final transient long serialVersionUID = 4379637942950956833L;

        @SerializedName("tag_id")
        public String tagId;
        @SerializedName("tag_name")
        public String tagName;
        /**
         * Kept as the raw JSON string, not a boolean, so callers compare text.
         */
        @SerializedName("is_publish")
        public String isPublish;
        @SerializedName("parent_id")
        public String parentId;

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getIsPublish() {
            return isPublish;
        }

        public String getParentId() {
            return parentId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setIsPublish(String isPublish) {
            this.isPublish = isPublish;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        @Override
        public String toString() {
            // Returns text that Mv.toString embeds when it prints tagsList.
            return "Tags{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", isPublish='" + isPublish + '\'' +
                    ", parentId='" + parentId + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints every field; tagsList appears through List.toString, which calls each
        // Tags.toString in turn.
        return "Mv{" +
                "mvId='" + mvId + '\'' +
                ", mvName='" + mvName + '\'' +
                ", mvImg='" + mvImg + '\'' +
                ", playCount=" + playCount +
                ", playableCode=" + playableCode +
                ", duration=" + duration +
                ", songId='" + songId + '\'' +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", accompanyId='" + accompanyId + '\'' +
                ", intro='" + intro + '\'' +
                ", offset=" + offset +
                ", fromSource='" + fromSource + '\'' +
                ", fromSourceId='" + fromSourceId + '\'' +
                ", authorName='" + authorName + '\'' +
                ", tagsList=" + tagsList +
                ", tagId='" + tagId + '\'' +
                '}';
    }

    /**
     * Exists only in source and just groups the constants; since they are strings, compare them
     * with equals, not ==.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MvLyricTag {
        public static final String TAG_KTV = "22";
        public static final String TAG_KTV_310 = "310";
        public static final String TAG_SUBTITLE = "42515";
    }

    /**
     * Lists all seven playable codes, so lint warns when a value outside them is assigned to an
     * annotated int such as playableCode.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    @IntDef(value = {
            MV_PLAYABLE_CODE_OK,
            MV_PLAYABLE_CODE_NEED_LOGIN,
            MV_PLAYABLE_CODE_NEED_VIP,
            MV_PLAYABLE_CODE_NEED_PAY,
            MV_PLAYABLE_CODE_NO_COPYRIGHT,
            MV_PLAYABLE_CODE_NEED_SUPER_VIP,
            MV_PLAYABLE_CODE_UNKNOWN
    })
    public @interface MvPlayableCode {
    }
}
