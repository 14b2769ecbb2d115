/*
 * Sends each OkHttp request once and returns it at once on a 2xx status, rethrowing cancellation.
 * On any other status or I/O failure it can retry, if the audio settings allow it. It asks
 * RetryManager for retry modes keyed by the request URL and tries them in order. Each attempt uses
 * that mode's URL and extra headers plus a User-Agent from buildUserAgent, and reports success or
 * failure back to its mode. Timing and an attempt log build up across attempts. The last mode's
 * result, whether a response or an exception, is what the caller sees.
 */
package app.ack;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.ack.KGNetworkUtil;
import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;
import com.zaltatro.ultimatetv.api.network.ServerException;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.UrlEncoderUtil;

import ack.retry.RetryManager;
import ack.retry.RetryMode;

import api.signedrequest.RetrofitHolder;

import app.settings.AudioPrefs;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

public class AckInterceptor implements Interceptor {
    public static final String TAG = "AckInterceptor";

    /**
     * Joins the parts with dashes, with the dots stripped from the OS release. For release "9.0"
     * it gives "Android90-AndroidPhone-10136-001-0-<appId>", then "-<netId>" if a network
     * identifier is known. An empty appId is replaced by the encoded fallback name.
     */
    public static String buildUserAgent(String appId) {
        String realAppId = appId;
        if (TextUtils.isEmpty(realAppId)) {
            realAppId = UrlEncoderUtil.encode("AutoGen");
        }

        StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append("Android")
                .append(Build.VERSION.RELEASE.replace(".", ""))
                .append("-AndroidPhone")
                .append("-10136")
                .append("-001")
                .append("-0");

        if (!TextUtils.isEmpty(realAppId)) {
            userAgentBuilder.append("-").append(realAppId);
        }
        // Needs ContextProvider to hold a context already, since it reads the current network
        // through it.
        String currentNetId = KGNetworkUtil.getCurrentNetworkIdentifier(ContextProvider.get().getContext());
        if (!TextUtils.isEmpty(currentNetId)) {
            userAgentBuilder.append("-")
                    .append(currentNetId);
        }

        return userAgentBuilder.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "intercept, url: " + request.url());
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "First normal request");
        }
        // After the first try, at most one of these is set. first holds the failure; response
        // holds a non-2xx response that is kept for the fallback paths.
        IOException first = null;
        Response response = null;
        try {
            response = chain.proceed(request);
            int code = response.code();
            if (code >= 200 && code < 300) {
                return response;
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "response code error: " + response);
                }
            }
        } catch (SocketTimeoutException e) {
            first = e;
            first.printStackTrace();
            // Evicts pooled connections through RetrofitHolder before any retry on a timeout or an
            // unresolved host.
            RetrofitHolder.evictConnections();
        } catch (UnknownHostException e) {
            first = e;
            first.printStackTrace();
            RetrofitHolder.evictConnections();
        } catch (IOException e) {
            first = e;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "request url: " + request.url());
            }
            first.printStackTrace();
            // OkHttp reports a cancelled call with the message "Canceled". It is rethrown here so
            // a cancelled call is never retried.
            if ("Canceled".equals(first.getMessage())) {
                throw first;
            }
        }

        // With retries switched off, the non-2xx response is returned if there is one. Otherwise
        // the caught exception is thrown, or a generic one if none was caught.
        if (!AudioPrefs.getInstance().isHttpRetryConnect()) {
            if (KGLog.DEBUG)
                KGLog.d(TAG, "set not retry");
            if (response == null)
                throw first == null ? new IOException("not retry exception") : first;
            else
                return response;
        }

        StringBuilder logBuilder = new StringBuilder();
        String url = request.url().toString();
        List<String> hosts = new ArrayList<>();
        // Rebuilding with the same host leaves the full URL string, so modes are looked up by the
        // whole request URL, not only the host.
        hosts.add(request.url().newBuilder().host(request.url().host()).toString());
        List<RetryMode> retryModeList = RetryManager.getInstance().getRetryModes(hosts);
        if (retryModeList != null && retryModeList.size() != 0) {
            if (response != null) {
                // The first response is not 2xx and will not be returned once retries start, so it
                // is closed here to free its connection.
                response.close();
            }
            int n = retryModeList.size() - 1;
            // A copy of the original headers. Attempts after the first reset their headers to it
            // explicitly before adding that mode's headers and a User-Agent.
            Headers baseUrl = request.headers().newBuilder().build();
            for (int i = 0; i <= n; i++) {
                RetryMode retryMode = retryModeList.get(i);
                if (retryMode != null) {
                    RetryExtraParam retryExtraParam = retryMode.getRetryExtraParam();
                    Request.Builder newBuilder = request.newBuilder();
                    if (i > 0) {
                        //如果是第一个重试，不用修改，用原始请求
                        newBuilder.headers(baseUrl);
                    }
                    if (null != retryExtraParam.mHeaders) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "i: " + i + ", retryExtraParam.mHeaders: " + retryExtraParam.mHeaders);
                        }

                        Set<Map.Entry<String, String>> entrySet = retryExtraParam.mHeaders.entrySet();
                        for (Map.Entry<String, String> entry : entrySet) {
                            // Each value goes through checkAndEncodeHeadInfo before it is added,
                            // because OkHttp rejects some characters in header values.
                            String values = UrlEncoderUtil.checkAndEncodeHeadInfo(entry.getValue());
                            newBuilder.addHeader(entry.getKey(), values);
                        }
                    }

                    String userAgent = buildUserAgent("ultimate-sdk");
                    String userAgentEncoded = UrlEncoderUtil.checkAndEncodeHeadInfo(userAgent);
                    newBuilder.addHeader("User-Agent", userAgentEncoded);
                    Response retryResponse = null;
                    try {
                        String retryUrl = retryExtraParam.mUrl;
                        newBuilder.url(retryUrl);
                        Request newRequest = newBuilder.build();
                        // Start and elapsed time of this attempt, in milliseconds, are stored on
                        // the mode's RetryExtraParam.
                        retryExtraParam.mActTime = System.currentTimeMillis();
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "i: " + i +
                                    ", retryMode: " + retryMode +
                                    ", url: " + retryUrl +
                                    ", newRequest: " + newRequest.headers());
                        }
                        retryResponse = chain.proceed(newRequest);
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "i: " + i +
                                    ", retryMode: " + retryMode +
                                    ", url: " + retryUrl +
                                    ", response: " + retryResponse);
                        }
                        retryExtraParam.duration = System.currentTimeMillis() - retryExtraParam.mActTime;
                        int code = retryResponse.code();
                        if (code >= 200 && code < 300) {
                            retryMode.handleSuccess();
                            return retryResponse;
                        }
                        // Codes 600–799 are passed to DialogBindingBase. If it accepts a code from
                        // 600 to 699, for example 650, the original URL is marked with the retry
                        // status and the response is returned. For 700–799, acceptance alone
                        // returns it. Otherwise the attempt counts as failed.
                        if (code >= 600) {
                            if (code < 700) {
                                if (DialogBindingBase.getInstance().shouldRetryResponse(retryResponse)) {
                                    int retryStatus = DialogBindingBase.getInstance().getRetryStatus(retryResponse);
                                    DialogBindingBase.getInstance().markRetry(url, retryStatus);
                                    return retryResponse;
                                }
                            } else if (code < 800) {
                                if (DialogBindingBase.getInstance().shouldRetryResponse(retryResponse)) {
                                    return retryResponse;
                                }
                            }
                        }

                        // 重试介质失败时上报的日志里加上重试次数
                        logBuilder.append("[").append(i).append("] code: ").append(code);
                        retryMode.handleError(new ServerException(code, logBuilder.toString()));
                        // The last mode's non-2xx response is returned open to the caller; earlier
                        // ones are closed so the next mode can run.
                        if (n == i) {
                            return retryResponse;
                        }
                        retryResponse.close();
                    } catch (Exception e) {
                        // Failures are logged in the same bracketed form, with the exception
                        // message in place of a code.
                        logBuilder.append("[").append(i).append("]").append(e.getMessage());
                        retryMode.handleError(e);
                        if (KGLog.DEBUG) {
                            KGLog.e(TAG, Log.getStackTraceString(e));
                        }
                        // Cancellation is rethrown at once, even when more modes remain.
                        if (e instanceof IOException && "Canceled".equals(e.getMessage())) {
                            throw e;
                        }
                        // An exception on the last mode reaches the caller; on earlier modes the
                        // loop moves on.
                        if (n == i) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                Throwable expInfo = new IllegalStateException(logBuilder.toString());
                            }
                            throw e;
                        }
                    }

                    if (KGLog.DEBUG) {
                        KGLog.e(TAG, "expInfoBuilder: " + logBuilder);
                    }
                }
            }

            // Reached only when the loop ends without returning, which happens when the last entry
            // in the list is null. The original request is then sent once more with a User-Agent
            // added.
            return chain.proceed(
                    request.newBuilder()
                            .addHeader("User-Agent", buildUserAgent("ultimate-sdk"))
                            .build()
            );
        } else {
            // With no retry modes, the first exception is rethrown if there was no response.
            // Otherwise the non-2xx response is returned.
            if (first != null && response == null) {
                throw first;
            } else {
                return response;
            }
        }
    }
}
