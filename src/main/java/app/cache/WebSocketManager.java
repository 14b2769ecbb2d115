/*
 * Keeps one signed WebSocket connection open through OkHttp and relays its events to a
 * ConnectionListener. connect builds a new client and a URL whose query carries app, device and
 * user fields plus an MD5 signature. onOpen marks the state connected, ensures a single-thread
 * send executor, starts the heartbeat and a reconnect timer, and flushes any message parked while
 * disconnected. send posts text to the executor when connected; otherwise it parks the message for
 * 10 seconds and reconnects. The heartbeat pings while connected and reconnects otherwise, and
 * disconnect cancels the timers, executor, socket and client calls.
 */
package app.cache;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import okhttp3.WebSocketListener;

import com.zaltatro.ultimatetv.ContextProvider;
import app.settings.ProxyHosts;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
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

public class WebSocketManager extends WebSocketListener {
   public static final String TAG = "CNWebSocketManager";
   public Disposable heartBeatTask;
   /**
    * Counts reconnect calls since the last heartbeat that found the socket connected, or the last
    * send that had to reconnect; reconnect stops trying once it passes 5.
    */
   public int reconnectCount = 0;
   public static final int MAX_RETRIES = 3;
   public static final int PING_INTERVAL = 5;
   public static final int HEARTBEAT_TIMEOUT = 5;
   /**
    * The heartbeat first fires 60 s after it starts and then every 240 s; the reconnect timer
    * fires once, 245 s after each open.
    */
   public int heartBeatPeriodSeconds = 240;
   public int heartBeatDelaySeconds = 60;
   public int reconnectDelaySeconds = 245;
   /**
    * A message held while disconnected; either onOpen sends it or pendingSendTask clears it after
    * 10 s.
    */
   public String pendingMessage;
   public Disposable pendingSendTask;
   public Disposable reconnectTask;
   public static WebSocketManager instance;
   /**
    * Only onOpen sets STATE_CONNECTED; connect, disconnect, reconnect when it gives up, and the
    * close and failure callbacks all set STATE_DISCONNECTED.
    */
   public int connectionState = STATE_DISCONNECTED;
   public static final int STATE_DISCONNECTED = 0;
   public static final int STATE_CONNECTED = 1;
   public static final int STATE_UNKNOWN = -1;
   public static final String WS_URL = "ws://online.service.example:1028/v2/mobile?";
   public static final String TEST_WS_URL = "ws://203.0.113.10:1028/v2/mobile?";
   public WebSocket webSocket;
   public static final int CLOSE_NORMAL_CODE = 1000;
   public static final int CLOSE_ABNORMAL_CODE = 1001;
   public static final String NORMAL_CLOSE_REASON = "normal close";
   public static final String ABNORMAL_CLOSE_REASON = "abnormal close";
   public static final int RETRY_LIMIT = 3;
   public ConnectionListener listener;
   public PingPacketProvider packetProvider;
   public OkHttpClient okHttpClient;
   /**
    * Held by connect while it builds the client and issues the socket request.
    */
   public final Object sendLock = new Object();
   /**
    * A single thread keeps sends in the order they were posted; onOpen creates it when absent or
    * shut down, and disconnect shuts it down and clears it.
    */
   public ExecutorService executor;

