package app.ack;

import android.text.TextUtils;

import okhttp3.HttpUrl;

/**
 * Builds the address of a retry: the visited URL sent to another host of the ACK configuration,
 * with the scheme its protocol names ("http" or "https").
 */
public final class UrlBuilder {
    public static final int PROTOCOL_HTTP = 0;
    public static final int PROTOCOL_HTTPS = 1;

    private UrlBuilder() {
    }

    /**
     * The protocol type of a protocol name: "https" (in any case) gives PROTOCOL_HTTPS, anything
     * else PROTOCOL_HTTP.
     */
    public static int getProtocolType(String protocol) {
        return "https".equalsIgnoreCase(protocol) ? PROTOCOL_HTTPS : PROTOCOL_HTTP;
    }

    /**
     * The URL with the given host (which may carry ":port") and the scheme of the protocol type.
     * A URL that does not parse is returned unchanged. For example PROTOCOL_HTTP,
     * "retry.example:8080" and "https://api.example/v2/song/url" give
     * "http://retry.example:8080/v2/song/url".
     */
    public static String buildUrl(int protocolType, String host, String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null || TextUtils.isEmpty(host)) {
            return url;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder().scheme(protocolType == PROTOCOL_HTTPS ? "https" : "http");
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(']') < colon) {
            builder.host(host.substring(0, colon)).port(Integer.parseInt(host.substring(colon + 1)));
        } else {
            builder.host(host).port(HttpUrl.defaultPort(protocolType == PROTOCOL_HTTPS ? "https" : "http"));
        }
        return builder.build().toString();
    }
}
