package app.lyrics.gl;

import android.opengl.Matrix;

/**
 * The quad coordinates and the 4x4 matrices the lyric GL programs start from. scale and translate
 * make the given matrix that one transform (they start from the identity), so a matrix is never
 * scaled or moved twice by accident.
 */
public class MatrixUtils {

    /** A full-screen quad as a triangle strip: bottom-left, bottom-right, top-left, top-right. */
    public static float[] defaultVertexCoords() {
        return new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    }

    /**
     * Texture coordinates for the quad when the texture holds a bitmap: a bitmap's first row is at
     * t = 0, so the top of the quad takes t = 0 and the image stands upright.
     */
    public static float[] defaultTextureCoords() {
        return new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    }

    /**
     * Texture coordinates for the quad when the texture was drawn by GL (an offscreen target),
     * whose first row is the bottom one.
     */
    public static float[] createTextureMatrix() {
        return new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    }

    /** A new 4x4 identity matrix. */
    public static float[] createIdentity() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    public static void setIdentity(float[] m) {
        Matrix.setIdentityM(m, 0);
    }

    /** Makes m the matrix that scales by x, y and z. */
    public static void scale(float[] m, float x, float y, float z) {
        Matrix.setIdentityM(m, 0);
        Matrix.scaleM(m, 0, x, y, z);
    }

    /** Makes m the matrix that moves by x, y and z. */
    public static void translate(float[] m, float x, float y, float z) {
        Matrix.setIdentityM(m, 0);
        Matrix.translateM(m, 0, x, y, z);
    }
}
