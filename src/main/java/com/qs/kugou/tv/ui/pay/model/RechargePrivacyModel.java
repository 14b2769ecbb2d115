package com.qs.kugou.tv.ui.pay.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 协议: an agreement shown under the recharge items: how it opens (0 its URL, 1 and 2 fixed
 * agreement pages), its name and URL.
 */
public class RechargePrivacyModel implements Serializable {

    @SerializedName("jumpType")
    private int jumpType;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public RechargePrivacyModel(int jumpType, String name, String url) {
        this.jumpType = jumpType;
        this.name = name;
        this.url = url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
