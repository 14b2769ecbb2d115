package app.settings;

import java.util.Map;

/**
 * Reads the base-URL proxy map (AudioPrefs HTTP_BASE_URL_PROXY_MAP, set through
 * UltimateTv.Config.baseUrlProxyMap) for the fixed hosts the SDK calls outside its Retrofit base
 * URLs, under keys beside those of UltimateTv.Config (BASEURL_PROXY_KEY_*).
 */
public final class ProxyHosts {
    /** The ACK host dispatch (AckApi). */
    public static final int KEY_ACK = 202;
    /** The WebSockets (CRSWebSocketManager and the two WebSocketManagers). */
    public static final int KEY_WEBSOCKET = 203;
    /** The detect service (DetectClient). */
    public static final int KEY_DETECT = 204;

    private ProxyHosts() {
    }

    /**
     * The URL with its scheme, host and port replaced by the map's entry for key, if there is one:
     * "ws://relay.example/v1/k9/device" with "ws://127.0.0.1:8080" gives
     * "ws://127.0.0.1:8080/v1/k9/device".
     */
    public static String url(int key, String url) {
        Map<Integer, String> baseUrlMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        if (!baseUrlMap.containsKey(key)) {
            return url;
        }
        int hostEnd = url.indexOf('/', url.indexOf("//") + 2);
        return baseUrlMap.get(key) + (hostEnd < 0 ? "" : url.substring(hostEnd));
    }
}
