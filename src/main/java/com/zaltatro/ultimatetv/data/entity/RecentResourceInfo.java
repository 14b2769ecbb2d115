/*
 * Room entity for a recently used resource, keyed by resourceId, holding its name, picture, type
 * text and singer; map copies those five fields from a ResourceInfo onto this instance, and
 * playedTime is set on its own.
 */
package com.zaltatro.ultimatetv.data.entity;

import com.zaltatro.ultimatetv.entity.ResourceInfo;

import androidx.annotation.NonNull;
import qs.mapper.ActivityStack;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class RecentResourceInfo implements ActivityStack<ResourceInfo, RecentResourceInfo> {

    /**
     * Primary key taken by map from ResourceInfo.getResourceId(); a null there would fail Room's
     * non-null check on insert.
     */
    @PrimaryKey
    @NonNull
    public String resourceId;

    public String resourceName;

    public String resourcePic;

    public String resourceType;

    public String singerName;

    public long playedTime;

    public long getPlayedTime() {
        return playedTime;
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

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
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

    /**
     * Returns this, so calls can be chained; playedTime stays as it was (0 on a new instance),
     * unlike RecentSong.map, which stamps the current time.
     */
    @Override
    public RecentResourceInfo map(ResourceInfo resourceInfo) {
        setResourceId(resourceInfo.getResourceId());
        setResourceName(resourceInfo.getResourceName());
        setResourcePic(resourceInfo.getResourcePic());
        setResourceType(resourceInfo.getResourceType());
        setSingerName(resourceInfo.getSingerName());
        return this;
    }
}
