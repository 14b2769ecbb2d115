/*
 * Holds an equalizer preset number and ten band levels that default to zero, and reports whether
 * the levels differ from that default.
 */
package audio.effect;

public class EqualizerSettings {
    public static final String EFFECT_NAME = "Equalizer";

    public final int defaultLevels[] = {0,0,0,0,0,0,0,0,0,0};

    /**
     * Identify the Equalizer preset setting
     */
    public int preset = 0;
    /**
     * Only the first min(length) bands are compared, so arrays of different lengths match when
     * their shared prefix does, and an empty array matches anything.
     */
    private boolean levelsMatch(int[] levels1, int[] levels2) {
        boolean match = true;
        int bands = levels1.length < levels2.length ? levels1.length : levels2.length;

        for(int band = 0; band != bands; band++) {
            if(levels1[band] != levels2[band]) {
                match = false;
                break;
            }
        }

        return match;
    }

    /**
     * Identify the Equalizer levels setting
     */
    public int[] levels = {0,0,0,0,0,0,0,0,0,0};

    public void setPreset(int value) {
        preset = value;
    }

    /**
     * Stores the caller's array itself, so later changes the caller makes to it show up here.
     */
    public void setLevels(int[] eqLevels) {
        levels = eqLevels;
    }

    public int[] getLevels() {
        return levels;
    }

    public int getPreset() {
        return preset;
    }

    public boolean isCustomized() {
        return !levelsMatch(levels, defaultLevels);
    }
}
