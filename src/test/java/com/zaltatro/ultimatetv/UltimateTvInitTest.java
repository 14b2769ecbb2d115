package com.zaltatro.ultimatetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qs.kugou.tv.StandInsApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.content.ContentServer;

/**
 * The content SDK's init as the Application starts it (AppContextHolder.onCreate, MusicPlayerUtils.initSdk):
 * it asks the content server's licence check (sdk/auth), which refuses, and
 * the app's init callback then goes on (the player, the free-login state, the protocol versions).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class UltimateTvInitTest {

    @Test
    public void theApplicationInitsTheSdkWhoseLicenceCheckRefusesAndTheAppGoesOn() throws Exception {
        ContentServer server = StandInsApplication.content;
        for (int i = 0; i < 500 && !server.calls().contains("config/protocol/version"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<String> calls = server.calls();
        assertEquals("sdk/auth", calls.get(0));
        // refused: the SDK forgets its pid
        assertEquals("", UltimateTv.getPid());
        // the app's init callback restored the player and went on to the free-login state and the protocol versions
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList("device/renewuse", "config/protocol/version")));
    }
}
