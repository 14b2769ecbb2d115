/*
 * Keeps one shared OkHttp WebSocket connection alive and reports its events through a callback.
 * connect builds a signed query string, opens the socket with this object as listener, and onOpen
 * marks the link live, creates the send executor, starts the heartbeat, arms the response timeout
 * and flushes any cached message. send runs text on a single-thread executor when connected;
 * otherwise it caches the text for ten seconds and triggers a reconnect, and reconnects are capped
 * by reconnectCount. The class also builds a signed header string and a JSON body that are passed
 * to DetectClient.
 */
package com.zaltatro.ultimatetv;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import app.crs.DetectClient;
import app.settings.ProxyHosts;
import io.reactivex.Observable;
import okhttp3.WebSocketListener;
import io.reactivex.disposables.Disposable;

@Keep
public class CRSWebSocketManager extends WebSocketListener {

    public static final String TAG = "CRSWebSocketManager";
    public static final String NORMAL_CLOSE = "normal close";
    public static final int STATE_DISCONNECT = 0;
    public static final int STATE_CONNECT = 1;
    /**
     * reConnect increments before comparing, so from a count of 0 it calls connect five times and
     * stops on the sixth call.
     */
    public static final int MAX_RECONNECT_COUNT = 5;

    public static final String WSURL = "ws://crsonline.service.example:1028/server?";
    public static final String WSURL_TEST = "ws://10.16.4.147:1030/server?";
    public static final int NORMAL_CLOSE_CODE = 1000;

    public static final String ABNORMAL_CLOSE = "abnormal close";
    public static final int ABNORMAL_CLOSE_CODE = 1001;
    public static final int NET_DISCONNECT = -1;

    /**
     * Timeouts are in seconds and are applied to every client that connect builds.
     */
    public static final int CONNECT_TIMEOUT = 5; //s
    public static final int WRITE_TIMEOUT = 3;
    public static final int READ_TIMEOUT = 3;

    public Disposable mHeartBeatDisposable;
    public Disposable mPingPongTimeOutDisposable;
    public Disposable mClearCacheDisposable;

    /**
     * Set by setConnectData and read only by getBodyData.
     */
    public String mServerIp = "";
    public String mServerPort = "";
    public String mConnId = "";
    /**
     * Overwritten with a fresh dash-free UUID each time getUrlData runs.
     */
    public String mUUID = "";

    /**
     * Replaced on every getUrlHeaderData call with that call's parameters plus its signature.
     */
    public HashMap<String, Object> mParams = new HashMap<>();


    /**
     * Only onOpen sets STATE_CONNECT; connect, disconnect, reConnect and the close and failure
     * callbacks all set STATE_DISCONNECT.
     */
    public int curConnState = STATE_DISCONNECT;

    /**
     * Held only while connect builds the client and starts the handshake.
     */
    public final Object mLock = new Object();

    public WebSocket mWebSocket;
    public static CRSWebSocketManager sInstance;
    public OkHttpClient mOkHttpClient;

    public ConnectionCallback mCallback;

    public ExecutorService mSendExecutor;
    public int reconnectCount = 0;

    public int PING_INTERVAL = 120; // 心跳间隔时间，单位秒
    /**
     * With the 120-second interval the first heartbeat tick comes after 118 seconds, then one
     * every 120 seconds.
     */
    public int INIT_PING_INTERVAL = PING_INTERVAL - 2; // 启动心跳延迟时间，单位秒
    /**
     * With the 120-second interval, a missing response triggers a reconnect after 125 seconds.
     */
    public int CHECK_PING_INTERVAL = PING_INTERVAL + 5; // 心跳无响应超时时间(重连)，单位秒
    /**
     * One slot only: a newer unsent message replaces an older one.
     */
    public String mCachedContent;
    public PingPacketProvider mPingPacketImpl;

    public interface ConnectionCallback {

        void onConnected();

        void onDisconnected(int code, String reason);

        void onNetworkUnavailable();

