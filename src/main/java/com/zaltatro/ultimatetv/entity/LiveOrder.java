/*
 * Serializable record of one order mapped from JSON, holding a pid, partner number, room id,
 * program id and creation time, all kept as strings.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveOrder implements Serializable {

    /**
     * Every field is a String, including the ids and the time, so none is parsed or checked here.
     */
    @SerializedName("pid")
    public String pid;

    @SerializedName("partner_no")
    public String partnerNo;

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("program_id")
    public String programId;

    /**
     * createTime is the server's raw string, so ordering orders by time requires the caller to
     * parse it first.
     */
    @SerializedName("create_time")
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public String getPid() {
        return pid;
    }

    public String getProgramId() {
        return programId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "LiveOrder{" +
                "pid='" + pid + '\'' +
                ", partnerNo='" + partnerNo + '\'' +
                ", roomId='" + roomId + '\'' +
                ", programId='" + programId + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
