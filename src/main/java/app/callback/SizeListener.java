/*
 * Callback interface through which position offsets and width/height changes are reported.
 */
package app.callback;

public interface SizeListener {
    void onOffsetChanged(int x, int y);

    void onSizeChanged(int width, int height);
}
