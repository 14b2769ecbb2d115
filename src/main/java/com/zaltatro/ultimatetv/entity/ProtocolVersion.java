/*
 * Holds a protocol name and its integer version, read by Gson from the "protocol" and "version"
 * keys; @Keep stops code shrinking from removing or renaming the class and the fields that Gson
 * finds by reflection.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 协议版本
 *
 */
@Keep
public class ProtocolVersion {
    @SerializedName("version")
    public int version;
    @SerializedName("protocol")
    public String protocol;

    public String getProtocol() {
        return protocol;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ProtocolVersion{" +
                "version=" + version +
                ", protocol='" + protocol + '\'' +
                '}';
    }
}
