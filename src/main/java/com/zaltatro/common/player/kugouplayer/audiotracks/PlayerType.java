/*
 * Source-only int constants that select which audio output KGAudioTrackFactory builds.
 */
package com.zaltatro.common.player.kugouplayer.audiotracks;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PlayerType {
    int TYPE_AUDIOTRACK = 0;
    int TYPE_OPENSL = 1;
    int TYPE_TIANLAI = 3;
}
