/*
 * Describes one sound-effect mode that Gson maps from the JSON keys id, name, user_count, icon,
 * is_vip, vip_type, version and effect_volume_offset. It is Serializable, so instances can be
 * handed around in serialized form. The fields are public and most have a plain getter and setter;
 * effectVolumeOffset has neither and is reached only through the field.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 音效模式
 */
public class SoundEffect implements Serializable {

    /**
     * Fixed version id that Java serialization checks when reading a SoundEffect back; changing it
     * breaks reading instances serialized earlier.
     */
    public static final long serialVersionUID = -7482069840133627510L;
    /**
     * 音效模式id
     */
    @SerializedName("id")
    public String id;
    /**
     * 音效模式名称
     */
    @SerializedName("name")
    public String name;
    /**
     * 使用人数
     */
    @SerializedName("user_count")
    public long userCount;
    /**
     * 音效模式icon
     */
    @SerializedName("icon")
    public String icon;
    /**
     * 是否为VIP音效
     */
    @SerializedName("is_vip")
    public int isVip;
    /**
     * VIP类型列表
     */
    @SerializedName("vip_type")
    public List<String> vipTypeList = new ArrayList<>();
    /**
     * 版本
     */
    @SerializedName("version")
    public int version;

    /**
     * 效果的音量偏移
     */
    @SerializedName("effect_volume_offset")
    public int effectVolumeOffset;

    /**
     * Explicit no-argument constructor, so Gson can create instances through it and field
     * initialisers such as the empty vipTypeList run.
     */
    public SoundEffect() {
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getName() {
        return name;
    }

    public long getUserCount() {
        return userCount;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Starts as an empty ArrayList, so callers get a non-null list unless setVipTypeList replaces
     * it with null.
     */
    public List<String> getVipTypeList() {
        return vipTypeList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVipTypeList(List<String> vipTypeList) {
        this.vipTypeList = vipTypeList;
    }

    @Override
    public String toString() {
        // Prints only id, name, userCount and icon.
        return "SoundEffect{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", userCount=" + userCount +
                ", icon='" + icon + '\'' +
                '}';
    }
}
