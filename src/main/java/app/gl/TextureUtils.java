/*
 * Creates GL textures and shader programs with GLES20 calls, returning the GL object name, or 0
 * for a program that fails. createProgram compiles both shaders through loadShader and links them.
 * It deletes the shader objects whatever the outcome and logs the info log of the step that
 * failed.
 */
package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

/**
 * OpenGL ES 2 helpers: textures and shader programs. Call them on the GL thread.
 */
public final class TextureUtils {
    private static final String TAG = "TextureUtils";

    private TextureUtils() {
    }

    /**
     * A new texture with linear filtering, clamped at the edges: an external (OES) texture when
     * external is true, a 2D texture otherwise.
     */
    public static int createTexture(boolean external) {
        // An OES external texture can only be used with clamp-to-edge wrapping and without
        // mipmaps. The linear filters and clamping set below therefore suit both targets.
        int target = external ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Unbinding leaves nothing bound on the target, so later texture calls cannot change this
        // texture by accident.
        GLES20.glBindTexture(target, 0);
        return ids[0];
    }

    public static int generateTexture(boolean external) {
        return createTexture(external);
    }

    /** A linked program of the two shaders, or 0 when one does not compile or link. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertex == 0) {
            return 0;
        }
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragment == 0) {
            // The vertex shader has already compiled, so it is deleted here rather than left
            // behind when the fragment shader fails.
            GLES20.glDeleteShader(vertex);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // Deleting the shaders after linking is allowed because GL keeps them while they are
        // attached to the program and frees them along with it.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        // A failed program is deleted as well, so callers only need to check for 0 and own nothing
        // on failure.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A status of 0 is GL_FALSE, a failed compile. The shader is deleted and 0 is returned,
        // which createProgram treats as failure.
        if (status[0] == 0) {
            Log.e(TAG, "compile: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
