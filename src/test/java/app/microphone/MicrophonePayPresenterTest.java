/*
 * Starts LauncherActivity against the content and operator servers and turns on the stored setting
 * that shows the microphone shop. It then jumps to the microphone page and searches the window's
 * view tree until the RecyclerView backed by MicrophoneAdapter holds data. The first microphone's
 * id and its pay URL, built on the operator server's origin, must match what that server serves.
 * Teardown destroys the activity, removes it from ActivityStack and idles before stopping the
 * server.
 */
package app.microphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.pay.adapter.MicrophoneAdapter;
import app.util2.ActivityStack;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import standin.content.HostSetting;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/**
 * J21: the microphone shop (open once the operator's setting shows it) lists the operator's
 * microphones, each with the page its QR code opens. Behind the signature check, as in
 * LauncherActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MicrophonePayPresenterTest {

    private OperatorServer server;
    private ActivityController<LauncherActivity> controller;

    @After
    public void stop() {
        controller.pause().stop().destroy();
        ActivityStack.removeActivity(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Searches depth-first for the first RecyclerView whose adapter is a MicrophoneAdapter, and
     * returns null while none is attached.
     */
    private static MicrophoneAdapter findShop(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MicrophoneAdapter) {
            return (MicrophoneAdapter) ((RecyclerView) view).getAdapter();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MicrophoneAdapter found = findShop(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theShopListsTheOperatorsMicrophonesWithTheirPayPages() throws Exception {
        HostSetting.start();
        server = OperatorSetting.start();
        controller = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity activity = controller.get();
        // Clears a finishing flag that create may have set, so the activity stays usable as the
        // host of the page the jump opens.
        shadowOf(activity).resetIsFinishing();
        ActivityStack.push(activity);
        controller.start().resume().visible();
        // the operator's setting that shows the shop
        SettingsStore.getInstance().putString("PREF_IS_SHOW_VIP_STOP_MIC", "1");

        // The setting is written before the jump, because the shop opens only once it is set.
        JumpDispatcher.getInstance().jumpToAppPage(activity, "page:appMicrophone", -1, false);
        MicrophoneAdapter shop = null;
        // Up to 250 polls, 20 ms apart. The tree is searched afresh each time, since the page and
        // its list may appear after the jump, and an adapter still empty keeps the loop going.
        for (int i = 0; i < 250 && (shop == null || shop.getDataCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shop = findShop(activity.getWindow().getDecorView());
        }
        assertNotNull(shop);
        List<MicrophoneModel> microphones = shop.getData();
        assertTrue(microphones.size() > 0);
        assertEquals("m-1", microphones.get(0).getId());
        // origin() is read from the running server, so the expected URL matches whatever address
        // it is serving on.
        assertEquals(server.origin() + "/api/app/cc/pay/page?product=m-1", microphones.get(0).getUrl());
    }
}
