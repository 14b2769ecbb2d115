package app.animation;

/**
 * The frame range of an animated value: the first and the last frame its keyframes cover.
 */
public class KeyframeBounds {
    public int startFrame;
    public int endFrame;

    public KeyframeBounds(int startFrame, int endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
