/*
 * Holds the two hosts and the upload id under the same snake_case keys that UploadInitResult uses.
 * Gson can therefore fill it from that same JSON and ignore the other keys.
 */
package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

public class UploadState {
    @SerializedName("external_host")
    public String externalHost;
    @SerializedName("internal_host")
    public String internalHost;
    @SerializedName("upload_id")
    public String uploadId;

    public String getExternalHost() {
        return externalHost;
    }

    public String getInternalHost() {
        return internalHost;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setExternalHost(String externalHost) {
        this.externalHost = externalHost;
    }

    public void setInternalHost(String internalHost) {
        this.internalHost = internalHost;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @Override
    public String toString() {
        // getSimpleName is used, so the printed label follows the class if it is renamed.
        return UploadState.class.getSimpleName() + "{" +
                "externalHost='" + externalHost + '\'' +
                ", internalHost='" + internalHost + '\'' +
                ", uploadId='" + uploadId + '\'' +
                '}';
    }
}
