/*
 * Data holder that Gson fills from a JSON reply giving a part number, a total length, an
 * alreadyUpload count, an upload id and an authorization string. Only total_length is annotated;
 * every other field is matched by its exact Java name under Gson's default naming.
 */
package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

public class UploadPartResult {

    public int partnumber;
    /**
     * This is an int, so a total_length value above Integer.MAX_VALUE in the JSON makes Gson fail
     * to parse rather than wrap.
     */
    @SerializedName("total_length")
    public int totalLength;
    public int alreadyUpload;
    /**
     * This expects the key uploadId, unlike the upload_id key used by UploadInitResult and
     * UploadState.
     */
    public String uploadId;
    public String authorization;

    public int getAlreadyUpload() {
        return alreadyUpload;
    }

    public String getAuthorization() {
        return authorization;
    }

    public int getPartnumber() {
        return partnumber;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setAlreadyUpload(int alreadyUpload) {
        this.alreadyUpload = alreadyUpload;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPartnumber(int partnumber) {
        this.partnumber = partnumber;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @Override
    public String toString() {
        return "UploadingEntity{" +
                "partnumber=" + partnumber +
                ", totalLength=" + totalLength +
                ", alreadyUpload=" + alreadyUpload +
                ", uploadId='" + uploadId + '\'' +
                ", authorization='" + authorization + '\'' +
                '}';
    }

}
