package app.util2;

import app.util3.ChannelUtils;

public class FeatureGate {

    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isKtvEnabled() {
        // KTV availability follows the stored touch-screen setting.
        return SettingsStore.getInstance().isTouchScreen();
    }

    /**
     * The karaoke (KSing) entries follow the same gate as KTV.
     */
    public static boolean isKSingEnabled() {
        return isKtvEnabled();
    }

    /**
     * In KTV (touch-screen) mode no D-pad focus picks a first row, so the pay lists select row 0
     * themselves.
     */
    public static boolean isDefaultFocusEnabled() {
        return isKtvEnabled();
    }

    public static boolean isCompactLayout() {
        return ChannelUtils.isCompactLayout();
    }

    public static boolean isCarVersion() {
        return ChannelUtils.isCarVersion();
    }
}
