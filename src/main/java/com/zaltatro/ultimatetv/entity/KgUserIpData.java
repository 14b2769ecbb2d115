/*
 * Wraps a single IP string read from the JSON key "ip". The field starts as an empty string, so an
 * unset value reads as "" rather than null.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class KgUserIpData {
    @SerializedName("ip")
    public String kgUserIp = "";

    public String getKgUserIp() {
        return kgUserIp;
    }

    public void setKgUserIp(String kgUserIp) {
        this.kgUserIp = kgUserIp;
    }

    @Override
    public String toString() {
        return "KgUserIpData{" +
                "kgUserIp='" + kgUserIp + '\'' +
                '}';
    }
}
