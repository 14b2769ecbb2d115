/*
 * Draws one frame of a bitmap sequence as a textured quad with alpha blending, placed by offset
 * fields and a scale and shaped by a projection built from the bitmap and view aspect ratios. The
 * frames come from setBitmap or setBitmaps. Each draw advances frameIndex, uploads that frame into
 * textureId on texture unit 3, builds the matrices and draws four vertices. renderToTexture gives
 * the same draw an offscreen target and returns that target's texture id. initProgram must run
 * first, because it creates textureId and sets the view matrix that draw multiplies in.
 */
package app.lyrics.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import app.gl.TextureUtils;

import java.util.ArrayList;
import java.util.List;

public class LyricsTextProgram extends GlProgram {
    public static final String PROGRAM_NAME = "LyricsTextProgram";

    /**
     * Created in initProgram; draw uploads the current frame into this texture on every call.
     */
    public int textureId;
    /**
     * Mapped by offsetX2 * 2 - 1 in draw, so 0, 0.5 and 1 become -1, 0 and 1 before the aspect
     * factor is applied.
     */
    public float offsetX2 = 0f;
    public float offsetY2 = 0f;
    public float scale = 0.5f;

    public ImageLayout layout;
    public float[] projectionMatrix = new float[16];
    public float[] viewMatrix = new float[16];
    public float[] mvpMatrix = new float[16];

    public float[] transformMatrix = new float[16];
    public float[] texMatrix = MatrixUtils.createIdentity();

    public int colorTintLocation;
    public int rTintLocation;
    public int gTintLocation;
    public int bTintLocation;

    public List<Bitmap> bitmaps;
    /**
     * Index of the frame drawn last; a negative value makes draw return without drawing.
     */
    public int frameIndex = 0;
    public int frameCount = 0;
    public int[] textureIds = {};
    public int index;

