/*
 * Three int playback-state constants; they are compared by value only.
 */
package qs.playlist;

public class PlayStatus {
    public static final int IDLE = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;
}
