package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.dialog.UpdateDialog;
import app.download.DownloadListener;
import app.download.LightDownloadManager;
import app.user.KaraokeController;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/**
 * The update check offers the release the operator's server has when it is newer than the
 * app (versionCode 24013017), and not when it is the same. The check asks only a controller that
 * says its user is signed in; this channel's KaraokeController never does, so the test puts one
 * that does in its place. A downloaded update goes to the installer once the user has allowed the
 * app's installs on the system's settings page and come back from it.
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
    public void aSkippedReleaseLetsTheAppGoOn() throws Exception {
        AtomicInteger goneOn = new AtomicInteger();
        ShadowDialog.reset();
        SettingsStore.getInstance().putString("PASS_UPDATE_VERSION", "V2.2.47");
        new UpdateChecker(context, goneOn::incrementAndGet);
        waitFor(() -> goneOn.get() > 0);
        SettingsStore.getInstance().putString("PASS_UPDATE_VERSION", "");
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

    @Test
    public void theUpdateInstallsWhenTheUserComesBackFromGrantingInstallsInSettings() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        ApkInstaller.registerLauncher(activity);
        controller.start().resume().visible();
        ActivityStack.push(activity);
        File apk = new File(context.getCacheDir(), "V2.2.47.apk");
        apk.createNewFile();
        ApkInstaller.apkPath = apk.getAbsolutePath();
        ApkInstaller.installApk();
        // the app may not install packages yet: OK on the prompt opens the system's settings page
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        // the user allows it there and goes back, which that page answers with "cancelled"
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install == null ? null : install.getType());
        ActivityStack.removeActivity(activity);
        controller.pause().stop().destroy();
        ApkInstaller.unregisterLauncher();
    }

    @Test
    public void aPackageDownloadedOnceCanBeDownloadedAgain() {
        String url = server.origin() + "/apk/V2.2.47.apk";
        String path = new File(context.getCacheDir(), "V2.2.47.apk").getAbsolutePath();
        AtomicInteger succeeded = new AtomicInteger();
        DownloadListener listener = new DownloadListener() {
            @Override public void onStart() { }
            @Override public void onProgress(int progress) { }
            @Override public void onFailure(String msg) { }
            @Override public void onSuccess(String filePath) { succeeded.incrementAndGet(); }
            @Override public void onCancelled() { }
        };
        LightDownloadManager.getInstance().download(url, path, listener);
        LightDownloadManager.getInstance().download(url, path, listener);
        assertEquals(2, succeeded.get());
    }
}
