/*
 * Draws one row of lyric bitmaps and a second row of translation bitmaps beneath it as textured
 * quads with GLES20, each bitmap being one segment placed to the right of the previous one.
 * setBitmaps uploads the bitmaps as textures and resets per-row state, and setLineInfos supplies
 * the tint, alpha, time, scale and offset of each lyric segment. draw then lays out row 0 and row
 * 1 with alpha blending, and while drawing row 0 it records segment edges in lineOffsets. It
 * passes those edges to the LayoutListener together with the highlight range and the line strings.
 * Every method that issues GL calls needs a current GL context.
 */
package app.lyrics.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import app.gl.TextureUtils;

import java.util.ArrayList;
import java.util.List;

public class LyricsProgram extends GlProgram {
    public static final String NAME = "LyricsTextProgram";
    /**
     * drawBitmaps reads these values, and any other value falls through its switch with no
     * alignment shift.
     */
    public static final int ALIGN_CENTER = 0;
    // 左对齐
    public static final int ALIGN_START = 1;
    public static final int ALIGN_END = 2;

    /**
     * drawBitmaps doubles both paddings before applying them, since the orthographic view spans -1
     * to 1.
     */
    public float paddingX = 0f;
    public float paddingY = 0f;
    public int alignment = ALIGN_START;

    /**
     * zoom times aspect is the scale factor used both for segment widths and for the model matrix.
     */
    public volatile float zoom = 0.5f;
    public volatile float aspect = 1.0f;

    public float baseScale = 1.0f;
    /**
     * Vertical gap between rows, added to the scale once per row index.
     */
    public float spacing = 0.02f;

    /**
     * drawBitmaps recomputes both on each call: totalHeight gets the summed normalized widths from
     * sumHeights, and totalWidth gets the summed sizes from sumWidths.
     */
    public int totalWidth;
    public float totalHeight;

    /**
     * Filled by initProgram; glGetUniformLocation gives -1 for a uniform that is absent, and GL
     * ignores uniform writes to -1.
     */
    public int colorTintLocation;
    public int rTintLocation;
    public int gTintLocation;
    public int bTintLocation;
    public int colorCutPointLocation;
    /**
     * Scratch matrices reused for every segment: tempMatrix holds model times view and mvpMatrix
     * holds ortho times that.
     */
    public float[] orthoMatrix = new float[16];
    public float[] viewMatrix = new float[16];
    public float[] mvpMatrix = new float[16];
    public float[] modelMatrix = new float[16];
    public float[] tempMatrix = new float[16];
    public float[] textureMatrix = MatrixUtils.createIdentity();

    /**
     * Indexed in parallel with the bitmap lists; setBitmaps replaces both arrays.
     */
    public int[] lyricTextureIds = new int[0], translationTextureIds = new int[0];
    public List<Bitmap> lyricBitmaps = new ArrayList<>(), translationBitmaps = new ArrayList<>();
    /**
     * drawBitmaps skips a whole row when its info list and bitmap list differ in size.
     */
    public final List<LyricLayer> lyricInfos = new ArrayList<>(), translationInfos
            = new ArrayList<>();
    /**
     * setBitmaps sets it and draw clears it, so the listener sees true only on the first draw
     * after new bitmaps.
     */
    public boolean dirty = false;
    public LayoutListener layoutListener;
    /**
     * Holds lyric count plus one entries: entry i is the left edge of segment i and entry i+1 its
     * right edge.
     */
    public float[] lineOffsets;
    public String[] lines;
    public int highlightStart, highlightEnd;

    public LyricsProgram(String vertexSource, String fragmentSource) {
        super(vertexSource, fragmentSource);
    }

    /**
     * Gives the segment's width as scale times bitmap aspect over surface aspect. For a 1000x500
     * surface, zoom 0.5, aspect 1 and a 400x100 bitmap: 0.5 * 4 / 2 = 1.0. It returns 0 until the
     * size is known, which avoids dividing by a zero height.
     */
    private float measureBitmapWidth(Bitmap bitmap) {
        if (width <= 0 || height <= 0) return 0;
        float maxWidth = width * 1.0f / height;
        float scale = zoom * aspect;
        return scale * bitmap.getWidth() / bitmap.getHeight() / maxWidth;
    }

