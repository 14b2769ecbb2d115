package app.lyrics.gl;

/**
 * How LyricsProgram draws one segment image of a line: its alpha, the time passed to the shader,
 * its scale on each axis, its offsets (x in average segment widths, y in half clip units), and an
 * optional tint: when tinted, the shader colours the segment with tintR/tintG/tintB up to
 * cutPoint (0..1 across the segment).
 */
public class LyricLayer {
    public float alpha = 1f;
    public float time;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float offsetX;
    public float offsetY;
    public boolean tinted;
    public float tintR, tintG, tintB;
    public float cutPoint;
}
