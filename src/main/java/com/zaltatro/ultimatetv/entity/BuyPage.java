/*
 * Parses a purchase page descriptor: a page string plus an optional sale object. The nested
 * SaleInfo holds an int sale value, a picture string and a description. saleInfo is null when the
 * response has no sale object, so callers must check it before reading the inner fields.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class BuyPage {
    @SerializedName("page")
    public String page;
    @SerializedName("sale")
    public SaleInfo saleInfo;

    public static class SaleInfo {
        @SerializedName("desc")
        public String desc;
        @SerializedName("pic")
        public String pic;
        /**
         * This inner sale key is an int and is separate from the outer sale key, which yields the
         * whole SaleInfo object; when absent it reads as 0.
         */
        @SerializedName("sale")
        public int sale;

        public String getDesc() {
            return this.desc;
        }

        public String getPic() {
            return this.pic;
        }

        public int getSale() {
            return this.sale;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public String toString() {
            return "SaleInfo{sale=" + this.sale + ", pic='" + this.pic + "', desc='" + this.desc + "'}";
        }
    }

    public String getPage() {
        return this.page;
    }

    public SaleInfo getSaleInfo() {
        return this.saleInfo;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSaleInfo(SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public String toString() {
        return "BuyPage{page='" + this.page + "', saleInfo=" + this.saleInfo + '}';
    }
}
