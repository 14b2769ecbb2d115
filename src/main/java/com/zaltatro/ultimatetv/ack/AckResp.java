/*
 * Carries the ACK response that fetchAck's Observable emits, filled by Gson from the JSON body;
 * error_code maps to code and url_host_map to urlHostMap. Missing numeric keys leave 0 and missing
 * strings stay null.
 */
package com.zaltatro.ultimatetv.ack;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

@Keep
public class AckResp {

    /**
     * status and code come from separate JSON keys; both stay 0 if absent.
     */
    public int status;
    @SerializedName("error_code")
    public int code;
    public int time;
    public int isp;
    public int area;
    /**
     * May be null, so check the result of getData before using it.
     */
    @Nullable
    public String data;
    /**
     * Same key name that fetchAck sends as a form field.
     */
    @SerializedName("url_host_map")
    public String urlHostMap;

    public int getArea() {
        return area;
    }

    public int getCode() {
        return code;
    }


    @Nullable
    public String getData() {
        return data;
    }


    public int getIsp() {
        return isp;
    }

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getUrlHostMap() {
        return urlHostMap;
    }

    public void setData(@Nullable String data) {
        this.data = data;
    }

    public void setUrlHostMap(String urlHostMap) {
        this.urlHostMap = urlHostMap;
    }

    @Override
    public String toString() {
        return "AckResp{" +
                "status=" + status +
                ", code=" + code +
                ", time=" + time +
                ", isp=" + isp +
                ", area=" + area +
                ", data='" + data + '\'' +
                ", urlHostMap='" + urlHostMap + '\'' +
                '}';
    }
}
