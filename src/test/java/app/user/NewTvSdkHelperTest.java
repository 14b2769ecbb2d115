package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start asks the vendor's certification service through NewTvSdkHelper. Its stand-in
 * refuses every device (init code 1001, no permission), so the start hears a failure that names the
 * code, and never a success.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTvSdkHelperTest {

    @Test
    public void aRefusedCertificationEndsInTheFailurePath() throws InterruptedException {
        List<String> failures = new ArrayList<>();
        boolean[] passed = {false};
        NewTvSdkHelper.initNewTvSdk(new NewTvSdkHelper.InitCallback() {
            @Override
            public void success() {
                passed[0] = true;
            }

            @Override
            public void onFailure(String msg) {
                failures.add(msg);
            }
        });
        // The init runs on a background thread and answers on the main looper.
        for (int i = 0; i < 500 && failures.isEmpty() && !passed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(passed[0]);
        assertEquals(1, failures.size());
        assertTrue(failures.get(0), failures.get(0).contains("1001"));
    }
}
