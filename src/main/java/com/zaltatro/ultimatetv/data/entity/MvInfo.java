/*
 * Room entity that caches one music video's metadata, keyed by mvId: names, the accompaniment id,
 * duration, offset, frame size, and a URL plus byte size for each of five quality tiers (Fhd, QHd,
 * Hd, Ld, Sd). A row is filled either through the setters or in one step from an MvUrl. toMv turns
 * it into a lighter Mv for the rest of the app. isTrial and tagId are marked @Ignore, so they
 * exist only on the in-memory object and come back as false and null after a database read.
 */
package com.zaltatro.ultimatetv.data.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvUrl;

import app.accompaniment.converter.StringListConverter;
import androidx.annotation.NonNull;
import androidx.room.TypeConverters;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
@TypeConverters({StringListConverter.class})
public class MvInfo {
    // Primary key, which must be non-null when the row is written; the MvUrl constructor takes it
    // straight from MvUrl.getMvId().
    @PrimaryKey
    @NonNull
    public String mvId;
    public String accId;
    public String mvName;
    public String singerName;

    public int duration;
    public int offset;
    public int width;
    public int height;

    // Each quality tier has a URL here and a matching byte size below (mvUrlFhd with mvSizeFhd,
    // and so on); isInValid reads only the URLs.
    public String mvUrlFhd;
    public String mvUrlQHd;
    public String mvUrlHd;
    public String mvUrlLd;
    public String mvUrlSd;

    public long mvSizeFhd;
    public long mvSizeQHd;
    public long mvSizeHd;
    public long mvSizeLd;
    public long mvSizeSd;
    // Not a column, so a value set here is lost on a database round trip; the MvUrl constructor
    // forces it to false.
    @Ignore
    public boolean isTrial;
    public int playableCode;
    // Not a column either, yet toMv forwards it, so an Mv built from a freshly loaded row carries
    // a null tag unless setTagId is called first.
    @Ignore
    public String tagId;

    // Persisted, but the MvUrl constructor does not set it, so callers fill it through
    // setUpdateTime.
    public long updateTime;

    // Room creates instances through this no-argument constructor and then assigns the public
    // column fields.
    public MvInfo() {
    }

    public String getAccId() {
        return accId;
    }

    public int getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getMvId() {
        return mvId;
    }

    public String getMvName() {
        return mvName;
    }

    public long getMvSizeFhd() {
        return mvSizeFhd;
    }

    public long getMvSizeHd() {
        return mvSizeHd;
    }

    public long getMvSizeLd() {
        return mvSizeLd;
    }

    public long getMvSizeQHd() {
        return mvSizeQHd;
    }

    public long getMvSizeSd() {
        return mvSizeSd;
    }

    public String getMvUrlFhd() {
        return mvUrlFhd;
    }

    public String getMvUrlHd() {
        return mvUrlHd;
    }

    public String getMvUrlLd() {
        return mvUrlLd;
    }

    public String getMvUrlQHd() {
        return mvUrlQHd;
    }

    public String getMvUrlSd() {
        return mvUrlSd;
    }

