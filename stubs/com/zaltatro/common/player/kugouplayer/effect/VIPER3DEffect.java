/*
 * Stand-in for the native audio engine's 3D surround effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class VIPER3DEffect extends AudioEffect {

    public int distance;
    public int rotationSpeed;
    public float advanceTargetAngle;
    public float targetAngle;

    public VIPER3DEffect() {
        super(EFFECT_VIPER3D);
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

    public void setVIPER3DDistance(int distance) {
        this.distance = distance;
    }

    public void setRotationSpeed(int rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
    }

    public void setAdvanceToTargetAngle(float advanceTargetAngle) {
        this.advanceTargetAngle = advanceTargetAngle;
    }

    public void setToTargetAngle(float targetAngle) {
        this.targetAngle = targetAngle;
    }

    public boolean advancing = true;

    public void resumeAdvance() {
        advancing = true;
    }
}
