package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 上传授权: the authorization header value for the storage upload.
 */
public class UploadAuth {

    @SerializedName("authorization")
    public String authorization;

    public String getAuthorization() {
        return authorization;
    }
}
