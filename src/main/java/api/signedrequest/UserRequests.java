/*
 * Wraps the account, login, QR-code, protocol and device free-use endpoints as RxJava observables.
 * Each public method builds a parameter map and has SignUtil derive a signature header from it;
 * exchangeUserAuth also gets a signtrial header. The same map is then posted through a UserService
 * created from the default Retrofit instance. renewDeviceLogin also saves each successful result
 * to AudioPrefs, under song or sing keys chosen by isSing. observeDeviceSingExcuse and
 * observeDeviceSongExcuse can read that cache back within 24 hours before calling the network, and
 * reduce the outcome to one Boolean saying whether free use is still valid.
 */
package api.signedrequest;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.entity.BindInfo;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.ExchangeTokenData;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.KgUserIpData;
import com.zaltatro.ultimatetv.entity.KtvWxaQRCode;
import com.zaltatro.ultimatetv.entity.KugouUser;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserFeedbackQrData;
import com.zaltatro.ultimatetv.entity.UserInfo;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings.AudioPrefs;
import io.reactivex.functions.Function;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;

public class UserRequests {
   public static final String TAG = "kgh";

   /**
    * Retrofit service for the user endpoints. Every method posts the parameter map as the body
    * with a signature header, and exchangeUserV2 is the only one that also takes a signtrial
    * header.
    */
   public interface UserService {
      @POST("user/wechat/authorize")
      Observable<Response<UserAuth>> wechatAuthorize(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/gzh/qrcode/auth")
      Observable<Response<UserAuth>> gzhQrAuthorize(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("device/renewuse")
      Observable<Response<DeviceExcuseLoginInfo>> renewDeviceLogin(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/info")
      Observable<Response<UserInfo>> fetchUserInfo(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/superktv/token")
      Observable<Response<KugouUser>> fetchSuperKtvToken(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("miniprogram/qrcode/get")
      Observable<Response<KtvWxaQRCode>> fetchMiniProgramQr(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/ip")
      Observable<Response<KgUserIpData>> fetchUserIp(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      /**
       * The data is a list of protocol versions rather than a single object.
       */
      @POST("config/protocol/version")
      Observable<Response<List<ProtocolVersion>>> fetchProtocolVersions(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("config/protocol/content")
      Observable<Response<ProtocolData>> fetchProtocolContent(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("wechat/qrcodeget")
      Observable<Response<KgQRCodeUrl>> fetchWechatQrCode(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("wechat/qrcodeauth")
      Observable<Response<UserAuth>> wechatQrAuthorize(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      /**
       * Declared with the raw Response type, so the caller gets no typed payload, only what
       * Response itself holds.
       */
      @POST("user/logout")
      Observable<Response> logout(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/bind/info")
      Observable<Response<BindInfo>> fetchBindInfo(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/qrcode/auth")
      Observable<Response<UserAuth>> qrCodeAuthorize(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/bind/token")
      Observable<Response> bindToken(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/feedback/qrcode")
      Observable<Response<UserFeedbackQrData>> fetchUserFeedbackQr(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/qrcode/get")
      Observable<Response<KgQRCodeUrl>> fetchUserQrCode(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/gzh/qrcode/get")
      Observable<Response<KgQRCodeUrl>> fetchGzhQrCode(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("vip/client/ssov2/userinfo")
      Observable<Response<UserInfo>> fetchVipUserInfo(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/exchange/token")
      Observable<Response<ExchangeTokenData>> exchangeTokenApi(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("user/exchange/userv2")
      Observable<Response<UserAuth>> exchangeUserV2(
              @Header("signature") String signature,
              @Header("signtrial") String signtrial,
              @Body Map<String, Object> params
      );
   }

   /**
    * Sends the caller's payload under encrypt, together with a fixed step value of 1, signed with
    * plain signParams.
    */
   public static Observable<Response<UserAuth>> authorizeWechat(String wechatPayload) {
      Map<String, Object> params = new HashMap<>();
      params.put("encrypt", wechatPayload);
      params.put("step", 1);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .wechatAuthorize(signature, params);
   }

   /**
    * Like the other no-argument calls here, this sends an empty map signed with signParams.
    */
   public static Observable<Response<KugouUser>> getSuperKtvToken() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchSuperKtvToken(signature, params);
   }

   /**
    * The scanned code is sent as the ticket field of the user QR-code authorization endpoint.
    */
   public static Observable<Response<UserAuth>> authorizeQrCode(String qrCode) {
      Map<String, Object> params = new HashMap<>();
      params.put("ticket", qrCode);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .qrCodeAuthorize(signature, params);
   }

   /**
    * Needs two headers: the signature from signParamsWithLogin with false, and signtrial from
    * signHmac. Both are derived from the same completed map.
    */
   public static Observable<Response<UserAuth>> exchangeUserAuth(String exchangeUserId, String exchangeUserToken) {
      Map<String, Object> params = new HashMap<>();
      params.put("exchange_user_id", exchangeUserId);
      params.put("exchange_user_token", exchangeUserToken);
      String signature = SignUtil.signParamsWithLogin(params, false);
      // Both values are computed only after the two exchange fields are in the map, and that same
      // map is the body. A field added later would be sent without being part of what either
      // header was derived from.
      String signtrial = SignUtil.signHmac(params);

      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .exchangeUserV2(signature, signtrial, params);
   }

   /**
    * Only exchange_pid and exchange_did are put into the body. The source app id, key, token, uuid
    * and user id are passed only to signWithCredentials, whose result becomes the signature
    * header.
    */
   public static Observable<Response<ExchangeTokenData>> exchangeToken(String srcAppId, String appKey, String srcToken, String uuid, String srcUserId, String exchangePid, String exchangeDid) {
      Map<String, Object> params = new HashMap<>();
      params.put("exchange_pid", exchangePid);
      params.put("exchange_did", exchangeDid);
      String signature = SignUtil.signWithCredentials(params, appKey, srcToken, srcAppId, uuid, srcUserId);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .exchangeTokenApi(signature, params);
   }

   public static Observable<Response<KgUserIpData>> getUserIp() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchUserIp(signature, params);
   }

   /**
    * Returns the raw Response declared by the service, since logout has no typed payload.
    */
   public static Observable<Response> logout() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .logout(signature, params);
   }

   /**
    * The argument named qrCode is sent under the uuid key, the same key requestBindToken uses for
    * its code.
    */
   public static Observable<Response<BindInfo>> getBindInfo(String qrCode) {
      Map<String, Object> params = new HashMap<>();
      params.put("uuid", qrCode);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchBindInfo(signature, params);
   }

   /**
    * platform is fixed to Android and the purpose goes under package. Signing uses
    * signParamsWithLogin with true, as the other wechat and gzh QR calls in this class do.
    */
   public static Observable<Response<KgQRCodeUrl>> getWechatQrCode(String purpose) {
      Map<String, Object> params = new HashMap<>();
      params.put("package", purpose);
      params.put("platform", "Android");
      String signature = SignUtil.signParamsWithLogin(params, true);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchWechatQrCode(signature, params);
   }

   /**
    * Emits at most one Boolean saying whether the device's free sing use is active and unexpired.
    * The value is taken from the cached renewDeviceLogin(1, 1) result when the cache source emits
    * one, and from that network call otherwise.
    */
   public static Observable<Boolean> observeDeviceSingExcuse(boolean forceRefresh) {
      // Cached info (if fresh within a day) comes before the network request; the first response decides
      return Observable.concat(
                      Observable.create(emitter -> {
                         if (!forceRefresh) {
                            emitter.onComplete();
                         }
                         // renewDeviceLogin writes this timestamp when isSing is nonzero, so it
                         // belongs to the same sing cache read below.
                         long lastTime = AudioPrefs.getInstance().getDeviceSingExcuseLoginInfoLastUpdate();
                         if (KGLog.DEBUG) {
                            KGLog.d(TAG, "getDeviceSingExcuseLoginInfoLastUpdate: " + DateUtil.getDateString(lastTime));
                         }
                         // 86,400,000 ms is 24 hours. A record saved 23 hours ago is read back,
                         // one saved 25 hours ago is skipped, and a timestamp of 0 or less is
                         // never used.
                         if (lastTime > 0 && System.currentTimeMillis() - lastTime < 86_400_000L) {
                            String jsonStr = AudioPrefs.getInstance().getDeviceSingExcuseLoginInfo();
                            if (KGLog.DEBUG) {
                               KGLog.d(TAG, "getDeviceSingExcuseLoginInfo cacheStr: " + jsonStr);
                            }
                            if (!TextUtils.isEmpty(jsonStr)) {
                               try {
                                  // A parse failure or a null result is swallowed, so the source
                                  // simply completes without a value.
                                  DeviceExcuseLoginInfo cachedInfo = new Gson().fromJson(jsonStr, DeviceExcuseLoginInfo.class);
                                  if (cachedInfo != null) {
                                     // Wrapped with Response.success so the cached data passes
                                     // through the same map step as a network response.
                                     emitter.onNext(Response.success(cachedInfo));
                                  }
                               } catch (Exception ignored) {
                               }
                            }
                         }
                         // concat subscribes to the network source only after this one completes.
                         // Because firstElement keeps just the first value, a cached emission
                         // means the network request is never made. If neither source emits, the
                         // returned Observable completes empty.
                         emitter.onComplete();
                      }),
                      renewDeviceLogin(1, 1)
                              .retryWhen(new RetryWhenHandler(2))
              )
              .firstElement()
              .map(response -> {
                 if (KGLog.DEBUG) {
                    KGLog.d(TAG, "DeviceSingExcuseLogin concat cache, response: " + response);
                 }
                 if (!response.isSuccess() || response.getData() == null) {
                    return false;
                 }
                 if (response.getData().getUseStatus() == 0) {
                    return false;
                 }
                 // If getExpireTime cannot be parsed, the timestamp stays 0 and the result is
                 // false. For example, an expire time one hour ahead gives true, and one a minute
                 // in the past gives false.
                 long expireTimestamp = 0;
                 try {
                    expireTimestamp = DateUtil.getDateMs(response.getData().getExpireTime());
                 } catch (Exception ignored) {
                 }
                 return expireTimestamp > System.currentTimeMillis();
              })
              .toObservable();
   }

   /**
    * On success, returns a new Response carrying only the data, after setVipAndEndTime has run on
    * it. A failed response is returned as received.
    */
   public static Observable<Response<UserInfo>> getVipUserInfo() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchVipUserInfo(signature, params)
              .map(new Function<Response<UserInfo>, Response<UserInfo>>() {
                 @Override
                 public Response<UserInfo> apply(Response<UserInfo> response) {
                    if (response.isSuccess()) {
                       // Only setData is called on the new object, so other values in the original
                       // Response are not carried over by this code.
                       Response<UserInfo> localResponse = new Response<>();
                       UserInfo data = response.getData();
                       data.setVipAndEndTime();
                       localResponse.setData(data);
                       return localResponse;
                    }
                    return response;
                 }
              });
   }

   public static Observable<Response<UserFeedbackQrData>> getUserFeedbackQr() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchUserFeedbackQr(signature, params);
   }

   /**
    * Sends the same ticket field as authorizeQrCode, but to the wechat QR authorization endpoint
    * and signed with signParamsWithLogin(true).
    */
   public static Observable<Response<UserAuth>> authorizeWechatQr(String qrCode) {
      Map<String, Object> params = new HashMap<>();
      params.put("ticket", qrCode);
      String signature = SignUtil.signParamsWithLogin(params, true);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .wechatQrAuthorize(signature, params);
   }

   /**
    * Song counterpart of observeDeviceSingExcuse. It reads the cache written when isSing is 0 and
    * falls back to renewDeviceLogin(1, 0). It uses the same 24-hour window, first-value rule and
    * Boolean mapping.
    */
   public static Observable<Boolean> observeDeviceSongExcuse(boolean forceRefresh) {
      // Cached info (if fresh within a day) comes before the network request; the first response decides
      return Observable.concat(
                      Observable.create(emitter -> {
                         if (!forceRefresh) {
                            emitter.onComplete();
                         }
                         // These keys are separate from the sing keys, so the two free-use states
                         // are cached and checked independently.
                         long lastTime = AudioPrefs.getInstance().getDeviceExcuseLoginInfoLastUpdate();
                         if (KGLog.DEBUG) {
                            KGLog.d(TAG, "getDeviceExcuseLoginInfoLastUpdate: " + DateUtil.getDateString(lastTime));
                         }
                         if (lastTime > 0 && System.currentTimeMillis() - lastTime < 86_400_000L) {
                            String jsonStr = AudioPrefs.getInstance().getDeviceExcuseLoginInfo();
                            if (KGLog.DEBUG) {
                               KGLog.d(TAG, "getDeviceExcuseLoginInfo cacheStr: " + jsonStr);
                            }
                            if (!TextUtils.isEmpty(jsonStr)) {
                               try {
                                  DeviceExcuseLoginInfo cachedInfo = new Gson().fromJson(jsonStr, DeviceExcuseLoginInfo.class);
                                  if (cachedInfo != null) {
                                     emitter.onNext(Response.success(cachedInfo));
                                  }
                               } catch (Exception ignored) {
                               }
                            }
                         }
                         // As in the sing variant, completing here lets concat start the network
                         // request, and only when no cached value was emitted.
                         emitter.onComplete();
                      }),
                      renewDeviceLogin(1, 0)
                              .retryWhen(new RetryWhenHandler(2))
              )
              .firstElement()
              .map(response -> {
                 if (KGLog.DEBUG) {
                    KGLog.d(TAG, "DeviceSongExcuseLogin concat cache, response: " + response);
                 }
                 if (!response.isSuccess() || response.getData() == null) {
                    return false;
                 }
                 if (response.getData().getUseStatus() == 0) {
                    return false;
                 }
                 // An unparseable expire time falls back to 0 and therefore to false.
                 long expireTimestamp = 0;
                 try {
                    expireTimestamp = DateUtil.getDateMs(response.getData().getExpireTime());
                 } catch (Exception ignored) {
                 }
                 return expireTimestamp > System.currentTimeMillis();
              })
              .toObservable();
   }

   public static Observable<Response<KgQRCodeUrl>> getUserQrCode() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchUserQrCode(signature, params);
   }

   /**
    * Adds refresh fixed at 0 next to the ticket, which is the only difference from the body of
    * authorizeWechatQr.
    */
   public static Observable<Response<UserAuth>> authorizeGzhQr(String qrCode) {
      Map<String, Object> params = new HashMap<>();
      params.put("ticket", qrCode);
      params.put("refresh", 0);
      String signature = SignUtil.signParamsWithLogin(params, true);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .gzhQrAuthorize(signature, params);
   }

   /**
    * A null or empty language leaves type out, so an empty map is signed and sent.
    */
   public static Observable<Response<ProtocolData>> getProtocolContent(String language) {
      Map<String, Object> params = new HashMap<>();
      if (!TextUtils.isEmpty(language)) {
         params.put("type", language);
      }
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchProtocolContent(signature, params);
   }

   public static Observable<Response<List<ProtocolVersion>>> getProtocolVersions() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchProtocolVersions(signature, params);
   }

   /**
    * scanInfo is sent as scene for the mini-program QR code request.
    */
   public static Observable<Response<KtvWxaQRCode>> getMiniProgramQr(String scanInfo) {
      Map<String, Object> params = new HashMap<>();
      params.put("scene", scanInfo);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchMiniProgramQr(signature, params);
   }

   /**
    * Sends an empty body like getUserQrCode, but signs it with signParamsWithLogin(true) instead
    * of signParams.
    */
   public static Observable<Response<KgQRCodeUrl>> getGzhQrCode() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParamsWithLogin(params, true);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .fetchGzhQrCode(signature, params);
   }

   /**
    * bindType, the code and the expire time go under action_type, uuid and expire. The map is
    * signed with signParamsWithLogin(false), as in exchangeUserAuth.
    */
   public static Observable<Response> requestBindToken(int bindType, String qrCode, long expireTime) {
      Map<String, Object> params = new HashMap<>();
      params.put("action_type", bindType);
      params.put("uuid", qrCode);
      params.put("expire", expireTime);
      String signature = SignUtil.signParamsWithLogin(params, false);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .bindToken(signature, params);
   }

   /**
    * source becomes operation_type and isSing becomes free_type. isSing also picks where the
    * result is cached: the song keys for 0 and the sing keys for any other value.
    */
   public static Observable<Response<DeviceExcuseLoginInfo>> renewDeviceLogin(int source, int isSing) {
      Map<String, Object> params = new HashMap<>();
      params.put("operation_type", source);
      params.put("free_type", isSing);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(UserService.class)
              .renewDeviceLogin(signature, params)
              // Each response is cached off the calling thread; the response itself passes through unchanged
              .doOnNext(response -> Observable.just("")
                      .observeOn(Schedulers.newThread())
                      .subscribe(value -> {
                         // Only successful responses with data are cached. The timestamp is saved
                         // with the JSON so the observe methods can apply their 24-hour window to
                         // it.
                         if (response.isSuccess() && response.getData() != null) {
                            // The observe methods pass 1 for sing and 0 for song, matching the
                            // keys each one reads back.
                            if (isSing == 0) {
                               AudioPrefs.getInstance().setDeviceExcuseLoginInfoLastUpdate(System.currentTimeMillis());
                               AudioPrefs.getInstance().setDeviceExcuseLoginInfo(new Gson().toJson(response.getData()));
                            } else {
                               AudioPrefs.getInstance().setDeviceSingExcuseLoginInfoLastUpdate(System.currentTimeMillis());
                               AudioPrefs.getInstance().setDeviceSingExcuseLoginInfo(new Gson().toJson(response.getData()));
                            }
                         }
                      })
              );
   }
}
