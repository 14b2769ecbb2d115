package app.player3;

import app.convert.SegmentPlayer;

/**
 * Each callback receives the SegmentPlayer it reports on, so one callback can serve several
 * players.
 */
public interface SegmentCallback {

    public void onSegmentComplete(SegmentPlayer player);

    public void onSegmentCancel(SegmentPlayer player);

    public void onSegmentError(SegmentPlayer player, int timeMs, int errorCode);

    public void onSegmentProgress(SegmentPlayer player, int total, int current);

    public void onSegmentStart(SegmentPlayer player);

}
