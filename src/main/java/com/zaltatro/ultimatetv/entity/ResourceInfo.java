/*
 * Holds a single resource entry (id, name, picture, type, singer name and play count) as Gson
 * decodes it. It is the element type of both ResourceGroup.list and ResourceInfoList.list, which
 * both read the "infos" key. It is serializable, so it can travel inside a serialized
 * ResourceGroup.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.room.PrimaryKey;

/**
 * 资源信息实体
 *
 */
public class ResourceInfo implements Serializable {
    public static final transient long serialVersionUID = -6343382772340370029L;

    @PrimaryKey @NonNull
    @SerializedName("resource_id")
    public String resourceId;

    @SerializedName("name")
    public String resourceName;

    @SerializedName("pic")
    public String resourcePic;

    /**
     * resourceType is text, unlike the int type field in ResourceList.
     */
    @SerializedName("resource_type")
    public String resourceType;

    @SerializedName("singer_name")
    public String singerName;

    @SerializedName("play_count")
    public int playCount;

    public int getPlayCount() {
        return playCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourcePic() {
        return resourcePic;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourcePic(String resourcePic) {
        this.resourcePic = resourcePic;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    @Override
    public String toString() {
        // playCount is printed inside quotes, for example playCount='42'.
        return "ResourceInfo{" +
                "resourceType='" + resourceType + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", resourceName='" + resourceName + '\'' +
                ", resourcePic='" + resourcePic + '\'' +
                ", singerName='" + singerName + '\'' +
                ", playCount='" + playCount + '\'' +
                '}';
    }
}
