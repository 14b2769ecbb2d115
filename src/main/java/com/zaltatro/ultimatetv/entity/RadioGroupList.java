/*
 * Decodes one named group of radios from JSON. Each Radio is also marked as a Room entity, so the
 * same objects can be stored in a local database table. Gson maps group_id, group_name and radios
 * onto the group fields, and radio_id, radio_name and radio_img onto each Radio. RadioList holds a
 * list of these groups under its "groups" key.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * 电台分组列表
 *
 */
public class RadioGroupList {
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_name")
    public String groupName;
    @SerializedName("radios")
    public List<Radio> list;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<Radio> getList() {
        return list;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setList(List<Radio> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RadioGroupList{" +
                "groupId='" + groupId + '\''
                +  ",groupName='" + groupName + '\''
                +  ",list=" + list +
                '}';
    }

    /**
     * Static nested class, so Room and Gson can create it without an enclosing group; Room names
     * its table after the class, Radio, unless configured otherwise.
     */
    @Entity
    public static class Radio {
        @PrimaryKey @NonNull
        @SerializedName("radio_id")
        public String radioId;
        @SerializedName("radio_name")
        public String radioName;
        @SerializedName("radio_img")
        public String radioImg;

        public String getRadioId() {
            return radioId;
        }

        public String getRadioImg() {
            return radioImg;
        }

        public String getRadioName() {
            return radioName;
        }

        public void setRadioId(String radioId) {
            this.radioId = radioId;
        }

        public void setRadioImg(String radioImg) {
            this.radioImg = radioImg;
        }

        public void setRadioName(String radioName) {
            this.radioName = radioName;
        }

        @Override
        public String toString() {
            return "RadioEntity{" +
                    "radioId='" + radioId + '\'' +
                    ", radioName='" + radioName + '\'' +
                    ", radioImg='" + radioImg + '\'' +
                    '}';
        }
    }
}
