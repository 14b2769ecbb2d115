package app.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.accompaniment.AccHotFragment;
import app.util2.ActivityStack;
import app.util2.SettingsStore;

/**
 * The launch page fetches the operator's launch advert; the advert page (opened as startHome
 * opens it, behind the refused certification) counts its seconds down and OK follows its jump.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class AdvertisePresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theLaunchAdvertComesFromTheOperatorAndOkFollowsItsJump() {
        launcher.start();
        assertTrue(OnTheLauncher.waitFor(() -> SettingsStore.getInstance().getString("PREF_LAUNCHER_ADVERTISE", "[]").contains("ad-1")));
        assertTrue(StandInsApplication.operator.calls().contains("/api/app/cc/advertise"));

        ActivityStack.switchFragment(JumpModelFragment.newBuilder().build(), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.top() instanceof AdvertiseFragment);
        // ad-1 lasts 3000 ms, counted in real seconds (RxJava's interval): a busy machine may show 2 already
        String countdown = ((AdvertiseFragment) launcher.top()).binding.tvSecond.getText().toString();
        assertTrue(countdown, countdown.equals("3") || countdown.equals("2"));

        launcher.press(KeyEvent.KEYCODE_ENTER);
        assertTrue(launcher.top() instanceof AccHotFragment);
    }
}
