/*
 * Declares playback events: start, pause, completion, info codes, prepared and progress.
 */
package app.player3;

public interface PlaybackListener {
    void onStart();

    void onPause();

    void onCompletion();

    void onInfo(int what, int extra);

    void onPrepared();

    void onProgress(int pos, int step);
}
