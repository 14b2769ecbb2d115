/*
 * Plain data holder that Gson fills from a JSON reply: @SerializedName maps the hyphenated x-bss
 * keys and the key Etag onto fields, while partnumber is matched by its own name. The getters and
 * setters only read and write the public fields, so callers may use either.
 */
package com.zaltatro.ultimatetv.upload.entity;

import com.google.gson.annotations.SerializedName;

public class UploadCompleteResult {
    @SerializedName("x-bss-bucket")
    public String xBssBucket;
    @SerializedName("x-bss-filename")
    public String xBssFilename;
    @SerializedName("x-bss-hash")
    public String xBssHash;
    /**
     * There is no annotation, so under Gson's default naming the JSON key must be exactly
     * partnumber; a missing key leaves it 0.
     */
    public int partnumber;
    /**
     * Gson matches keys case-sensitively, so a reply carrying etag in lower case would leave this
     * field null.
     */
    @SerializedName("Etag")
    public String etag;

    public String getEtag() {
        return etag;
    }

    public int getPartnumber() {
        return partnumber;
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

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setPartnumber(int partnumber) {
        this.partnumber = partnumber;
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
        return "UploadCompleteEntity{" +
                "partnumber=" + partnumber +
                ", xBssBucket='" + xBssBucket + '\'' +
                ", xBssFilename='" + xBssFilename + '\'' +
                ", xBssHash='" + xBssHash + '\'' +
                ", etag='" + etag + '\'' +
                '}';
    }
}
