/*
 * Stand-in for the native one-key fix-and-merge request (a device structure): the accompaniment,
 * the voice, their lyric files and the output.
 */
package com.zaltatro.common.player.kugouplayer;

public class OnekeyMergeInfoPublic {

    public String bgPath;
    public String bgLyricPath;
    public String voicePath;
    public String voiceLyricPath;
    public String dstPath;
}