    /**
     * Shrinks whichever axis lets the bitmap's aspect fit the surface: for bitmap aspect 4 on
     * surface 2 the x range becomes -0.5..0.5. Near 3 and far 7 enclose the z=0 plane seen from
     * the camera at z=5.
     */
    private void setOrthoMatrix(float bitmapAspect, float surfaceAspect, float[] out) {
        if (bitmapAspect > surfaceAspect) {
            Matrix.orthoM(
                    out,
                    0,
                    -surfaceAspect / bitmapAspect,
                    surfaceAspect / bitmapAspect,
                    -1,
                    1, 3, 7
            );
        } else {
            Matrix.orthoM(
                    out,
                    0,
                    -1,
                    1,
                    -bitmapAspect / surfaceAspect,
                    bitmapAspect / surfaceAspect, 3, 7
            );
        }
    }

    private void drawBitmaps(int lineIndex, List<Bitmap> bitmaps, int[] textures,
                             List<LyricLayer> infos) {
        if (bitmaps == null || bitmaps.isEmpty()) return;
        if (infos == null || infos.isEmpty()) return;
        if (bitmaps.size() != infos.size()) return;
        // A zero aspect ratio would make the ortho bounds divide by zero.
        if (aspectRatio == 0) return;
        totalHeight = sumHeights(bitmaps);
        totalWidth = sumWidths(bitmaps);
        float surfaceAspectRatio = aspectRatio;
        // This is integer division, so a totalWidth of 1000 over 3 segments gives 333.
        int avgLyricWidth = totalWidth / bitmaps.size();
        float scale = zoom * aspect;
        float posX = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            // Skipped segments do not advance posX and write no lineOffsets entry.
            if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) continue;
            LyricLayer info = infos.get(i);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(textureLocation, 3);

            if (info.tinted) {
                GLES20.glUniform1i(colorTintLocation, 1);
                GLES20.glUniform1f(rTintLocation, info.tintR);
                GLES20.glUniform1f(gTintLocation, info.tintG);
                GLES20.glUniform1f(bTintLocation, info.tintB);
                GLES20.glUniform1f(colorCutPointLocation, info.cutPoint);
            } else {
                GLES20.glUniform1i(colorTintLocation, 0);
            }

            float bitmapAspect = bitmap.getWidth() * 1.0f / bitmap.getHeight();
            setOrthoMatrix(bitmapAspect, surfaceAspectRatio, orthoMatrix);
            float bitmapWidth = measureBitmapWidth(bitmap);
            // posX is the summed width of the earlier segments. For a row of widths 1.0 and 0.5
            // (total 1.5), the first segment gives -(1.5 - 1.0) = -0.5, and ALIGN_START adds
            // startOffset 0.5, which yields 0.
            float xOffset = (totalHeight - (posX * 2 + bitmapWidth)) * -1;
            float endOffset = 1 - totalHeight;
            float startOffset = -endOffset;
            float alignOffset = 0;
            switch (alignment) {
                case ALIGN_START:
                    alignOffset = startOffset;
                    break;
                case ALIGN_END:
                    alignOffset = endOffset;
                    break;
            }
            xOffset += alignOffset;
            xOffset += paddingX * 2;
            // Expresses the offset in multiples of this segment's width.
            xOffset /= bitmapWidth;
            // info.offsetX is in units of the average segment width, rescaled to this bitmap's
            // pixel width.
            xOffset += info.offsetX * avgLyricWidth / bitmap.getWidth();

            // Matrix.translateM multiplies on the right, so a translation after scaleM is itself
            // scaled; dividing by scale cancels that. With scale 0.5, row 0 gives (1 - 0.5) / 0.5
            // = 1, which becomes a shift of 0.5.
            float yOffset = (1 - scale) / scale;
            yOffset += -paddingY * 2 / scale;
            // With spacing 0.02 and scale 0.5, row 1 adds -(0.52 * 2) / 0.5 = -2.08, which becomes
            // a shift of -1.04.
            yOffset += -(spacing + scale) * lineIndex * 2 / scale;
            // This term is zero when aspect is 1.
            yOffset += zoom * (aspect - 1) / scale;

