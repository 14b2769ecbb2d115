/*
 * Gson copies the protocol key into one string, returned unchanged by getProtocol.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 协议内容.
 */
public class ProtocolData {

    /** 协议文本 */
    @SerializedName("protocol")
    public String protocol;

    public String getProtocol() {
        return protocol;
    }

}
