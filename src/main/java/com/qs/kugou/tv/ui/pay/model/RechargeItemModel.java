/*
 * Holds one recharge item for display. It is filled once through the fifteen-argument constructor
 * and can be adjusted afterward by setters, plus a selection flag that starts false. The two price
 * getters parse the stored strings and reformat them; the other getters return fields unchanged.
 */
package com.qs.kugou.tv.ui.pay.model;

import java.io.Serializable;
import java.text.NumberFormat;

public class RechargeItemModel implements Serializable {
    private String id;
    private String name;
    private String originalPrice;//原价
    private String currentPrice;//现价
    private String leve;//等级
    private String description;
    private String imgPath;
    private String selectImgPath;
    /**
     * Int code that isMonthly checks; only the value 4 has a meaning in the shown code.
     */
    private int type;
    private String itemType;
    /**
     * UI selection state. It is not a constructor argument, starts false and changes only through
     * setSelect.
     */
    private boolean isSelect = false;
    private String tag;//标签
    private String nextPrice;
    private String cancelDes;//取消描述
    private int payWay;//支付方式
    private String vipType;

    public RechargeItemModel(String id, String name, String originalPrice, String currentPrice, String leve,
                             String description, String imgPath, String selectImgPath, int type, String itemType,
                             String tag, String nextPrice, String cancelDes, int payWay, String vipType) {
        this.id = id;
        this.name = name;
        this.originalPrice = originalPrice;
        this.currentPrice = currentPrice;
        this.leve = leve;
        this.description = description;
        this.imgPath = imgPath;
        this.selectImgPath = selectImgPath;
        this.type = type;
        this.itemType = itemType;
        this.tag = tag;
        this.nextPrice = nextPrice;
        this.cancelDes = cancelDes;
        this.payWay = payWay;
        this.vipType = vipType;
    }

    public String getCancelDes() {
        return cancelDes;
    }

    public String getCurrentPrice() {
        // Parses currentPrice as a plain number with no division, so "30" gives "30" and "29.9"
        // gives "29.9". The default-locale NumberFormat rounds to at most three fraction digits
        // and groups thousands, so "1200" may become "1,200". A null or non-numeric value throws
        // on every call.
        double priceFinal = Double.parseDouble(currentPrice);
        String format = NumberFormat.getInstance().format(priceFinal);
        return format;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLeve() {
        return leve;
    }

    public String getName() {
        return name;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public String getOriginalPrice() {
        // Same parse-and-format steps as getCurrentPrice, applied to originalPrice.
        String format = NumberFormat.getInstance().format(Double.parseDouble(originalPrice));
        return format;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getSelectImgPath() {
        return selectImgPath;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public String getVipType() {
        return vipType;
    }

    /**
     * Only type 4 counts. Any other value, including 9, gives false.
     */
    public boolean isMonthly() {
        return 4 == type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCancelDes(String cancelDes) {
        this.cancelDes = cancelDes;
    }

    /**
     * Stores the raw string. getCurrentPrice parses it on each read, so a value that cannot be
     * parsed fails only when it is read, not when it is set.
     */
    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLeve(String leve) {
        this.leve = leve;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectImgPath(String selectImgPath) {
        this.selectImgPath = selectImgPath;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
