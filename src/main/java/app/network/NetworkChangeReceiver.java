/*
 * Handles each connectivity broadcast by checking the active network. When a network is available,
 * it records -1 as the offline time and updates the client IP. Otherwise it records the current
 * time in whole seconds. In both cases it then notifies network-state listeners.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.KGLog;

import qs.netstate.NetworkStateDispatcher;
import qs.offline.OfflineTimeRecorder;

/**
 * 网络状态监控
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public static final String TAG = "NetworkChangeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "NetworkInfo: " + info);
        }
        // A network that is present but not available counts as offline.
        if (info != null && info.isAvailable()) {
            OfflineTimeRecorder.getInstance().recordOfflineTime(-1);
            UltimateTv.getInstance().setClientIpIfNetworkChange();
        } else {
            // Milliseconds divided by 1000 give whole seconds; for example, 12,345 ms becomes 12.
            long offlineTime = System.currentTimeMillis() / 1000;
            OfflineTimeRecorder.getInstance().recordOfflineTime(offlineTime);
        }

        NetworkStateDispatcher.getInstance().notifyNetworkChanged();
    }

}
