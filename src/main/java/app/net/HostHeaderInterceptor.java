/*
 * Sends each request to a fixed IP address by rewriting the URL host, while the Host header
 * carries the given host name for the server. If either value is empty, the request passes through
 * unchanged.
 */
package app.net;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostHeaderInterceptor implements Interceptor {
    public String ip;
    public String host;

    public HostHeaderInterceptor(String ip, String host) {
        this.ip = ip;
        this.host = host;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The fields are public and mutable; local copies keep the check and the rewrite on the
        // same pair.
        String ip = this.ip;
        String host = this.host;
        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(host)) {
            HttpUrl url = request.url().newBuilder().host(ip).build();
            Request.Builder newBuilder = request.newBuilder();
            newBuilder = newBuilder.url(url).header("Host", host);
            request = newBuilder.build();
        }

        return chain.proceed(request);
    }
}
