/*
 * Keeps a process-wide set of LoginCallback2 listeners and passes login-change broadcasts on to
 * them. The lazily created singleton owns one local receiver. register() must run before any
 * callback can fire, and unregister() stops delivery. Listeners sit in a static map, so they stay
 * reachable until removeCallback is called.
 */
package app.mv.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zaltatro.ultimatetv.util.BroadcastUtil;

import java.util.HashMap;
import java.util.Map;

import app.util2.ClickGuard;

/**
 * @Description 登录回调管理器
 */
public class LoginManager {

    private static LoginManager instance;
    /**
     * Each callback is its own key, so adding the same instance twice keeps a single entry.
     */
    private static final Map<Object, LoginCallback2> callbacks = new HashMap<>();

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void addCallback(LoginCallback2 callback) {
        callbacks.put(callback, callback);
    }

    public void removeCallback(LoginCallback2 callback) {
        callbacks.remove(callback);
    }

    public interface LoginCallback2 {

        void onLoginModified();

    }

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that ClickGuard rejects for the 500 ms window are dropped before the
            // action is even checked.
            if (!ClickGuard.isClickAllowed(500L)) {
                return;
            }
            String action = intent.getAction();
            if ("com.zaltatro.ultimatetv.action.login_modified".equals(action)) {
                for (LoginCallback2 callback : callbacks.values()) {
                    callback.onLoginModified();
                }
            }
        }
    };

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zaltatro.ultimatetv.action.login");
        filter.addAction("com.zaltatro.ultimatetv.action.login_modified");
        BroadcastUtil.registerLocalReceiver(loginReceiver, filter);
    }

    public void unregister() {
        BroadcastUtil.unregisterLocalReceiver(loginReceiver);
    }
}
