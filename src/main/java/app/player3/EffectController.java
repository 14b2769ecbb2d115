/*
 * Declares control of an audio effect chain: typed parameters, a mode (MODE_SINGLE 0 or MODE_LOOP
 * 1), speed mode, adding an AudioEffect at a slot or removing it, a secondary file with a loop
 * count, and effect volume.
 */
package app.player3;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import app.audio.effect.EffectChainListener;

public interface EffectController {
    int MODE_SINGLE = 0;
    int MODE_LOOP = 1;

    void applyEffectParam(int type, int value, boolean flag);

    void setEffectMode(int mode);

    void setSpeedMode(int speedMode);

    boolean applyEffect(AudioEffect effect, int slot);

    boolean removeEffect(AudioEffect effect);

    void setSecondarySource(String filePath, int loopCount);

    void setEffectVolume(int volume);

    EffectChainListener getController();

    int[] getPlaySpeed();
}
