/*
 * Contract each layout implements: a position lookup, a speaker array and a delay.
 */
package qs.speaker;

import com.zaltatro.common.player.kugouplayer.effect.ViperAREffect;

public interface SpeakerLayout {

    float[] getPosition(int SPEAKER_COUNT);

    ViperAREffect.SpeakerObject[] getSpeakers(int SPEAKER_COUNT);

    int getDelay();

}
