/*
 * Carries four string fields for an update check request: movement, sdk code, version and the
 * device mac. They are filled by the all-fields constructor or by setters after the empty
 * constructor, and the getters return exactly what was stored. Nothing is validated, so any field
 * may stay null.
 */
package com.qs.kugou.tv.ui.me.api.update;

import java.io.Serializable;

public class UpdateRequest implements Serializable {

    private String movement;
    private String sdkCode;
    private String version;
    private String mac;

    public UpdateRequest() {
    }

    public String getMac() {
        return mac;
    }

    public String getMovement() {
        return movement;
    }

    public String getSdkCode() {
        return sdkCode;
    }

    public String getVersion() {
        return version;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMovement(String movement) {
        this.movement = movement;
    }

    public void setSdkCode(String sdkCode) {
        this.sdkCode = sdkCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public UpdateRequest(String movement, String sdkCode, String version, String mac) {
        this.movement = movement;
        this.sdkCode = sdkCode;
        this.version = version;
        this.mac = mac;
    }
}
