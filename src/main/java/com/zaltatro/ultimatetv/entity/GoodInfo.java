package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import qs.oa.c;

import java.util.List;

@Keep
public class GoodInfo {
    @c("signed")
    public int signed;

    @c("good")
    public List<Good> goods;

    public List<Good> getGoods() {
        return goods;
    }

    public int getSigned() {
        return signed;
    }

    @Override
    public String toString() {
        // Both values are quoted, so signed 1 prints as signed='1' and a null list prints as
        // goods='null'.
        return "GoodInfo{" +
                "signed='" + signed + '\'' +
                ", goods='" + goods + '\'' +
                '}';
    }

    @Keep
    public static class VipInfo {
        @c("type")
        public String type; //vip类型

        @c("days")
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
        @c("goodno")
        public String goodNo;

        @c("title")
        public String title;

        @c("name")
        public String name;

        @c("desc")
        public String desc;

        @c("price")
        public int price;

        @c("sale")
        public int sale;

        @c("sign")
        public int sign;

        @c("vip_info")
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
