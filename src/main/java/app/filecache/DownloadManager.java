/*
 * Front end for queuing file downloads by file key, built as a lazily created singleton. Its
 * constructor creates the job queue and installs itself as the DownloadEngineManager listener, so
 * every engine state and progress event reaches jobManager by key. The add methods fill in
 * defaults and fall through to addDownloadFileFull, which validates the file, clears cache and
 * prepares a temporary path. It then calls addJob, which reuses an existing downloading or waiting
 * job with the same key instead of queuing another. startDownloadJob hands a job's file to the
 * engine; stopping goes through the queue, while cancelling goes straight to the engine.
 */
package app.filecache;

import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.DownloadOption;
import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.common.filemanager.downloadengine.Engine;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;

import app.cache.CacheCleaner;
import app.cache.CacheDirManager;
import qs.download.DownloadJob;
import qs.download.DownloadJobQueue;

public class DownloadManager {
    public final String TAG = "KGSDKDownloadManager";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile DownloadManager INSTANCE;
    public final CacheDirManager pathBuilder;
    /**
     * Holds every job. Engine callbacks and the add, find and stop paths all reach it by file key.
     */
    public DownloadJobQueue jobManager;


    public static DownloadManager getInstance() {//单例
        if (INSTANCE == null) {
            synchronized (DownloadManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadManager();
                }
            }
        }
        return INSTANCE;
    }

    public DownloadManager() {
        pathBuilder = CacheDirManager.getInstance();
        jobManager = new DownloadJobQueue();
        // Getting the engine manager here builds the engine if it does not exist yet. The listener
        // set here replaces any earlier one, so engine events reach this queue only.
        DownloadEngineManager.getInstance().setListener(new DownloadCallback() {
            @Override
            public void onDownloadStateChange(String key, @KGFile.DownloadStateDef int downloadState, DownloadStateInfo downloadStateInfo) {
                KGLog.d(TAG, "onDownloadStateChange key:" + key + " , state:" + downloadState);
                jobManager.updateDownloadState(key, downloadState, downloadStateInfo);
            }

            @Override
            public void onDownloadProgressChange(String key, long downloadSize, long fileSize) {
                KGLog.d(TAG, "onDownloadProgressChange key:" + key + " , downloadSize:" + downloadSize + " , fileSize:" + fileSize);
                jobManager.updateDownloadProgress(key, downloadSize, fileSize);
            }
        });
    }

    public Engine getEngine() {
        return DownloadEngineManager.getInstance().getEngine();
    }

    /**
     * Defaults: handleFirst off, executeImmediately off, CDN on, forced download off.
     */
    public String addDownloadFile(KGFile kgFile, DownloadCallback callback) {
        return addDownloadFileWithFlags(kgFile, false, false, callback);
    }

    public String addDownloadFileWithFlags(KGFile kgFile, boolean handleFirst, boolean executeImmediately, DownloadCallback callback) {
        return addDownloadFileSkipCheck(kgFile, handleFirst, executeImmediately, true, callback);
    }

    public String addDownloadFileSkipCheck(KGFile kgFile, boolean handleFirst, boolean executeImmediately, boolean bOpenCDN, DownloadCallback callback) {
        return addDownloadFileFull(kgFile, handleFirst, executeImmediately, bOpenCDN, false, callback);
    }


    /**
     * Returns null when the file or its key is missing; otherwise it returns whatever addJob
     * returns.
     */
    public String addDownloadFileFull(KGFile kgFile, boolean handleFirst, boolean executeImmediately, boolean bOpenCDN, boolean bForceDown, DownloadCallback callback) {

        if (null == kgFile) {
            KGLog.e(TAG, "addDownloadFile, kgFile null");
            return null;
        }

        if (TextUtils.isEmpty(kgFile.getFileKey())) {
            KGLog.e(TAG, "addDownloadFile, kgFile fileKey is empty");
            return null;
        }

        // The cache is cleared on every add, even when the key turns out to belong to an existing
        // job.
        CacheCleaner.getInstance().clearCache();//清除缓存

        String tmpPath = kgFile.getFilePath();
        // A missing path is replaced by a temporary one and written back into kgFile, so the job
        // later reads the same path.
        if (TextUtils.isEmpty(tmpPath)) {
            tmpPath = pathBuilder.getTmpFilePath(kgFile);
            kgFile.setFilePath(tmpPath);
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addDownloadFile tmpPath:" + tmpPath + "  qualityType:" + kgFile.getQualityType());
        }

        // Makes sure the file exists on disk before any job is looked up or queued.
        FileUtil.createOrExistsFile(new File(tmpPath));


        return addJob(kgFile, handleFirst, executeImmediately, bOpenCDN, bForceDown, callback);
    }


    private String addJob(KGFile kgFile, boolean handleFirst, boolean executeImmediately, boolean bOpenCDN, boolean bForceDown, DownloadCallback callback) {
        // A job that is already downloading is not duplicated. The new callback is told state 4 at
        // once and attached, and the job itself is set to state 4 again.
        DownloadJob downloadedJob = jobManager.findDownloadingJob(kgFile.getFileKey());
        if (null != downloadedJob) {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "addDownloadJob, job is downloading: " + kgFile.getFileKey());
            }

            if (null != callback) {
                callback.onDownloadStateChange(kgFile.getFileKey(), 4, null);
                downloadedJob.addListener(callback);
            }
            downloadedJob.updateDownloadState(4, null);
            return kgFile.getFileKey();
        }


        // A waiting job is handled the same way with state 2. Only handleFirst has an effect here,
        // asking the queue to start it now; executeImmediately is not used on this path.
        DownloadJob pendingDownloadJob = jobManager.findWaitingJob(kgFile.getFileKey());// 是否为pending
        if (null != pendingDownloadJob) {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "addDownloadJob, job is pending: " + kgFile.getFileKey());
            }

            if (null != callback) {
                callback.onDownloadStateChange(kgFile.getFileKey(), 2, null);
                pendingDownloadJob.addListener(callback);
            }
            pendingDownloadJob.updateDownloadState(2, null);

            if (handleFirst) {
                jobManager.startPendingJobNow(kgFile.getFileKey());
            }

            return kgFile.getFileKey();
        }


        // Fixed at 1, so getDownloadOption gives priority 0 for every job created here.
        int fileType = 1;
        DownloadJob downloadJob = new DownloadJob(this, kgFile, "", fileType, bOpenCDN, bForceDown, callback);
        return jobManager.addDownloadJob(downloadJob, handleFirst, executeImmediately);
    }


    /**
     * Returns the download id of any job found under the key, not only of running ones; returns
     * null for an empty or unknown key.
     */
    public String getFileProxyUrl(String fileKey) {
        if (TextUtils.isEmpty(fileKey)) {
            KGLog.w(TAG, "getDownloadJobFileProxyUrl fileKey is empty, fileProxyUrl == null");
            return null;
        }

        DownloadJob job = jobManager.findJob(fileKey);
        if (job != null) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "getDownloadJobFileProxyUrl fileProxyUrl:" + job.getDownloadId());
            }
            return job.getDownloadId();
        }

        KGLog.d(TAG, "getDownloadJobFileProxyUrl can not find downloadJob, fileProxyUrl == null");
        return null;
    }


    /**
     * Needs both a job and its file info. The option's priority comes from the job's file type,
     * and the result is what the engine's startTask returns.
     */
    public boolean startDownloadJob(DownloadJob downloadJob) {
        if (null == downloadJob || null == downloadJob.getFileInfo()) {
            KGLog.e(TAG, "startDownloadJob  error, downloadJob or downloadFileInfo is null : " + (null == downloadJob));
            return false;
        }
        boolean taskSuc = false;
        DownloadOption downloadOption = DownloadEngineManager.getInstance().getDownloadOption(downloadJob.getFileType());
        taskSuc = DownloadEngineManager.getInstance().getDownloadEngine().startTask(downloadJob.getFileInfo(), downloadOption);

        KGLog.i(TAG, "startDownloadJob  fileId:" + downloadJob.getFileKey() + "  result : " + taskSuc);
        return taskSuc;
    }

    public void notifyNetworkChanged() {
        DownloadEngineManager.getInstance().notifyNetworkChanged();
    }

    public boolean stopDownloadJob(String fileKey) {
        if (TextUtils.isEmpty(fileKey)) {
            KGLog.w(TAG, "stopDownloadJob fileKey is empty");
            return false;
        }
        return jobManager.stopDownloadJob(fileKey);
    }

    /**
     * Calls the engine directly with code 107 and reports true for any non-empty key, whatever the
     * engine does. Unlike stopDownloadJob, it does not go through the job queue.
     */
    public boolean cancelDownloadJob(String fileKey) {
        boolean taskSuc = false;

        if (TextUtils.isEmpty(fileKey)) {
            return taskSuc;
        }
        DownloadEngineManager.getInstance().getDownloadEngine().cancelTask(fileKey, 107);
        taskSuc = true;

        return taskSuc;
    }

    /**
     * Implemented both by the manager's own engine listener and by per-job callbacks attached in
     * addJob.
     */
    public interface DownloadCallback {
        void onDownloadStateChange(String key, @KGFile.DownloadStateDef int downloadState, DownloadStateInfo downloadStateInfo);

        void onDownloadProgressChange(String key, long downloadSize, long totalSize);
    }

}
