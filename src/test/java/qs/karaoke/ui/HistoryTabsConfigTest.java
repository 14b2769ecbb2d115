package qs.karaoke.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import api.signedrequest.UserRequests;
import app.util2.ActivityStack;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;

/**
 * J14 with J1: the launcher fetches the project config at start; its plan type (all three tiers) gives the
 * signed-in History page its Heard, Sung and MV tabs. The launcher runs behind the signature check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class HistoryTabsConfigTest {

    private ActivityController<LauncherActivity> controller;

    @After
    public void stop() {
        controller.pause().stop().destroy();
        ActivityStack.removeActivity(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.getGlobalVisibleRect(new android.graphics.Rect());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theHistoryPageBuildsItsTabsFromTheServedConfig() throws Exception {
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        controller = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity activity = controller.get();
        shadowOf(activity).resetIsFinishing();
        ActivityStack.push(activity);
        controller.start().resume().visible();
        assertTrue("the start asked for the project config",
                waitFor(() -> StandInsApplication.operator.calls().contains("/api/app/project/config")));
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        StandInsApplication.content.confirmLogin(qr.getTicket(), null);
        UserManager.getInstance().saveUserAuth(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().getData());

        JumpDispatcher.getInstance().jumpToAppPage(activity, "page:appUserHistory", -1, false);
        View window = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(window, activity.getString(R.string.title_heard_song))));
        assertTrue(shows(window, activity.getString(R.string.title_have_song)));
        assertTrue(shows(window, activity.getString(R.string.title_have_mv)));
    }
}
