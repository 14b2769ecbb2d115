/*
 * Posts JSON to a remote app-detect endpoint in one of two ways. The first is a Retrofit service
 * that returns an RxJava Observable of ApiResult<CrsResponse>. The second is a blocking OkHttp
 * call whose response body is handed back as a stream. One shared instance is created lazily, and
 * its constructor builds the Retrofit client from the URL that ProxyHosts gives for the detect
 * key. The raw path returns null on any exception, so callers must check for null.
 */
package app.crs;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.net.ApiResult;
import retrofit2.Retrofit;

import api.signedrequest.RetrofitHolder;

import app.settings.AudioPrefs;
import app.settings.ProxyHosts;

public class DetectClient {
    public static final String BASE_URL = "http://msg.mobile.example/";
    public static final String TEST_BASE_URL = "http://203.0.113.10/";
    /**
     * Ends in "?", so the query string that openDetectStream appends must be key=value pairs
     * without a leading "?", for example "a=1&b=2".
     */
    public static final String DETECT_URL = BASE_URL + "v3/detect/app?";
    public static final String APP_TAG = "kgb";

    public final Retrofit client;

    public static volatile DetectClient instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads once it is non-null.
     */
    public static DetectClient getInstance() {
        if (instance == null) {
            synchronized (DetectClient.class) {
                if (instance == null) {
                    instance = new DetectClient();
                }
            }
        }

        return instance;
    }

    public interface DetectService {
        @POST("detect/app")
        Observable<ApiResult<CrsResponse>> detectApp(
                @QueryMap Map<String, Object> headers,
                @Body JSONObject body);
    }

    public DetectClient() {
        AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        this.client = RetrofitHolder.getRetrofit(ProxyHosts.url(ProxyHosts.KEY_DETECT, BASE_URL));
    }

    public static ResponseBody postRequest(String url, String json) {
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .build();

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(url).post(body).build();

        ResponseBody responseBody;
        try {
            // execute() blocks the calling thread. The body is returned whatever the HTTP status,
            // so error responses come back too. The caller owns the body and should close it.
            responseBody = okHttpClient.newCall(request).execute().body();
            return responseBody;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public InputStream openDetectStream(String queryString, String json) {
        try {
            ResponseBody responseBody = postRequest(ProxyHosts.url(ProxyHosts.KEY_DETECT, DETECT_URL) + queryString, json);
            if (responseBody != null) {
                return responseBody.byteStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public Observable<ApiResult<CrsResponse>> detect(Map<String, Object> header, JSONObject body) {
        return client.create(DetectService.class).detectApp(header, body);
    }
}
