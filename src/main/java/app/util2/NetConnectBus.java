/*
 * Relays network connectivity changes through LiveEventBus on one fixed key. postNetConnect
 * publishes a Boolean, and observeNetConnect delivers it to a callback while the owner's lifecycle
 * allows.
 */
package app.util2;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 网络连接状态的消息总线
 */
public class NetConnectBus {
    private static final String KEY = "NET_CONNECT";

    public static void observeNetConnect(@androidx.annotation.NonNull LifecycleOwner owner, ConnectCallback<Boolean> callback) {
        // Below KitKat both observing and posting do nothing, so no connectivity events flow at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LiveEventBus.get(KEY, Boolean.class).observe(owner, aBoolean -> invokeCallback(callback, aBoolean));
        }
    }

    public static void postNetConnect(boolean connect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LiveEventBus.get(KEY).post(connect);
        }
    }

    private static void invokeCallback(ConnectCallback callback, Boolean connect) {
        if (callback != null) {
            callback.onResult(connect);
        }
    }

    public interface ConnectCallback<T> {
        void onResult(T connect);
    }
}
