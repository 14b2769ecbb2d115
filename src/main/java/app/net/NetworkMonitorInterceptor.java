/*
 * Times each call through the chain and records its round-trip time, network type, server IP,
 * status, start time and body lengths with the monitor manager. Only paths whose first segment is
 * "v2" are recorded. Responses from two report hosts are returned without recording. Failures
 * while resolving the IP or recording are logged rather than thrown, and the response itself is
 * returned unchanged.
 */
package app.net;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.entity.InterfaceCallData;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NetworkMonitorInterceptor implements Interceptor {

    public static final String TAG = "MonitorInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();

        // nanoTime measures elapsed time, while currentTimeMillis gives the wall-clock start time.
        long t1 = System.nanoTime();
        long startMillis = System.currentTimeMillis();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }

        long t2 = System.nanoTime();
        long rtt = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        ResponseBody responseBody = response.body();

        // Calls to these two hosts return before any address lookup or recording.
        if ("report-one.example".equals(response.request().url().host())
                || "report-two.example".equals(response.request().url().host())) {
            return response;
        }

        String ip = null;
        try {
            HttpUrl url = response.request().url();
            // This resolves the final request's host, which may block on DNS; a host that is
            // already an IP literal is returned as is. On failure, ip stays null and the call is
            // still recorded.
            ip = InetAddress.getByName(new URI(url.toString()).getHost()).getHostAddress();
        } catch (Exception e) {
            KGLog.d("logger", "get serverIp Exception:" + e);
        }

        if (requestBody != null && responseBody != null) {
            // The response code is passed as both httpCode and systemCode. udt is the wall-clock
            // start time in seconds.
            // Nothing is recorded unless both the request body and the response body are non-null.
            reportInterfaceCall(rtt, ip, response.code(), response.code(), startMillis / 1000, requestBody.contentLength(), responseBody.contentLength(), 0, response.request().url().pathSegments());
        }
        return response;
    }

    /**
     * The lengths are contentLength values, which OkHttp gives as -1 when unknown.
     */
    private void reportInterfaceCall(long rtt, String ip, int httpCode, int systemCode, long udt, long requestLength, long responseLength, int retryTimes, List<String> path) {
        try {
            String kugouApp = "v2";
            // Reading the first path segment is inside the try, so a failure there is only logged.
            if (!kugouApp.equals(path.get(0))) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "not ktv niu sdk interface return no report");
                }
                return;
            }
            // The HTTP code goes through mapResponseCode while systemCode is stored as given.
            // retryTimes is always 0, and the path segments are joined with "/".
            MonitorManager.getInstance().addInterfaceCallData(new InterfaceCallData(rtt, NetworkUtil.getNetworkType(ContextProvider.get().getContext()), ip, MonitorManager.getInstance().mapResponseCode(httpCode), systemCode, udt, requestLength, responseLength, retryTimes, MonitorManager.getInstance().joinWithSeparator(path, "/")));
        } catch (Exception e) {
            KGLog.e(TAG, "saveInterfaceCallData2Report Exception" + e);
        }
    }


}
