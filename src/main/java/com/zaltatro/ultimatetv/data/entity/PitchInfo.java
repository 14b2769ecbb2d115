/*
 * Room entity holding one pitch track for an accompaniment, keyed by accId, with its checksum,
 * type, offset and the pitch data as a single string; Gson can map it to and from JSON, and the
 * PitchContent constructor fills it from a PitchContent.
 */
package com.zaltatro.ultimatetv.data.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.PitchContent;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class PitchInfo {

    @PrimaryKey
    @NonNull
    public String accId;

    /**
     * Gson reads and writes this field under the JSON key md5sum, matching
     * PitchContent.getMd5sum().
     */
    @SerializedName("md5sum")
    public String md5;
    public String pitch;
    public int offset;
    public int type;
    public long updateTime;

    public PitchInfo() {
    }

    public String getAccId() {
        return accId;
    }

    public String getMd5() {
        return md5;
    }

    public int getOffset() {
        return offset;
    }

    public String getPitch() {
        return pitch;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Prints only the first ten characters of pitch followed by "..." to keep the output
        // short; a four-character pitch still gets the suffix, and a null or empty pitch prints
        // ''.
        return "PitchInfo{" +
                "accId=" + accId +
                ", md5='" + md5 + '\'' +
                ", type=" + type +
                ", offset=" + offset +
                ", pitch='" + (!TextUtils.isEmpty(pitch) ? pitch.substring(0, Math.min(10, pitch.length())) + "..." : "") + '\'' +
                '}';
    }

    /**
     * Leaves accId, the non-null primary key, and updateTime unset, so the caller must assign
     * accId before the row is inserted.
     */
    public PitchInfo(PitchContent pitchContent) {
        this.md5 = pitchContent.getMd5sum();
        this.type = pitchContent.getType();
        this.offset = pitchContent.getOffset();
        this.pitch = pitchContent.getPitch();
    }
}
