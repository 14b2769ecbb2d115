/*
 * Callback for progress updates as a float and a finish signal.
 */
package app.ui.divider;

public interface ProgressListener {
    void onProgress(float progress);
    void onFinish();
}
