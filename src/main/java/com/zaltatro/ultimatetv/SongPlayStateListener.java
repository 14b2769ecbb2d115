/*
 * Callback contract for song playback state changes, buffering percent, errors and completion.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

@Keep
public interface SongPlayStateListener {
    void onPrepared();

    void onPlay();

    void onPause();

    void onBufferingStart();

    void onBufferingUpdate(int percent);

    void onBufferingEnd();

    void onSeekComplete();

    /**
     * Deprecated two-argument form; the overload below adds an encode error code.
     */
    @Deprecated
    void onError(int what, String errorMessage);

    void onError(int what, int encodeErrorCode, String errorMessage);

    void onAutoNextOnError(int what, int encodeErrorCode);

    void onCompletion();

    void onTrialPlayEnd();
}
