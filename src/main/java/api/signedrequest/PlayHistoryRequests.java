/*
 * Syncs play history with the backend. One method uploads an array of recent entries, and the
 * other fetches stored records using a paging token. Both place their arguments in a map, derive a
 * signature header from it and post the map through a PlayHistoryService built from the default
 * Retrofit instance. The upload signs with SignUtil.buildSignature and two false flags instead of
 * signParams.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.RecentSyncDataList;
import com.zaltatro.ultimatetv.entity.RecentUploadData;
import com.zaltatro.ultimatetv.entity.RecentUploadResultList;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class PlayHistoryRequests {

   public interface PlayHistoryService {
      @POST("playhistory/upload")
      Observable<Response<RecentUploadResultList>> uploadPlayRecords(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("playhistory/get")
      Observable<Response<RecentSyncDataList>> fetchPlayRecords(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );
   }

   public static Observable<Response<RecentUploadResultList>> uploadPlayHistory(RecentUploadData[] entries) {
      Map<String, Object> params = new HashMap<>();
      // The whole array goes in as one value under the data key. How it is serialized is left to
      // the Retrofit converter.
      params.put("data", entries);
      String signature = SignUtil.buildSignature(params, false, false);
      return RetrofitHolder.getDefaultRetrofit()
              .create(PlayHistoryService.class)
              .uploadPlayRecords(signature, params);
   }

   public static Observable<Response<RecentSyncDataList>> getPlayHistory(String pagingToken) {
      HashMap<String, Object> params = new HashMap<>();
      // bp carries the paging token. A null token is still put, as HashMap allows null values.
      params.put("bp", pagingToken);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(PlayHistoryService.class)
              .fetchPlayRecords(signature, params);
   }
}