    public LyricsTextProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
        bitmaps = new ArrayList<Bitmap>();
    }

    /**
     * The horizontal range is ±screen/content and the vertical range is -1..1. For example, a
     * 1080x1920 view (0.5625) and a 1000x200 bitmap (5.0) give x in ±0.1125. The near and far
     * planes of 3 and 7 contain the quad at z=0, because the eye set in initProgram sits 5 units
     * away.
     */
    private void updateProjection(float contentAspectRatio, float screenAspectRatio, float[] projection) {
        if (contentAspectRatio > screenAspectRatio)
            Matrix.orthoM(projection, 0, -screenAspectRatio / contentAspectRatio, screenAspectRatio / contentAspectRatio, -1.0f, 1.0f, 3.0f, 7.0f);
        else
            Matrix.orthoM(projection, 0, -screenAspectRatio / contentAspectRatio, screenAspectRatio / contentAspectRatio, -1.0f, 1.0f, 3.0f, 7.0f);
    }

    // 返回实际的渲染比例
    private float computeAspect(Bitmap bitmap) {
        // Example: a 1080x1920 view and a 1000x200 bitmap give 5 / 0.5625 ≈ 8.89, and with scale
        // 0.5 the result is ≈ 4.44.
        float screenAspectRatio = width * 1.0f / height;
        float contentAspectRatio = (bitmap.getWidth() * 1.0f) / bitmap.getHeight();
        float viewAspect = contentAspectRatio / screenAspectRatio;
        return scale * viewAspect;
    }

    @Override
    public int renderToTexture() {
        useProgram();
        // The offscreen target is created on the first call only, then resized to the current view
        // size on every call.
        if (offscreen == null) {
            offscreen = new RenderTarget();
        }
        offscreen.setSize(width, height);
        draw();
        offscreen.bind();
        return offscreen.getTextureId();
    }

    @Override
    public void initProgram() {
        super.initProgram();
        textureId = TextureUtils.createTexture(false);

        // glGetUniformLocation returns -1 for any name that is not an active uniform in the linked
        // program.
        colorTintLocation = GLES20.glGetUniformLocation(programId, "colorTint");
        rTintLocation = GLES20.glGetUniformLocation(programId, "rTint");
        gTintLocation = GLES20.glGetUniformLocation(programId, "gTint");
        bTintLocation = GLES20.glGetUniformLocation(programId, "bTint");
        // The eye is at (0,0,5), looking at the origin with +y as up.
        Matrix.setLookAtM(viewMatrix, 0, 0, 0, 5f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

    }

    @Override
    public void draw() {
        useProgram();
        if (bitmaps == null || bitmaps.isEmpty() || frameIndex < 0) {
            return;
        }
        // The index advances before the fetch and wraps at the list size. With three frames and
        // frameIndex 0 the draws show 1, 2, 0, 1, and so on. With one frame the index is always 0.
        frameIndex++;
        if (frameIndex >= bitmaps.size()) {
            frameIndex = 0;
        }
        Bitmap bitmap = bitmaps.get(frameIndex);
        // A null entry skips drawing, but the index has already advanced, so the next call moves
        // on.
        if (bitmap == null) {
            return;
        }

        GLES20.glViewport(0, 0, width, height);
        // Standard "over" blending: source alpha weights the new pixel and one minus it weights
        // what is already there.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);

        float screenAspectRatio = width * 1.0f / height;

        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glUniform1i(textureLocation, 3);

        float contentAspectRatio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
        // mvpMatrix and projectionMatrix take turns as scratch and product buffers, so after draw
        // neither one holds the bare projection.
        updateProjection(contentAspectRatio, screenAspectRatio, mvpMatrix);
        float finalScale = scale;

        MatrixUtils.setIdentity(transformMatrix);
        // Example: with a screen/content ratio of 0.1125, offsetX2 0.5 and scale 0.5, this gives
        // 0.1125 * 0 - 0.5 = -0.5.
        MatrixUtils.translate(transformMatrix, (screenAspectRatio / contentAspectRatio) * ((offsetX2 * 2.0f) + -1f) - finalScale, 0f, 0.0f);
        Matrix.multiplyMM(projectionMatrix, 0, mvpMatrix, 0, transformMatrix, 0);

        MatrixUtils.setIdentity(transformMatrix);
        MatrixUtils.scale(transformMatrix, finalScale, finalScale, 1.0f);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, transformMatrix, 0);

        // Example: offsetY2 0.25 and scale 0.5 give (1 - 1) + 0.5 / 0.5 + layout.offset = 1 +
        // layout.offset. layout must be set before draw.
        MatrixUtils.translate(transformMatrix, 0f, (1f - (offsetY2 * 2f / scale)) + (1f - scale) / finalScale + layout.offset, 0.0f);
        Matrix.multiplyMM(projectionMatrix, 0, mvpMatrix, 0, transformMatrix, 0);

        GLES20.glUniform1f(alphaLocation, layout.alpha);
        GLES20.glUniform1f(timeLocation, layout.time);
        // The view matrix is multiplied in last, on the right, to form the matrix sent to the
        // vertex shader.
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
        GLES20.glUniformMatrix4fv(vertexMatrixLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glUniform1i(textureLocation, 3);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(textureCoLocation);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glVertexAttribPointer(textureCoLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        // The strip draws four vertices with two floats each from vertexBuffer and textureBuffer,
        // forming one quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoLocation);
        GLES20.glDisable(GLES20.GL_BLEND);
    }


    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setBitmap(Bitmap bitmap) {
        // Replaces every frame with this single bitmap. A null argument is stored, and draw then
        // skips it.
        bitmaps.clear();
        bitmaps.add(bitmap);

    }

    public void setBitmaps(List<Bitmap> newBitmaps) {
        // The references are copied into this program's own list. Textures are then rebuilt, one
        // per new entry.
        bitmaps.clear();
        bitmaps.addAll(newBitmaps);
        for (int i = 0; i < textureIds.length; i++) {
            GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
        }
        textureIds = new int[newBitmaps.size()];
        for (int i = 0; i < newBitmaps.size(); i++) {
            textureIds[i] = TextureUtils.createTexture(false);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);
            // A null entry still gets a texture id but no image is uploaded to it.
            if (newBitmaps.get(i) != null) {
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, newBitmaps.get(i), 0);
            }
        }
    }

    public void setLayout(ImageLayout layout) {
        this.layout = layout;
    }

    public void setOffsetX(float offsetx) {
        this.offsetX2 = offsetx;

    }

    public void setOffsetY(float offsety) {
        this.offsetY2 = offsety;

    }
}
