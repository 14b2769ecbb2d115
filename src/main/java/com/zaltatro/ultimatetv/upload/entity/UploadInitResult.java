/*
 * Data holder that Gson fills from a JSON reply carrying an x-bss hash, bucket and filename, two
 * host values, an upload id and an authorization string. @SerializedName binds the hyphenated and
 * snake_case keys to camelCase fields, and authorization is matched by its own name. Its host and
 * upload-id keys are the same as UploadState's, so one JSON reply can fill either class.
 */
package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

public class UploadInitResult {
    @SerializedName("x-bss-hash")
    public String xBssHash;
    @SerializedName("x-bss-bucket")
    public String xBssBucket;
    @SerializedName("x-bss-filename")
    public String xBssFilename;

    @SerializedName("external_host")
    public String externalHost;
    @SerializedName("internal_host")
    public String internalHost;
    /**
     * This is bound to upload_id, whereas the uploadId field in UploadPartResult has no annotation
     * and expects the key uploadId instead.
     */
    @SerializedName("upload_id")
    public String uploadId;

    /**
     * It is unannotated, so the JSON key must be authorization exactly; an absent key leaves it
     * null, as with every String field here.
     */
    public String authorization;

    public String getAuthorization() {
        return authorization;
    }

    public String getExternalHost() {
        return externalHost;
    }

    public String getInternalHost() {
        return internalHost;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getxBssBucket() {
        return xBssBucket;
    }

    public String getxBssFilename() {
        return xBssFilename;
    }

    public String getxBssHash() {
        return xBssHash;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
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

    public void setxBssBucket(String xBssBucket) {
        this.xBssBucket = xBssBucket;
    }

    public void setxBssFilename(String xBssFilename) {
        this.xBssFilename = xBssFilename;
    }

    public void setxBssHash(String xBssHash) {
        this.xBssHash = xBssHash;
    }

    @Override
    public String toString() {
        // The printed label is UploadInitEntity, not the class name, so a search through logs must
        // use that text; every field, authorization included, is printed.
        return "UploadInitEntity{" +
                "xBssHash='" + xBssHash + '\'' +
                ", xBssBucket='" + xBssBucket + '\'' +
                ", xBssFilename='" + xBssFilename + '\'' +
                ", externalHost='" + externalHost + '\'' +
                ", internalHost='" + internalHost + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", authorization='" + authorization + '\'' +
                '}';
    }
}
