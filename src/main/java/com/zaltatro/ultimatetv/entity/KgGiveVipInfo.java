/*
 * Maps a JSON response with a status, an order number, a partner number, a creation time and a
 * list of VipInfo entries. Each entry carries a VIP flag, a type and an end time. Gson fills the
 * public fields from their @SerializedName keys, the accessors only read and write them, and
 * toString prints nested entries through VipInfo.toString.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KgGiveVipInfo {
    @SerializedName("status")
    public int status;

    /**
     * Uses this file's static VipInfo, which shares its simple name and JSON keys with
     * KgGiveCode.VipInfo but is a different type, so imports must pick the right one.
     */
    @SerializedName("vip_info")
    public List<VipInfo> vipInfo;

    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("partner_no")
    public String partnerNo;

    @SerializedName("create_time")
    public String createTime;

    public int getStatus() {
        return status;
    }

    public List<VipInfo> getVipInfo() {
        return vipInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVipInfo(List<VipInfo> vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    @Override
    public String toString() {
        return "KgGiveVipInfo{" +
                "status=" + status +
                ", orderNo='" + orderNo + '\'' +
                ", partnerNo='" + partnerNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", vipInfo=" + vipInfo +
                '}';
    }

    /**
     * Static nested, so Gson can create entries without a KgGiveVipInfo instance.
     */
    @Keep
    public static class VipInfo {
        /**
         * isVip is an int rather than a boolean, so the server's numeric flag is kept as sent and
         * reads 0 when absent.
         */
        @SerializedName("is_vip")
        public int isVip;

        @SerializedName("type")
        public String vipType;

        @SerializedName("vip_end_time")
        public String vipEndTime;

        public int getIsVip() {
            return isVip;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public String getVipType() {
            return vipType;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setVipEndTime(String vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        @Override
        public String toString() {
            return "VipInfo{" +
                    "isVip=" + isVip +
                    ", vipType='" + vipType + '\'' +
                    ", vipEndTime='" + vipEndTime + '\'' +
                    '}';
        }
    }
}
