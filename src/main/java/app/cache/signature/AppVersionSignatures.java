/*
 * Builds one Glide cache key per package name from the app's version code and memoizes it in a
 * concurrent map. get looks the key up in the map; on a miss, create resolves the PackageInfo and
 * wraps its version string in an ObjectKey, and putIfAbsent settles races between threads.
 */
package app.cache.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.load.Key;

/**
 * 缓存 app 版本, 并提供 {@link ObjectKey} 实例.
 */
public final class AppVersionSignatures {

    private AppVersionSignatures() {
    }

    private static final String TAG = "AppVersionSignature";
    /**
     * Keyed by package name. Because the map is static, entries live as long as the class unless
     * clearCache empties it.
     */
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @VisibleForTesting
    static void clearCache() {
        signatureCache.clear();
    }

    /**
     * Returns null and logs the error when the package manager cannot find this package.
     */
    @Nullable
    private static PackageInfo getPackageInfo2(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    /*
     * Falls back to a random UUID when the package info cannot be resolved.
     */
    @NonNull
    private static String getVersionString(@Nullable PackageInfo packageInfo) {
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key get(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key signature = signatureCache.get(packageName);
        if (signature == null) {
            signature = create(context);

            // Two threads may both miss and each create a key. putIfAbsent keeps whichever was
            // stored first and the other thread adopts it, so all callers end up sharing one
            // instance per package.
            Key existing = signatureCache.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    @NonNull
    private static Key create(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        String versionCode = getVersionString(packageInfo);
        // For example, a version code of 42 yields ObjectKey("42"), whose disk key digests the
        // bytes of the string "42".
        return new ObjectKey(versionCode);
    }
}
