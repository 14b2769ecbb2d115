/*
 * String values that vip_info entries carry in their type field; UserInfo.setVipAndEndTime
 * compares each entry's type against these with equals.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface VipType {
    String TYPE_VOICEBOX = "voicebox"; //语音宝VIP
    String TYPE_SVIP = "svip"; //svip
    String TYPE_SUVIP = "suvip";//suvip
    String TYPE_CAR = "car"; //车载VIP
    String TYPE_TV = "tv"; //TV VIP
    String TYPE_BOOK = "book";//会员纸书VIP
    String TYPE_KSING = "ksing";//全民K歌VIP
}
