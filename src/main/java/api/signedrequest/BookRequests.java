/*
 * Builds signed POST requests for the audiobook endpoints and returns them as RxJava observables.
 * Each static method fills a parameter map and passes it to SignUtil for the signature header. It
 * then sends that same map as the body through a BookService created from the default Retrofit
 * instance. The resource listing also passes its stream through a paging decorator.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.BookGroupList;
import com.zaltatro.ultimatetv.entity.BookResourceList;

import java.util.HashMap;
import java.util.Map;

import app.accompaniment.ResponseDecorators;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class BookRequests {
   public static final String TAG = "kgd";

   /**
    * Retrofit builds the implementation of this interface at call time. Each method sends the
    * signature in a header and the parameter map as the request body.
    */
   public interface BookService {
      @POST("longaudio/free/home")
      Observable<Response<BookGroupList>> fetchFreeHome(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );

      @POST("longaudio/resource")
      Observable<Response<BookResourceList>> fetchBookResources(
              @Header("signature") String signature,
              @Body Map<String, Object> params
      );
   }

   public static Observable<Response<BookGroupList>> getBookGroupList() {
      HashMap<String, Object> params = new HashMap<>();
      // The map is still empty here, so the signature is derived from a map with no entries.
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(BookService.class)
              .fetchFreeHome(signature, params);
   }

   public static Observable<Response<BookResourceList>> getBookResources(int page, int size, String tagId) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("page", page);
      params.put("size", size);
      params.put("tag_id", tagId);
      String signature = SignUtil.signParams(params);
      return RetrofitHolder.getDefaultRetrofit()
              .create(BookService.class)
              .fetchBookResources(signature, params)
              .compose(ResponseDecorators.paging(page));
   }
}
