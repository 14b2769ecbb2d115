/*
 * Holds an overall live status plus separate horizontal and vertical statuses as ints. It is
 * Serializable with a fixed serialVersionUID.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveStatus implements Serializable {
    public static final transient long serialVersionUID = -2081586527868101785L;

    public int status; // 总状态

    @SerializedName("horizontal")
    public int horizontalStatus; // 横屏状态

    @SerializedName("vertical")
    public int verticalStatus; // 竖屏状态

    public int getHorizontalStatus() {
        return horizontalStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getVerticalStatus() {
        return verticalStatus;
    }

    public void setHorizontalStatus(int horizontalStatus) {
        this.horizontalStatus = horizontalStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerticalStatus(int verticalStatus) {
        this.verticalStatus = verticalStatus;
    }

    @Override
    public String toString() {
        return "LiveStatus{" +
                "status=" + status +
                ", horizontalStatus=" + horizontalStatus +
                ", verticalStatus=" + verticalStatus +
                '}';
    }
}
