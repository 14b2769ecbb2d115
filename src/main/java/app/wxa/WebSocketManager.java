/*
 * Keeps one shared WebSocket connection to the relay address from ProxyHosts and receives OkHttp's
 * socket callbacks itself. connect() builds a fresh OkHttpClient and opens the socket. onOpen
 * marks the state connected, creates a single-thread executor for outgoing text, notifies the app
 * listener, starts the heartbeat and idle timers, and flushes any message queued while
 * disconnected. send() either hands text to that executor or stores it as the pending message and
 * triggers a reconnect. reconnectCount limits retries to MAX_RECONNECT_ATTEMPTS, and a heartbeat
 * that reaches a connected socket resets it. RxJava timers drive the heartbeat, idle, reconnect
 * and pending-message expiry.
 */
package app.wxa;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;
import app.settings.ProxyHosts;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import okio.ByteString;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class WebSocketManager extends okhttp3.WebSocketListener {

    public static final String TAG = "WebSocketManager";
    public static final String WS_URL = "ws://relay.example/v1/k9/device";

    /**
     * Only onOpen sets this to connected. connect, disconnect, onClosing, onClosed, onFailure and
     * the exhausted reconnect path set it back to disconnected. send and heartbeat read it to
     * decide whether the socket can be used.
     */
    public int connectionState = STATE_DISCONNECTED;
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_ERROR = -1;
    /**
     * reconnect() compares the count after incrementing it, so calls that raise it to 1 through 5
     * connect, and the call that raises it to 6 gives up.
     */
    public static final int MAX_RECONNECT_ATTEMPTS = 5;

    /**
     * Created lazily by getInstance while holding the class lock, so callers share one manager and
     * one set of timers.
     */
    public static WebSocketManager instance;
    public OkHttpClient okHttpClient;

    public static final int WRITE_TIMEOUT_SECONDS = 3;
    public static final int READ_TIMEOUT_SECONDS = 3;
    public static final int CONNECT_TIMEOUT_SECONDS = 5;
    public WebSocket webSocket;
    public WebSocketListener listener;
    public ExecutorService executor;
    /**
     * Holds a single slot: a second send while disconnected overwrites the first, so only the
     * latest message is flushed in onOpen.
     */
    public String pendingMessage;
    /**
     * Raised by each reconnect() call. It is reset to 0 by send's fallback path and by each
     * heartbeat that reaches a connected socket, and it also sets the delay in minutes used by
     * scheduleReconnect.
     */
    public int reconnectCount = 0;
    public int heartbeatIntervalSeconds = 10;

    /**
     * Held while the client is built and newWebSocket is called in connect.
     */
    public final Object connectLock = new Object();

    // reconnect相关定时器
    public Disposable reconnectTimer;

    // 自定义心跳包
    public PingPacketProvider mPingPacketProvider;

    /**
     * Checks and creates under the class monitor, so concurrent first calls still produce one
     * instance.
     */
    public static WebSocketManager getInstance() {
        synchronized (WebSocketManager.class) {
            if (instance == null) {
                instance = new WebSocketManager();
            }
            return instance;
        }
    }

    /**
     * App-facing callbacks, separate from the okhttp3.WebSocketListener this class extends. Only
     * send raises onNetworkUnavailable, when the device has no network.
     */
    public interface WebSocketListener {
        void onOpen();

        void onMessage(String message);

        void onClosed(int code, String reason);

        void onNetworkUnavailable();
    }

    /**
     * 设置待处理消息
     * 兜底机制：如果10秒内发送失败（如网络异常、WebSocket未连接等），清空该消息。
     */
    public Disposable pendingMessageTimer;

    /**
     * Disposing the old timer first gives each newly stored message its own full 10 seconds.
     * Observable.timer emits once and then completes, so the clear runs from the completion
     * callback.
     */
    private void setPendingMessage(String message) {
        pendingMessage = message;
        RxUtil.disposeIfActive(pendingMessageTimer);
        // 延迟清空
        pendingMessageTimer = Observable.timer(10, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                }, throwable -> {
                }, () -> clearPendingMessage());
    }

    /**
     * 清空待处理消息
     */
    private void clearPendingMessage() {
        pendingMessage = null;
    }

    // 闲置检测相关
    public Disposable idleTimer;

    /**
     * 启动闲置定时器
     */
    public void scheduleIdleTimeout() {
        // Called from onOpen, so every successful open is followed 60 seconds later by
        // reconnect(), which counts as an attempt and opens a new connection.
        RxUtil.disposeIfActive(idleTimer);
        //60秒后触发重连
        idleTimer = Observable.timer(60, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                }, throwable -> {
                }, () -> onIdleTimeout());
    }

    /**
     * 闲置定时器到期，触发重连
     */
    private void onIdleTimeout() {
        reconnect();
    }

    private void reconnect() {
        KGLog.w(TAG, "reConnect, reconnectCount = " + reconnectCount);
        // Example: with the count at 0 the first call raises it to 1 and connects. With the count
        // at 5 it becomes 6, the state drops to disconnected and the heartbeat is stopped, so the
        // heartbeat no longer triggers reconnects.
        reconnectCount = ++reconnectCount;
        if (reconnectCount <= MAX_RECONNECT_ATTEMPTS) {
            connect();
        } else {
            connectionState = STATE_DISCONNECTED;
            RxUtil.disposeIfActive(heartbeatTimer);
        }
    }

    /**
     * Example: a failure reported while the count is 2 schedules the next attempt 2 minutes later.
     * Disposing the previous timer keeps at most one retry pending.
     */
    private void scheduleReconnect() {
        RxUtil.disposeIfActive(reconnectTimer);
        //延迟的分钟数等于重连次数
        reconnectTimer = Observable.timer(reconnectCount, TimeUnit.MINUTES)
                .subscribe(aLong -> {
                }, throwable -> {
                }, () -> onReconnectTimeout());
    }

    /**
     * 重试信号处理
     */
    private void onReconnectTimeout() {
        reconnect();
    }

    /**
     * 心跳发送
     */
    private void startHeartbeat() {
        KGLog.d(TAG, "startHeartBeat()");
        RxUtil.disposeIfActive(heartbeatTimer);
        // The first tick comes after heartbeatIntervalSeconds (10 s) and later ticks follow every
        // 10 s on the io scheduler. The previous timer is disposed first, so only one heartbeat
        // loop runs.
        heartbeatTimer = Observable.interval(heartbeatIntervalSeconds, heartbeatIntervalSeconds, TimeUnit.SECONDS)
                .observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .subscribe(this::heartbeat);
    }

    /**
     * Has three outcomes. With no network it returns without touching the count. With no usable
     * socket it calls reconnect. Otherwise it sends the provider's packet, if a provider is set,
     * and resets reconnectCount to 0 even when no packet was sent.
     */
    private void heartbeat(Long along) {
        if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
            KGLog.w(TAG, "startHeartBeat networkInvalid.");
            return;
        }

        if (connectionState != STATE_CONNECTED || webSocket == null) {
            KGLog.w(TAG, "startHeartBeat, ws disconnect, will reconnect.");
            reconnect();
            return;
        }

        if (mPingPacketProvider != null) {
            KGLog.d(TAG, "sendHeartBeat, mPingPacketImpl.getPacket = " + mPingPacketProvider.getPacket());
            webSocket.send(mPingPacketProvider.getPacket());
        } else {
            KGLog.d(TAG, "startHeartBeat, no mPingPacketImpl.");
        }
        reconnectCount = 0;
    }

    public Disposable heartbeatTimer;

    /**
     * Shutting down and nulling the executor makes send take its fallback path until onOpen
     * creates a new one. cancel() drops the socket at once without a close handshake, and the
     * client's calls and pooled connections are flushed, but the client object is kept.
     */
    public void disconnect() {
        KGLog.w(TAG, "disconnect");
        connectionState = STATE_DISCONNECTED;
        // 关闭所有定时器
        RxUtil.disposeIfActive(idleTimer);
        RxUtil.disposeIfActive(pendingMessageTimer);
        RxUtil.disposeIfActive(heartbeatTimer);
        // 关闭重试定时器
        RxUtil.disposeIfActive(reconnectTimer);

        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
            executor = null;
        }

        if (webSocket != null) {
            webSocket.cancel();
        }

        if (okHttpClient != null) {
            //关闭WebSocket后要释放资源
            okHttpClient.dispatcher().cancelAll();
            okHttpClient.connectionPool().evictAll();
        }
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public void setPingPacketProvider(PingPacketProvider provider) {
        this.mPingPacketProvider = provider;
    }

    public interface PingPacketProvider {
        String getPacket();
    }

    /**
     * connect to new socket
     */
    public boolean connect() {
        KGLog.w(TAG, "connect");
        // Marking the state disconnected before tearing down makes concurrent sends queue their
        // message instead of writing to the old socket.
        connectionState = STATE_DISCONNECTED;

        RxUtil.disposeIfActive(heartbeatTimer);
        if (okHttpClient != null) {
            try {
                okHttpClient.dispatcher().cancelAll();
                okHttpClient.connectionPool().evictAll();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            okHttpClient = null;
        }
        try {
            synchronized (connectLock) {
                okHttpClient = new OkHttpClient.Builder()
                        .proxy(Proxy.NO_PROXY)  // 禁用代理，直接连接
                        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build();

                Request request = new Request.Builder()
                        .url(ProxyHosts.url(ProxyHosts.KEY_WEBSOCKET, WS_URL))
                        .build();
                okHttpClient.newWebSocket(request, this);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * send msg
     */
    public boolean send(String message) {
        KGLog.d(TAG, "send()");
        if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
            if (listener != null) {
                listener.onNetworkUnavailable();
            }
            return false;
        }

        if (connectionState == STATE_CONNECTED && webSocket != null && executor != null) {
            executor.execute(() -> sendText(message));
            return true;
        }

        setPendingMessage(message);
        reconnectCount = 0;
        reconnect();
        return false;
    }

    /**
     * Runs on the executor thread and reads the webSocket field when the task runs, not when it
     * was queued.
     */
    private void sendText(String message) {
        webSocket.send(message);
        KGLog.d(TAG, "send： " + message);
    }

    /**
     * get connect status
     */
    public boolean isConnected() {
        return connectionState == STATE_CONNECTED;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The socket and state are stored before listener.onOpen, so the listener can call send
        // directly from that callback.
        super.onOpen(webSocket, response);
        this.webSocket = webSocket;
        KGLog.d(TAG, "onOpen");
        connectionState = STATE_CONNECTED;

        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        if (listener != null) {
            listener.onOpen();
        }

        startHeartbeat();

        scheduleIdleTimeout();

        // The expiry timer is cancelled so it cannot clear the slot mid-flush. send now takes the
        // connected path, and the slot is cleared whatever send returned.
        if (!TextUtils.isEmpty(pendingMessage)) {
            RxUtil.disposeIfActive(pendingMessageTimer);
            send(pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        KGLog.d(TAG, "onMessage：" + text);
        if (listener != null) {
            listener.onMessage(text);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        KGLog.d(TAG, "onMessage ByteString ：" + bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Replying with code 1000 completes the close handshake the peer started, after which
        // OkHttp calls onClosed.
        super.onClosing(webSocket, code, reason);
        connectionState = STATE_DISCONNECTED;
        KGLog.e(TAG, "onClosing，code = " + code + "，reason = " + reason);
        webSocket.close(1000, "normal close");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        connectionState = STATE_DISCONNECTED;
        KGLog.e(TAG, "onClosed，code = " + code + "，reason = " + reason);
        if (listener != null) {
            listener.onClosed(code, reason);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A delayed retry is scheduled only for an IOException while the count is 1 through 5. A
        // failure with the count at 0 schedules nothing here.
        super.onFailure(webSocket, t, response);
        KGLog.e(TAG, "onFailure： " + t.getMessage());
        if (t instanceof IOException) {
            KGLog.e(TAG, "onFailure：reConnectFailure  reconnectCount = " + reconnectCount);
            if (reconnectCount > 0 && reconnectCount <= MAX_RECONNECT_ATTEMPTS) {
                scheduleReconnect();
            }
        }
        t.printStackTrace();
        connectionState = STATE_DISCONNECTED;
    }

    public static final int CLOSE_NORMAL = 1000;
    public static final int CLOSE_GOING_AWAY = 1001;
    public static final String REASON_NORMAL_CLOSE = "normal close";
    public static final String REASON_ABNORMAL_CLOSE = "abnormal close";

}
