package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * SDK 鉴权结果: status 0 = the package and signature are registered for the pid.
 */
public class SDKAuthStatusInfo {

    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }

}
