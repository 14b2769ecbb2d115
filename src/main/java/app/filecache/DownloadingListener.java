/*
 * Callback contract for a download being added and for its progress updates, each stamped with a
 * time.
 */
package app.filecache;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGDownloadingInfo;

public interface DownloadingListener {

    void onDownloadingAdded(long time, KGDownloadingInfo downloadingFile);

    void onDownloadingProgress(long time, KGDownloadingInfo progress, int retryNum);
}
