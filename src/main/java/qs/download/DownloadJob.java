/*
 * Represents one file's download. The constructor turns a KGFile into a DownloadFileInfo, stores
 * the file row in the database and records state 1. updateDownloadState is the single path for
 * state changes: it skips repeats, writes the state to the file DAO, tells FileCacheManager about
 * writes for some states, and then calls every listener. start, pause and stop hand the work to
 * the DownloadManager passed in. pause and stop record state 2 or 7 only when the manager's cancel
 * call returns true.
 */
package qs.download;

import com.zaltatro.common.filemanager.downloadengine.DownloadFileInfo;
import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.StringUtil;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.NonNull;
import qs.constant.DownloadStateDef;
import app.filecache.DownloadEngineManager;
import app.filecache.DownloadManager;
import app.filecache.FileCacheManager;

/**
 * 单个文件的下载任务：记录下载状态并回调监听者。
 */
public class DownloadJob {

    public static final String TAG = "KGSDKDownloadJob";
    /**
     * Not null-checked; start, pause and stop call it directly.
     */
    public DownloadManager downloader; // 记录当前manager，方便调起stop

    public String     fileKey;
    public DownloadFileInfo fileInfo;
    public int        fileType;
    /**
     * Assigned only when the constructor gets isWifiOnly true; otherwise it stays null.
     */
    public String     downloadId;
    public String     filePath;
    /**
     * Starts at -1 so that the constructor's updateDownloadState(1) call is not dropped by the
     * repeat check.
     */
    public int state = -1;

    /**
     * Iteration walks a snapshot, so a listener added during a callback does not break the loop
     * and only hears later events.
     */
    public CopyOnWriteArrayList<DownloadManager.DownloadCallback> listeners;

    //添加下载任务
    public DownloadJob(DownloadManager downloader, @NonNull KGFile file, String localPath, @DownloadStateDef int bitRate, boolean isOnline,
            boolean isWifiOnly, DownloadManager.DownloadCallback listener) {
        this.downloader = downloader;
        this.fileKey = file.getFileKey();
        this.fileType = file.getFileType();
        this.filePath = file.getFilePath();
        // Created before the closing updateDownloadState call, so the listener given here receives
        // state 1.
        this.listeners = new CopyOnWriteArrayList<DownloadManager.DownloadCallback>();
        if (listener != null)
            this.listeners.add(listener);

        {
            // The engine record carries a single URL and empty user, token and key strings, with
            // size, index and position all zero.
            String _key = file.getFileKey();
            String _savePath = file.getFilePath();
            String[] _urls = new String[1];
            _urls[0] = file.getFileUrl();
            String _hash = file.getFileHash();
            String _userName = "";
            String _saveFolder = localPath;
            long _fileSize = 0;
            String _token = "";
            int _idx = 0;
            String _albumId = file.getAlbumId();
            // 0 is the fallback handed to StringUtil.toInt, and the int it returns is widened to
            // long.
            long _connSong = StringUtil.toInt(file.getSongId(), 0);
            int _isvip = 0;
            int _pos = 0;
            String _priKey =  "";
            String _priKeyBitRate =  "";
            fileInfo = new DownloadFileInfo(
                    _key,
                    _savePath,
                    _urls,
                    _userName,
                    _hash,
                    _saveFolder,
                    _fileSize,
                    true, // mNeedBatch
                    _idx,
                    _token,
                    _isvip,
                    _albumId,
                    _connSong,
                    null,
                    false, // forceFileSize
                    _pos,
                    0,
                    bitRate,
                    isOnline,
                    _priKey,
                    _priKeyBitRate);
        }
        if (isWifiOnly) {
            DownloadEngineManager.getInstance().getDownloadEngine().n(fileInfo);
            //记录下载任务
            this.downloadId = DownloadEngineManager.getInstance().getDownloadEngine().Z(fileKey);
        }

        // Store state is set before the insert so that the stored row carries it.
        file.setStoreState(1);

        // The row is inserted before updateDownloadState runs, because its DAO calls update by
        // fileKey.
        FileAppDatabase.getInstance().getFileDao().insert(file);
        updateDownloadState(1, null);
    }

