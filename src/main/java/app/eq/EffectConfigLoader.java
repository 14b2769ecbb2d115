package app.eq;

/**
 * Holds the custom EQ values the song player restores its effects from. load() reads them again
 * from the settings, so a change saved elsewhere is picked up by the next reload.
 */
public class EffectConfigLoader {

    private static volatile EffectConfigLoader instance;

    /** The ten saved custom EQ band values, all 0 until load() runs. */
    public int[] customEqValues = new int[10];

    public static EffectConfigLoader getInstance() {
        if (instance == null) {
            synchronized (EffectConfigLoader.class) {
                if (instance == null) {
                    instance = new EffectConfigLoader();
                }
            }
        }
        return instance;
    }

    public void load() {
        customEqValues = EqManager.readSavedEqValues();
    }
}
