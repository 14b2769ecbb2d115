/*
 * Downloads one file over HTTP on a thread pool and reports state and progress to a listener under
 * a fixed key. start replaces any running download with a new HttpFetcher, whose identity serves
 * as a token: every synchronized callback from the worker compares its fetcher with httpFetcher
 * and does nothing once cancel or a later start has swapped it. The worker fetches the first URL,
 * checks the status and content length, streams 16 KB chunks into a RandomAccessFile at contiguous
 * offsets, and then compares the bytes written with the expected size to report success or a
 * numbered failure. A SpeedCounter feeds the rates in the progress and success reports.
 */
package app.download2;

import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.DownloadState;

import com.zaltatro.common.filemanager.downloadengine.DownloadFileInfo;
import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.common.filemanager.downloadengine.DownloadStatusInfo;
import com.zaltatro.common.filemanager.downloadengine.Engine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.concurrent.ThreadPoolExecutor;

import app.logging.Logger;

public class DownloadTask {
    public String key;
    public Engine.DownloadListener listener;
    public DownloadTaskManager.HeaderProxyProvider settings;
    /**
     * Opened lazily by the first accepted write and closed by closeFile; null between downloads.
     */
    public RandomAccessFile file;
    /**
     * Offset where the next chunk must land; after each write it equals the file length.
     */
    public long fileOffset;
    /**
     * Fetcher of the current download, or null after cancel; stale workers are told apart from the
     * current one by reference.
     */
    public HttpFetcher httpFetcher;
    public ThreadPoolExecutor executor;
    public DownloadFileInfo fileInfo;
    public SpeedCounter speedCounter = new SpeedCounter();

    public DownloadTask(ThreadPoolExecutor executor, String key, Engine.DownloadListener listener,
                        DownloadTaskManager.HeaderProxyProvider settings) {
        this.executor = executor;
        this.key = key;
        this.listener = listener;
        this.settings = settings;
    }

    /**
     * Gives the first URL only while the fetcher is current, so a worker started and then canceled
     * before running makes doDownload return without any callback.
     */
    private synchronized String getUrl(HttpFetcher fetcher) {
        if (httpFetcher == fetcher && fileInfo != null && fileInfo.hasUrl()) {
            String[] urls = fileInfo.getUrls();
            return urls[0];
        }
        return null;
    }

    /**
     * The file is closed and the listener told only when the fetcher is current, so a canceled
     * download reports nothing.
     */
    private synchronized void notifyFailed(HttpFetcher fetcher, int errorCode) {
        DownloadStateInfo info = new DownloadStateInfo();
        info.setKey(key);
        info.setState(DownloadState.FILE_DOWNLOAD_STATE_FAILED.ordinal());
        info.setError(errorCode);
        if (httpFetcher == fetcher) {
            closeFile();
            listener.onStateChanged(key, info);
        }
    }

    private synchronized void notifyProgress(HttpFetcher fetcher, long total) {
        if (httpFetcher != fetcher) {
            return;
        }
        if (fileInfo == null) {
            return;
        }
        DownloadStatusInfo info = new DownloadStatusInfo();
        info.setKey(key);
        info.setFileSize(fileInfo.getFileSize());
        info.setDownloadSize(total);
        info.setState(DownloadState.FILE_DOWNLOAD_STATE_DOWNLOADING.ordinal());
        // tick refreshes the rates at most once per second, so chunks within the same second
        // report the same speeds.
        speedCounter.tick();
        info.setSpeedAvg(speedCounter.getAverageSpeed());
        info.setSpeedNow(speedCounter.getRecentSpeed());
        info.setSpeedRecent(speedCounter.getRecentSpeed());
        listener.onProgress(key, info);
    }

    private synchronized void notifyState(HttpFetcher fetcher, DownloadState state) {
        DownloadStateInfo info = new DownloadStateInfo();
        info.setKey(key);
        info.setState(state.ordinal());
        info.setError(0);
        if (httpFetcher != fetcher) {
            return;
        }
        listener.onStateChanged(key, info);
    }

    public static void runTask(DownloadTask task, HttpFetcher fetcher) {
        task.runDownload(fetcher);
    }

    /**
     * Accepts a chunk only when it lands exactly at fileOffset; a false result makes doDownload
     * fail with code 104.
     */
    private synchronized boolean writeChunk(HttpFetcher fetcher, long offset, byte[] data, int size)
            throws IOException {
        if (httpFetcher != fetcher) {
            return false;
        }
        // Open the target file lazily and cut it back to the offset the download starts at
        if (file == null) {
            RandomAccessFile accessFile = null;
            try {
                accessFile = new RandomAccessFile(fileInfo.getFilePath(), "rw");
                long length = accessFile.length();
                // A file shorter than the start offset would leave a gap, so the write is refused;
                // doDownload always starts at 0, so any existing content is cut to zero length.
                if (length < offset) {
                    return false;
                }
                if (length > offset) {
                    accessFile.setLength(offset);
                }
                file = accessFile;
                fileOffset = file.length();
            } finally {
                // If the early return or an exception left file unassigned, the handle opened here
                // is closed rather than left open.
                if (file == null && accessFile != null) {
                    accessFile.close();
                }
            }
        }
        // Example: after two chunks of 16384 bytes fileOffset is 32768, so a chunk claiming offset
        // 16384 is refused.
        if (fileOffset != offset) {
            return false;
        }
        file.write(data, 0, size);
        fileOffset += size;
        speedCounter.addBytes(size);
        return true;
    }

