package app.user;

import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J36: home reports the device's location, and a click on a home tile reports the click, to the operator's server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class BigDataCollectUtilsTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    private static boolean received(String functionName) {
        return StandInsApplication.operator.received().stream().anyMatch(r -> r.startsWith("event ") && r.endsWith(" " + functionName));
    }

    @Test
    public void homeAndItsTileClicksAreReported() {
        launcher.start();
        launcher.open("page:appMain");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Calm Mornings")));
        assertTrue(OnTheLauncher.waitFor(() -> received("位置")));

        launcher.click("Calm Mornings");
        assertTrue(OnTheLauncher.waitFor(() -> received("组件点击")));
    }
}
