/*
 * Detects whether a spoken-feedback accessibility service is active. The static checks first ask
 * the package manager for installed services that declare the spoken-feedback category. They then
 * confirm that one of them is live: below API 26 by matching package names against running
 * services, otherwise by finding each service's "package/class" id in the colon-separated
 * enabled-services secure setting. An instance only holds the system AccessibilityManager, for a
 * null-safe check of the global accessibility switch.
 */
package app.accessibility;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccessibilityHelper {
    public static final String ACCESSIBILITY_SERVICE_INTERFACE = "android.accessibilityservice.AccessibilityService";
    public static final String SPOKEN_FEEDBACK_CATEGORY = "android.accessibilityservice.category.FEEDBACK_SPOKEN";
    public AccessibilityManager accessibilityManager;

    /**
     * With a null context the manager field stays null, which isAccessibilityEnabled reports as
     * disabled.
     */
    public AccessibilityHelper(Context context) {
        if (context == null) {
            return;
        }
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * True only when accessibility is on globally and hasSpokenFeedbackService finds a live
     * spoken-feedback service; a null context gives false.
     */
    public static boolean isTalkBackEnabled(Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isAccessibilityEnabled = accessibilityManager.isEnabled();
        boolean isSpokenFeedbackServiceEnabled = hasSpokenFeedbackService(context);
        return isAccessibilityEnabled && isSpokenFeedbackServiceEnabled;
    }

    /**
     * Each colon-separated entry is compared whole and case-insensitively; e.g. the setting
     * "a/b.S:c/d.T" with serviceName "c/d.t" matches the second entry. A missing setting gives
     * false. The context must be non-null.
     */
    public static boolean isServiceEnabled(Context context, String serviceName) {
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
        if (settingValue != null) {
            mStringColonSplitter.setString(settingValue);
            while (mStringColonSplitter.hasNext()) {
                String componentNameString = mStringColonSplitter.next();
                if (componentNameString.equalsIgnoreCase(serviceName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean hasSpokenFeedbackService(Context context) {
        Intent intent = new Intent(ACCESSIBILITY_SERVICE_INTERFACE);
        intent.addCategory(SPOKEN_FEEDBACK_CATEGORY);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> services = pm.queryIntentServices(intent, 0);
        if (services != null && services.size() > 0) {
            // Below API 26 the running services are checked, otherwise the enabled-services setting
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                List<String> runningServices = new ArrayList<>();
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Integer.MAX_VALUE requests every running service rather than a capped list.
                List<ActivityManager.RunningServiceInfo> runningServiceInfos = am.getRunningServices(Integer.MAX_VALUE);
                for (ActivityManager.RunningServiceInfo runningService : runningServiceInfos) {
                    runningServices.add(runningService.service.getPackageName());
                }
                Iterator<ResolveInfo> iterator = services.iterator();
                while (iterator.hasNext()) {
                    // Matching is by package only, so any running service from a spoken-feedback
                    // service's package counts.
                    if (runningServices.contains(iterator.next().serviceInfo.packageName)) {
                        return true;
                    }
                }
                return false;
            }
            boolean state = false;
            // The |= does not stop early, so every installed service is looked up; the result is
            // true if any of them is enabled.
            for (ResolveInfo serviceInfo2 : services) {
                // Builds the "package/class" form that isServiceEnabled compares against each
                // setting entry.
                String serviceId = serviceInfo2.serviceInfo.packageName + "/" + serviceInfo2.serviceInfo.name;
                state |= isServiceEnabled(context, serviceId);
            }
            return state;
        }
        return false;
    }

    public boolean isAccessibilityEnabled() {
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        return accessibilityManager != null && accessibilityManager.isEnabled();
    }
}
