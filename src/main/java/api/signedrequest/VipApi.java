/*
 * Wraps the account, membership and purchase endpoints of the default API. Each method builds a
 * fresh parameter map with only its own fields and signs it through SignUtil.signParams, which
 * adds the common and user fields. It then posts the map with the signature header through a
 * VipService proxy created on the default Retrofit. Nothing is sent until the returned Observable
 * is subscribed. The signature's timestamp and nonce are fixed when the method is called, so a
 * long wait before subscribing sends an older timestamp.
 */
package api.signedrequest;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.BuyInfo;
import com.zaltatro.ultimatetv.entity.BuyPage;
import com.zaltatro.ultimatetv.entity.GoodBugInfo;
import com.zaltatro.ultimatetv.entity.GoodInfo;
import com.zaltatro.ultimatetv.entity.JoinOrderList;
import com.zaltatro.ultimatetv.entity.MallGoodsInfo;
import com.zaltatro.ultimatetv.entity.PartnerInfo;
import com.zaltatro.ultimatetv.entity.PurchaseSummary;
import com.zaltatro.ultimatetv.entity.UserInfoV2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class VipApi {

    public static final String EMPTY = "";

    /**
     * Even with no own fields, signParams fills the map with the common fields, so the body is
     * never an empty JSON object.
     */
    public static Observable<Response<GoodInfo>> getGoodInfo() {
        Map<String, Object> params = new HashMap<>();

        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipApi.VipService.class);
        // A new VipService proxy is made on each call, while the Retrofit behind it comes from the
        // per-URL cache.
        return vipService.getGood(signature, params);
    }

    /**
     * Posted to mall/goods/info rather than a vip/client path, but on the same default base URL.
     */
    public static Observable<Response<MallGoodsInfo>> getMallGoodsInfo(String goodsNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_no", goodsNo);

        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipApi.VipService.class);
        return vipService.mallGoodsInfo(signature, params);
    }

    /**
     * joinNo goes under "joinno", and page and size are sent as JSON numbers.
     */
    public static Observable<Response<JoinOrderList>> getJoinOrderList(String joinNo, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("joinno", joinNo);
        params.put("page", page);
        params.put("size", size);

        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipService.class);
        return vipService.getJoin(signature, params);
    }

    public static Observable<Response<BuyPage>> getBuyPage(String joinNo, String scene) {
        Map<String, Object> params = new HashMap<>();
        params.put("joinno", joinNo);
        // scene is left out of the map, and so out of the signature, when it is null or empty.
        if (!TextUtils.isEmpty(scene)) {
            params.put("scene", scene);
        }

        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipApi.VipService.class);
        return vipService.getBuyPage(signature, params);
    }

    public static Observable<Response<GoodBugInfo>> getGoodBugInfo(String partnerNo,
                                                          String extraParam,
                                                          int autoRenew,
                                                          String payChannel,
                                                          String openId) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerno", partnerNo);
        params.put("", extraParam);
        // autoRenew is sent as a number under "paytype", and payChannel under "paychan".
        params.put("paytype", autoRenew);
        params.put("paychan", payChannel);
        // wx_openid is sent only when openId is non-empty.
        if (!TextUtils.isEmpty(openId)) {
            params.put("wx_openid", openId);
        }

        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipService.class);
        return vipService.buyGood(signature, params);
    }

    /**
     * The map is signed while empty, so only the common and user fields reach
     * asset/purchased/summary.
     */
    public static Observable<Response<PurchaseSummary>> getPurchaseSummary() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipService.class);
        return vipService.purchasedSummary(signature, params);
    }

    /**
     * partnerNo goes under "partnerno", the same key getGoodBugInfo uses.
     */
    public static Observable<Response<PartnerInfo>> getPartnerInfo(String partnerNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerno", partnerNo);
        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipService.class);
        return vipService.getPartner(signature, params);

    }

    /**
     * No own fields; the reply maps to BuyInfo.
     */
    public static Observable<Response<BuyInfo>> getRecentBuyInfo() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipService.class);
        return vipService.getRecent(signature, params);
    }

    /**
     * Returns UserInfoV2 for whichever user buildSignature put in the map, or for the anonymous
     * credentials when nobody is logged in.
     */
    public static Observable<Response<UserInfoV2>> getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        VipService vipService = RetrofitHolder.getDefaultRetrofit().create(VipService.class);
        return vipService.userInfo(signature, params);
    }

    /**
     * Retrofit proxy for the default base URL; every method takes the signature header and the
     * signed map as the POST body.
     */
    public interface VipService {
        @POST("vip/client/ssov2/getgood")
        Observable<Response<GoodInfo>> getGood(@Header("signature") String signature,
                                      @Body Map<String, Object> params);

        @POST("mall/goods/info")
        Observable<Response<MallGoodsInfo>> mallGoodsInfo(@Header("signature") String signature,
                                                 @Body Map<String, Object> params);

        @POST("vip/client/getjoin")
        Observable<Response<JoinOrderList>> getJoin(@Header("signature") String signature,
                                           @Body Map<String, Object> params);

        /**
         * The only method here whose body also carries payment fields given by the caller.
         */
        @POST("vip/client/ssov2/buygood")
        Observable<Response<GoodBugInfo>> buyGood(@Header("signature") String signature,
                                         @Body Map<String, Object> params);

        @POST("asset/purchased/summary")
        Observable<Response<PurchaseSummary>> purchasedSummary(@Header("signature") String signature,
                                                      @Body Map<String, Object> params);

        /**
         * getbuypage, buygood, getgood, getrecent and userinfo sit under vip/client/ssov2, while
         * getjoin and getpartner sit under vip/client.
         */
        @POST("vip/client/ssov2/getbuypage")
        Observable<Response<BuyPage>> getBuyPage(@Header("signature") String signature,
                                        @Body Map<String, Object> params);

        @POST("vip/client/getpartner")
        Observable<Response<PartnerInfo>> getPartner(@Header("signature") String signature,
                                            @Body Map<String, Object> params);

        @POST("vip/client/ssov2/getrecent")
        Observable<Response<BuyInfo>> getRecent(@Header("signature") String signature,
                                       @Body Map<String, Object> params);

        @POST("vip/client/ssov2/userinfo")
        Observable<Response<UserInfoV2>> userInfo(@Header("signature") String signature,
                                         @Body Map<String, Object> params);
    }
}
