/*
 * Parses allow_download and type from JSON into fields that start at 0 and an empty string.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class DeviceStatus {
    /**
     * Gson builds this class through its implicit no-argument constructor, so these initializers
     * run first. A missing key then leaves 0 or an empty type rather than null.
     */
    @SerializedName("allow_download")
    public int allowDownload = 0;
    @SerializedName("type")
    public String deviceType = "";


    public int getAllowDownload() {
        return allowDownload;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }


    public String toString() {
        return "DeviceStatus{type='" + this.deviceType + "', allow_download='" + this.allowDownload + '}';
    }
}
