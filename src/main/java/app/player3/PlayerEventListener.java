/*
 * Callback interface for AudioPlayer events registered through addPlayerListener, covering
 * lifecycle transitions, buffering progress, video size, error, warning and info codes, seek
 * completion, release and duration changes.
 */
package app.player3;

public interface PlayerEventListener {
    void onPrepared();
    void onStart();
    void onStopped();
    void onPause();
    void onPlay();
    void onCompletion();
    void onBufferingStart();
    void onBufferingUpdate(int percent);
    void onBufferingEnd();
    void onVideoSizeChanged(int width, int height);
    void onErrorMessage(int type, int msg, String msg2);
    void onWarningMessage(int type, int msg, String msg2);
    void onError(int what, int extra);
    void onInfo(int what, int extra);
    void onTrialPlayEnd();
    void onSeekComplete();
    void onReleased();
    /**
     * Receives both the old and the new duration values.
     */
    void onDurationChanged(int oldDur, int newDur);
    void onAutoNextOnError(int code, int errType);
}
