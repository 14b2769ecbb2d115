/*
 * Models a group of charts. Gson fills the group id and name, plus a list of nested Tops entries
 * from the "tops" array. Each entry carries one chart's id, name, cover path, update frequency,
 * issue number, update time and category. TopListGroupList holds a list of these groups. The outer
 * accessors for the chart list use the name subgroupList while the field is topsList, and every
 * accessor only reads or writes a public field.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 榜单列表
 */
public class TopListGroup {

    /**
     * 榜单分组id
     */
    @SerializedName("group_id")
    public String groupId;
    /**
     * 榜单名称
     */
    @SerializedName("group_name")
    public String groupName;
    /**
     * 子榜单合集
     */
    @SerializedName("tops")
    public List<Tops> topsList;


    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the list object held in topsList itself, so changes made through the returned list
     * are seen by this group.
     */
    public List<Tops> getSubgroupList() {
        return topsList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Stores the given reference in topsList; passing null leaves the group with no chart list.
     */
    public void setSubgroupList(List<Tops> subgroupList) {
        this.topsList = subgroupList;
    }

    @Override
    public String toString() {
        // Labels the list subgroupList to match the accessor names rather than the field name.
        return "TopListGroup{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", subgroupList=" + topsList +
                '}';
    }

    /**
     * A static nested class, so a Tops instance needs no enclosing TopListGroup and Gson can build
     * one directly from each element of the "tops" array.
     */
    public static class Tops {


        /**
         * 子榜单ID
         */
        @SerializedName("top_id")
        public String topId;
        /**
         * 子榜名称
         */
        @SerializedName("top_name")
        public String topName;
        /**
         * 榜单封面资源路径
         */
        @SerializedName("header_url")
        public String headerUrl;
        /**
         * 榜单更新频率
         */
        @SerializedName("update_frequency")
        public String updateFrequency;
        /**
         * 第几期
         */
        @SerializedName("issue")
        public int issue;
        /**
         * 更新时间
         */
        @SerializedName("update_time")
        public String updateTime;
        /**
         * 分类
         */
        @SerializedName("category")
        public String category;

        public String getCategory() {
            return category;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        /**
         * issue is an int, so when the JSON has no issue value it stays 0 rather than null.
         */
        public int getIssue() {
            return issue;
        }

        public String getTopId() {
            return topId;
        }

        public String getTopName() {
            return topName;
        }

        public String getUpdateFrequency() {
            return updateFrequency;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }

        public void setTopId(String topId) {
            this.topId = topId;
        }

        public void setTopName(String topName) {
            this.topName = topName;
        }

        public void setUpdateFrequency(String updateFrequency) {
            this.updateFrequency = updateFrequency;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String toString() {
            // Prints under the label TopListSubGroup and quotes the numeric issue like the string
            // fields.
            return "TopListSubGroup{" +
                    "topId='" + topId + '\'' +
                    ", topName='" + topName + '\'' +
                    ", headerUrl='" + headerUrl + '\'' +
                    ", updateFrequency='" + updateFrequency + '\'' +
                    ", issue='" + issue + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", category='" + category + '\'' +
                    '}';
        }
    }
}
