/*
 * Stand-in side of the host setting: starts the content-server stand-in and points the app at it
 * through the setting the SDK layer already reads, the base-URL proxy map (UltimateTv.Config
 * baseUrlProxyMap, kept in AudioPrefs HTTP_BASE_URL_PROXY_MAP). The SDK reads the stored map at each
 * request (RetrofitHolder) and its init keeps it (MusicPlayerUtils.initSdk builds its Config from the
 * stored settings); the start and the tests that need the SDK's init on the stand-in call start() in
 * their Application before the app's own init (src/test: com.qs.kugou.tv.StandInsApplication).
 */
package standin.content;

import java.io.IOException;
import java.util.HashMap;

import app.settings.ProxyHosts;
import app.settings.AudioPrefs;

public final class HostSetting {

    private HostSetting() {
    }

    /** Starts a content-server stand-in on 127.0.0.1 and points every SDK host at it. */
    public static ContentServer start() throws IOException {
        ContentServer server = ContentServer.start();
        pointAt(server);
        System.out.println("content-server stand-in on " + server.origin());
        return server;
    }

    /**
     * Stores the proxy map: 100 main API, 101 delay report, 102 listen report (the API base URL);
     * 200 WeChat login page and 201 opus upload (the server's origin, whose host replaces theirs);
     * and the keys ProxyHosts adds for the ACK host dispatch, the WebSockets and the detect service.
     */
    public static void pointAt(ContentServer server) {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(100, server.apiBaseUrl());
        map.put(101, server.apiBaseUrl());
        map.put(102, server.apiBaseUrl());
        map.put(200, server.origin());
        map.put(201, server.origin());
        map.put(ProxyHosts.KEY_ACK, server.origin() + "/ack");
        map.put(ProxyHosts.KEY_WEBSOCKET, "ws://127.0.0.1:" + server.port() + "/ws");
        map.put(ProxyHosts.KEY_DETECT, server.origin());
        AudioPrefs.getInstance().setHttpBaseUrlProxyMap(map);
        // A failed request is not retried on the built-in server addresses of the host dispatch.
        AudioPrefs.getInstance().setHttpRetryConnect(false);
    }
}
