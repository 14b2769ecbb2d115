/*
 * Stand-in for the native merger's recorded-segment description (a device structure): the PCM file
 * of one recorded stretch, whether it carries the accompaniment, where it lies in the song (ms) and
 * where recording began within it.
 */
package com.zaltatro.common.player.kugouplayer;

public class FileSegment {

    public String path;
    public boolean accompany;
    public long startms;
    public long endms;
    public long startrecordms;

    public FileSegment(String path) {
        this.path = path;
    }

    public FileSegment(String path, boolean accompany, long startms, long endms, long startrecordms) {
        this.path = path;
        this.accompany = accompany;
        this.startms = startms;
        this.endms = endms;
        this.startrecordms = startrecordms;
    }
}
