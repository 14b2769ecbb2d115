/*
 * Builds and caches the OkHttp clients and Retrofit instances used by the signed-request APIs. A
 * get*Retrofit helper chooses a base URL, where an entry in AudioPrefs' base URL proxy map
 * replaces the built-in one. getCachedRetrofit then returns the cached Retrofit for that URL, or
 * has createRetrofit build one around a client from buildClient. Both caches are
 * ConcurrentHashMaps of WeakReferences, so an entry lasts only while something else still holds
 * the object. clearRetrofits resets the Retrofit cache, and evictConnections closes the clients'
 * idle connections.
 */
package api.signedrequest;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.model.Response;
import okhttp3.logging.HttpLoggingInterceptor;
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
import retrofit2.converter.gson.GsonConverterFactory;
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import okhttp3.Connection;

public class RetrofitHolder {
    public static final String TAG = "RetrofitHolder";

    public static final String EMPTY = "";
    public static final String DELAY_BASE_URL = "https://sso-delay.example/v2/";
    public static final String LISTEN_BASE_URL = "https://sso-listen.example/v2/";
    public static final String SSO_JOIN_URL = "https://sso-join.example/v2/";

    public static final int TIMEOUT_MS = 15 * 1000;

    /**
     * Keyed by base URL alone, so a Retrofit built with longTimeoutForPlugin=true is also returned
     * for later calls that pass false for the same URL, while it is still reachable.
     */
    public static final ConcurrentHashMap<String, WeakReference<Retrofit>> retrofits = new ConcurrentHashMap<>();

    /**
     * Keyed by the settings string built in buildClient; one client can back several Retrofit
     * instances with different base URLs.
     */
    public static final ConcurrentHashMap<String, WeakReference<OkHttpClient>> clients = new ConcurrentHashMap<>();

    /**
     * Synchronized, so the lookup, build and insert for the client cache happen as one step per
     * call.
     */
    public static synchronized OkHttpClient buildClient(boolean longTimeoutForPlugin) {
        int readTimeout = AudioPrefs.getInstance().getHttpReadTimeout();
        int connectTimeout = AudioPrefs.getInstance().getHttpConnectTimeout();
        boolean ignoreCertificateExpiredOrNotYetValid = AudioPrefs.getInstance().isIgnoreCertExpired();
        // Uses the prefs values as read, before the plugin override. For example, read 10000,
        // connect 5000, flag false and plugin true give "key-10000-5000-false-true".
        String key = "key-" + readTimeout + "-" + connectTimeout + "-" +
                ignoreCertificateExpiredOrNotYetValid + "-" + longTimeoutForPlugin;
        // A cleared reference falls through to a fresh build, and the put below replaces the stale
        // entry.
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
                            // BODY level logs whole bodies, so each debug line is cut to its first
                            // 20000 characters.
                            if (message.length() >= 20000) {
                                message = message.substring(0, 20000);
                            }
                            KGLog.d("ktv-api-log", message);
                        }
                    }
                });

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The plugin flag swaps both timeouts for TIMEOUT_MS (15000 ms); the DNS resolver below
        // gets the same connect timeout.
        if (longTimeoutForPlugin) {
            connectTimeout = TIMEOUT_MS;
            readTimeout = TIMEOUT_MS;
        }

        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .dns(TimedDns.getInstance(connectTimeout))
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        // Application interceptors run in the order added, so the logger sees the request after
        // the other three have handled it.
        builder.addInterceptor(InterceptorFactory.create());
        builder.addInterceptor(new ParamsCheckInterceptor());
        builder.addInterceptor(new NetworkMonitorInterceptor());
        builder.addInterceptor(httpLoggingInterceptor);

        // As a network interceptor this runs once a connection is chosen, so chain.connection() is
        // normally set. It only logs in debug builds and passes the request on unchanged, printing
        // and swallowing any Throwable from the logging.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                try {
                    Connection connection = chain.connection();
                    if (connection != null) {
                        Route route = connection.route();
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "protocol:" + connection.protocol());
                            KGLog.d(TAG, "x-route:" + route.socketAddress());
                            KGLog.d(TAG, "connection.socket():" + connection.socket());
                        }
                    }

                } catch (Throwable t) {
                    t.printStackTrace();
                }

                return chain.proceed(request);
            }
        });

        // With the prefs flag set, certificates are checked by LoggingTrustManager instead of the
        // platform default. If building the SSLContext throws, the error is printed and the
        // default socket factory stays.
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

        OkHttpClient client = builder.build();
        clients.put(key, new WeakReference<OkHttpClient>(client));

        return client;
    }

    public static Retrofit getRetrofit(String baseUrl) {
        return getCachedRetrofit(baseUrl, false);
    }

    /**
     * A missing or cleared reference leads to createRetrofit and a new cache entry for baseUrl.
     */
    public static Retrofit getCachedRetrofit(String baseUrl, boolean longTimeoutForPlugin) {
        WeakReference<Retrofit> old = retrofits.get(baseUrl);
        if (old != null) {
            if (old.get() != null) {
                return old.get();
            }
        }

        Retrofit retrofit = createRetrofit(baseUrl, longTimeoutForPlugin);
        retrofits.put(baseUrl, new WeakReference<>(retrofit));

        return retrofit;
    }

    /**
     * Only the Retrofit cache is dropped; cached clients and their pooled connections remain.
     */
    public static void clearRetrofits() {
        retrofits.clear();
    }

    public static Retrofit createRetrofit(String baseUrl, boolean longTimeoutForPlugin) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getRetrofitInstance, baseUrl: " + baseUrl);
        }
        // 128 is java.lang.reflect.Modifier.TRANSIENT, so transient fields are left out of the
        // JSON, and Response bodies go through ResponseTypeAdapter.
        Gson jsonParser = new GsonBuilder()
                .excludeFieldsWithModifiers(128)
                .disableHtmlEscaping()
                .registerTypeAdapter(Response.class, new ResponseTypeAdapter())
                .create();

        final OkHttpClient client = buildClient(longTimeoutForPlugin);

        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(jsonParser))
                .baseUrl(baseUrl).build();
    }

    /**
     * Calls evictAll on the pool of every cached client that is still reachable, closing its idle
     * connections. An exception on one client is printed and the loop goes on.
     */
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
                                weakReference.get().connectionPool().connectionCount() +
                                ", connectionCount: " + weakReference.get().connectionPool().idleConnectionCount());
                    }
                    weakReference.get().connectionPool().evictAll();
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "connectionPool after evictAll, connectionCount: " +
                                weakReference.get().connectionPool().connectionCount() +
                                ", connectionCount: " + weakReference.get().connectionPool().idleConnectionCount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * An entry under key 101 in the proxy map replaces DELAY_BASE_URL; the chosen URL then goes
     * through the shared per-URL cache.
     */
    public static Retrofit getDelayRetrofit() {
        String url = DELAY_BASE_URL;
        Map<Integer, String> baseUrlMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(101)) {
            url = baseUrlMap.get(101);
        }
        return getRetrofit(url);
    }

    /**
     * Same pattern as getDelayRetrofit, with key 102 and LISTEN_BASE_URL.
     */
    public static Retrofit getListenRetrofit() {
        String url = LISTEN_BASE_URL;
        Map<Integer, String> baseUrlMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        if (baseUrlMap.containsKey(102)) {
            url = baseUrlMap.get(102);
        }
        return getRetrofit(url);
    }

    /**
     * There is no built-in URL here: the base URL used by SongUrlApi and VipApi comes from the
     * proxy map entry under key 100.
     */
    public static Retrofit getDefaultRetrofit() {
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
