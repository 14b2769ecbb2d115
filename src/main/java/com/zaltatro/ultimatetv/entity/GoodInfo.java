/*
 * Maps a goods-list JSON payload through Gson into a tree of objects. The top level holds a signed
 * int and a list of Good entries, and each Good may carry a list of VipInfo entries. The toString
 * methods chain down that tree for logging. Gson fills all fields by reflection through
 * @SerializedName, so the getters only read them and nothing here validates or defaults a value.
 * Missing numbers stay 0 and missing lists stay null.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GoodInfo {
    @SerializedName("signed")
    public int signed;

    /**
     * The JSON key is the singular "good" while the Java field is plural; changing the annotation
     * value would leave this list null without any error.
     */
    @SerializedName("good")
    public List<Good> goods;

    public List<Good> getGoods() {
        return goods;
    }

    public int getSigned() {
        return signed;
    }

    @Override
    public String toString() {
        return "GoodInfo{" +
                "signed='" + signed + '\'' +
                ", goods='" + goods + '\'' +
                '}';
    }

    /**
     * Static nested, so Gson can create it without an enclosing GoodInfo; it is reached from
     * Good.vipInfoList.
     */
    @Keep
    public static class VipInfo {
        @SerializedName("type")
        public String type; //vip类型

        @SerializedName("days")
        public int days; //vip时长

        public int getDays() {
            return days;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            return "VipInfo{" +
                    "type='" + type + '\'' +
                    ", days='" + days + '\'' +
                    '}';
        }
    }

    @Keep
    public static class Good {
        @SerializedName("goodno")
        public String goodNo;

        @SerializedName("title")
        public String title;

        @SerializedName("name")
        public String name;

        @SerializedName("desc")
        public String desc;

        /**
         * price, sale and sign are ints, so a key absent from the payload leaves 0, which reads
         * the same as a real zero.
         */
        @SerializedName("price")
        public int price;

        @SerializedName("sale")
        public int sale;

        @SerializedName("sign")
        public int sign;

        @SerializedName("vip_info")
        public List<VipInfo> vipInfoList;

        public String getDesc() {
            return desc;
        }

        public String getGoodNo() {
            return goodNo;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getSale() {
            return sale;
        }

        public int getSign() {
            return sign;
        }

        public String getTitle() {
            return title;
        }

        public List<VipInfo> getVipInfoList() {
            return vipInfoList;
        }

        /**
         * Nested VipInfo entries print through List.toString, which calls VipInfo.toString for
         * each element.
         */
        @Override
        public String toString() {
            return "Good{" +
                    "goodNo='" + goodNo + '\'' +
                    ", title='" + title + '\'' +
                    ", name='" + name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", price='" + price + '\'' +
                    ", sale='" + sale + '\'' +
                    ", sign='" + sign + '\'' +
                    ", vipInfoList=" + vipInfoList +
                    '}';
        }
    }
}