            MatrixUtils.setIdentity(modelMatrix);
            Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
            Matrix.translateM(modelMatrix, 0, xOffset, yOffset, 0);

            // posX is advanced only after xOffset is computed, so the next segment begins at this
            // one's right edge.
            posX += bitmapWidth;

            GLES20.glUniform1f(alphaLocation, info.alpha);
            GLES20.glUniform1f(timeLocation, info.time);

            // The per-layer scale and vertical offset come after the row placement, so they act in
            // the segment's own coordinates.
            Matrix.scaleM(modelMatrix, 0, info.scaleX, info.scaleY, 1f);
            Matrix.translateM(modelMatrix, 0, 0f, info.offsetY * 2, 0f);

            Matrix.multiplyMM(tempMatrix, 0, modelMatrix, 0, viewMatrix, 0);
            Matrix.multiplyMM(mvpMatrix, 0, orthoMatrix, 0, tempMatrix, 0);

            GLES20.glUniformMatrix4fv(vertexMatrixLocation, 1, false, mvpMatrix, 0);
            GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, textureMatrix, 0);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glUniform1i(textureLocation, 3);

            GLES20.glEnableVertexAttribArray(positionLocation);
            GLES20.glEnableVertexAttribArray(textureCoLocation);
            GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT,
                    false, 0, vertexBuffer);
            GLES20.glVertexAttribPointer(textureCoLocation, 2, GLES20.GL_FLOAT,
                    false, 0, textureBuffer);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            // Record where each segment of the first line starts and ends
            if (lineIndex == 0) {
                // With ALIGN_CENTER the start edge is half of startOffset; for a row width of 1.5
                // that is 0.25 plus paddingX. With ALIGN_END, entry 0 keeps its existing value.
                if (i == 0) {
                    switch (alignment) {
                        case ALIGN_CENTER:
                            lineOffsets[0] = paddingX + Math.abs(startOffset / 2);
                            break;
                        case ALIGN_START:
                            lineOffsets[0] = paddingX;
                            break;
                    }
                }
                // This stays in bounds because setBitmaps sizes lineOffsets to the lyric count
                // plus one, and row 0 always draws the lyric list.
                lineOffsets[i + 1] = lineOffsets[i] + bitmapWidth;
            }

            GLES20.glDisableVertexAttribArray(positionLocation);
            GLES20.glDisableVertexAttribArray(textureCoLocation);
        }
    }

    /**
     * A bitmap wider than the surface aspect adds its pixel width, and any other bitmap adds its
     * height times the surface aspect. On a 2:1 surface, 100x50 adds 100 and 300x50 adds 300. The
     * compound += truncates any fraction into the int total.
     */
    public int sumWidths(List<Bitmap> bitmaps) {
        int width = 0;
        for (Bitmap bitmap : bitmaps) {
            float maxWidth = this.width * 1.0f / this.height;
            if (bitmap.getWidth() * 1.0f / bitmap.getHeight() > maxWidth) {
                width += bitmap.getWidth();
            } else {
                width += bitmap.getHeight() * maxWidth;
            }
        }
        return width;
    }

    /**
     * Clears out and deletes the previous texture ids first, so an empty or null input leaves no
     * textures and an empty list. Otherwise each bitmap gets a new texture on unit 3 with clamped,
     * linearly filtered parameters, and textures must have room for in.size() ids.
     */
    private void uploadTextures(List<Bitmap> in, List<Bitmap> out, int[] textures, int[] lastTextures) {
        out.clear();
        for (int lastTexture : lastTextures) {
            GLES20.glDeleteTextures(lastTextures.length, lastTextures, 0);
        }
        if (in == null || in.isEmpty()) {
            return;
        }
        out.addAll(in);
        for (int i = 0; i < in.size(); i++) {
            textures[i] = TextureUtils.generateTexture(false);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);

            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, in.get(i), 0);
        }
    }

    @Override
    public int renderToTexture() {
        useProgram();
        if (offscreen == null) {
            offscreen = new RenderTarget();
        }
        offscreen.setSize(width, height);
        draw();
        offscreen.begin();
        return offscreen.getTextureId();
    }

    @Override
    public void initProgram() {
        super.initProgram();
        colorTintLocation = GLES20.glGetUniformLocation(programId, "colorTint");
        rTintLocation = GLES20.glGetUniformLocation(programId, "rTint");
        gTintLocation = GLES20.glGetUniformLocation(programId, "gTint");
        bTintLocation = GLES20.glGetUniformLocation(programId, "bTint");
        colorCutPointLocation = GLES20.glGetUniformLocation(programId, "colorCutPoint");
        Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1f, 0f);
    }

    @Override
    public void draw() {
        if (lyricBitmaps == null || lyricBitmaps.isEmpty()) {
            return;
        }
        useProgram();
        GLES20.glViewport(0, 0, width, height);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
        drawBitmaps(0, lyricBitmaps, lyricTextureIds, lyricInfos);
        if (layoutListener != null && lineOffsets != null) {
            layoutListener.onLayout(highlightStart, highlightEnd, lineOffsets, lines, dirty);
        }
        drawBitmaps(1, translationBitmaps, translationTextureIds, translationInfos);
        GLES20.glDisable(GLES20.GL_BLEND);
        dirty = false;
    }

    /**
     * The result is the total normalized width of the row as given by measureBitmapWidth, and
     * drawBitmaps stores it in totalHeight.
     */
    public float sumHeights(List<Bitmap> bitmaps) {
        float height = 0;
        for (Bitmap bitmap : bitmaps) {
            height += measureBitmapWidth(bitmap);
        }
        return height;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setPadding(float paddingX) {
        this.paddingX = paddingX;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    /**
     * This draws at once, so it needs the GL context, and the listener receives main and
     * highlightLine unchanged.
     */
    public void setLines(int main, int highlightLine, String[] lines) {
        highlightStart = main;
        highlightEnd = highlightLine;
        this.lines = lines;
        draw();
    }

    /**
     * The list is copied. Its size must equal the lyric bitmap count, or row 0 is skipped.
     */
    public void setLineInfos(List<LyricLayer> infos) {
        lyricInfos.clear();
        lyricInfos.addAll(infos);
    }

    public void setAspect(float aspect) {
        this.aspect = aspect;
    }

    public void setPaddingY(float paddingY) {
        this.paddingY = paddingY;
    }

    /**
     * The old ids are kept so uploadTextures can delete them. lyricInfos is not reset here, but
     * each translation bitmap gets a default LyricLayer so row 1's sizes always match.
     */
    public void setBitmaps(List<Bitmap> lyrics, List<Bitmap> translations) {
        dirty = true;
        int[] lastLyricTextureIds = lyricTextureIds;
        lyricTextureIds = new int[lyrics == null ? 0 : lyrics.size()];
        uploadTextures(lyrics, lyricBitmaps, lyricTextureIds, lastLyricTextureIds);
        lineOffsets = new float[lyrics == null ? 0 : (lyrics.size() + 1)];
        int[] lastTranslationTextureIds = translationTextureIds;
        translationTextureIds = new int[translations == null ? 0 : translations.size()];
        uploadTextures(translations, translationBitmaps, translationTextureIds, lastTranslationTextureIds);
        translationInfos.clear();
        for (Bitmap translationBitmap : translationBitmaps) {
            LyricLayer translationInfo = new LyricLayer();
            translationInfos.add(translationInfo);
        }
    }

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    /**
     * onLayout gets i and j as highlightStart and highlightEnd, and offsets as lineOffsets.
     */
    public interface LayoutListener {

        void onLayout(int i, int j, float[] offsets, String[] lines, boolean dirty);
    }
}
