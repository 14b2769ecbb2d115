/*
 * Callback contract for per-file transfer events: progress, completion, failure, pause and cancel.
 * Each event carries the file key, the file, an index and the downloaded byte count, plus values
 * specific to that event.
 */
package app.filecache;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

public interface FileStateListener {

    void onFileDownloading(String fileKey, KGFile file, int index, int retryNum, int progress, int downloadedBytes);

    void onFileCompleted(String fileKey, KGFile file, int index, int downloadedBytes);

    void onFileFailed(String fileKey, KGFile file, int index, int errorCode, int downloadedBytes);

    void onFilePaused(String fileKey, KGFile file, int index, int downloadedBytes);

    void onFileCanceled(String fileKey, KGFile file, int index, int downloadedBytes);
}
