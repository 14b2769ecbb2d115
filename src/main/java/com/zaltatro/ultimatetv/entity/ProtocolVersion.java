package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import qs.oa.c;

/**
 * 协议版本
 *
 */
@Keep
public class ProtocolVersion {
    /**
     * There are no setters, so version and protocol are written only through the public fields.
     */
    @c("version")
    public int version;
    @c("protocol")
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
