package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.dialog.UpdateDialog;
import app.user.KaraokeController;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/**
 * J28: the update check offers the release the operator's server has when it is newer than the
 * app (versionCode 24013017), and not when it is the same. The check asks only a controller that
 * says its user is signed in; this channel's KaraokeController never does, so the test puts one
 * that does in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    private OperatorServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startTheOperatorStandIn() throws Exception {
        server = OperatorSetting.start();
        setController(new KaraokeController() {
            @Override
            public boolean isLoggedIn() {
                return true;
            }
        });
    }

    @After
    public void stop() throws Exception {
        setController(null);
        server.stop();
    }

    private static void setController(KaraokeController controller) throws Exception {
        Field instance = KaraokeController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, controller);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aNewerReleaseIsOfferedAndAnEqualOneIsNot() throws Exception {
        AtomicInteger goneOn = new AtomicInteger();
        ShadowDialog.reset();
        new UpdateChecker(context, goneOn::incrementAndGet);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof UpdateDialog);
        assertTrue(offer.isShowing());
        assertEquals("the app goes on only once the offer is closed", 0, goneOn.get());

        offer.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, goneOn.get());
        ShadowDialog.reset();
        goneOn.set(0);
        server.publishRelease(24013017, "V2.2.46");
        new UpdateChecker(context, goneOn::incrementAndGet);
        waitFor(() -> goneOn.get() > 0);
        assertEquals(1, goneOn.get());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anAcceptedUpdateIsNotStoredAsSkipped() throws Exception {
        SettingsStore.getInstance().putString("PASS_UPDATE_VERSION", "");
        ShadowDialog.reset();
        new UpdateChecker(context, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        UpdateDialog offer = (UpdateDialog) ShadowDialog.getLatestDialog();
        // OK on the offer downloads the release, and the download closes the dialog
        offer.onConfirmClicked();
        waitFor(() -> !offer.isShowing());
        assertTrue(!offer.isShowing());
        assertEquals("", SettingsStore.getInstance().getString("PASS_UPDATE_VERSION", ""));
    }
}
