/*
 * A serializable bean for a hot-list group entry with group and top ids and names, a header URL
 * and an int icon. There is no explicit constructor, so Strings start null and icon starts 0 until
 * the setters run.
 */
package com.qs.kugou.tv.ui.list.model;

import java.io.Serializable;

public class OtherHotGroupModel implements Serializable {
    private String groupId;
    private String groupName;
    private String topName;
    private String topId;
    private String headerUrl;
    /**
     * The icon is an int, unlike the String headerUrl, and reads as 0 when never set.
     */
    private int icon;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public int getIcon() {
        return icon;
    }

    public String getTopId() {
        return topId;
    }

    public String getTopName() {
        return topName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTopId(String topId) {
        this.topId = topId;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }
}
