/*
 * Wraps three give-activity endpoints: redeeming a code, fetching VIP info for a partner and
 * activity, and recording a give for the not-logged-in case. Each method puts its arguments into a
 * map and signs that map with SignUtil.signParams. It then posts the same map as the body through
 * a GiveService created from the default Retrofit instance.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.zaltatro.ultimatetv.entity.KgGiveStatus;
import com.zaltatro.ultimatetv.entity.KgGiveVipInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class GiveRequests {
   public static final String TAG = "kge";

   /**
    * Retrofit turns each method into one POST under give/common. The signature header and the map
    * body are supplied by the static wrappers below.
    */
   public interface GiveService {
      @POST("give/common/code")
      Observable<Response<KgGiveCode>> redeemGiveCode(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("give/common/vip")
      Observable<Response<KgGiveVipInfo>> fetchGiveVipInfo(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("give/common/unlogin/record")
      Observable<Response<KgGiveStatus>> recordUnloginGive(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );
   }

   /**
    * Sends the code as the only body field to the redemption endpoint. A null code is still put,
    * since HashMap accepts null values.
    */
   public static Observable<Response<KgGiveCode>> getUnloginGiveCode(String code) {
      Map<String, Object> params = new HashMap<>();
      params.put("code", code);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(GiveService.class)
              .redeemGiveCode(signature, params);
   }

   /**
    * Both fields are put before signing, so the map given to SignUtil is exactly the one sent as
    * the body.
    */
   public static Observable<Response<KgGiveVipInfo>> getGiveVipInfo(String partnerNo, String activity) {
      Map<String, Object> params = new HashMap<>();
      params.put("partner_no", partnerNo);
      params.put("activity", activity);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(GiveService.class)
              .fetchGiveVipInfo(signature, params);
   }

   /**
    * Posts only the activity to the unlogin record endpoint and returns the status it reports.
    */
   public static Observable<Response<KgGiveStatus>> getGiveStatus(String activity) {
      Map<String, Object> params = new HashMap<>();
      params.put("activity", activity);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(GiveService.class)
              .recordUnloginGive(signature, params);
   }
}
