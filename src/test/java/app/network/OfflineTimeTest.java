package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.qs.kugou.tv.StandInsApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.settings.AudioPrefs;

/**
 * Behind the content SDK's licence check the SDK registers its network-change receiver; a
 * connectivity broadcast while offline records when the device went offline, a later one keeps that
 * first time, and the broadcast of the way back clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class OfflineTimeTest {

    private static void broadcast(Context app) {
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFirstOfflineTimeIsKeptUntilTheDeviceIsBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        long before = System.currentTimeMillis() / 1000;
        broadcast(app);
        long first = AudioPrefs.getInstance().getDeviceOfflineTime();
        assertTrue("offline time recorded: " + first, first >= before && first <= before + 1);

        Thread.sleep(1100);
        broadcast(app);
        assertEquals(first, AudioPrefs.getInstance().getDeviceOfflineTime());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        broadcast(app);
        assertEquals(-1, AudioPrefs.getInstance().getDeviceOfflineTime());
    }
}
