package com.qs.kugou.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import api.signedrequest.UserRequests;
import app.launch.jump.LauncherFragmentScoped;
import app.launch.jump.LauncherViewModel;
import app.util2.ActivityStack;
import app.util2.JumpDispatcher;

/**
 * Test helper, a rule for the tests that run the launcher with the stand-ins of StandInsApplication:
 * start() starts the launcher activity behind the signature check of its base activity (which closes
 * a build not signed with the release key), from where a passing check leaves it: not finishing, on
 * the activity stack; and behind the launch page's certification. After the test the launcher goes,
 * with the calls its pages still have in flight.
 */
public class OnTheLauncher extends ExternalResource {
    private ActivityController<LauncherActivity> controller;
    public LauncherActivity activity;

    public LauncherActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    public LauncherActivity start(Intent intent) {
        controller = Robolectric.buildActivity(LauncherActivity.class, intent).create();
        activity = controller.get();
        shadowOf(activity).resetIsFinishing();
        ActivityStack.push(activity);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        goOnBehindCertification();
        return activity;
    }

    /**
     * The launch page's vendor certification (LauncherViewModel.verifyCertification) answers half a
     * second after the start; its stand-in refuses and the page shows its "Certification failed"
     * prompt. The test goes on behind that check once the prompt is up, with the prompt put away, so
     * that it cannot come over the page that the test opens.
     */
    private void goOnBehindCertification() {
        LauncherFragmentScoped page = find(LauncherFragmentScoped.class);
        if (page == null) return;
        java.util.function.Supplier<Dialog> prompt = () -> {
            try {
                Field field = LauncherViewModel.class.getDeclaredField("certFailDialog");
                field.setAccessible(true);
                return (Dialog) field.get(page.viewModel);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
        if (!waitFor(() -> prompt.get() != null && prompt.get().isShowing())) return;
        prompt.get().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    protected void after() {
        // the SDK's user is held statically and outlives the test
        UserManager.getInstance().clearUser(false);
        if (controller == null) return;
        settle();
        controller.pause().stop().destroy();
        ActivityStack.removeActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        surfaces.clear();
    }

    /** Opens an app page as its buttons do. */
    public void open(String page) {
        JumpDispatcher.getInstance().jumpToAppPage(activity, page, -1, false);
        settle();
    }

    public Fragment top() {
        return (Fragment) activity.getTopFragment();
    }

    /** The shown fragment of this class, among the pages and their tabs and dialogs, or null. */
    public <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Clicks the view that shows this text (or the clickable view holding it), as OK on it does. */
    public void click(String text) {
        View view = null;
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (view == null && root != null) view = find(root, text);
        }
        click(view, text);
    }

    /** Clicks the view in this part of the screen that shows this text, as OK on it does. */
    public static void click(View view, String text) {
        view = view == null ? null : find(view, text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new user in, as the QR login does once a phone has confirmed the ticket. */
    public static void signIn() {
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        StandInsApplication.content.confirmLogin(qr.getTicket(), null);
        UserManager.getInstance().saveUserAuth(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().getData());
    }

    /** A key pressed on the remote, to the focused view of the activity; the next comes a second later. */
    public void press(int keyCode) {
        pause(); // the app drops a key that follows another within 150 ms (ClickGuard)
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        createSurfaces();
    }

    /** Runs the main looper until the condition holds (five seconds at most); the stand-ins answer meanwhile. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 25 && !condition.getAsBoolean(); i++) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
            createSurfaces();
        }
        return condition.getAsBoolean();
    }

    /** Half a second for the calls in flight to come back. */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
            createSurfaces();
        }
    }

    /** The SurfaceViews that have their surface, with the holder callbacks that were told of it. */
    private static final Map<SurfaceView, Set<SurfaceHolder.Callback>> surfaces = new WeakHashMap<>();

    /**
     * The host's part of a SurfaceView, which Robolectric leaves out: a SurfaceView shown and laid out gets
     * its surface, and its holder's callbacks hear surfaceCreated and surfaceChanged (the view's size), as
     * on a TV; one no longer shown loses it (surfaceDestroyed). A callback added later is not told, as on a
     * TV. A GLSurfaceView's own callback is left out: the host has no GL to draw with.
     */
    public static void createSurfaces() {
        Set<SurfaceView> shown = new HashSet<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null) surfaceViews(root, shown);
        }
        for (SurfaceView view : new ArrayList<>(surfaces.keySet())) {
            if (shown.contains(view)) continue;
            SurfaceHolder holder = view.getHolder();
            for (SurfaceHolder.Callback callback : surfaceCallbacks(view)) callback.surfaceDestroyed(holder);
            surfaces.remove(view);
        }
        for (SurfaceView view : shown) {
            if (surfaces.containsKey(view)) continue;
            Set<SurfaceHolder.Callback> told = new HashSet<>(surfaceCallbacks(view));
            surfaces.put(view, told);
            SurfaceHolder holder = view.getHolder();
            for (SurfaceHolder.Callback callback : told) callback.surfaceCreated(holder);
            for (SurfaceHolder.Callback callback : told) {
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        }
    }

    private static void surfaceViews(View view, Set<SurfaceView> out) {
        if (!view.isShown()) return;
        if (view instanceof SurfaceView && view.getWidth() > 0 && view.getHeight() > 0) out.add((SurfaceView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            surfaceViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<SurfaceHolder.Callback> surfaceCallbacks(SurfaceView view) {
        List<SurfaceHolder.Callback> callbacks = new ArrayList<>();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder().getCallbacks()) {
            if (callback != view) callbacks.add(callback);
        }
        return callbacks;
    }

    /** The answer of an app call that reports through an ApiCallback; its error fails the test. */
    public static <T> T await(java.util.function.Consumer<app.kugou.network.ApiCallback<T>> call) {
        java.util.concurrent.atomic.AtomicReference<Object> out = new java.util.concurrent.atomic.AtomicReference<>();
        call.accept(new app.kugou.network.ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                out.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                out.set(new AssertionError("error " + code + ": " + msg));
            }
        });
        waitFor(() -> out.get() != null);
        if (out.get() instanceof AssertionError) {
            throw (AssertionError) out.get();
        }
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    /** A fifth of a second of real time, for the stand-ins' threads. */
    private static void pause() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a visible text view of any window (the activity, a dialog above it) shows this text. */
    public boolean shows(String text) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && shows(root, text)) return true;
        }
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The visible texts of all windows, for a failure's message. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null) texts(root, out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
