/*
 * Base for a GLES 2.0 shader program that draws a textured quad. initProgram compiles the two
 * sources, looks up attribute and uniform locations by fixed names, and fills direct float buffers
 * from vertexCoords and textureCoords, which subclasses bind in draw. setViewport sets the GL
 * viewport and records width, height and their ratio, which renderToTexture uses to size its
 * lazily created RenderTarget. initProgram must run with a current GL context before useProgram or
 * draw, because the locations and buffers are only filled there.
 */
package app.lyrics.gl;

import android.opengl.GLES20;

import app.gl.TextureUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GlProgram {
    public static final String TAG = "GlProgram";
    /**
     * Handle from TextureUtils.createProgram in initProgram; it stays at the int default of 0
     * until then.
     */
    public int programId;

    public float[] vertexCoords = MatrixUtils.defaultVertexCoords();
    public float[] textureCoords = MatrixUtils.defaultTextureCoords();
    public FloatBuffer vertexBuffer, textureBuffer;
    public String vertexSource, fragmentSource;
    public int vertexMatrixLocation;
    public int textureMatrixLocation;
    public int textureLocation;
    public int alphaLocation;
    public int timeLocation;
    public int width;
    public int height;
    public int positionLocation, textureCoLocation;
    public float aspectRatio;
    public boolean mirrored;
    public int offsetX;
    public int offsetY;

    /**
     * Created on the first renderToTexture call and resized to the current width and height on
     * every call.
     */
    public RenderTarget offscreen;

    public GlProgram() {
    }

    public GlProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public abstract void draw();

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

    public void setViewport(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        this.width = width;
        this.height = height;
        // A zero height would make the float division give infinity or NaN, so the ratio falls
        // back to 1; a 1080x1920 viewport gives 0.5625.
        if (height == 0) {
            aspectRatio = 1.0f;
        } else {
            aspectRatio = width * 1.0f / height;
        }
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void initProgram() {
        programId = TextureUtils.createProgram(vertexSource, fragmentSource);

        // A name the shader lacks, or one it optimizes away, yields -1, and GL ignores uniform and
        // attribute calls made with -1.
        positionLocation = GLES20.glGetAttribLocation(programId, "aVertexCo");
        textureCoLocation = GLES20.glGetAttribLocation(programId, "aTextureCo");
        vertexMatrixLocation = GLES20.glGetUniformLocation(programId, "uVertexMatrix");
        textureMatrixLocation = GLES20.glGetUniformLocation(programId, "uTextureMatrix");
        textureLocation = GLES20.glGetUniformLocation(programId, "vTexture");
        alphaLocation = GLES20.glGetUniformLocation(programId, "uAlpha");
        timeLocation = GLES20.glGetUniformLocation(programId, "uTime");

        // Four bytes per float, allocated direct and in native order so glVertexAttribPointer can
        // read it; position(0) rewinds after put so reads start at the first vertex.
        vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        vertexBuffer.put(vertexCoords);
        vertexBuffer.position(0);

        textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(textureCoords);
        textureBuffer.position(0);
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public void useProgram() {
        GLES20.glUseProgram(programId);
    }

}
