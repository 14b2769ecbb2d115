/*
 * Contract for a timed renderer: lifecycle calls, a sized output texture, tag matching, hit
 * testing and viewport transformation.
 */
package app.lyrics.gl;

public interface Pipeline {

    void reset();

    void setTime(long time);

    boolean isHit(int row, int col);

    int getTextureId();

    Object getTag();

    int getWidth();

    int getHeight();

    int getId();

    void prepare();

    void start();

    void pause();

    void stop();

    boolean matches(Object tag);

    Viewport transform(Viewport viewport);
}
