/*
 * Builds one shared Retrofit instance over an OkHttp client and hands out service proxies from it.
 * Each request passes through a host override read from the operator.url property, then the common
 * query parameters and headers, then DecodeInterceptor, which unzips successful bodies. When
 * MV_ENABLED is set, body logging runs last. Callers get a service from createService, enqueue its
 * Call, and receive results on the main thread.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.kugou.network.MusicPlayerUtils;
import app.user.KaraokeController;
import app.util2.DeviceInfo2;
import app.util2.GzipUtils;
import app.util2.JsonUtils;
import app.util3.AppKeys;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import androidx.annotation.NonNull;
import retrofit2.Retrofit;

public class ApiClient {

    /**
     * Shared by all ApiClient instances; set by initRetrofit and rebuilt by createService if it is
     * still null.
     */
    private static Retrofit retrofit;
    private static ApiClient instance;

    /**
     * The setting that points the app backend's hosts elsewhere: the system property
     * "operator.url", a URL (the start and the tests set it to the stand-in on 127.0.0.1). When it
     * is set, every request of this client goes to its scheme, host and port, the fixed hosts in
     * the services too; path and query stay. Unset, every URL is used as written.
     */
    public static final String HOST_SETTING = "operator.url";

    private static Request toHostSetting(Request request) {
        HttpUrl target = HttpUrl.parse(System.getProperty(HOST_SETTING, ""));
        if (target == null) {
            return request;
        }
        return request.newBuilder().url(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
    }

    private ApiClient() {
        initRetrofit();
    }

    /**
     * Lazily creates the single instance on first call; the constructor builds Retrofit at once.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private Interceptor buildHeaderInterceptor() {
        return ApiClient::addCommonParams;
    }

    private OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connection failures are not retried, so they reach HttpCallback.onFailure as exceptions.
        // Interceptors run in the order they are added, so the host is rewritten before the common
        // parameters are appended. Responses travel back in reverse order, so the logger sees a
        // body before DecodeInterceptor unzips it.
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(chain -> chain.proceed(toHostSetting(chain.request())))
                .addInterceptor(buildHeaderInterceptor())
                .addInterceptor(new DecodeInterceptor());
        if (AppKeys.AppConfig.MV_ENABLED) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(AppKeys.AppConfig.DECODED_TEXT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Retrofit's own choice on Android, made here for every VM: callbacks on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(buildOkHttpClient())
                .build();
    }

    // Adds the common query parameters to GET requests and the common headers to every request
    private static Response addCommonParams(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Only GET requests get the common query parameters; other methods keep their URL and body
        // and only receive the headers below. sysCode is S on a legacy device and L otherwise.
        if ("GET".equals(request.method())) {
            HttpUrl url = request
                    .url()
                    .newBuilder()
                    .addQueryParameter("device", KaraokeController.getInstance().getAlbumName())
                    .addQueryParameter("deviceType", "TV")
                    .addQueryParameter("channelName", "tcl")
                    .addQueryParameter("apiCode", "1")
                    .addQueryParameter("sysType", "Android")
                    .addQueryParameter("versionCode", String.valueOf(24013017))
                    .addQueryParameter("manufacturer", "YOUR_PROJECT_KEY")
                    .addQueryParameter("sysCode", DeviceInfo2.getInstance().isLegacyDevice() ? "S" : "L")
                    .build();
            request = request.newBuilder().url(url).build();
        }

        // addHeader appends, so a header the service already set is sent alongside these.
        // user-agent alone is removed first, so exactly one value is sent. Because Accept-Encoding
        // is set here, OkHttp does not transparently unzip gzip bodies, which is why
        // DecodeInterceptor does it. Connection: close asks the server not to keep the connection
        // open.
        return chain.proceed(request
                .newBuilder()
                .addHeader("appId", "11")
                .addHeader("user", MusicPlayerUtils.getLoginUserId())
                .addHeader("project", "YOUR_PROJECT_KEY")
                .addHeader("Accept-Encoding", "gzip;q=1.0, identity; q=0.5, *;q=0")
                .addHeader("Connection", "close")
                .removeHeader("user-agent")
                .addHeader("user-agent", DeviceInfo2.getInstance().getUserAgent())
                .method(request.method(), request.body())
                .build()
        );
    }

    /**
     * Returns a proxy for the given Retrofit interface; relative paths in its annotations resolve
     * against DECODED_TEXT as the base URL.
     */
    public <T> T createService(Class<T> service) {
        if (retrofit == null) {
            initRetrofit();
        }
        return retrofit.create(service);
    }

    /**
     * Serializes the map with JsonUtils into a UTF-8 JSON body; any exception during serialization
     * yields null, so callers must check the result.
     */
    public RequestBody toJsonBody(Map map) {
        try {
            String json = JsonUtils.toJson(map);
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        } catch (Exception ignored) {
        }
        return null;
    }

    private static class DecodeInterceptor implements Interceptor {

        @NonNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // Only 200 responses with a body are rewritten; all others pass through untouched. The
            // whole body is read into memory, gunzipped when the response headers mark gzip
            // encoding, and wrapped in a new body with the original content type, so the Gson
            // converter reads plain bytes.
            if (200 == response.code()) {
                ResponseBody body = response.body();
                if (body == null) {
                    return response;
                }
                MediaType contentType = response.body().contentType();
                byte[] bytes = response.body().bytes();
                if (GzipUtils.hasGzipEncoding(response.headers())) {
                    bytes = GzipUtils.gunzip(bytes);
                }
                ResponseBody buffer = ResponseBody.create(contentType, bytes);
                return response.newBuilder().body(buffer).build();
            } else {
                return response;
            }
        }
    }
}
