package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KsingMember;

import java.util.HashMap;
import java.util.Map;

import qs.ck.a_2;
import qs.ck.i;
import qs.ck.o;
import qs.uf.z;

public class KsingRequests {
   public static final String TAG = "kgf";

   public interface KsingService {
      @o("vip/ksing/info")
      z<Response<KsingMember>> fetchKsingMember(
              @i("signature") String signature,
              @a_2 Map<String, Object> params
      );
   }

   /**
    * No parameters are sent, but the empty map is still signed, so the signature argument is
    * always present.
    */
   public static z<Response<KsingMember>> getKsingMember() {
      HashMap<String, Object> params = new HashMap<>();
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(KsingService.class)
              .fetchKsingMember(signature, params);
   }
}
