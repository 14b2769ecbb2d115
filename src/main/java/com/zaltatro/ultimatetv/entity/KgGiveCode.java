/*
 * Describes the result of redeeming a give code: a numeric status, receive and end times, order
 * and partner numbers, a creation time and a list of VIP entries, all filled by Gson from JSON
 * keys. The nested GiveCodeStatus annotation lists the values the status field is compared
 * against. toString prints the record for logs under the label KgGiveCodeResp.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Keep
public class KgGiveCode {
    /**
     * SOURCE retention means the annotation is dropped at compile time. It only groups the int
     * constants, which are implicitly public static final, and nothing here applies it to status.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface GiveCodeStatus {
        /**
         * The values are not contiguous: 0 to 3, 8 to 12, 15, and 100 to 103, with CODE_NOT_START
         * (102) listed after 103. Code switching on them must list each value rather than assume a
         * range.
         */
        int CODE_SUCCESS = 0;// 核销成功
        int CODE_EXPIRED = 1;// 码过期
        int CODE_USED = 2;// 码已使用
        int CODE_INVALID = 3;// 无效码
        int CODE_FAIL = 8;// 失败
        int CODE_USER_LIMIT = 9;// 单用户限制
        int CODE_DEVICE_LIMIT = 10;// 单设备限制
        int CODE_DEVICE_SHORT_TIME = 11; // 单设备短时间限制
        int CODE_USER_SHORT_TIME = 12;// 单用户短时间限制
        int CODE_NOT_VIP = 15;// 非VIP用户
        int CODE_REMOVED = 100;// 兑换码已被移除
        int CODE_FINISH = 101;// 兑换码结束
        int CODE_COUNT_LIMIT = 103;// 兑换码使用次数超限
        int CODE_NOT_START = 102;// 未开始
    }

    /**
     * Meant to hold one of the GiveCodeStatus values, though the int type accepts any number the
     * server sends.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("receive_time")
    public String receiveTime;

    @SerializedName("end_time")
    public String endTime;

    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("partner_no")
    public String partnerNo;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("vip_info")
    public List<VipInfo> vipInfo;

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public int getStatus() {
        return status;
    }

    public List<VipInfo> getVipInfo() {
        return vipInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVipInfo(List<VipInfo> vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * The prefix KgGiveCodeResp and the label giveCodeStatus differ from the class and field
     * names, which matters when searching logs for this output.
     */
    @Override
    public String toString() {
        return "KgGiveCodeResp{" +
                "giveCodeStatus=" + status +
                ", receiveTime='" + receiveTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", partnerNo='" + partnerNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", vipInfo=" + vipInfo +
                '}';
    }

    /**
     * A non-static inner class with the same JSON keys as KgGiveVipInfo.VipInfo but a separate
     * type, so a list of one cannot be assigned to a list of the other.
     */
    @Keep
    public class VipInfo {
        @SerializedName("vip_end_time")
        public String vipEndTime;

        @SerializedName("type")
        public String vipType;

        @SerializedName("is_vip")
        public int isVip;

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
    }
}
