/*
 * Keeps one online-connection manager that drives the shared WebSocketManager. init() requests a
 * user token when none is stored, installs the outgoing heartbeat packet and routes socket events
 * to the caller's Callback. connect() and disconnect() only forward to the socket, so init() has
 * to run first for events and heartbeats to be handled. Incoming text goes through onWsMessage,
 * which sorts each packet into a heartbeat reply, a message batch to acknowledge, or connection
 * info. Connection info restarts a two-hour idle timer and records the client and server
 * addresses.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import api.signedrequest.UserRequests;
import app.cache.WebSocketManager;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class UltimateOnlineManagerImpl implements IUltimateOnlineManager {
    public static final String TAG = UltimateOnlineManagerImpl.class.getSimpleName();
    public static final int BIND_TIME_OUT = 1800;// 30min
    /**
     * startAliveTimeout reads this value in minutes, so the socket closes after this long without
     * a connection-info packet.
     */
    public static final int KEEP_ALIVE_TIME = 120;// 2h
    /**
     * The single instance returned by getInstance, created on first use.
     */
    public static UltimateOnlineManagerImpl wxAppletManager;

    public IUltimateOnlineManager.Callback mCallback;

    /**
     * These address fields are filled from a connection-info packet and stay empty until one
     * arrives with a non-empty serverip.
     */
    public String mClientIp = "";
    public String mServerIp = "";
    public String mServerPort = "";
    public String mConnId = "";

    public boolean isWxaOnline;

    public Disposable mAliveTimeDisposable;

    /**
     * Both null checks run while the class lock is held, so only one instance is ever made, and
     * every call takes the lock.
     */
    public static UltimateOnlineManagerImpl getInstance() {
        synchronized (UltimateOnlineManagerImpl.class) {
            if (wxAppletManager == null) {
                synchronized (UltimateOnlineManagerImpl.class) {
                    if (wxAppletManager == null) {
                        wxAppletManager = new UltimateOnlineManagerImpl();
                    }
                }
            }
            return wxAppletManager;
        }
    }

    @Override
    public void connect() {
        WebSocketManager.getInstance().connect();
    }

    @Override
    public void disconnect() {
        WebSocketManager.getInstance().disconnect();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        // A token is requested only when the logged-in user has none. The result is applied on the
        // main thread, failures are only logged, and init carries on without waiting.
        if (UserManager.getInstance().getLoginUser().getKugouToken() == null) {
            UserRequests.getSuperKtvToken()
                    .subscribeOn(KGSchedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "changeKgUser: " + response.toString());
                        }
                        if (response.isSuccess() && response.getData() != null) {
                            UserManager.getInstance().updateUser(response.getData());
                        }
                    }, throwable -> {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "changeKgUser|authorization throwable： " + throwable);
                        }
                    });
        }

        // The provider builds the outgoing heartbeat {"_t":5,"d":{"data":200}}; any reply carrying
        // a "d" key is treated as a heartbeat in onWsMessage.
        WebSocketManager.getInstance().setPacketProvider(() -> {
            JSONObject jsonObject = new JSONObject();
            JSONObject d = new JSONObject();
            try {
                d.put("data", 200);
                jsonObject.put("_t", 5);
                jsonObject.put("d", d);
            } catch (JSONException ignored) {
            }
            return jsonObject.toString();
        });

        // Network loss and a closed connection both report failure, with codes 210010 and 210011,
        // and clear isWxaOnline; a successful connect only notifies.
        WebSocketManager.getInstance().setListener(new WebSocketManager.ConnectionListener() {
            @Override
            public void onNetworkUnavailable() {
                if (mCallback != null) {
                    mCallback.onConnectFailed(210010, "CN NetworkInvalid");
                }
                isWxaOnline = false;
            }
            @Override
            public void onConnected() {
                if (mCallback != null) {
                    mCallback.onConnectSuccess();
                }
            }
            @Override
            public void onTextMessage(String message) {
                onWsMessage(message);
            }
            @Override
            public void onConnectionClosed(int code, String message) {
                isWxaOnline = false;
                if (mCallback != null) {
                    mCallback.onConnectFailed(210011, message);
                }
            }
        });
    }

    @Override
    public void setCallback(IUltimateOnlineManager.Callback callback) {
        this.mCallback = callback;
    }

    /**
     * The checks run in a fixed order: a "d" key wins over "messages", and only packets with
     * neither restart the idle timer. Any parse error, such as a missing key or a wrong type, is
     * caught and printed, and the packet is dropped.
     */
    private void onWsMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("d")) {
                // heartbeat
                WebSocketManager.getInstance().scheduleReconnect();
                return;
            }
            if (jsonObject.has("messages")) {
                int type = jsonObject.optInt("_t", -1);
                JSONArray jsonArray = (JSONArray) jsonObject.get("messages");
                // The batch is acknowledged by sending back every message id with the same _t. For
                // example, messages [{id:"a"},{id:"b"}] with _t 7 give {"ids":["a","b"],"_t":7};
                // an absent _t is sent as -1.
                if (jsonArray != null && jsonArray.length() > 0 && jsonArray.getJSONObject(0) != null) {
                    JSONArray ids = new JSONArray();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ids.put(jsonArray.optJSONObject(i).optString("id"));
                    }
                    jsonObject = new JSONObject();
                    jsonObject.put("ids", ids);
                    jsonObject.put("_t", type);
                    String data = jsonObject.toString();
                    WebSocketManager.getInstance().send(data);
                    if (mCallback != null) {
                        mCallback.onWaitForData(0, "wait for song data");
                    }
                }
                return;
            }
            // Any packet that reaches this point counts as activity and restarts the two-hour
            // countdown.
            startAliveTimeout();
            if (jsonObject.has("serverip") && !TextUtils.isEmpty(jsonObject.get("serverip").toString())) {
                if (jsonObject.has("clientip")) {
                    this.mClientIp = jsonObject.optString("clientip");
                }

                if (jsonObject.has("connid")) {
                    this.mConnId = jsonObject.optString("connid");
                }

                JSONArray jsonArray = (JSONArray) jsonObject.get("serverip");
                // Only the first server entry is kept; host and port are stored as strings and are
                // empty when absent.
                if (jsonArray != null && jsonArray.length() > 0 && jsonArray.getJSONObject(0) != null) {
                    JSONObject jsONObject = jsonArray.getJSONObject(0);
                    mServerIp = jsONObject.optString("host");
                    mServerPort = jsONObject.optString("port");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAliveTimeout() {
        // Disposing the previous timer first means only the latest countdown can fire; when it
        // completes, the socket is disconnected.
        RxUtil.disposeIfActive(mAliveTimeDisposable);
        mAliveTimeDisposable = Observable.timer(KEEP_ALIVE_TIME, TimeUnit.MINUTES)
                .subscribe(aLong -> {}, throwable -> {}, () -> WebSocketManager.getInstance().disconnect());
    }
}