   // Sends a ping packet while connected, otherwise tries to reconnect
   private void sendHeartBeat(Long tick) {
      // With no network nothing happens and reconnectCount is left as is; the next tick checks
      // again.
      if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
         KGLog.w("CNWebSocketManager", "startHeartBeat networkInvalid.");
      } else if (this.connectionState == STATE_CONNECTED && this.webSocket != null) {
         if (this.packetProvider != null) {
            StringBuilder message = new StringBuilder();
            message.append("sendHeartBeat, mPingPacketImpl.getPacket = ");
            message.append(this.packetProvider.getPingPacket());
            KGLog.d("CNWebSocketManager", message.toString());
            this.webSocket.send(this.packetProvider.getPingPacket());
         } else {
            KGLog.d("CNWebSocketManager", "startHeartBeat, no mPingPacketImpl.");
         }

         // A tick that finds the socket connected resets the retry budget, even when no packet
         // provider is set.
         this.reconnectCount = 0;
      } else {
         KGLog.w("CNWebSocketManager", "startHeartBeat, ws disconnect, will reconnect.");
         this.reconnect();
      }
   }

   private void clearPending() {
      this.pendingMessage = null;
   }

   /**
    * Runs when the timer from scheduleReconnect completes; it does not reset reconnectCount.
    */
   private void reconnectAfterDelay() {
      this.reconnect();
   }

   // Keeps the message for 10 seconds so it can be sent once the socket opens
   private void schedulePendingSend(String message) {
      this.pendingMessage = message;
      RxUtil.disposeIfActive(this.pendingSendTask);
      // Only completion matters: after 10 s the parked message is dropped unless onOpen has
      // already disposed this timer and sent it.
      this.pendingSendTask = Observable.timer(10L, TimeUnit.SECONDS).subscribe(tick -> {
      }, error -> {
      }, () -> this.clearPending());
   }

   /**
    * Increments before testing, so from 0 the first call makes the count 1 and connects. The call
    * that would reach 6 forces the disconnected state and stops the heartbeat, which ends
    * automatic retries until send resets the count.
    */
   private void reconnect() {
      StringBuilder message = new StringBuilder();
      message.append("reConnect, reconnectCount = ");
      message.append(this.reconnectCount);
      KGLog.w("CNWebSocketManager", message.toString());
      int count = this.reconnectCount + 1;
      this.reconnectCount = count;
      if (count <= 5) {
         this.connect();
      } else {
         this.connectionState = STATE_DISCONNECTED;
         RxUtil.disposeIfActive(this.heartBeatTask);
      }

   }

   // Signs the sorted parameters with the TV or car app key
   public static String signRequest(String appId, Map<String, Object> params) {
      String sorted = MD5Util.objectKeyUpSortAndEqualSign(params);
      int keyIndex;
      // Every app id other than TV_APP_ID signs with the car key index.
      if ("TV_APP_ID".equals(appId)) {
         keyIndex = MD5Util.APPKEY_TV_INDEX;
      } else {
         keyIndex = MD5Util.APPKEY_CAR_INDEX;
      }

      return MD5Util.kgMd51(sorted, keyIndex);
   }

   /**
    * The signed map and the written query hold the same values, so the signature matches the URL.
    * mid and uuid both take one random UUID with its dashes removed. With no logged-in user,
    * userid is 0 and token is left out of both the map and the query.
    */
   private String buildQueryString() {
      HashMap<String, Object> params = new HashMap<>();
      int platform = UltimateTv.getInstance().getPlatform();
      String appId;
      // Platforms 0 and 3 use the TV app id, and every other platform uses the car app id.
      if (platform == 0 || platform == 3) {
         appId = "TV_APP_ID";
      } else {
         appId = "CAR_APP_ID";
      }

      long timestamp = DateUtil.getCorrectTimestamp();
      String uuid = UUID.randomUUID().toString();
      String mid = uuid.replaceAll("-", "");
      String deviceId = UltimateTv.getDeviceId();
      params.put("appid", appId);
      params.put("clientver", "9001");
      params.put("mid", mid);
      params.put("uuid", mid);
      params.put("dfid", deviceId);
      params.put("clienttime", timestamp);
      User loginUser = UserManager.getInstance().getLoginUser();
      String tokenParam = "";
      String userId;
      if (loginUser != null) {
         params.put("userid", loginUser.getKugouUserId());
         params.put("token", loginUser.getKugouToken());
         StringBuilder token = new StringBuilder();
         token.append("&token=");
         token.append(loginUser.getKugouToken());
         tokenParam = token.toString();
         userId = loginUser.getKugouUserId();
      } else {
         params.put("userid", "0");
         userId = String.valueOf(0);
      }

      StringBuilder query = new StringBuilder();
      query.append("appid=");
      query.append(appId);
      query.append("&clientver=");
      query.append("9001");
      query.append("&mid=");
      query.append(mid);
      query.append("&uuid=");
      query.append(mid);
      query.append("&dfid=");
      query.append(deviceId);
      query.append("&userid=");
      query.append(userId);
      query.append(tokenParam);
      query.append("&clienttime=");
      query.append(timestamp);
      query.append("&signature=");
      query.append(signRequest(appId, params));
      return query.toString();
   }

   /**
    * Runs on the executor; send checks that webSocket is set before posting this.
    */
   private void sendText(String text) {
      this.webSocket.send(text);
      StringBuilder message = new StringBuilder();
      message.append("send： ");
      message.append(text);
      KGLog.d("CNWebSocketManager", message.toString());
   }

   /**
    * Disposes any earlier heartbeat before subscribing, so only one interval runs; ticks are
    * handled on the io scheduler.
    */
   private void startHeartBeat() {
      KGLog.d("CNWebSocketManager", "startHeartBeat()");
      RxUtil.disposeIfActive(this.heartBeatTask);
      this.heartBeatTask = Observable.interval(this.heartBeatDelaySeconds, this.heartBeatPeriodSeconds, TimeUnit.SECONDS)
            .observeOn(KGSchedulers.io())
            .subscribeOn(KGSchedulers.io())
            .subscribe(tick -> this.sendHeartBeat(tick));
   }

   /**
    * Replaces any pending reconnect timer; onOpen calls this, so each open arms a forced reconnect
    * 245 s later.
    */
   public void scheduleReconnect() {
      RxUtil.disposeIfActive(this.reconnectTask);
      this.reconnectTask = Observable.timer(this.reconnectDelaySeconds, TimeUnit.SECONDS).subscribe(tick -> {
      }, error -> {
      }, () -> this.reconnectAfterDelay());
   }

   public static WebSocketManager getInstance() {
      synchronized(WebSocketManager.class) {
         synchronized(WebSocketManager.class) {
            if (instance == null) {
               instance = new WebSocketManager();
            }
         }

         return instance;
      }
   }

   /**
    * Clears the executor so the next onOpen creates a new one, cancels the socket rather than
    * closing it gracefully, and drops the client's running calls and pooled connections.
    */
   public void disconnect() {
      KGLog.w("CNWebSocketManager", "disconnect");
      this.connectionState = STATE_DISCONNECTED;
      RxUtil.disposeIfActive(this.reconnectTask);
      RxUtil.disposeIfActive(this.pendingSendTask);
      RxUtil.disposeIfActive(this.heartBeatTask);
      if (this.executor != null && !this.executor.isShutdown()) {
         this.executor.shutdown();
         this.executor = null;
      }

      WebSocket socket = this.webSocket;
      if (socket != null) {
         socket.cancel();
      }

      OkHttpClient client = this.okHttpClient;
      if (client != null) {
         client.dispatcher().cancelAll();
         this.okHttpClient.connectionPool().evictAll();
      }

   }

   public void setListener(ConnectionListener listener) {
      this.listener = listener;
   }

   public void setPacketProvider(PingPacketProvider packetProvider) {
      this.packetProvider = packetProvider;
   }

   /**
    * Returns true once the socket request has been issued, not when the socket opens; the state
    * stays disconnected until onOpen. The old client's calls and pooled connections are dropped
    * before a new client is built, with 5 s connect, 3 s read and 3 s write timeouts and no proxy.
    */
   public boolean connect() {
      KGLog.w("CNWebSocketManager", "connect");
      this.connectionState = STATE_DISCONNECTED;
      RxUtil.disposeIfActive(this.heartBeatTask);
      StringBuilder urlBuilder = new StringBuilder();
      // The base address is resolved through ProxyHosts under the websocket key, and the signed
      // query is appended after it.
      urlBuilder.append(ProxyHosts.url(ProxyHosts.KEY_WEBSOCKET, "ws://online.service.example:1028/v2/mobile?"));
      urlBuilder.append(this.buildQueryString());
      String url = urlBuilder.toString();
      boolean connected = false;
      if (this.okHttpClient != null) {
         try {
            this.okHttpClient.dispatcher().cancelAll();
            this.okHttpClient.connectionPool().evictAll();
         } catch (Exception e) {
            e.printStackTrace();
         }

         this.okHttpClient = null;
      }

      try {
         synchronized(this.sendLock) {
            OkHttpClient.Builder builder = (new OkHttpClient.Builder()).proxy(Proxy.NO_PROXY);
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient.Builder configured = builder.connectTimeout(5L, unit).readTimeout(3L, unit).writeTimeout(3L, unit);
            this.okHttpClient = configured.build();
            Request request = (new Request.Builder()).url(url).build();
            this.okHttpClient.newWebSocket(request, this);
            connected = true;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return connected;
   }

   public boolean isConnected() {
      return this.connectionState == STATE_CONNECTED;
   }

   /**
    * Returns true only when the text was posted to the executor. With no network it tells the
    * listener and drops the message. When only disconnected, it parks the message, resets the
    * retry count and reconnects, returning false even though onOpen may still deliver the message
    * within 10 s.
    */
   public boolean send(String message) {
      KGLog.d("CNWebSocketManager", "send()");
      if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
         ConnectionListener connectionListener = this.listener;
         if (connectionListener != null) {
            connectionListener.onNetworkUnavailable();
         }

         return false;
      } else if (this.connectionState == STATE_CONNECTED && this.webSocket != null && this.executor != null) {
         ExecutorService sendExecutor = this.executor;
         sendExecutor.execute(() -> this.sendText(message));
         return true;
      } else {
         this.schedulePendingSend(message);
         this.reconnectCount = 0;
         this.reconnect();
         return false;
      }
   }

   /**
    * Order matters: the state and executor must be ready before the parked message goes to send,
    * or send would park it again and reconnect.
    */
   @Override
   public void onOpen(WebSocket socket, Response response) {
      super.onOpen(socket, response);
      this.webSocket = socket;
      KGLog.d("CNWebSocketManager", "onOpen");
      this.connectionState = STATE_CONNECTED;
      ExecutorService currentExecutor = this.executor;
      if (currentExecutor == null || currentExecutor.isShutdown()) {
         this.executor = Executors.newSingleThreadExecutor();
      }

      ConnectionListener connectionListener = this.listener;
      if (connectionListener != null) {
         connectionListener.onConnected();
      }

      this.startHeartBeat();
      this.scheduleReconnect();
      // The timer is disposed first so it cannot clear the message while it is being sent.
      if (!TextUtils.isEmpty(this.pendingMessage)) {
         RxUtil.disposeIfActive(this.pendingSendTask);
         this.send(this.pendingMessage);
         this.pendingMessage = null;
      }

   }

   @Override
   public void onMessage(WebSocket socket, ByteString bytes) {
      super.onMessage(socket, bytes);
      StringBuilder message = new StringBuilder();
      message.append("onMessage ByteString ：");
      message.append(bytes);
      KGLog.d("CNWebSocketManager", message.toString());
   }

   @Override
   public void onMessage(WebSocket socket, String text) {
      super.onMessage(socket, text);
      StringBuilder message = new StringBuilder();
      message.append("onMessage：");
      message.append(text);
      KGLog.d("CNWebSocketManager", message.toString());
      ConnectionListener connectionListener = this.listener;
      if (connectionListener != null) {
         connectionListener.onTextMessage(text);
      }

   }

   /**
    * Replies to the peer's close with code 1000 and tells the listener. Setting the state first
    * lets onClosed skip a second notice.
    */
   @Override
   public void onClosing(WebSocket socket, int code, String reason) {
      super.onClosing(socket, code, reason);
      this.connectionState = STATE_DISCONNECTED;
      StringBuilder message = new StringBuilder();
      message.append("onClosing，code = ");
      message.append(code);
      message.append("，reason = ");
      message.append(reason);
      KGLog.e("CNWebSocketManager", message.toString());
      socket.close(CLOSE_NORMAL_CODE, NORMAL_CLOSE_REASON);
      ConnectionListener connectionListener = this.listener;
      if (connectionListener != null) {
         connectionListener.onConnectionClosed(code, reason);
      }

   }

   /**
    * Notifies only when the state was still connected, so a close already reported by onClosing is
    * not reported twice.
    */
   @Override
   public void onClosed(WebSocket socket, int code, String reason) {
      super.onClosed(socket, code, reason);
      boolean alreadyNotified = this.connectionState == STATE_DISCONNECTED;
      this.connectionState = STATE_DISCONNECTED;
      StringBuilder message = new StringBuilder();
      message.append("onClosed，code = ");
      message.append(code);
      message.append("，reason = ");
      message.append(reason);
      KGLog.e("CNWebSocketManager", message.toString());
      ConnectionListener connectionListener = this.listener;
      if (connectionListener != null && !alreadyNotified) {
         connectionListener.onConnectionClosed(code, reason);
      }

   }

   /**
    * Reports the failure to the listener as code 100 with the error message, then marks the state
    * disconnected and closes with code 1001.
    */
   @Override
   public void onFailure(WebSocket socket, Throwable error, Response response) {
      super.onFailure(socket, error, response);
      StringBuilder message = new StringBuilder();
      message.append("onFailure： ");
      message.append(error.getMessage());
      KGLog.e("CNWebSocketManager", message.toString());
      if (response != null) {
         message = new StringBuilder();
         message.append("response：");
         message.append(response.toString());
         KGLog.e("CNWebSocketManager", message.toString());
      }

      ConnectionListener connectionListener = this.listener;
      if (connectionListener != null) {
         connectionListener.onConnectionClosed(100, error.getMessage());
      }

      this.connectionState = STATE_DISCONNECTED;
      socket.close(CLOSE_ABNORMAL_CODE, ABNORMAL_CLOSE_REASON);
   }

   public interface ConnectionListener {
      void onConnected();

      void onTextMessage(String text);

      /**
       * Receives the close code from the peer, or 100 when the connection failed.
       */
      void onConnectionClosed(int code, String reason);

      void onNetworkUnavailable();
   }

   /**
    * Supplies the text sent as each heartbeat ping; without a provider the heartbeat sends nothing
    * but still resets the retry count.
    */
   public interface PingPacketProvider {
      String getPingPacket();
   }
}
