package app.player3;

import app.kugou.convert.AudioPlayer;

/**
 * Each callback receives the AudioPlayer it reports on, so one callback can serve several
 * players.
 */
public interface SegmentCallback {

    public void onSegmentComplete(AudioPlayer player);

    public void onSegmentCancel(AudioPlayer player);

    public void onSegmentError(AudioPlayer player, int timeMs, int errorCode);

    public void onSegmentProgress(AudioPlayer player, int total, int current);

    public void onSegmentStart(AudioPlayer player);

}
