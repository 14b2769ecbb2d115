/*
 * Stand-in for the native audio engine's vinyl record sound effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class VinylEngineEffect extends AudioEffect {

    public float warp;
    public float dirt;
    public float rpm;
    public float wear;
    public float style;
    public float year;
    public float discYear;

    public VinylEngineEffect() {
        super(EFFECT_VINYLENGINE);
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

    public void setWarp(float warp) {
        this.warp = warp;
    }

    public void setDirt(float dirt) {
        this.dirt = dirt;
    }

    public void setRPM(float rpm) {
        this.rpm = rpm;
    }

    public void setWear(float wear) {
        this.wear = wear;
    }

    public void setStyle(float style) {
        this.style = style;
    }

    public void setYear(float year) {
        this.year = year;
    }

    public void setDiscYear(float discYear) {
        this.discYear = discYear;
    }

    public void resetToDefault() {
        warp = dirt = rpm = wear = style = year = discYear = 0f;
    }
}