    public DownloadFileInfo getFileInfo() {
        return this.fileInfo;
    }

    /**
     * Returns early when the state is unchanged, with no DAO write, cache notice or callback. The
     * field is updated first, and listeners get this.state rather than the argument, so a
     * substituted value reaches them.
     */
    public void updateDownloadState(@KGFile.DownloadStateDef int newDownloadState, DownloadStateInfo errorInfo) {
        if (this.state == newDownloadState) {
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateDownloadState  fileKey:" + getFileKey() + " , downloadState:" + newDownloadState);
        }
        this.state = newDownloadState;

        switch (newDownloadState) {
            case 1:
            case 6:
                FileAppDatabase.getInstance().getFileDao().updateDownloadState(fileKey, newDownloadState);
                FileCacheManager.getInstance().notifyWriteFile(filePath);
                break;
            // Example: if FileUtil.getSize reports 0 for the file, the job's state becomes 6, the
            // DAO stores 6 with no size, and listeners are told 6. FileCacheManager is notified in
            // both branches.
            case 5:
                long localFileSize = FileUtil.getSize(filePath);
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "updateDownloadState localFileSize:" + localFileSize + " , filePath:" + filePath);
                }
                if (localFileSize <= 0) {
                    this.state = 6;
                    FileAppDatabase.getInstance().getFileDao().updateDownloadState(fileKey, 6);
                    if (KGLog.DEBUG) {
                        KGLog.e(TAG, "updateDownloadState localFile is not exist download fail, filePath:" + filePath);
                    }
                } else {
                    // Only this branch stores the file size, alongside state 5.
                    FileAppDatabase.getInstance().getFileDao().updateDownloadStateAndFileSize(fileKey, newDownloadState, localFileSize);
                } // 记录文件大小
                // 通知文件下载完成
                FileCacheManager.getInstance().notifyWriteFile(filePath);
                break;
            // Other states touch the DAO only; FileCacheManager is not notified.
            default:
                FileAppDatabase.getInstance().getFileDao().updateDownloadState(fileKey, newDownloadState);
        }

        if (this.listeners != null) {
            for (DownloadManager.DownloadCallback listener : listeners) {
                if (null != listener)
                    listener.onDownloadStateChange(fileKey, state, errorInfo);
            }
        }
    }

    /**
     * Progress is passed to listeners as given and is not stored; the debug log reads the on-disk
     * size separately.
     */
    public void updateDownloadProgress(long localFileSize, long fileSize) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateDownloadProgress  fileKey:" + getFileKey() + " , downloadSize:" + localFileSize + " , fileSize:" + fileSize + " , localFileSize:" + (FileUtil.getSize(filePath)));
        }
        if (this.listeners != null) {
            for (DownloadManager.DownloadCallback listener : listeners) {
                if (listener != null)
                    listener.onDownloadProgressChange(getFileKey(), localFileSize, fileSize);
            }
        }
    }

    /**
     * There is no duplicate check: a callback added twice is called twice per event.
     */
    public void addListener(DownloadManager.DownloadCallback listener) {
        if (listener != null)
            listeners.add(listener);
    }

    public String getFileKey() {
        return this.fileKey;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public int getFileType() {
        return fileType;
    }

    /**
     * 暂停下载
     */
    public boolean pause() {
        // State 2 is recorded only when the manager's cancel returns true; otherwise the state is
        // unchanged and false is returned.
        boolean result = downloader.cancelDownloadJob(fileKey);
        if (result) {
            updateDownloadState(2, null);
        }
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "pause, fileKey:" + getFileKey() + "  success: " + result);
        }
        return result;
    }

    /**
     * 开始下载
     */
    public boolean start() {
        // Does not change the state; the manager receives the job itself.
        boolean result = downloader.startDownloadJob(this);
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "start, fileKey:" + getFileKey() + "  success: " + result);
        }
        return result;
    }

    /**
     * 停止下载
     */
    public boolean stop() {
        // Uses the same cancel call as pause, but a success records state 7.
        boolean result = downloader.cancelDownloadJob(fileKey);
        if (result) {
            updateDownloadState(7, null);
        }
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "stop, fileKey:" + getFileKey() + "  success: " + result);
        }
        return result;
    }
}
