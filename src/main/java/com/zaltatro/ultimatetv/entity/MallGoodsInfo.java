/*
 * Wraps a single "goods" JSON object whose nested MallGoodInfo holds the name, description,
 * picture address, goods number and QR code of a mall item. @Keep on both classes tells the
 * Android shrinker to keep them, which the reflection-based Gson mapping relies on.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 商城商品信息
 */
@Keep
public class MallGoodsInfo {

    /**
     * Null when the response has no "goods" key, so check it before calling its getters.
     */
    @SerializedName("goods")
    public MallGoodInfo goods;

    @Keep
    public static class MallGoodInfo {

        @SerializedName("desc")
        public String desc; //商品描述
        @SerializedName("pic")
        public String pic; //商品图片地址
        @SerializedName("name")
        public String name; //商品名称
        @SerializedName("goods_no")
        public String goodsNo; // 商品编号
        @SerializedName("qrcode")
        public String qrcode; //二维码

        public String getDesc() {
            return desc;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getQrcode() {
            return qrcode;
        }

        @Override
        public String toString() {
            // The inner toString also starts with "MallGoodsInfo{", so the outer output reads
            // MallGoodsInfo{goods=MallGoodsInfo{...}}.
            return "MallGoodsInfo{" +
                    "qrcode='" + qrcode + '\'' +
                    ", desc='" + desc + '\'' +
                    ", pic='" + pic + '\'' +
                    ", name='" + name + '\'' +
                    ", goodsNo='" + goodsNo + '\'' +
                    '}';
        }
    }

    public MallGoodInfo getGoods() {
        return goods;
    }

    @Override
    public String toString() {
        return "MallGoodsInfo{" +
                "goods=" + goods +
                '}';
    }
}
