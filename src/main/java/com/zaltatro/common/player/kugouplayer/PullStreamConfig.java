/*
 * Holds the tunable fields of a pull-stream setup, with defaults, as a Tag implementation; no
 * behaviour.
 */
package com.zaltatro.common.player.kugouplayer;

import qs.playlist.Tag;

public class PullStreamConfig implements Tag {
    public PreloadInfo[] preloadInfo = null;
    public int bgTimeOut = 20000;
    public int pingInterval = 5000;
    public boolean autoLowRateSwitch = true;
    public int slowRatio = 70;
    public int showThreshold = 3000;
    public int life = 0;
}