    /**
     * Returns 0 for a stale fetcher or missing info, which the final comparison in doDownload then
     * uses.
     */
    private synchronized long getExpectedSize(HttpFetcher fetcher) {
        if (httpFetcher != fetcher) {
            return 0;
        }
        if (fileInfo == null) {
            return 0;
        }
        return fileInfo.getFileSize();
    }

    private synchronized boolean checkSize(HttpFetcher fetcher, long size) {
        if (httpFetcher != fetcher) {
            return false;
        }
        if (fileInfo == null) {
            return false;
        }
        // A size of 0 means unknown, so the server's content length is adopted; otherwise it must
        // match, e.g. an expected 5000 with a content length of 4000 fails with code 102.
        if (fileInfo.getFileSize() == 0) {
            fileInfo.updateFileSize(size);
        } else if (fileInfo.getFileSize() != size) {
            return false;
        }
        return true;
    }

    /**
     * Not synchronized itself; in this class it is called only from synchronized methods, which
     * guard file and fileOffset.
     */
    private void closeFile() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                Logger.errorCause(e);
            }
            file = null;
        }
        fileOffset = 0L;
    }

    private synchronized void notifySuccess(HttpFetcher fetcher) {
        DownloadStateInfo info = new DownloadStateInfo();
        info.setKey(key);
        info.setState(DownloadState.FILE_DOWNLOAD_STATE_SUCCEEDED.ordinal());
        info.setError(0);
        if (httpFetcher != fetcher) {
            return;
        }
        // Forces a final sample even if less than a second has passed, so the reported average
        // includes the last bytes.
        speedCounter.forceUpdate();
        info.createStatistics();
        info.getStatistics().setFileSize(fileInfo.getFileSize());
        info.getStatistics().setAvgSpeed(speedCounter.getAverageSpeed());
        closeFile();
        listener.onStateChanged(key, info);
    }

    /**
     * Catches anything doDownload throws so the pool thread does not end on an exception; the
     * boolean result is discarded.
     */
    private void runDownload(HttpFetcher fetcher) {
        try {
            doDownload(fetcher);
        } catch (Exception e) {
            Logger.errorCause(e);
        }
    }

    private boolean doDownload(HttpFetcher fetcher) {
        long position = 0;
        String url = getUrl(fetcher);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            final HttpResult result = fetcher.fetch(url);
            // Only status 200 is accepted; any other code, or no result, fails with code 103.
            if (result == null || result.getStatusCode() != HttpURLConnection.HTTP_OK) {
                notifyFailed(fetcher, 103);
                return false;
            }
            long contentLength = result.getContentLength();
            if (!checkSize(fetcher, contentLength)) {
                notifyFailed(fetcher, 102);
                return false;
            }
            notifyState(fetcher, DownloadState.FILE_DOWNLOAD_STATE_DOWNLOADING);
            final InputStream input = result.getContent();
            try {
                byte[] array = new byte[16 * 1024];
                int readCount;
                // Each accepted chunk advances position and reports progress; a refused write ends
                // the download.
                while ((readCount = input.read(array)) != -1) {
                    if (writeChunk(fetcher, position, array, readCount)) {
                        position += readCount;
                        notifyProgress(fetcher, position);
                        continue;
                    }
                    notifyFailed(fetcher, 104);
                    return false;
                }
            } finally {
                // Runs on every path out of the loop, including the early return after a refused
                // write.
                if (input != null) {
                    input.close();
                }
            }
            // From here contentLength holds the bytes actually written, compared with the size
            // fixed by checkSize.
            contentLength = position;
            long expectedSize = getExpectedSize(fetcher);
            if (contentLength == expectedSize) {
                notifySuccess(fetcher);
                return true;
            }
            notifyFailed(fetcher, 102);
        } catch (Exception e) {
            // Any exception, from fetching, reading or writing, is logged and reported as code
            // 103; notifyFailed stays silent for a stale fetcher.
            Logger.errorCause(e);
            notifyFailed(fetcher, 103);
            return false;
        }
        return false;
    }

    public String getKey() {
        return key;
    }

    /**
     * Cancels any current download first so its worker's callbacks become stale, optionally
     * deletes the old file at the listener's request, then starts a new worker; it always returns
     * true.
     */
    public synchronized boolean start(DownloadFileInfo fileInfo) {
        cancel();
        this.fileInfo = fileInfo;
        if (listener.shouldDeleteFile(fileInfo.getFilePath())) {
            new File(fileInfo.getFilePath()).delete();
        }
        String[] urls = fileInfo.getUrls();
        String firstUrl = null;
        if (urls != null) {
            if (urls.length > 0) {
                firstUrl = urls[0];
            }
        }
        // The fetcher gets the first URL, or null when the list is missing or empty.
        final HttpFetcher fetcher = new HttpFetcher(settings, firstUrl);
        httpFetcher = fetcher;
        // Has no effect while the counter runs, but cancel above resets it whenever a previous
        // download existed, so each download measures from zero.
        speedCounter.start();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runTask(DownloadTask.this, fetcher);
            }
        });
        return true;
    }

    /**
     * Clearing httpFetcher makes later callbacks from its worker no-ops; the file is closed and
     * the counter stopped. Does nothing if no download is set.
     */
    public synchronized void cancel() {
        if (httpFetcher != null) {
            try {
                httpFetcher.close();
            } catch (Exception e) {
                Logger.errorCause(e);
            }
            httpFetcher = null;
            closeFile();
            speedCounter.reset();
        }
    }
}
