/*
 * Fetches K-sing membership information through one signed POST whose body is an empty map.
 * SignUtil derives the signature header from that same empty map before the call is built.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KsingMember;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class KsingRequests {
   public static final String TAG = "kgf";

   public interface KsingService {
      @POST("vip/ksing/info")
      Observable<Response<KsingMember>> fetchKsingMember(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );
   }

   /**
    * Each call creates a fresh KsingService proxy from the default Retrofit instance.
    */
   public static Observable<Response<KsingMember>> getKsingMember() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(KsingService.class)
              .fetchKsingMember(signature, params);
   }
}
