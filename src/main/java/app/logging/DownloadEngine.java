package app.logging;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.DownloadFileInfo;
import com.zaltatro.common.filemanager.downloadengine.DownloadOption;
import com.zaltatro.common.filemanager.downloadengine.DownloadState;
import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.common.filemanager.downloadengine.DownloadStatusInfo;
import com.zaltatro.common.filemanager.downloadengine.Engine;
import com.zaltatro.common.filemanager.downloadengine.P2PParam;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.download2.DownloadTaskManager;
import app.stream.FileStream;

/**
 * The download engine: runs each file's download as a task of app.download2 (HTTP, one task per
 * file key) and reports state and progress to the engine callback it was built with. Play streams
 * are the engine core's streams over the downloaded file (Engine).
 */
public class DownloadEngine {
    public final Context context;
    public final Engine.i engineCallback;
    public final Engine.h natCallback;
    public final Engine.f downloadCallback;
    public final DownloadTaskManager.HeaderProxyProvider headerProxyProvider;
    public final EngineConfig config;
    public final Engine engine = new Engine();
    public final DownloadTaskManager taskManager;
    public final ThreadPoolExecutor executor;
    /** File info by file key, for tasks started or registered. */
    public final Map<String, DownloadFileInfo> files = new ConcurrentHashMap<>();
    public P2PParam p2pParam;
    public int netMode;
    public String netFlag;

    public DownloadEngine(Context context, Engine.i engineCallback, Engine.h natCallback, Engine.f downloadCallback,
                          DownloadTaskManager.HeaderProxyProvider headerProxyProvider, EngineConfig config) {
        this.context = context;
        this.engineCallback = engineCallback;
        this.natCallback = natCallback;
        this.downloadCallback = downloadCallback;
        this.headerProxyProvider = headerProxyProvider;
        this.config = config;
        executor = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        taskManager = new DownloadTaskManager(executor, new Engine.DownloadListener() {
            @Override
            public void onStateChanged(String key, DownloadStateInfo info) {
                if (engineCallback != null) {
                    engineCallback.a(key, info);
                }
                DownloadState state = info.i();
                if (downloadCallback != null && (state == DownloadState.FILE_DOWNLOAD_STATE_SUCCEEDED
                        || state == DownloadState.FILE_DOWNLOAD_STATE_FAILED)) {
                    downloadCallback.a(key, info.e(), null, 0L, null);
                }
            }

            @Override
            public void onProgress(String key, DownloadStatusInfo info) {
                if (engineCallback != null) {
                    engineCallback.b(key, info);
                }
            }

            @Override
            public boolean shouldDeleteFile(String path) {
                // Every task starts at offset 0 and cuts the file back itself.
                return false;
            }
        }, headerProxyProvider);
    }

    /** The engine core; DownloadEngineManager reaches it by reflection. */
    private Engine d0() {
        return engine;
    }

    public void setP2PParam(P2PParam p2pParam) {
        this.p2pParam = p2pParam;
    }

    /**
     * Starts (or restarts) the download of the file. The options are accepted as given; the tasks
     * fetch over HTTP in the order they are started.
     */
    public boolean startTask(DownloadFileInfo fileInfo, DownloadOption option) {
        if (fileInfo == null || TextUtils.isEmpty(fileInfo.getKey())) {
            return false;
        }
        files.put(fileInfo.getKey(), fileInfo);
        Logger.debugTagged("DownloadEngine", "startTask " + fileInfo.getKey());
        return taskManager.start(fileInfo);
    }

    /**
     * Stops the download of the key and reports it stopped.
     */
    public void cancelTask(String key, int reason) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        taskManager.cancel(key);
        Logger.debugTagged("DownloadEngine", "cancelTask " + key + ", reason " + reason);
        DownloadStateInfo info = new DownloadStateInfo();
        info.setKey(key);
        info.setState(DownloadState.FILE_DOWNLOAD_STATE_STOP.ordinal());
        info.setError(reason);
        if (engineCallback != null) {
            engineCallback.a(key, info);
        }
    }

    /**
     * Forgets a finished task. It runs on the engine's threads, since it is called from the
     * task's own report.
     */
    public void removeTask(final String key) {
        executor.execute(() -> taskManager.cancel(key));
    }

    /**
     * Registers a file for play through the engine without starting its download.
     */
    public boolean n(DownloadFileInfo fileInfo) {
        if (fileInfo == null || TextUtils.isEmpty(fileInfo.getKey())) {
            return false;
        }
        files.put(fileInfo.getKey(), fileInfo);
        return true;
    }

    /**
     * The address a player opens a registered file at: its local path, or null when the key is
     * not registered.
     */
    public String Z(String key) {
        DownloadFileInfo fileInfo = key == null ? null : files.get(key);
        return fileInfo == null ? null : fileInfo.getFilePath();
    }

    /** This engine runs no MV proxy, so MV files are played from their own address. */
    public boolean isMvProxyRunning() {
        return false;
    }

    /**
     * A play stream over the file of the key (started or registered here), or 0 when there is
     * none yet.
     */
    public long createNetStream(String key) {
        DownloadFileInfo fileInfo = key == null ? null : files.get(key);
        return fileInfo == null ? 0 : Engine.openFileStream(fileInfo.getFilePath());
    }

    /** A play stream over a local file, or 0 when there is no such file. */
    public long createLocalStream(String filePath) {
        return Engine.openFileStream(filePath);
    }

    public void releaseStream(long streamId) {
        engine.releaseStream(streamId);
    }

    /**
     * An InputStream over the file of the key, or over the file at this path; null when there is
     * no such file.
     */
    public FileStream getFileStream(String keyOrPath) {
        if (TextUtils.isEmpty(keyOrPath)) {
            return null;
        }
        DownloadFileInfo fileInfo = files.get(keyOrPath);
        long streamId = Engine.openFileStream(fileInfo != null ? fileInfo.getFilePath() : keyOrPath);
        return streamId == 0 ? null : new FileStream(engine, streamId);
    }

    /**
     * Appends data to the file of the key; the count written, or -1 when the key is unknown or
     * the write fails.
     */
    public int writeStreamData(String key, byte[] data) {
        DownloadFileInfo fileInfo = key == null ? null : files.get(key);
        if (fileInfo == null || data == null) {
            return -1;
        }
        try (FileOutputStream out = new FileOutputStream(fileInfo.getFilePath(), true)) {
            out.write(data);
            return data.length;
        } catch (IOException e) {
            Logger.errorCause(e);
            return -1;
        }
    }

    public void notifyNetworkChanged(int netMode, String flag, String extra) {
        this.netMode = netMode;
        this.netFlag = flag;
    }
}
