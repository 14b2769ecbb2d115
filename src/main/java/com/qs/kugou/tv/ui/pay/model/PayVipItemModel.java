/*
 * Describes one purchasable VIP item as read from JSON: code, origin code, name, description, tag,
 * cancel text, several prices and a nested sku type object. Gson maps the annotated fields by the
 * keys listed. itemType and payWay carry no annotation, so under Gson's default naming they are
 * read by their field names. All prices stay strings with no parsing, so any numeric work is left
 * to the caller.
 */
package com.qs.kugou.tv.ui.pay.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PayVipItemModel implements Serializable {

    @SerializedName(value = "cancelDes")
    private String cancelDes;
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "currentPrice")
    private String currentPrice;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "firstPrice")
    private String firstPrice;
    @SerializedName(value = "id")
    private String id;
    /**
     * Has no annotation, like payWay. It is read from JSON under its own field name or set later
     * through setItemType.
     */
    private String itemType;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "nextPrice")
    private String nextPrice;
    @SerializedName(value = "originCode")
    private String originCode;
    @SerializedName(value = "originalPrice")
    private String originalPrice;
    /**
     * Holds 0 when neither the JSON nor setPayWay supplies a value.
     */
    private int payWay;
    @SerializedName(value = "tag")
    private String tag;
    /**
     * The JSON key "type" holds an object that is read into a PayVipSkuModel, not a plain string.
     */
    @SerializedName(value = "type")
    private PayVipSkuModel type;

    public String getCancelDes() {
        return cancelDes;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returned as stored, with no number formatting. RechargeItemModel.getCurrentPrice, by
     * contrast, parses and reformats its value.
     */
    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public String getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public String getOriginCode() {
        return originCode;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getTag() {
        return tag;
    }

    public PayVipSkuModel getType() {
        return type;
    }

    public void setCancelDes(String cancelDes) {
        this.cancelDes = cancelDes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(PayVipSkuModel type) {
        this.type = type;
    }
}
