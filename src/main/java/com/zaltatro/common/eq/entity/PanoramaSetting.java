/*
 * Holds one panorama setting for six channels (fl, fr, center, bass, rl, rr) plus an extra switch,
 * as plain public fields. The constants also describe a packed long form: each channel takes one
 * byte at shifts 0, 8, 16, 24, 32 and 40, with the low seven bits for progress and the top bit for
 * open, and extra starts at bit 48.
 */
package com.zaltatro.common.eq.entity;

import androidx.annotation.Keep;

/**
 * Keep stops Android code shrinking from removing or renaming this class.
 */
@Keep
public class PanoramaSetting {

    public static final String TAG = "PanoramaSetting";

    /**
     * Single-bit flags that combine with OR; for example CHANGE_FL | CHANGE_RR = 1 | 32 = 33,
     * while CHANGE_NO is 0 with no bits set.
     */
    public static final int CHANGE_NO = 0;
    public static final int CHANGE_FL = 1;
    public static final int CHANGE_FR = 1 << 1;
    public static final int CHANGE_CENTER = 1 << 2;
    public static final int CHANGE_BASS = 1 << 3;
    public static final int CHANGE_RL = 1 << 4;
    public static final int CHANGE_RR = 1 << 5;
    public static final int CHANGE_EXTRA = 1 << 6;
    /**
     * SAVE is bit 16, far above the channel bits 0 to 6, so ORing it into any channel combination
     * never overlaps them.
     */
    public static final int SAVE = 1 << 16;

    /**
     * Each default of 50 fits the seven-bit progress range 0 to 127, and with the open bit set it
     * packs as 50 | 0x80 = 0xB2 in every channel byte of PANORAMA_SETTING_DEFAULT.
     */
    public static final int PANORAMA_SETTING_STEREO_FL_DEFAULT = 50;
    public static final int PANORAMA_SETTING_STEREO_FR_DEFUALT = 50;
    public static final int PANORAMA_SETTING_STEREO_CENTER_DEFAULT = 50;
    public static final int PANORAMA_SETTING_STEREO_BASS_DEFAULT = 50;
    public static final int PANORAMA_SETTING_STEREO_RL_DEFAULT = 50;
    public static final int PANORAMA_SETTING_STEREO_RR_DEFAULT = 50;
    /** every channel open at its default progress, extra open */
    public static final long PANORAMA_SETTING_DEFAULT =
            (PANORAMA_SETTING_STEREO_FL_DEFAULT | 0x80L)
                    | ((PANORAMA_SETTING_STEREO_FR_DEFUALT | 0x80L) << 8)
                    | ((PANORAMA_SETTING_STEREO_CENTER_DEFAULT | 0x80L) << 16)
                    | ((PANORAMA_SETTING_STEREO_BASS_DEFAULT | 0x80L) << 24)
                    | ((PANORAMA_SETTING_STEREO_RL_DEFAULT | 0x80L) << 32)
                    | ((PANORAMA_SETTING_STEREO_RR_DEFAULT | 0x80L) << 40)
                    | (1L << 48);

    /** progress */
    public static final int PANORAMA_SETTING_STEREO_PROGRESS_MASK = 0x7F;

    /** open/close */
    public static final int PANORAMA_SETTING_STEREO_OPEN_MASK = 0x80;

    /** fl panorama */
    public static final long PANORAMA_SETTING_STEREO_FL_MASK = 0xFF;

    /** fr panorama */
    public static final int PANORAMA_SETTING_STEREO_FR_SHIFT = 8;
    /**
     * The FR and CENTER masks are shifted as int and then widened; 0xFF << 8 = 0xFF00 and 0xFF <<
     * 16 = 0xFF0000 stay positive, so widening adds no high bits.
     */
    public static final long PANORAMA_SETTING_STEREO_FR_MASK = 0xFF << PANORAMA_SETTING_STEREO_FR_SHIFT;

    /** center panorama */
    public static final int PANORAMA_SETTING_STEREO_CENTER_SHIFT = 16;
    public static final long PANORAMA_SETTING_STEREO_CENTER_MASK = 0xFF << PANORAMA_SETTING_STEREO_CENTER_SHIFT;

    /** bass panorama */
    public static final int PANORAMA_SETTING_STEREO_BASS_SHIFT = 24;
    /**
     * From shift 24 on, the mask starts as the long 0xFFL because an int 0xFF << 24 would be
     * negative, and widening it would also set the upper 32 bits.
     */
    public static final long PANORAMA_SETTING_STEREO_BASS_MASK = 0xFFL << PANORAMA_SETTING_STEREO_BASS_SHIFT;

    /** rl panorama */
    public static final int PANORAMA_SETTING_STEREO_RL_SHIFT = 32;
    public static final long PANORAMA_SETTING_STEREO_RL_MASK = 0xFFL << PANORAMA_SETTING_STEREO_RL_SHIFT;

    /** rr panorama */
    public static final int PANORAMA_SETTING_STEREO_RR_SHIFT = 40;
    public static final long PANORAMA_SETTING_STEREO_RR_MASK = 0xFFL << PANORAMA_SETTING_STEREO_RR_SHIFT;


    /** extra panorama */
    public static final int PANORAMA_SETTING_STEREO_EXTRA_SHIFT = 48;
    /**
     * Unlike the one-byte channel masks, this covers four bits, 48 to 51, while the default sets
     * only bit 48 for extra open.
     */
    public static final long PANORAMA_SETTING_STEREO_EXTRA_MASK =
            (0xFL << PANORAMA_SETTING_STEREO_EXTRA_SHIFT);

    public int change;
    public boolean flOpen;
    public int fl;
    public boolean frOpen;
    public int fr;
    public boolean centerOpen;
    public int center;
    public boolean bassOpen;
    public int bass;
    public boolean rlOpen;
    public int rl;
    public boolean rrOpen;
    public int rr;

    public boolean extraOpen;


    /**
     * Copies every argument exactly as given, with no range or flag checks, so progress values
     * outside 0 to 127 or unknown change bits are kept unchanged.
     */
    public PanoramaSetting(int change,
                           boolean flOpen, int fl,
                           boolean frOpen, int fr,
                           boolean centerOpen, int center,
                           boolean bassOpen, int bass,
                           boolean rlOpen, int rl,
                           boolean rrOpen, int rr,
                           boolean extraOpen) {
        this.change = change;

        this.flOpen = flOpen;
        this.fl = fl;
        this.frOpen = frOpen;
        this.fr = fr;
        this.centerOpen = centerOpen;
        this.center = center;
        this.bassOpen = bassOpen;
        this.bass = bass;
        this.rlOpen = rlOpen;
        this.rl = rl;
        this.rrOpen = rrOpen;
        this.rr = rr;
        this.extraOpen = extraOpen;

    }

    @Override
    public String toString() {
        // Prints change as a raw decimal, so 33 here means CHANGE_FL | CHANGE_RR.
        return "PanoramaSetting{" +
                "change=" + change +
                ", flOpen=" + flOpen +
                ", fl=" + fl +
                ", frOpen=" + frOpen +
                ", fr=" + fr +
                ", centerOpen=" + centerOpen +
                ", center=" + center +
                ", bassOpen=" + bassOpen +
                ", bass=" + bass +
                ", rlOpen=" + rlOpen +
                ", rl=" + rl +
                ", rrOpen=" + rrOpen +
                ", rr=" + rr +
                ", extraOpen=" + extraOpen +
                '}';
    }
}
