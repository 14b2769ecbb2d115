/*
 * Declares the operations an effect chain exposes: releasing it, setting indexed parameters and
 * gains, and attaching or detaching AudioEffect instances at an index.
 */
package app.audio.effect;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

/**
 * 音效的控制链适配层.
 */
public interface EffectChainListener {

    void release();

    void setParam(int index, int value);

    void setGain(float gain);

    /**
     * 设置左右声道的音量.
     * @param left 左
     * @param right 右
     */
    void setStereoGains(float left, float right);

    boolean attachEffect(AudioEffect audioEffect, int index);

    boolean detachEffect(AudioEffect audioEffect);
}
