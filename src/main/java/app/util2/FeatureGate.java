package app.util2;

public class FeatureGate {

    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isKtvEnabled() {
        // KTV availability follows the stored touch-screen setting.
        return SettingsStore.getInstance().isTouchScreen();
    }
}
