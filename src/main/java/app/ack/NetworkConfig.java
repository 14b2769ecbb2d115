/*
 * Base class for network settings. Each instance carries an app id, a device type and retry and
 * fallback switches with getters and setters, and static fields hold timeout defaults and global
 * flags. Most query methods return a fixed false, 0 or null, so real answers come from subclasses
 * that override them. The retry policy, retry delay, callback, reset and shouldRetryNow are
 * abstract, so every concrete subclass must implement them.
 */
package app.ack;

import android.util.Pair;

import ack.retry.RetryCallback;
import ack.retry.RetryPolicy;

import com.zaltatro.ultimatetv.ack.AckHostConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class NetworkConfig {

    /**
     * Retry type codes as plain ints from 1 to 4, so they are compared by value.
     */
    public static final int RETRY_TYPE_1 = 1;

    public static final int RETRY_TYPE_2 = 2;

    public static final int RETRY_TYPE_3 = 3;

    public static final int RETRY_TYPE_4 = 4;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String mAppId) {
        this.appId = mAppId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    public static boolean debugFlag;

    /**
     * Shared static defaults: connect and read timeouts are 10000, their long variants 15000, and
     * both write timeouts 20000. A change here affects every caller at once.
     */
    public static int connectTimeout = 10000;

    public static int readTimeout = 10000;

    public static int connectTimeoutLong = 15000;

    public static int readTimeoutLong = 15000;

    public static int writeTimeout = 20000;

    public static int writeTimeoutLong = 20000;

    public static boolean retryByDefault = true;

    public static int sdkVersion = 1;

    public static boolean testFlag;

    /**
     * These base answers are what any subclass reports unless it overrides the method.
     */
    public boolean isTestMode() {
        return false;
    }

    public boolean isLoggingEnabled() {
        return false;
    }

    public boolean isVip() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isCharging() {
        return false;
    }

    public boolean isForeground() {
        return false;
    }

    public long getTimeoutMs() {
        return 0;
    }

    public int getNetworkType() {
        return 0;
    }

    public int getRetryCount() {
        return 0;
    }

    public long getLastTimestamp() {
        return 0;
    }

    public boolean isBlocked(String domain) {
        return false;
    }

    public boolean isAllowed(String domain) {
        return false;
    }

    public abstract void setRetryDelay(long delayMs);

    public int getMaxRetries() {
        return 0;
    }

    public abstract RetryPolicy getRetryPolicy();

    public abstract boolean shouldRetryNow();

    public abstract void reset();

    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public String resolveHost(String host, List<AckHostConfig.UrlHost> urlHostList) {
        return null;
    }

    public Pair<String, String> buildAuthHeader(String userId, String token) {
        return null;
    }

    public abstract void setCallback(RetryCallback callback);

    /**
     * Instance defaults until a setter runs: device type "Phone", app id "201", and retry and
     * fallback both on.
     */
    public String deviceType = "Phone";
    public String appId = "201";
    public boolean retryEnabled = true;
    public boolean fallbackEnabled = true;

    /**
     * SourceOnly has source retention, so the compiler discards it and it cannot be seen through
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {

    }

    public boolean isSupported(String domain) {
        return false;
    }
}
