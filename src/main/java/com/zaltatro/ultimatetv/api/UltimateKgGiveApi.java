/*
 * Exposes the gift-membership requests as static methods, each passing its arguments straight to
 * GiveRequests and returning that Observable with no logic or state of its own. The code type
 * returned by giveCommonCode matches the String code the status and VIP calls take.
 */
package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.zaltatro.ultimatetv.entity.KgGiveStatus;
import com.zaltatro.ultimatetv.entity.KgGiveVipInfo;

import io.reactivex.Observable;
import api.signedrequest.GiveRequests;

/**
 * 赠送会员相关API
 */
@Keep
public class UltimateKgGiveApi {
    public static final String TAG = "UltimateKgGiveApi";

    /**
     * 获取领取码接口
     * @param giveId 赠送id
     */
    public static Observable<Response<KgGiveCode>> giveCommonCode(String giveId) {
        return GiveRequests.getUnloginGiveCode(giveId);
    }

    /**
     * 获取领取码状态信息
     * @param code 领取码
     */
    public static Observable<Response<KgGiveStatus>> giveCommonUnLoginRecord(String code) {
        return GiveRequests.getGiveStatus(code);
    }

    /**
     * 领取vip信息
     * @param deviceId 设备id
     * @param code 领取码
     */
    public static Observable<Response<KgGiveVipInfo>> giveCommonVip(String deviceId, String code) {
        // deviceId and code are forwarded in that same order to GiveRequests.getGiveVipInfo.
        return GiveRequests.getGiveVipInfo(deviceId, code);
    }

}
