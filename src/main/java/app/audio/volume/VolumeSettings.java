/*
 * Shared holder of voice-effect indexes and volume settings. The volume getters reread the stored
 * integer through KtvSharedPreferencesUtil on every call, cache it in a public field and then
 * scale it to a level.
 */
package app.audio.volume;

import com.zaltatro.ultimatetv.util.KtvSharedPreferencesUtil;

public class VolumeSettings {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ROOM = 1;
    public static final int TYPE_STUDIO = 3;
    public static final int TYPE_HALL = 4;
    public static final String KEY_REVERB = "key_kroom_reverb";
    public static final String KEY_CHANGE = "key_kroom_change";
    public static final String KEY_TONE = "AccompanyTone";

    public static final int[] REVERB_LEVELS = new int[]{0, 1, 2, 3, 4, 5};
    public static final int[] DEFAULT_LEVELS = new int[]{0};
    public int reverbIndex = 0;
    public int changeIndex = 0;

    public int recordVolume = 0;
    public int playVolume = 0;
    public int mode = 0;

    public static volatile VolumeSettings INSTANCE = new VolumeSettings();

    public static VolumeSettings getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return mode;
    }

    public void reset(int reverb) {
        this.reverbIndex = 0;
        this.changeIndex = 0;
    }

    /**
     * Limits an index to the range -5..5: 7 becomes 5, -9 becomes -5, and values already in range
     * pass through unchanged.
     */
    private int clampLevel(int index) {
        if (index > 5) {
            index = 5;
        } else if (index < -5) {
            index = -5;
        }
        return index;
    }


    /**
     * DEFAULT_LEVELS holds a single entry, so changeIndex must be 0; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getChangeLevel() {
        return DEFAULT_LEVELS[changeIndex];
    }

    public int loadPlayVolume() {
        playVolume = KtvSharedPreferencesUtil.getInt("PlayVolume", 0);
        return playVolume;
    }

    /**
     * Maps the stored volume to a level by (v + 5) * 11: a stored 0 gives 55, a stored 5 gives 110
     * and a stored -5 gives 0.
     */
    public int getPlayVolumeLevel() {
        loadPlayVolume();
        return (playVolume + 5) * 11;
    }

    public int loadRecordVolume() {
        recordVolume = KtvSharedPreferencesUtil.getInt("RecordVolume", 0);
        return recordVolume;
    }

    public int getRecordVolumeLevel() {
        loadRecordVolume();
        return (recordVolume + 5) * 11;
    }

    /**
     * Uses the same offset as the record level but scales by 10, so a stored 0 gives 50 instead of
     * 55.
     */
    public int getRecordGain() {
        loadRecordVolume();
        return (recordVolume + 5) * 10;
    }


    /**
     * reverbIndex must lie in 0..5, the bounds of REVERB_LEVELS, or this lookup throws.
     */
    public int getReverbLevel() {
        return REVERB_LEVELS[reverbIndex];
    }
}
