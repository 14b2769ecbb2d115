package com.ralnenix.karaoke.micmanager.api;

/**
 * Reverb presets of the karaoke service, with the number the service takes for each.
 */
public enum EffectType {
    STUDIO(10),
    KTV(11),
    BAR(12),
    OPERA(13),
    CONCERT(14),
    VALLEY(15);

    private final int value;

    EffectType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
