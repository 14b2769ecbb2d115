/*
 * Holds one program record decoded from JSON by Gson and passed between components through Java
 * serialization. Fields are public and also reachable through plain getters and setters, so a
 * value written either way reads the same through both. No setter checks or converts its input.
 * Three fields use @SerializedName to match snake_case keys; the others take JSON keys equal to
 * their field names.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 节目实体
 *
 */
public class Program implements Serializable {

    /**
     * Java serialization compares this value when reading an instance; changing it makes copies
     * serialized earlier fail to load. Gson skips static fields, so it never appears in JSON.
     */
    public static final transient long serialVersionUID = -3261128755783695523L;

    public String name;
    public String intro;
    public String pic;
    public String startTime;
    public String endTime;

    /**
     * 节目所属直播房间id
     */
    @SerializedName("room_id")
    public String roomId;
    /**
     * 节目id
     */
    @SerializedName("program_id")
    public String programId;
    public String status;
    public String type;

    /**
     * Starts at -1. Gson builds the object through its default constructor, so the -1 stays when
     * "pay_type" is missing, which keeps an absent value apart from an explicit 0 in the data.
     */
    @SerializedName("pay_type")
    public int payType = -1;
    /**
     * Kept as the raw text received, so "9.90" keeps its trailing zero; nothing here parses it as
     * a number.
     */
    public String price;

    public String getEndTime() {
        return endTime;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getProgramId() {
        return programId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Logs show the label ProgramEntity rather than the class name, so search for that label.
        return "ProgramEntity{" +
                "name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", pic='" + pic + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", roomId='" + roomId + '\'' +
                ", programId='" + programId + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", payType=" + payType +
                ", price='" + price + '\'' +
                '}';
    }
}
