package com.qs.kugou.tv.ui.pay.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 支付协议: one agreement of a recharge level, as the backend sends it: its id (which also says
 * how it opens: 0 its URL, 1 and 2 fixed agreement pages), name and URL.
 */
public class PayPrivacyModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
