/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: asks for runtime
 * permissions and answers from the Android permission state. Permissions already granted are
 * reported at once; the rest are asked of the user through the activity's result registry (on a
 * ComponentActivity) and reported from the answer. Written from the app's callers; only the members
 * they use.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Whether every one of the permissions is granted to the app.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted, true);
            }
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            report(callback, granted, denied, false);
            return;
        }
        ComponentActivity componentActivity = (ComponentActivity) activity;
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = componentActivity.getActivityResultRegistry().register(
                "com.hjq.permissions#" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> nowGranted = new ArrayList<>();
                    List<String> nowDenied = new ArrayList<>();
                    for (String permission : permissions) {
                        (isGranted(activity, permission) ? nowGranted : nowDenied).add(permission);
                    }
                    report(callback, nowGranted, nowDenied, true);
                });
        launcher[0].launch(denied.toArray(new String[0]));
    }

    /**
     * After the user was asked, a denied permission whose rationale is not to be shown was denied
     * for good.
     */
    private void report(OnPermissionCallback callback, List<String> granted, List<String> denied, boolean asked) {
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : asked ? denied : Collections.<String>emptyList()) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                    break;
                }
            }
            callback.onDenied(denied, never);
        }
    }
}
