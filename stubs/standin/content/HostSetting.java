/*
 * Stand-in side of the host setting: starts the content-server stand-in and points the app at it
 * through the setting the SDK layer already reads, the base-URL proxy map (UltimateTv.Config
 * baseUrlProxyMap, kept in AudioPrefs HTTP_BASE_URL_PROXY_MAP). The start and the tests call
 * HostSetting.start() before the SDK's init (MusicPlayerUtils.initSdk keeps the stored map).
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
