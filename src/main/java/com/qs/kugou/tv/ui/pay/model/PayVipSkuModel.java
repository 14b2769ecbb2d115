package com.qs.kugou.tv.ui.pay.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The "type" object of a pay item: the item's numeric VIP type.
 */
public class PayVipSkuModel implements Serializable {

    @SerializedName(value = "type")
    private int type;

    public int getType() {
        return type;
    }
}
