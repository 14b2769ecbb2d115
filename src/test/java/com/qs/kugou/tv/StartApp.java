package com.qs.kugou.tv;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.QueuedWork;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qs.kugou.tv.service.MediaMusicService;

import app.settings.AudioPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app the way a TV runs it, under Robolectric. Not a test; build/start.sh runs it.
 * Its Application (StandInsApplication) starts the stand-ins of the content server and the operator's
 * server on this machine and points the app's host settings at them before the app's own init.
 * System properties: start.uri (intent data), start.action (intent action; empty: none), start.extras
 * (key=value,...), start.keys (DPAD_DOWN,..., MEDIA_PAUSE, SCAN, NETWORK_OFF, NETWORK_ON), start.png (where the
 * window is saved), start.again (the app's data and the content stand-in's accounts as the previous start
 * kept them: StandInsApplication.KEPT, KEPT_ACCOUNTS).
 * The app's own exit (System.exit) is caught and printed after the toasts and screen of its key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The app's own exit (System.exit) is caught, so the start can say so and the JVM goes on.
        System.setSecurityManager(EXIT_CATCHER);
        try {
            startAndPressKeys();
        } finally {
            System.setSecurityManager(null);
            keepData();
        }
    }

    private static void startAndPressKeys() throws Exception {
        String launcher = launcherActivity();
        Class<?> activityClass;
        try {
            activityClass = Class.forName(launcher);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("The launcher activity " + launcher
                    + " is still left out of the build (see the README's \"Left out\" list): nothing to show.");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        String action = System.getProperty("start.action");
        if (action != null) {
            // An intent with an action carries a link too (the launcher page reads an action only with
            // one, and the action's parameters from its query): the given one, else the bare app link.
            intent.setAction(action.isEmpty() ? null : action);
            if (uri.isEmpty()) intent.setData(Uri.parse("app://launcher"));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        intent.setClassName("com.zaltatro.tv", launcher);
        // Frames come with the looper's clock (not ahead of it): a scrolling marquee would
        // otherwise move the clock on by each frame it asks for, tens of seconds within one key.
        ShadowChoreographer.setPaused(true);
        // A TV is not in touch mode: a new window takes its first focus as on a TV, not at the first key.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // The user answers the app's permission prompts with "allow" (microphone and storage, asked for
        // by the karaoke player); the system's prompt is not shown here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) activityClass, intent).create();
        Activity activity = controller.get();
        idle();
        if (activity.isFinishing()) {
            // The app's own checks (the signature check in its base activity) closed it, as they do on a
            // build that is not signed with the release key. The start says so and goes on behind the
            // check, from where a passing check would have left the launcher.
            System.out.println("== the app closed itself at start: " + ShadowToast.getTextOfLatestToast());
            System.out.println("== going on behind that check");
            toastsSeen = shadowOf(activity.getApplication()).getShownToasts().size();
            shadowOf(activity).resetIsFinishing();
            Class.forName("app.util2.ActivityStack").getMethod("push", Activity.class).invoke(null, activity);
        }
        controller.start().postCreate(null).resume().visible();
        idle();
        goOnBehindCertification(activity);
        printToasts("the start");
        if (Boolean.getBoolean("start.again")) {
            System.out.println("== the second start, before the keys:");
            printScreen(activity);
        }
        for (String key : System.getProperty("start.keys", "").split(",")) {
            key = key.trim();
            if (key.isEmpty()) continue;
            try {
                press(activity, key);
                run(1000);
            } catch (RuntimeException e) {
                if (exitStatus == null) throw e;
            }
            printToasts(key);
            if (exitStatus != null) {
                printScreen(activity);
                System.out.println("== the app ended itself after " + key + ": System.exit(" + exitStatus + ")");
                return;
            }
            if (key.startsWith("NETWORK_")) {
                System.out.println("== " + key + ": the connectivity broadcast went to " + networkReceivers
                        + "; the app's offline time (SongCacheManager): " + offlineTime());
            }
            if (key.startsWith("MEDIA_")) {
                MediaSessionCompat session = activeMediaSession();
                int state = session == null ? -1 : session.getController().getPlaybackState().getState();
                System.out.println(session == null ? "== no active media session"
                        : "== the media session after " + key + ": "
                        + (state < 4 ? new String[]{"none", "stopped", "paused", "playing"}[state] : "state " + state));
            }
        }
        // Three seconds more before the printout (timers on real time, such as the players' progress, get six).
        run(3000);
        printToasts("three seconds more");
        printScreen(activity);
    }

    /** Sends one key of start.keys: a key to the topmost window, SCAN, NETWORK_OFF or NETWORK_ON. */
    private static void press(Activity activity, String key) throws Exception {
        if (key.equals("SCAN")) {
            scan(activity);
        } else if (key.startsWith("NETWORK_")) {
            network(key.equals("NETWORK_ON"));
        } else {
            int code = KeyEvent.keyCodeFromString(key.startsWith("KEYCODE_") ? key : "KEYCODE_" + key);
            if (code == KeyEvent.KEYCODE_UNKNOWN) throw new AssertionError("unknown key " + key);
            long now = SystemClock.uptimeMillis();
            View focused = null;
            for (int act : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                // The window is picked for each event: the key-down may have closed the one above.
                View top = topWindow(activity);
                if (top != focused) {
                    ((ShadowViewRootImpl) Shadow.extract(top.getViewRootImpl())).callWindowFocusChanged(true);
                    shadowOf(Looper.getMainLooper()).idle();
                    focused = top;
                }
                KeyEvent event = new KeyEvent(now, now, act, code, 0);
                if (!key.startsWith("MEDIA_")) {
                    top.getViewRootImpl().dispatchInputEvent(event);
                } else if (!top.dispatchKeyEvent(event)) {
                    toMediaSession(event);
                }
            }
        }
    }

    /** The status the app gave System.exit, once it has called it. */
    private static volatile Integer exitStatus;

    /** Allows everything but the exit, which it records and stops with an exception. */
    private static final SecurityManager EXIT_CATCHER = new SecurityManager() {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            exitStatus = status;
            throw new SecurityException("the app called System.exit(" + status + ")");
        }
    };

    /** The TV's network as it was before NETWORK_OFF, and the receivers of the last connectivity broadcast. */
    private static NetworkInfo tvNetwork;
    private static final List<String> networkReceivers = new ArrayList<>();

    /**
     * The TV loses (NETWORK_OFF) or gets back (NETWORK_ON) its network: sets the state the app reads
     * (getActiveNetworkInfo: none while off) and sends the system's connectivity broadcast.
     */
    private static void network(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (tvNetwork == null) tvNetwork = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on ? tvNetwork : null);
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceivers.clear();
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.intentFilter.hasAction(broadcast.getAction())) {
                networkReceivers.add(registered.broadcastReceiver.getClass().getName());
            }
        }
        app.sendBroadcast(broadcast);
    }

    /** The offline time as the app keeps it (AudioPrefs, written by SongCacheManager.recordOfflineTime). */
    private static String offlineTime() {
        long seconds = AudioPrefs.getInstance().getDeviceOfflineTime();
        return seconds == -1 ? "-1 (none: online)" : seconds + " s (offline since " + new Date(seconds * 1000) + ")";
    }

    /**
     * Keeps the app's data dir (preferences and the MMKV stand-in's store, databases, files) as the run
     * left it, where build/start.sh --again gives it to the next start (StandInsApplication.KEPT), and the
     * content stand-in's accounts (StandInsApplication.KEPT_ACCOUNTS).
     */
    private static void keepData() throws IOException {
        QueuedWork.waitToFinish();
        StandInsApplication.deleteTree(StandInsApplication.KEPT);
        StandInsApplication.copyTree(RuntimeEnvironment.getApplication().getDataDir().toPath(), StandInsApplication.KEPT);
        StandInsApplication.content.keepAccounts(StandInsApplication.KEPT_ACCOUNTS);
    }

    /** Prints the texts of the visible views and dialogs from top to bottom and saves the window as start.png. */
    private static void printScreen(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        List<View> windows = windows(activity);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("== " + activity.getClass().getName() + " shows:");
        for (View window : windows) {
            List<Object[]> texts = new ArrayList<>();
            collect(window, texts);
            texts.sort((a, b) -> ((int) a[0] != (int) b[0]) ? Integer.compare((int) a[0], (int) b[0])
                    : Integer.compare((int) a[1], (int) b[1]));
            if (window != decor) System.out.println("-- a window above it:");
            for (Object[] t : texts) System.out.println(t[2]);
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== window saved as " + png.getAbsolutePath());
    }

    /**
     * The launcher page runs the vendor certification (NewTvSdkHelper.initNewTvSdk); its stand-in refuses,
     * and the page shows its "Certification failed" prompt, whose button closes the app. The start says so
     * and goes on behind that check, from where a passing check goes on: the page's own continuation
     * (LauncherViewModel: the intent's target, else home).
     */
    private static void goOnBehindCertification(Activity activity) throws Exception {
        Object top = activity.getClass().getMethod("getTopFragment").invoke(activity);
        Object model = top == null ? null : top.getClass().getField("viewModel").get(top);
        if (model == null || !model.getClass().getName().equals("app.launch.jump.LauncherViewModel")) return;
        Field field = model.getClass().getDeclaredField("certFailDialog");
        field.setAccessible(true);
        Dialog prompt = (Dialog) field.get(model);
        if (prompt == null || !prompt.isShowing()) return;
        List<Object[]> texts = new ArrayList<>();
        collect(prompt.getWindow().getDecorView(), texts);
        StringBuilder said = new StringBuilder();
        for (Object[] t : texts) said.append(said.length() > 0 ? " | " : "").append(((String) t[2]).replaceAll("\\s+", " "));
        System.out.println("== the vendor certification refused: " + said);
        System.out.println("== going on behind that check");
        prompt.dismiss();
        Method handleIntent = model.getClass().getDeclaredMethod("handleIntent");
        handleIntent.setAccessible(true);
        if (!(Boolean) handleIntent.invoke(model)) {
            Method startHome = model.getClass().getDeclaredMethod("startHome");
            startHome.setAccessible(true);
            startHome.invoke(model);
        }
        idle();
    }

    /** Runs the main looper for 10 s of its clock at the start, giving the answers of the stand-ins (other threads) 1 s to come. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            OnTheLauncher.createSurfaces();
            Thread.sleep(50);
        }
    }

    /** A user's pace: runs the main looper for the given time of its clock, giving the stand-ins' answers twice that. */
    private static void run(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            OnTheLauncher.createSurfaces();
            Thread.sleep(100);
        }
    }

    private static int toastsSeen;

    /** Prints the toasts shown since the previous step. */
    private static void printToasts(String after) {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text");
            System.out.println("== toast after " + after + ": " + text);
        }
    }

    /** The activity's window and those above it (dialogs), in the order they were added. */
    private static List<View> windows(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) windows.add(root);
        }
        if (!windows.contains(decor)) windows.add(0, decor);
        return windows;
    }

    /** As on a TV, a key goes to the topmost window that takes focus (a dialog above the activity, else the activity). */
    private static View topWindow(Activity activity) {
        View top = activity.getWindow().getDecorView();
        for (View root : windows(activity)) {
            if (root.getViewRootImpl() != null && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                top = root;
            }
        }
        return top;
    }

    /**
     * The phone's part of a QR login: reads the QR code on screen and confirms its ticket through the
     * content stand-in's own confirm call, as the tests do.
     */
    private static void scan(Activity activity) {
        String code = null;
        for (View window : windows(activity)) {
            String read = readQr(window);
            if (read != null) code = read;
        }
        String ticket = code == null ? null : Uri.parse(code).getQueryParameter("ticket");
        String user = ticket == null ? null : StandInsApplication.content.confirmLogin(ticket, null);
        System.out.println(user != null ? "== SCAN: the phone confirmed the login for user " + user
                : "== SCAN: no QR code of a live login ticket on screen" + (code == null ? "" : " (" + code + ")"));
    }

    private static String readQr(View view) {
        if (!view.isShown()) return null;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            int[] pixels = new int[b.getWidth() * b.getHeight()];
            b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
            } catch (ReaderException e) {
                return null;
            }
        }
        String found = null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String read = readQr(((ViewGroup) view).getChildAt(i));
            if (read != null) found = read;
        }
        return found;
    }

    /** The app's media session (MediaMusicService's) while it is active, else null. */
    private static MediaSessionCompat activeMediaSession() throws Exception {
        Field field = MediaMusicService.class.getDeclaredField("mediaSession");
        field.setAccessible(true);
        MediaSessionCompat session = (MediaSessionCompat) field.get(MediaMusicService.getInstance());
        return session != null && session.isActive() ? session : null;
    }

    /**
     * As the system does on a TV with a media key that no window consumed: hands it to the active media
     * session. A MediaController on the session's token sends the key to the system's session service,
     * which here is an empty stand-in of Robolectric's; the start does that service's part and hands the
     * key to the session's callback binder as the service does for a controller. With no active session,
     * it goes nowhere.
     */
    private static void toMediaSession(KeyEvent event) throws Exception {
        MediaSessionCompat session = activeMediaSession();
        if (session == null) return;
        Object stub = ReflectionHelpers.getField(session.getMediaSession(), "mCbStub");
        stub.getClass().getMethod("onMediaButtonFromController", String.class, int.class, int.class, Intent.class)
                .invoke(stub, RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), Process.myUid(),
                        new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event));
    }

    private static void collect(View view, List<Object[]> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            Rect r = new Rect();
            if (text != null && text.length() > 0 && view.getGlobalVisibleRect(r)) {
                out.add(new Object[]{r.top, r.left, text.toString()});
            }
        }
        if (view instanceof android.webkit.WebView) {
            // a web view draws nothing here: the text of the page it was given, without its tags
            org.robolectric.shadows.ShadowWebView.LoadData page = shadowOf((android.webkit.WebView) view).getLastLoadData();
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (page != null) {
                out.add(new Object[]{at[1], at[0], page.data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()});
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static String launcherActivity() throws Exception {
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), "UTF-8");
        Matcher m = Pattern.compile("<activity\\s+[^>]*android:name=\"([^\"]+)\"[^>]*>(.*?)</activity>", Pattern.DOTALL)
                .matcher(manifest);
        while (m.find()) {
            if (m.group(2).contains("android.intent.category.LAUNCHER")) return m.group(1);
        }
        throw new AssertionError("the manifest names no launcher activity");
    }
}
