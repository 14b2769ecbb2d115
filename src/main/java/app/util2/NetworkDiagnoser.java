package app.util2;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.http.ApiClient;
import okhttp3.HttpUrl;
import qs.util.NetworkUtils;

/**
 * Checks the network on a thread of its own: whether the device is connected, whether the host's
 * name resolves, and how long a connection to it takes. The result goes to the callback (on that
 * thread): the mean connect time in ms, or an error: -1 not connected, -2 unknown host, -3 timed
 * out, -4 any other connection failure. stop() drops a result that has not come yet.
 */
public class NetworkDiagnoser {
    private static final int PORT = 80;
    private static final int TRIES = 3;
    private static final int TIMEOUT_MS = 5000;

    public interface DiagnosisCallback {
        void onSuccess(int mean);

        void onError(int error);
    }

    private final Context context;
    private final String host;
    private final DiagnosisCallback callback;
    private volatile boolean stopped;
    private Thread thread;

    public NetworkDiagnoser(Context context, String host, DiagnosisCallback callback) {
        this.context = context;
        this.host = host;
        this.callback = callback;
    }

    public synchronized void start() {
        stopped = false;
        thread = new Thread(this::run, "NetworkDiagnoser");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        stopped = true;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    private void run() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            report(-1);
            return;
        }
        // The app backend's host setting (ApiClient.HOST_SETTING), when set, is checked instead.
        HttpUrl setting = HttpUrl.parse(System.getProperty(ApiClient.HOST_SETTING, ""));
        int port = setting == null ? PORT : setting.port();
        InetAddress address;
        try {
            address = InetAddress.getByName(setting == null ? host : setting.host());
        } catch (UnknownHostException e) {
            report(-2);
            return;
        }
        long total = 0;
        for (int i = 0; i < TRIES && !stopped; i++) {
            long begin = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
            } catch (SocketTimeoutException e) {
                report(-3);
                return;
            } catch (IOException e) {
                report(-4);
                return;
            }
            total += System.currentTimeMillis() - begin;
        }
        if (!stopped) {
            callback.onSuccess((int) (total / TRIES));
        }
    }

    private void report(int error) {
        if (!stopped) {
            callback.onError(error);
        }
    }
}
