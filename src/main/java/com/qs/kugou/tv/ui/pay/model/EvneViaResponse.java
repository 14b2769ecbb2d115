/*
 * Holds the record of a converted card: card number, price, message, time, product type and VIP
 * type. Four getters turn raw fields into display text: getConvertTime, getPriceContent,
 * getProductTypeContent and getVipTypeContent. Three of these read string resources through
 * MyApplication_.getInstance(), so they need the application instance to exist. The remaining
 * getters return fields unchanged.
 */
package com.qs.kugou.tv.ui.pay.model;

import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

import java.io.Serializable;
import java.text.NumberFormat;

public class EvneViaResponse implements Serializable {

    private String cardNo;
    private String convertDatePrice;
    private String convertMessage;
    private String convertTime;
    private String productType;
    private String vipType;

    public String getCardNo() {
        return cardNo;
    }

    public String getConvertDatePrice() {
        return convertDatePrice;
    }

    public String getConvertMessage() {
        return convertMessage;
    }

    public String getConvertTime() {
        // A null or empty time comes back as "" rather than null.
        if (TextUtils.isEmpty(convertTime)) {
            return "";
        }

        // Replaces each "T" with a space, so a value shaped like yyyy-MM-ddTHH:mm:ss becomes
        // yyyy-MM-dd HH:mm:ss. A string with no "T" is returned unchanged.
        if (convertTime.contains("T")) {
            return convertTime.replaceAll("T", " ");
        }
        return convertTime;
    }

    public String getPriceContent() {
        // Treats the stored price as hundredths: "1500" becomes 15.0, which formats as "15", and
        // "1999" becomes 19.99. The default-locale NumberFormat keeps at most three fraction
        // digits and may add grouping separators. A null or non-numeric price throws here.
        String priceDich = NumberFormat.getInstance().format(Double.parseDouble(convertDatePrice) / 100);
        // The text_price resource serves as a format pattern, with the formatted number as its
        // single argument.
        return String.format(MyApplication_.getInstance().getString(R.string.text_price), priceDich);
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeContent() {
        // A string switch on a null productType throws NullPointerException. Any value other than
        // the four listed falls through to the tips_month text.
        switch (productType) {
            case "HALFYEAR":
                return MyApplication_.getInstance().getString(R.string.tips_half_year);
            case "YEAR":
                return MyApplication_.getInstance().getString(R.string.tips_year);
            case "MONTHCONT":
                return MyApplication_.getInstance().getString(R.string.tips_month_cont);
            case "QUARTER":
                return MyApplication_.getInstance().getString(R.string.tips_quarter);
        }
        return MyApplication_.getInstance().getString(R.string.tips_month);
    }

    public String getVipType() {
        return vipType;
    }

    public String getVipTypeContent() {
        // Only KGT and KGA get their own text. Any other non-null value, such as KGC, gets the
        // general VIP text, and a null vipType throws.
        switch (vipType) {
            case "KGT":
                return MyApplication_.getInstance().getString(R.string.tips_kugou_song_vip);
            case "KGA":
                return MyApplication_.getInstance().getString(R.string.text_kg_music_s_vip);
        }
        return MyApplication_.getInstance().getString(R.string.tips_kugou_vip);
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setConvertDatePrice(String convertDatePrice) {
        this.convertDatePrice = convertDatePrice;
    }

    public void setConvertMessage(String convertMessage) {
        this.convertMessage = convertMessage;
    }

    public void setConvertTime(String convertTime) {
        this.convertTime = convertTime;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
