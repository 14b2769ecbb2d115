/*
 * Stand-in side of the operator's host settings: starts the operator-server stand-in and points the
 * app at it. The app backend (app/http/ApiClient, with the fixed hosts in ApiService) reads the
 * system property "operator.url" (ApiClient.HOST_SETTING); the WebSockets (the phone remote's relay
 * among them) and the detect service (DetectClient) read the SDK's base-URL proxy map (AudioPrefs
 * HTTP_BASE_URL_PROXY_MAP, keys 203 and 204 of RetrofitHolder; the opus upload's key 201 stays on
 * the content stand-in, which issues its token and registers the work). The start and the tests call
 * OperatorSetting.start() after the content stand-in's HostSetting.start(), which writes the whole
 * map; this adds its two keys to it
 * (src/test: com.qs.kugou.tv.StandInsApplication does both before the app's own init).
 */
package standin.operator;

import java.io.IOException;
import java.util.HashMap;

import app.settings.AudioPrefs;

public final class OperatorSetting {

    /** The system property ApiClient reads (ApiClient.HOST_SETTING). */
    public static final String HOST_PROPERTY = "operator.url";
    /** Keys of the proxy map: 203 WebSockets (RetrofitHolder.PROXY_KEY_WEBSOCKET), 204 detect (PROXY_KEY_DETECT). */
    static final int KEY_WEBSOCKET = 203;
    static final int KEY_DETECT = 204;

    private OperatorSetting() {
    }

    /** Starts an operator stand-in on 127.0.0.1 and points every operator host at it. */
    public static OperatorServer start() throws IOException {
        OperatorServer server = OperatorServer.start();
        pointAt(server);
        return server;
    }

    /** Sets the property and adds the two proxy-map keys, keeping the map's other keys. */
    public static void pointAt(OperatorServer server) {
        System.setProperty(HOST_PROPERTY, server.origin());
        HashMap<Integer, String> map = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        map.put(KEY_WEBSOCKET, server.relayOrigin() + "/ws");
        map.put(KEY_DETECT, server.origin());
        AudioPrefs.getInstance().setHttpBaseUrlProxyMap(map);
    }
}
