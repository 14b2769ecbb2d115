/*
 * Callbacks for one download: start, whole-percent progress, failure, success or cancellation.
 */
package app.download;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFailure(String msg);

    void onSuccess(String filePath);

    void onCancelled();
}
