/*
 * Static entry points for account, token, membership purchase, device free-login and protocol
 * requests. Each method hands its arguments straight to a method of UserRequests or VipApi and
 * returns that Observable as is, with no added scheduling, caching or error handling. The class
 * holds no state beyond two string constants, so calls can be made in any order. Any ordering a
 * request needs, such as holding a valid token first, is left to the callee.
 */
package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.BindInfo;
import com.zaltatro.ultimatetv.entity.BuyInfo;
import com.zaltatro.ultimatetv.entity.BuyPage;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.ExchangeTokenData;
import com.zaltatro.ultimatetv.entity.GoodBugInfo;
import com.zaltatro.ultimatetv.entity.GoodInfo;
import com.zaltatro.ultimatetv.entity.JoinOrderList;
import com.zaltatro.ultimatetv.entity.MallGoodsInfo;
import com.zaltatro.ultimatetv.entity.PartnerInfo;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.PurchaseSummary;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserInfoV2;

import java.util.List;

import io.reactivex.Observable;
import api.signedrequest.UserRequests;
import api.signedrequest.VipApi;

/**
 * 各类用户信息的Api
 */
@Keep
public class UltimateUserApi {
    public static final String TAG = "UltimateUserApi";
    public static final String SCENE_CAR = "car";

    /**
     * 绑定Token
     *
     * @param type   类型
     * @param code   Token
     * @param expire 过期时间
     */
    public static Observable<Response> bindToken(int type, String code, long expire) {
        // Arguments go to UserRequests.requestBindToken in the same order. The untyped Response
        // carries no payload type, so callers judge the outcome from code or status.
        return UserRequests.requestBindToken(type, code, expire);
    }

    /**
     * 直接传递外部厂商的令牌，换取内部Token
     *
     * @param clientId     平台Id
     * @param clientSecret 平台密钥
     * @param code         授权码
     * @param region_code  地区码
     * @param deviceId     设备Id
     * @param openId       用户标记
     * @param timeStamp    时间戳
     * @return Observable<ExchangeTokenData>
     */
    public static Observable<Response<ExchangeTokenData>> exchangeToken(String clientId, String clientSecret,
                                                           String code, String region_code, String deviceId,
                                                           String openId, String timeStamp) {
        // Parameter order here matches UserRequests.exchangeToken exactly. Because all seven are
        // Strings, reordering either signature would silently swap values instead of failing to
        // compile.
        return UserRequests.exchangeToken(clientId, clientSecret, code, region_code, deviceId, openId,
                timeStamp);
    }

    /**
     * 获取刷新后的用户令牌
     *
     * @param refreshToken  刷新令牌
     * @param refreshKey    刷新密钥
     * @param expire        过期时间（未使用）
     * @return Observable<UserAuth>
     */
    public static Observable<Response<UserAuth>> getKgRefreshToken(String refreshToken, String refreshKey, long expire) {
        // The refreshed UserAuth arrives in Response.data, which is nullable, so check isSuccess
        // before reading it.
        return UserRequests.exchangeUserAuth(refreshToken, refreshKey);
    }

    /**
     * 获取用户会员信息
     * @return Observable<UserInfoV2>
     */
    public static Observable<Response<UserInfoV2>> getUserVipInfo() {
        return VipApi.getUserInfo();
    }

    /**
     * 获取已购记录
     * @return Observable<PurchaseSummary>
     */
    public static Observable<Response<PurchaseSummary>> getPurchasedSummary() {
        return VipApi.getPurchaseSummary();
    }

    /**
     * 获取会员商品信息
     * @return Observable<GoodInfo>
     */
    public static Observable<Response<GoodInfo>> getGoodInfo() {
        return VipApi.getGoodInfo();
    }

    /**
     * 购买会员商品
     * @return Observable<GoodBugInfo>
     */
    public static Observable<Response<GoodBugInfo>> BuyGood(String goodId, String productId, int getGoodPar, String currency, String pageId) {
        // The five arguments pass to VipApi.getGoodBugInfo in the same order, including the int
        // getGoodPar in third place. Callers must follow the callee's order, not the method name.
        return VipApi.getGoodBugInfo(goodId, productId, getGoodPar, currency, pageId);
    }

    /**
     * 获取合作方信息
     * @return Observable<PartnerInfo>
     */
    public static Observable<Response<PartnerInfo>> getPartner(String vid) {
        return VipApi.getPartnerInfo(vid);
    }

    /**
     * 获取最近购买信息
     * @return Observable<BuyInfo>
     */
    public static Observable<Response<BuyInfo>> getRecentBuyInfo() {
        return VipApi.getRecentBuyInfo();
    }

    /**
     * 获取拼单列表
     * @return Observable<JoinOrderList>
     */
    public static Observable<Response<JoinOrderList>> getJoinBuy(String orderId, int page, int pagesize) {
        // page and pagesize are passed on unchecked, so any range check or paging base is set by
        // VipApi.
        return VipApi.getJoinOrderList(orderId, page, pagesize);
    }

    /**
     * 获取商城商品信息
     * @return Observable<MallGoodsInfo>
     */
    public static Observable<Response<MallGoodsInfo>> getMallGoodsInfo(String orderId) {
        return VipApi.getMallGoodsInfo(orderId);
    }

    /**
     * 获取购买页面信息
     * @return Observable<BuyPage>
     */
    @Deprecated
    public static Observable<Response<BuyPage>> getBuyPage(String goodsId) {
        // Delegates to the two-argument overload with an empty pageId, so both overloads reach
        // VipApi.getBuyPage by the same path.
        return getBuyPage(goodsId, "");
    }

    /**
     * 获取购买页面信息
     * @return Observable<BuyPage>
     */
    public static Observable<Response<BuyPage>> getBuyPage(String goodsId, String pageId) {
        return VipApi.getBuyPage(goodsId, pageId);
    }

    /**
     * 获取绑定信息
     * @return Observable<BindInfo>
     */
    public static Observable<Response<BindInfo>> getBindInfo(String type) {
        return UserRequests.getBindInfo(type);
    }

    /**
     * 激活或查询设备免登录
     * @param from 来源
     * @param duration 有效时长
     * @return Observable<DeviceExcuseLoginInfo>
     */
    public static Observable<Response<DeviceExcuseLoginInfo>> activeOrQueryDeviceFreeLogin(int from, int duration) {
        // from and duration go unchanged to UserRequests.renewDeviceLogin, which decides whether
        // the call activates or only queries.
        return UserRequests.renewDeviceLogin(from, duration);
    }

    /**
     * 激活或查询设备免登录
     * @param from 来源
     * @return Observable<DeviceExcuseLoginInfo>
     */
    public static Observable<Response<DeviceExcuseLoginInfo>> activeOrQueryDeviceFreeLogin(int from) {
        // Behaves as the two-argument overload called with a duration of 0.
        return UserRequests.renewDeviceLogin(from, 0);
    }

    /**
     * 获取协议的版本信息
     * @return Observable<ProtocolVersion>
     */
    public static Observable<Response<List<ProtocolVersion>>> getProtocolVersion() {
        // The payload is a list held in the nullable data field, so a failed call can leave it
        // null.
        return UserRequests.getProtocolVersions();
    }

    /**
     * 获取协议的内容
     * @return Observable<ProtocolData>
     */
    public static Observable<Response<ProtocolData>> getProtocolContent(String typeCodeList) {
        return UserRequests.getProtocolContent(typeCodeList);
    }

}
