/*
 * Serializable bundle of device and client parameters with defaults filled in each time an
 * instance is built. Three of the defaults query singletons at construction time, so each instance
 * captures their values at that moment. Every field is exposed through a plain getter and setter
 * pair, which lets callers override any default before the model is sent or serialized.
 */
package com.qs.kugou.tv.base;

import com.zaltatro.ultimatetv.UltimateLibInfo;

import java.io.Serializable;

import app.user.KaraokeController;
import app.util2.DeviceInfo2;
import com.google.gson.annotations.SerializedName;

public class BaseRequestModel implements Serializable {

    private String deviceType = "TV";
    private String channelName = "tcl";
    private String apiCode = "1";
    private String sysType = "Android";
    /**
     * Pins the serialized key to "version" even if the field is renamed.
     */
    @SerializedName("version")
    private String version = String.valueOf(24013017);
    private String manufacturer = "YOUR_MANUFACTURER_ID";
    /**
     * "S" on a device that DeviceInfo2 reports as legacy, otherwise "L".
     */
    private String sysCode = DeviceInfo2.getInstance().isLegacyDevice() ? "S" : "L";
    /**
     * Taken from the controller when the model is built; a later change in the controller is not
     * reflected here.
     */
    private String device = KaraokeController.getInstance().getAlbumName();
    private String kgSdkVersion = UltimateLibInfo.string();

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getSysType() {
        return sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getKgSdkVersion() {
        return kgSdkVersion;
    }

    public void setKgSdkVersion(String kgSdkVersion) {
        this.kgSdkVersion = kgSdkVersion;
    }
}
