/*
 * Stand-in for the native audio engine's bass boost effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class BassBoostEffect extends AudioEffect {

    public int level;

    public BassBoostEffect() {
        super(EFFECT_BASSBOOSTEFFECT);
    }

    @Override
    public int setEnabled(boolean enabled) {
        mEnabled = enabled;
        return 0;
    }

    @Override
    public void release() {
        mRelease = true;
    }

    public void setLevel(int level) {
        this.level = level;
    }}
