/*
 * Draws either a bitmap or an externally supplied texture as one quad with alpha blending. How it
 * fills the viewport depends on scaleMode, scale and the layout's scaleX/scaleY. setBitmap or
 * setSourceSize chooses the source, and setLayout must be called before draw, which reads
 * layout.alpha, time and scale factors. renderToTexture clears an offscreen target to transparent
 * black, draws, and returns that target's texture id. initProgram sets the texture coordinates,
 * creates textureId and sets the view matrix.
 */
package app.lyrics.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import app.gl.TextureUtils;

public class ScaleProgram extends GlProgram {
    public static final String PROGRAM_NAME = "ScaleProgram";

    /**
     * These values select the branch in updateProjection. Any other value leaves projectionMatrix
     * as it was.
     */
    public static final int MODE_STRETCH = 0;
    public static final int MODE_FIT_WIDTH = 1;
    public static final int MODE_FIT_HEIGHT = 2;

    /**
     * When this is null, draw samples textureId as given to setSourceSize and takes the aspect
     * from sourceWidth and sourceHeight.
     */
    public Bitmap bitmap;
    public int textureId;
    public int sourceWidth;
    public int sourceHeight;
    public float offsetX3 = 0f;
    public float offsetY3 = 0f;
    public float scale = 1.0f;
    public int scaleMode = MODE_STRETCH;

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

    public int[] textureIds = {};

    public ScaleProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    /**
     * Fills the projectionMatrix field. STRETCH maps the quad onto the whole viewport, whatever
     * the aspect ratios are.
     */
    private void updateProjection(float contentAspectRatio, float screenAspectRatio, float[] projection) {
        if (scaleMode == MODE_STRETCH) {
            Matrix.orthoM(projectionMatrix, 0, -1f, 1f, -1.0f, 1.0f, 3.0f, 7.0f);
            return;
        }

        // Example with a 1080x1920 view (0.5625) and square content (1.0). FIT_WIDTH gives x in
        // ±0.5625, so the quad spans about 1920 px wide by 1920 px high and the sides are cropped.
        // FIT_HEIGHT gives y in ±1.778, so the quad is 1080 px wide by 1080 px high.
        if (contentAspectRatio > screenAspectRatio) {
            switch (scaleMode) {
                case MODE_FIT_WIDTH:
                    Matrix.orthoM(projectionMatrix, 0, -screenAspectRatio / contentAspectRatio, screenAspectRatio / contentAspectRatio, -1.0f, 1.0f, 3.0f, 7.0f);
                    break;
                case MODE_FIT_HEIGHT:
                    Matrix.orthoM(projectionMatrix, 0, -1f, 1f, -contentAspectRatio / screenAspectRatio, contentAspectRatio / screenAspectRatio, 3.0f, 7.0f);
                    break;
            }
        } else {
            switch (scaleMode) {
                case MODE_FIT_WIDTH:
                    Matrix.orthoM(projectionMatrix, 0, -1f, 1f, -contentAspectRatio / screenAspectRatio, contentAspectRatio / screenAspectRatio, 3.0f, 7.0f);
                    break;
                case MODE_FIT_HEIGHT:
                    Matrix.orthoM(projectionMatrix, 0, -screenAspectRatio / contentAspectRatio, screenAspectRatio / contentAspectRatio, -1.0f, 1.0f, 3.0f, 7.0f);
                    break;
            }
        }
    }

    // 返回实际的渲染比例
    private float computeAspect(Bitmap bitmap) {
        // Example: a 1080x1920 view and a 1920x1080 bitmap give 1.778 / 0.5625 ≈ 3.16 times scale.
        float screenAspectRatio = width * 1.0f / height;
        float contentAspectRatio = (bitmap.getWidth() * 1.0f) / bitmap.getHeight();
        float viewAspect = contentAspectRatio / screenAspectRatio;
        return scale * viewAspect;
    }

    @Override
    public int renderToTexture() {
        useProgram();
        if (offscreen == null) {
            offscreen = new RenderTarget();
        }
        offscreen.setSize(width, height);
        // The clear to transparent black comes before draw, so the returned texture holds only
        // this quad over an empty background.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        draw();
        offscreen.bind();
        return offscreen.getTextureId();
    }

    @Override
    public void initProgram() {
        textureCoords = MatrixUtils.createTextureMatrix();
        super.initProgram();
        textureId = TextureUtils.createTexture(false);
        colorTintLocation = GLES20.glGetUniformLocation(programId, "colorTint");
        rTintLocation = GLES20.glGetUniformLocation(programId, "rTint");
        gTintLocation = GLES20.glGetUniformLocation(programId, "gTint");
        bTintLocation = GLES20.glGetUniformLocation(programId, "bTint");
        Matrix.setLookAtM(viewMatrix, 0, 0, 0, 5f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
    }

    @Override
    public void draw() {
        useProgram();
        Bitmap bitmap = this.bitmap;
        // The fields width and height are still the view size at this point; the locals declared
        // below shadow them.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
        float screenAspectRatio = width * 1.0f / height;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // With no bitmap, nothing is uploaded, so the texture given to setSourceSize is sampled as
        // it is.
        if (bitmap != null)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glUniform1i(textureLocation, 3);

        // Without a bitmap the size given with the external texture is used
        int width = (bitmap == null ? sourceWidth : bitmap.getWidth());
        int height = (bitmap == null ? sourceHeight : bitmap.getHeight());
        // This is float division, so a zero height gives Infinity or NaN rather than an exception.
        float contentAspectRatio = width * 1.0f / height;
        updateProjection(contentAspectRatio, screenAspectRatio, projectionMatrix);
        float finalScale = scale;
        // transformMatrix is scaled by scale here and by the layout's factors below, and each is
        // multiplied into the chain.
        MatrixUtils.scale(transformMatrix, finalScale, finalScale, 1.0f);

        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, transformMatrix, 0);

        // Reading these fields throws a NullPointerException if setLayout has not been called.
        GLES20.glUniform1f(alphaLocation, layout.alpha);
        GLES20.glUniform1f(timeLocation, layout.time);

        MatrixUtils.scale(transformMatrix, layout.scaleX, layout.scaleY, 1.0f);

        Matrix.multiplyMM(projectionMatrix, 0, mvpMatrix, 0, transformMatrix, 0);

        // The view matrix is multiplied in last, as in the text program, before the result goes to
        // the shader.
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);

        GLES20.glUniformMatrix4fv(vertexMatrixLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glUniform1i(textureLocation, 3);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(textureCoLocation);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glVertexAttribPointer(textureCoLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoLocation);
        GLES20.glDisable(GLES20.GL_BLEND);
    }


    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Switches to the external-texture source. Clearing bitmap makes draw use this id and this
     * size for the aspect ratio.
     */
    public void setSourceSize(int textureId, int width, int height) {
        this.bitmap = null;
        sourceWidth = width;
        sourceHeight = height;
        this.textureId = textureId;
    }

    /**
     * Earlier textures in textureIds are deleted, then one new texture is created and this bitmap
     * is uploaded to it on unit 3. draw itself uploads the bitmap into textureId.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        for (int i = 0; i < textureIds.length; i++) {
            GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
        }
        textureIds = new int[1];
        textureIds[0] = TextureUtils.createTexture(false);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.bitmap, 0);
    }

    public void setLayout(ImageLayout layout) {
        this.layout = layout;
    }

    public void setOffsetX(float offsetx) {
        this.offsetX3 = offsetx;

    }

    public void setOffsetY(float offsety) {
        this.offsetY3 = offsety;

    }
}
