/*
 * Stand-in for the native audio engine's bass and clear-voice effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class BassEffect extends AudioEffect {

    public boolean clearVoice;
    public boolean dynamicBass;

    public BassEffect() {
        super(EFFECT_BASSEFFECT);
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

    public void enableClearVoice(boolean clearVoice) {
        this.clearVoice = clearVoice;
    }

    public void enableDynamicBass(boolean dynamicBass) {
        this.dynamicBass = dynamicBass;
    }}
