package api.signedrequest;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.HttpLoggingInterceptor;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.ack.InterceptorFactory;
import app.converter.JsonConverterFactory;
import app.json.ResponseTypeAdapter;
import app.net.LoggingTrustManager;
import app.net.NetworkMonitorInterceptor;
import app.net.ParamsCheckInterceptor;
import app.net.TimedDns;
import app.settings.AudioPrefs;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;
import qs.ak.g;
import qs.na.f;
import qs.zj.t;

public class RetrofitHolder {
    public static final String TAG = "RetrofitHolder";

    public static final String EMPTY = "";
    public static final String DELAY_BASE_URL = "https://sso-delay.example/v2/";
    public static final String LISTEN_BASE_URL = "https://sso-listen.example/v2/";
    public static final String SSO_JOIN_URL = "https://sso-join.example/v2/";

    public static final int TIMEOUT_MS = 15 * 1000;

    public static final ConcurrentHashMap<String, WeakReference<t>> retrofits = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<String, WeakReference<OkHttpClient>> clients = new ConcurrentHashMap<>();

    public static synchronized OkHttpClient buildClient(boolean longTimeoutForPlugin) {
        int readTimeout = AudioPrefs.getInstance().getHttpReadTimeout();
        int connectTimeout = AudioPrefs.getInstance().getHttpConnectTimeout();
        boolean ignoreCertificateExpiredOrNotYetValid = AudioPrefs.getInstance().isIgnoreCertExpired();
        String key = "key-" + readTimeout + "-" + connectTimeout + "-" +
                ignoreCertificateExpiredOrNotYetValid + "-" + longTimeoutForPlugin;
        WeakReference<OkHttpClient> oldClient = clients.get(key);
        if (oldClient != null) {
            OkHttpClient client1 = oldClient.get();
            if (client1 != null) {
                return client1;
            }
        }

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        if (KGLog.DEBUG) {
                            if (message.length() >= 20000) {
                                message = message.substring(0, 20000);
                            }
                            KGLog.d("ktv-api-log", message);
                        }
                    }
                });

        httpLoggingInterceptor.setLevel(3);

        if (longTimeoutForPlugin) {
            connectTimeout = TIMEOUT_MS;
            readTimeout = TIMEOUT_MS;
        }

        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .o(TimedDns.getInstance(connectTimeout))
                .i(connectTimeout, TimeUnit.MILLISECONDS)
                .C(readTimeout, TimeUnit.MILLISECONDS);
        builder.a(InterceptorFactory.create());
        builder.a(new ParamsCheckInterceptor());
        builder.a(new NetworkMonitorInterceptor());
        builder.a(httpLoggingInterceptor);

        builder.b(new Interceptor() {
            @Override
            public com.zaltatro.ultimatetv.api.model.Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.T();
                try {
                    qs.vi.e connection = chain.f();
                    if (connection != null) {
                        Route route = connection.b();
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "protocol:" + connection.a());
                            KGLog.d(TAG, "x-route:" + route.d());
                            KGLog.d(TAG, "connection.socket():" + connection.d());
                        }
                    }

                } catch (Throwable t) {
                    t.printStackTrace();
                }

                return chain.proceed(request);
            }
        });

        if (ignoreCertificateExpiredOrNotYetValid) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "isIgnoreCertExpiredOrNotYetValid");
            }
            try {
                final LoggingTrustManager trustAllCert = new LoggingTrustManager();
                final SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustAllCert}, null);
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustAllCert);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        OkHttpClient client = builder.d();
        clients.put(key, new WeakReference<OkHttpClient>(client));

        return client;
    }

    public static t getRetrofit(String baseUrl) {
        return getCachedRetrofit(baseUrl, false);
    }

    public static t getCachedRetrofit(String baseUrl, boolean longTimeoutForPlugin) {
        WeakReference<t> old = retrofits.get(baseUrl);
        if (old != null) {
            if (old.get() != null) {
                return old.get();
            }
        }

        t retrofit = createRetrofit(baseUrl, longTimeoutForPlugin);
        retrofits.put(baseUrl, new WeakReference<>(retrofit));

        return retrofit;
    }

    public static void clearRetrofits() {
        retrofits.clear();
    }

    public static t createRetrofit(String baseUrl, boolean longTimeoutForPlugin) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getRetrofitInstance, baseUrl: " + baseUrl);
        }
        qs.na.e jsonParser = new f()
                .h(128)
                .e()
                .m(Response.class, new ResponseTypeAdapter())
                .d();

        final OkHttpClient client = buildClient(longTimeoutForPlugin);

        return new t.b_2()
                .j(client)
                .a(g.d())
                .b(JsonConverterFactory.create(jsonParser))
                .c(baseUrl).f();
    }

    public static void evictConnections() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "connectionPoolEvictAll");
        }
        for (WeakReference<OkHttpClient> weakReference : clients.values()) {
            if (weakReference.get() != null) {
                try {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "connectionPoolEvictAll 111111");
                        KGLog.d(TAG, "connectionPool, connectionCount: " +
                                weakReference.get().h().c() +
                                ", connectionCount: " + weakReference.get().h().g());
                    }
                    weakReference.get().h().e();
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "connectionPool after evictAll, connectionCount: " +
                                weakReference.get().h().c() +
                                ", connectionCount: " + weakReference.get().h().g());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static t getDelayRetrofit() {
        String url = DELAY_BASE_URL;
        Map<Integer, String> baseUrlMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(101)) {
            url = baseUrlMap.get(101);
        }
        return getRetrofit(url);
    }

    public static t getListenRetrofit() {
        String url = LISTEN_BASE_URL;
        Map<Integer, String> baseUrlMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(102)) {
            url = baseUrlMap.get(102);
        }
        return getRetrofit(url);
    }

    public static t getDefaultRetrofit() {
        String url = "";
        if (TextUtils.isEmpty("")) {
            url = "";
        }
        Map<Integer, String> baseUrlMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(100)) {
            url = baseUrlMap.get(100);
        }
        return getRetrofit(url);
    }
}