    public int getOffset() {
        return offset;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getTagId() {
        return tagId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getWidth() {
        return width;
    }

    // True only when all five URLs are null or empty, so one usable tier makes the video valid;
    // with only mvUrlSd set, the first four checks are true and the chain returns false at the Sd
    // check.
    public boolean isInValid() {
        return TextUtils.isEmpty(mvUrlFhd)
                && TextUtils.isEmpty(mvUrlQHd)
                && TextUtils.isEmpty(mvUrlHd)
                && TextUtils.isEmpty(mvUrlLd)
                && TextUtils.isEmpty(mvUrlSd);
    }

    public boolean isTrial() {
        return isTrial;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setMvName(String mvName) {
        this.mvName = mvName;
    }

    public void setMvSizeFhd(long mvSizeFhd) {
        this.mvSizeFhd = mvSizeFhd;
    }

    public void setMvSizeHd(long mvSizeHd) {
        this.mvSizeHd = mvSizeHd;
    }

    public void setMvSizeLd(long mvSizeLd) {
        this.mvSizeLd = mvSizeLd;
    }

    public void setMvSizeQHd(long mvSizeQHd) {
        this.mvSizeQHd = mvSizeQHd;
    }

    public void setMvSizeSd(long mvSizeSd) {
        this.mvSizeSd = mvSizeSd;
    }

    public void setMvUrlFhd(String mvUrlFhd) {
        this.mvUrlFhd = mvUrlFhd;
    }

    public void setMvUrlHd(String mvUrlHd) {
        this.mvUrlHd = mvUrlHd;
    }

    public void setMvUrlLd(String mvUrlLd) {
        this.mvUrlLd = mvUrlLd;
    }

    public void setMvUrlQHd(String mvUrlQHd) {
        this.mvUrlQHd = mvUrlQHd;
    }

    public void setMvUrlSd(String mvUrlSd) {
        this.mvUrlSd = mvUrlSd;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    // Builds a new Mv carrying only identity and display fields: id, name, accId (passed on as
    // accompanyId), singer and tagId; URLs, sizes and dimensions are not passed on.
    public Mv toMv() {
        Mv mv = new Mv();
        mv.setMvId(mvId);
        mv.setMvName(mvName);
        mv.setAccompanyId(accId);
        mv.setSingerName(singerName);
        mv.setTagId(tagId);
        return mv;
    }

    @Override
    public String toString() {
        return "MvInfo{" +
                "mvId=" + mvId +
                ", accId=" + accId +
                ", mvName='" + mvName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", duration=" + duration +
                ", offset=" + offset +
                ", width=" + width +
                ", height=" + height +
                ", mvUrlFhd='" + mvUrlFhd + '\'' +
                ", mvUrlQHd='" + mvUrlQHd + '\'' +
                ", mvUrlHd='" + mvUrlHd + '\'' +
                ", mvUrlLd='" + mvUrlLd + '\'' +
                ", mvUrlSd='" + mvUrlSd + '\'' +
                ", mvSizeFhd=" + mvSizeFhd +
                ", mvSizeQHd=" + mvSizeQHd +
                ", mvSizeHd=" + mvSizeHd +
                ", mvSizeLd=" + mvSizeLd +
                ", mvSizeSd=" + mvSizeSd +
                ", isTrial=" + isTrial +
                ", playableCode=" + playableCode +
                ", tagId='" + tagId + '\'' +
                '}';
    }

    // Copies ids, names, duration, frame size, every URL and byte size, and playableCode from an
    // MvUrl; accId, offset, tagId and updateTime keep their defaults of null or zero for the
    // caller to fill. A null mvUrl throws NullPointerException at the first getter.
    public MvInfo(MvUrl mvUrl) {
        this.mvId = mvUrl.getMvId();
        this.singerName = mvUrl.getSingerName();
        this.mvName = mvUrl.getMvName();
        this.duration = mvUrl.getDuration();
        this.width = mvUrl.getWidth();
        this.height = mvUrl.getHeight();
        this.mvUrlFhd = mvUrl.getMvUrlFhd();
        this.mvUrlQHd = mvUrl.getMvUrlQHd();
        this.mvUrlHd = mvUrl.getMvUrlHd();
        this.mvUrlLd = mvUrl.getMvUrlLd();
        this.mvUrlSd = mvUrl.getMvUrlSd();
        this.mvSizeFhd = mvUrl.getMvSizeFhd();
        this.mvSizeQHd = mvUrl.getMvSizeQHd();
        this.mvSizeHd = mvUrl.getMvSizeHd();
        this.mvSizeLd = mvUrl.getMvSizeLd();
        this.mvSizeSd = mvUrl.getMvSizeSd();
        this.playableCode = mvUrl.getPlayableCode();
        this.isTrial = false;
    }
}
