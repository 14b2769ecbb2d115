/*
 * Stand-in for the native pull-stream preload entry (a device structure): a url and how much of it
 * to fetch ahead.
 */
package com.zaltatro.common.player.kugouplayer;

public class PreloadInfo {

    public String url;
    public long preloadBytes;
}