        void onMessageReceived(String message);
    }

    /**
     * getPacket is called twice on each heartbeat tick, once for the log and once for the frame
     * actually sent.
     */
    public interface PingPacketProvider {
        String getPacket();
    }

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static CRSWebSocketManager getInstance() {
        synchronized (CRSWebSocketManager.class) {
            synchronized (CRSWebSocketManager.class) {
                if (sInstance == null) {
                    sInstance = new CRSWebSocketManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Builds the query string for the socket URL; mid is used for both mid and uuid and kept in
     * mUUID, and the map that is signed holds exactly the values written to the string, except
     * sign itself.
     */
    private String getUrlData() {
        HashMap<String, Object> params = new HashMap<>();
        // Platform 0 or 3 selects "3217"; any other platform value selects "3218".
        String appId = UltimateTv.getInstance().getPlatform() == 0 || UltimateTv.getInstance().getPlatform() == 3 ? "3217" : "3218";
        long clienttime = DateUtil.getCorrectTimestamp();
        String mid = UUID.randomUUID().toString().replaceAll("-", "");
        mUUID = mid;
        String ver = "9001";
        String deviceId = UltimateTv.getDeviceId();

        params.put("appid", appId);
        params.put("ver", ver);
        params.put("mid", mid);
        params.put("uuid", mid);
        params.put("deviceid", deviceId);
        params.put("_t", clienttime);

        String userid;
        String token = "";
        String tokenParams = "";
        User loginUser = UserManager.getInstance().getLoginUser();
        // A token is added to both the map and the query only when someone is logged in; otherwise
        // uid is "0" and no token appears.
        if (null != loginUser) {
            userid = loginUser.getKugouUserId();
            token = loginUser.getKugouToken();
            params.put("uid", userid);
            params.put("token", token);
            tokenParams = "&token=" + token;
        } else {
            userid = String.valueOf(0);
            params.put("uid", userid);
        }

        String params_sign = addCommonParamsAndReturnSignForKgPlayWebSocket(params);
        // The query order is fixed here whatever the map order, and the signature is appended
        // last.
        String wsUrl = "appid=" + appId + "&ver=" + ver + "&mid=" + mid + "&uuid=" + mid + "&deviceid=" + deviceId + "&uid=" + userid
                + tokenParams + "&_t=" + clienttime + "&sign=" + params_sign;
        return wsUrl;
    }

    /**
     * Returns true once the handshake request is queued, not when the socket is open; the open
     * link is reported later through onOpen, which is also where mWebSocket is assigned.
     */
    public boolean connect() {
        KGLog.w(TAG, "connect");
        curConnState = STATE_DISCONNECT;
        // The heartbeat is stopped on every connect, so after a reconnect it runs again only once
        // onOpen restarts it.
        RxUtil.disposeIfActive(mHeartBeatDisposable);


        String urlData = getUrlData();
        // The query from getUrlData is appended directly, so the base address must end with '?' as
        // WSURL does.
        String url = ProxyHosts.url(ProxyHosts.KEY_WEBSOCKET, WSURL) + urlData;

        if (null != mWebSocket) {
            mWebSocket.cancel();
        }
        if (null != mOkHttpClient) {
            // Teardown errors are only printed, so a fresh client is still built after a failed
            // cleanup.
            try {
                mOkHttpClient.dispatcher().cancelAll();
                mOkHttpClient.connectionPool().evictAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOkHttpClient = null;
        }

        boolean result = false;
        try {
            synchronized (mLock) {
                // NO_PROXY makes the client ignore any system proxy setting.
                mOkHttpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                        .build();
                Request request = new Request.Builder().url(url).build();
                mOkHttpClient.newWebSocket(request, this);
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stops all three timers, shuts the send executor and cancels the socket and pending calls;
     * reconnectCount and any cached message are left unchanged.
     */
    public void disconnect() {
        KGLog.w(TAG, "disconnect");
        curConnState = STATE_DISCONNECT;

        RxUtil.disposeIfActive(mPingPongTimeOutDisposable);
        RxUtil.disposeIfActive(mClearCacheDisposable);
        RxUtil.disposeIfActive(mHeartBeatDisposable);
        if (null != mSendExecutor && !mSendExecutor.isShutdown()) {
            mSendExecutor.shutdown();
            // Nulling the executor makes the next onOpen create a new one.
            mSendExecutor = null;
        }
        if (null != mWebSocket) {
            mWebSocket.cancel();
        }
        if (null != mOkHttpClient) {
            mOkHttpClient.dispatcher().cancelAll();
            mOkHttpClient.connectionPool().evictAll();
        }
    }

    /**
     * 发送之前需要判断是否已连接
     *
     * @return whether success.
     */
    public boolean send(String content) {
        // Returns false either when there is no network (the callback is told) or when the link is
        // not ready (the text is cached and a reconnect begins); true only means the text was
        // queued.
        KGLog.d(TAG, "send()");
        if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
            if (null != mCallback) {
                mCallback.onNetworkUnavailable();
            }
            return false;
        }
        if (curConnState != STATE_CONNECT || null == mWebSocket || null == mSendExecutor) {
            cacheToSendContent(content);
            // Resetting the counter gives each explicit send a full budget of five connect
            // attempts.
            reconnectCount = 0;
            reConnect();
            return false;
        }
        // The single-thread executor keeps socket writes off the caller's thread and in submission
        // order.
        mSendExecutor.execute(() -> sendText(content));
        return true;
    }

    private void sendText(String content) {
        mWebSocket.send(content);
        KGLog.d(TAG, "send： " + content);
    }

    public boolean isConnected() {
        return curConnState == STATE_CONNECT;
    }

    /**
     * Example: with reconnectCount at 5 the call raises it to 6, skips connect, and marks the link
     * down with the heartbeat stopped.
     */
    private void reConnect() {
        KGLog.w(TAG, "reConnect, reconnectCount = " + reconnectCount);
        reconnectCount++;
        if (reconnectCount <= MAX_RECONNECT_COUNT) {
            connect();
            return;
        }
        curConnState = STATE_DISCONNECT;
        RxUtil.disposeIfActive(mHeartBeatDisposable);
    }

    /**
     * 开始心跳检测
     */
    private void startHeartBeat() {
        KGLog.d(TAG, "startHeartBeat()");
        RxUtil.disposeIfActive(mHeartBeatDisposable);

        // Each tick does nothing when the network is down, calls reConnect when the link is down
        // (using up the budget), and otherwise sends a ping and resets the counter.
        mHeartBeatDisposable = Observable.interval(INIT_PING_INTERVAL, PING_INTERVAL, TimeUnit.SECONDS)
                .observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .subscribe(aLong -> {
                    if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
                        KGLog.w(TAG, "startHeartBeat networkInvalid.");
                        return;
                    }

                    if (curConnState != STATE_CONNECT || null == mWebSocket) {
                        KGLog.w(TAG, "startHeartBeat, ws disconnect, will reconnect.");
                        reConnect();
                    } else {
                        if (null != mPingPacketImpl) {
                            KGLog.d(TAG, "sendHeartBeat, mPingPacketImpl.getPacket = " + mPingPacketImpl.getPacket());
                            mWebSocket.send(mPingPacketImpl.getPacket());
                        } else {
                            KGLog.d(TAG, "startHeartBeat, no mPingPacketImpl.");
                        }
                        reconnectCount = 0;
                    }
                });
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        mWebSocket = webSocket;
        KGLog.d(TAG, "onOpen");
        curConnState = STATE_CONNECT;
        if (null == mSendExecutor || mSendExecutor.isShutdown()) {
            mSendExecutor = Executors.newSingleThreadExecutor();
        }

        if (null != mCallback) {
            mCallback.onConnected();
        }

        startHeartBeat();
        // Arms the first response timeout right after the heartbeat starts.
        onHeartBeatRsp();

        if (!TextUtils.isEmpty(mCachedContent)) {
            // The clear timer is cancelled first so it cannot empty the cache while it is being
            // sent; the executor task captures the string, so nulling the field afterwards does
            // not affect the send.
            RxUtil.disposeIfActive(mClearCacheDisposable);
            send(mCachedContent);
            mCachedContent = null;
        }
    }

    /**
     * 启动心跳超时重连判断
     */
    public void onHeartBeatRsp() {
        RxUtil.disposeIfActive(mPingPongTimeOutDisposable);
        mPingPongTimeOutDisposable = Observable.timer(CHECK_PING_INTERVAL, TimeUnit.SECONDS)
                .subscribe(along -> {
                }, throwable -> {
                }, () -> {
                    reconnectOnTimeout();
                });
    }

    private void reconnectOnTimeout() {
        reConnect();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        KGLog.d(TAG, "onMessage：" + text);
        if (null != mCallback) {
            mCallback.onMessageReceived(text);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        KGLog.d(TAG, "onMessage ByteString ：" + bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        curConnState = STATE_DISCONNECT;
        KGLog.e(TAG, "onClosing，code = " + code + "，reason = " + reason);
        webSocket.close(NORMAL_CLOSE_CODE, NORMAL_CLOSE);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        curConnState = STATE_DISCONNECT;
        KGLog.e(TAG, "onClosed，code = " + code + "，reason = " + reason);
        if (null != mCallback) {
            mCallback.onDisconnected(code, reason);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        KGLog.e(TAG, "onFailure： " + t.getMessage());
        if (null != response) {
            KGLog.e(TAG, "onFailure response： " + response.toString());
        }
        if (null != mCallback) {
            mCallback.onDisconnected(101, t.getMessage());
        }
        curConnState = STATE_DISCONNECT;
        webSocket.close(ABNORMAL_CLOSE_CODE, ABNORMAL_CLOSE);
    }

    /**
     * Builds {message:{extras:{data, md}, msgtype:4}}; user_id and user_token default to "1001"
     * and are overwritten, along with an added expired_time, only for a logged-in user.
     */
    public JSONObject getBodyData() {
        JSONObject json = new JSONObject();
        JSONObject extras = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject message = new JSONObject();
        try {
            String appId = UltimateTv.getInstance().getPlatform() == 0 || UltimateTv.getInstance().getPlatform() == 3 ? "3217" : "3218";
            data.put("appid", appId);
            data.put("client_version", "10030");
            data.put("conn_id", mConnId);
            data.put("server_ip", mServerIp);
            data.put("server_port", mServerPort);
            data.put("user_id", "1001");
            data.put("user_token", "1001");
            data.put("version", "2.0");

            User loginUser = UserManager.getInstance().getLoginUser();
            if (null != loginUser) {
                data.put("user_id", loginUser.getKugouUserId());
                data.put("user_token", loginUser.getKugouToken());
                data.put("expired_time", loginUser.getExpireTime());
            }

            extras.put("data", data);
            extras.put("md", "kgplay");
            json.put("extras", extras);
            json.put("msgtype", 4);
            message.put("message", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * The signature covers the key-sorted parameter string followed by the body text, with the key
     * index chosen by the same platform rule.
     */
    public String addCommonParamsAndReturnSignForKgPlayBroadcast(Map<String, Object> params, String data) {
        String paramStr = MD5Util.objectKeyUpSortAndEqualSign(params);
        int appKeyType = MD5Util.APPKEY_CAR_INDEX;
        String pid = UltimateTv.getInstance().getPlatform() == 0 || UltimateTv.getInstance().getPlatform() == 3 ? "3217" : "3218";
        if (TextUtils.equals(pid, "3217")) {// Tv
            appKeyType = MD5Util.APPKEY_TV_INDEX;
        }
        return MD5Util.kgMd51(paramStr + data, appKeyType);
    }

    /**
     * Unlike the broadcast variant, this signature covers the sorted parameters alone.
     */
    public String addCommonParamsAndReturnSignForKgPlayWebSocket(Map<String, Object> params) {
        String pid = UltimateTv.getInstance().getPlatform() == 0 || UltimateTv.getInstance().getPlatform() == 3 ? "3217" : "3218";
        String paramStr = MD5Util.objectKeyUpSortSign(params);
        int appKeyType = MD5Util.APPKEY_CAR_INDEX;
        if (TextUtils.equals(pid, "3217"))// Tv
            appKeyType = MD5Util.APPKEY_TV_INDEX;
        KGLog.d(TAG, "addCommonParamsAndReturnSignForKgPlayWebSocket()>> pid:" + pid);
        return MD5Util.kgMd5(paramStr, appKeyType);
    }

    public void sendDetectAppAction() {
        // The header is signed over a separate getBodyData result, so the sent body matches what
        // was signed only if login and connect data do not change between the two calls.
        String headerData = getUrlHeaderData();
        JSONObject bodyData = getBodyData();
        DetectClient.getInstance().openDetectStream(headerData, bodyData.toString());
    }

    /**
     * Uses other key names than getUrlData (clientver, dfid, userid, clienttime, signature) and
     * does not store its mid in mUUID.
     */
    public String getUrlHeaderData() {
        HashMap<String, Object> params = new HashMap<>();
        String appId = UltimateTv.getInstance().getPlatform() == 0 || UltimateTv.getInstance().getPlatform() == 3 ? "3217" : "3218";
        long clienttime = DateUtil.getCorrectTimestamp();
        String mid = UUID.randomUUID().toString().replaceAll("-", "");
        String ver = "10030";
        String deviceId = UltimateTv.getDeviceId();

        params.put("appid", appId);
        params.put("clientver", ver);
        params.put("mid", mid);
        params.put("uuid", mid);
        params.put("dfid", deviceId);
        params.put("clienttime", clienttime);

        String userid;
        String token = "";
        String tokenParam = "";
        User loginUser = UserManager.getInstance().getLoginUser();
        if (null != loginUser) {
            userid = loginUser.getKugouUserId();
            token = loginUser.getKugouToken();
            params.put("userid", userid);
            params.put("token", token);
            tokenParam = "&token=" + token;
        } else {
            userid = String.valueOf(0);
            params.put("userid", userid);
        }

        String params_sign = addCommonParamsAndReturnSignForKgPlayBroadcast(params, getBodyData().toString());
        String wsUrl = "appid=" + appId + "&clientver=" + ver + "&mid=" + mid + "&uuid=" + mid + "&dfid=" + deviceId + "&userid=" + userid
                + tokenParam + "&clienttime=" + clienttime + "&signature=" + params_sign;
        // The signature is added to the map only after signing, so it is never part of its own
        // input.
        params.put("signature", params_sign);
        mParams.clear();
        mParams.putAll(params);
        return wsUrl;
    }

    /**
     * These values take effect only in bodies built afterwards.
     */
    public void setConnectData(String serverIp, String serverPort, String connId) {
        this.mServerIp = serverIp;
        this.mServerPort = serverPort;
        this.mConnId = connId;
    }

    /**
     * With no provider, heartbeat ticks send nothing but still reset reconnectCount.
     */
    public void setPingPacketImpl(PingPacketProvider pingPacketImpl) {
        mPingPacketImpl = pingPacketImpl;
    }


    public void setCallback(ConnectionCallback callback) {
        mCallback = callback;
    }

    /**
     * Each call restarts the ten-second timer; for example, caching at 0 s and again at 4 s clears
     * the slot at 14 s unless onOpen sends it first.
     */
    private void cacheToSendContent(String content) {
        this.mCachedContent = content;
        RxUtil.disposeIfActive(mClearCacheDisposable);
        mClearCacheDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribe(along -> {
                }, throwable -> {
                }, () -> {
                    clearCachedContent();
                });
    }

    private void clearCachedContent() {
        this.mCachedContent = null;
    }
}
