package app.lyrics.gl;

/**
 * Where and how a lyric image is drawn in one frame: its alpha, vertical offset, scale on each
 * axis, and the time (for the shader's effects).
 */
public class ImageLayout {
    public float alpha = 1f;
    public float offset;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float time;
}
