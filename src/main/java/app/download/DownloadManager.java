/*
 * Downloads a url to a local file on a thread pool and sends start, progress and outcome callbacks
 * to every listener registered for that url. download queues doDownload, which writes the body
 * into filePath plus "-temp" and then renames it into place. A network interceptor wraps each
 * response body so that reads feed notifyProgress. Three concurrent maps, keyed by the url string,
 * hold the live call, the temp path and the listener list. takeListenersAndRemove clears all three
 * together when a download ends, and cancel uses it too. cancel sends onCancelled first, then
 * cancels the call and deletes the temp file on the pool.
 */
package app.download;

import android.text.TextUtils;

import app.filecache.FileCacheManager;

import okhttp3.logging.HttpLoggingInterceptor;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    public static final String TAG = "DownloadManager";
    /**
     * Created lazily by getInstance. It is volatile so the double-checked lock publishes a fully
     * built manager to other threads.
     */
    public volatile static DownloadManager instance;

    /**
     * Download call Map cached, the key is the download url, the value is
     * the download call object
     */
    public final ConcurrentHashMap<String, Call> downloadCalls;

    /**
     * Download listener map cached, the key is the download url, the value is
     * download listener collection
     */
    public final ConcurrentHashMap<String, CopyOnWriteArrayList<DownloadListener>> listenerMap;

    /**
     * Download file temporary cached, the key is the download url, the value is
     * the download file absolute path
     */
    public final ConcurrentHashMap<String, String> tempFilePaths;

    /**
     * Both values are in seconds and are passed to the OkHttp builder as the connect and read
     * timeouts.
     */
    public static final int CONNECT_TIMEOUT_SECONDS = 6;
    public static final int READ_TIMEOUT_SECONDS = 8;

    /**
     * One shared client for all downloads. It ignores any system proxy and retries on connection
     * failure.
     */
    public final OkHttpClient client;

    public DownloadManager() {
        downloadCalls = new ConcurrentHashMap<>();
        listenerMap = new ConcurrentHashMap<>();
        tempFilePaths = new ConcurrentHashMap<>();

        // Lines are logged only in debug builds, and each is cut to its first 20000 characters so
        // large bodies don't flood the log.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d("download-log", msg.length() >= 20000 ? msg.substring(0, 20000) : msg);
                }
            }
        });
        // BODY level logs headers and bodies of requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        this.client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(logging)
                .addNetworkInterceptor(chain -> {
                    // Every response body is wrapped so reads report progress to notifyProgress
                    // under the url string carried as the request tag. Progress only arrives if that
                    // string equals the key used in listenerMap.
                    Response response = chain.proceed(chain.request());
                    // doDownload sets the tag to the url key, so the tag normally wins. A request
                    // without a String tag falls back to its parsed url, whose text can differ
                    // from the string the caller passed.
                    Object tag = chain.request().tag();
                    String progressKey = tag instanceof String ? (String) tag : chain.request().url().toString();
                    return response.newBuilder()
                            .body(new ProgressResponseBody(progressKey,
                                    response.body(),
                                    new ProgressResponseBody.ProgressListener() {
                                        @Override
                                        public void update(String url, long bytesRead, long contentLength, boolean done) {
                                            // The done flag is passed on, but notifyProgress does
                                            // not use it.
                                            notifyProgress(url, bytesRead, contentLength, done);
                                        }
                                    }))
                            .build();
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second stops two racing threads from both constructing one.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a floored percentage to every listener for the url. For example, 333 of 1000 bytes
     * gives 33.3, which becomes 33.
     */
    private void notifyProgress(String url, long bytesRead, long contentLength, boolean done) {
        List<DownloadListener> listeners = listenerMap.get(url);
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                // contentLength is -1 when the server declares no length, so no progress is sent
                // then. A zero length is also skipped, which avoids a division by zero. Null
                // entries, which addDownloadListener can store, are skipped.
                if (listener != null && bytesRead >= 0 && contentLength > 0) {
                    float curProgress = 100.0f * bytesRead / contentLength;
                    int progress = (int) Math.floor(curProgress);
                    listener.onProgress(progress);
                }
            }
        }
    }

    /**
     * Write response content to file
     *
     * @param response       the response
     * @param tempFilePath temporary file path
     * @throws IOException
     */
    public static void writeResponseToFile(Response response, String tempFilePath) throws IOException {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "writeFile2Disk filePath:" + tempFilePath);
        }
        InputStream is = null;
        OutputStream os = null;
        is = response.body().byteStream();
        try {
            // Missing parent directories are created so the FileOutputStream can open the file.
            File file = new File(tempFilePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            os = new FileOutputStream(file);
            int len = 0;
            // The body is copied in 1024-byte chunks until read returns -1 at end of stream.
            byte[] buf = new byte[1024];
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "writeFile2Disk, response.body().contentLength(): " + response.body().contentLength() + ", file.size: " + file.length());
            }
            // The written file must match the declared content length
            if (response.body().contentLength() >= 0 && file.length() != response.body().contentLength()) {
                // For example, a declared length of 5000 with 4800 bytes written throws here.
                // doDownload's catch then deletes the temp file and reports onFailure. A length of
                // -1 skips this check.
                throw new IOException("File length not equal contentLength.");
            }
        } finally {
            // Both streams are closed even when the copy or the length check throws. Close errors
            // are only printed, so the original exception still reaches the caller.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the listener list and clears the url from all three maps. Any later call for the
     * same url gets null, so listeners already taken are not notified twice by a second path.
     */
    private List<DownloadListener> takeListenersAndRemove(String url) {
        List<DownloadListener> listeners = listenerMap.get(url);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getDownloadListenerAndRemoveKeyFromCacheMaps, key: " + url);
        }
        downloadCalls.remove(url);
        tempFilePaths.remove(url);
        listenerMap.remove(url);
        return listeners;
    }

    /**
     * Runs on a pool thread and blocks until the response is fully written or fails. An empty key
     * or a null listener makes it return without any callback.
     */
    private void doDownload(String key, String filePath, DownloadListener listener) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "download, url: " + key + ", filePath: " + filePath);
        }
        if (!TextUtils.isEmpty(key) && listener != null) {
            //cache the listener
            CopyOnWriteArrayList<DownloadListener> vector = listenerMap.get(key);
            // putIfAbsent resolves a race with addDownloadListener or another doDownload.
            // Whichever list got into the map first is used, so no listener is lost.
            if (vector == null) {
                vector = new CopyOnWriteArrayList<DownloadListener>();
                CopyOnWriteArrayList<DownloadListener> existing = listenerMap.putIfAbsent(key, vector);
                if (existing != null) {
                    vector = existing;
                }
            }
            vector.add(listener);
            // For example, "/a/song.mp3" is written first as "/a/song.mp3-temp". The final name
            // appears only after a complete write.
            String tempFilePath = filePath + "-temp";
            tempFilePaths.put(key, tempFilePath);
            listener.onStart();
            try {
                // The tag is the key itself, so the progress interceptor looks up listenerMap with
                // exactly this string.
                Request request = new Request.Builder().url(key).tag(key).build();
                Call call = client.newCall(request);
                // The call is stored before execute so that cancel can find and cancel it while it
                // blocks.
                downloadCalls.put(key, call);
                Response response = call.execute();
                // Only status 200 counts as success. Any other code, 206 included, takes the
                // failure branch below.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    try {
                        writeResponseToFile(response, tempFilePath);
                    } catch (IOException e) {
                        throw e;
                    }
                    // The rename moves the finished temp file onto the requested path.
                    boolean success = FileUtil.rename(tempFilePath, filePath);
                    if (success) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "doDownload rename success, filePath:" + filePath);
                        }
                        List<DownloadListener> downloadListeners = takeListenersAndRemove(key);
                        if (downloadListeners != null) {
                            for (DownloadListener downloadListener : downloadListeners) {
                                if (downloadListener != null) {
                                    // A final 100 is sent because floored progress can stop at 99
                                    // or be skipped when the length is unknown.
                                    downloadListener.onProgress(100);
                                    downloadListener.onSuccess(filePath);
                                }
                            }
                        }
                    } else {
                        // If the rename fails, a second name is tried: filePath followed by the
                        // current epoch milliseconds. Listeners then receive that path in
                        // onSuccess instead of filePath.
                        String newFilePath = filePath + System.currentTimeMillis();
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "doDownload rename again, backupFilePath:" + newFilePath);
                        }
                        success = FileUtil.rename(tempFilePath, newFilePath);
                        if (success) {
                            List<DownloadListener> downloadListeners = takeListenersAndRemove(key);
                            if (downloadListeners != null) {
                                for (DownloadListener downloadListener : downloadListeners) {
                                    if (downloadListener != null) {
                                        downloadListener.onProgress(100);
                                        downloadListener.onSuccess(newFilePath);
                                    }
                                }
                            }
                        } else {
                            if (KGLog.DEBUG) {
                                KGLog.e(TAG, "doDownload rename failed, tempFileExist:" + FileUtil.isExist(tempFilePath));
                            }
                            // The catch below handles this: it deletes the temp file and reports
                            // onFailure with this message.
                            throw new Throwable("File rename failed.");
                        }
                    }
                } else {
                    // The body is closed before listeners are told, and response.toString()
                    // becomes the failure message.
                    response.body().close();
                    List<DownloadListener> downloadListeners = takeListenersAndRemove(key);
                    if (downloadListeners != null) {
                        for (DownloadListener downloadListener : downloadListeners) {
                            if (downloadListener != null) {
                                downloadListener.onFailure(response.toString());
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // This also runs when cancel aborts the call. cancel has already removed the
                // listeners, so takeListenersAndRemove returns null and no onFailure follows the
                // onCancelled.
                KGLog.printStackTrace(TAG, e, "doDownload");
                FileUtil.deleteFile(new File(tempFilePath));
                List<DownloadListener> downloadListeners = takeListenersAndRemove(key);
                if (downloadListeners != null) {
                    for (DownloadListener downloadListener : downloadListeners) {
                        if (downloadListener != null) {
                            downloadListener.onFailure(e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * cancel download by download url
     *
     * @param key the download url
     */
    public void cancel(final String key) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "cancel, url: " + key);
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "cancel, mDownloadCallMap: " + downloadCalls);
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "cancel, mDownloadFileMap: " + tempFilePaths);
        }
        // Nothing is sent unless a call is stored for the key. A call already marked cancelled
        // gets no second onCancelled.
        if (downloadCalls.get(key) != null) {
            Call call = downloadCalls.get(key);
            if (call != null && !call.isCanceled()) {
                // Listeners are removed here, before the call is cancelled, so doDownload's catch
                // finds none and reports no failure.
                List<DownloadListener> vector = takeListenersAndRemove(key);
                if (vector != null) {
                    for (DownloadListener downloadListener : vector) {
                        if (downloadListener != null) {
                            downloadListener.onCancelled();
                        }
                    }
                }
            }
            // The call is cancelled on the pool rather than on the calling thread.
            KGThreadPool.getInstance().executeImmediately(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "cancel call, call: " + call);
                        }
                        if (call != null && !call.isCanceled()) {
                            call.cancel();
                        }
                    } catch (Exception e) {
                        KGLog.e(TAG, "cancel: " + e);
                        e.printStackTrace();
                    }
                }
            });
        }
        // The temp path is dropped from the map at once, and its file is deleted on the pool.
        if (!TextUtils.isEmpty(tempFilePaths.get(key))) {
            final String tempFilePath = tempFilePaths.get(key);
            tempFilePaths.remove(key);
            KGThreadPool.getInstance().executeImmediately(new Runnable() {
                @Override
                public void run() {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "cancel deleteFile, tempFilePath: " + tempFilePath);
                    }
                    FileUtil.deleteFile(tempFilePath);
                }
            });
        }
    }

    /**
     * start download on the thread pool
     */
    public void download(final String url, final String filePath, final DownloadListener downloadListener) {
        // Returns at once. The transfer and all callbacks happen on a pool thread.
        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DownloadManager.this.doDownload(url, filePath, downloadListener);
                // This runs after every outcome, including failure and cancellation, and always
                // with the requested filePath, even when the fallback name was used.
                FileCacheManager.getInstance().notifyWriteFile(filePath);
            }
        });
    }

    /**
     * Adds a listener for the download of the given url
     */
    public void addDownloadListener(String url, DownloadListener listener) {
        // This attaches to a running download of the url, so the listener gets its progress and
        // final callback. With no download running, the list waits in the map until a later
        // download of the same url. Empty urls are ignored.
        if (!TextUtils.isEmpty(url)) {
            CopyOnWriteArrayList<DownloadListener> vector = listenerMap.get(url);
            if (vector == null) {
                vector = new CopyOnWriteArrayList<>();
                CopyOnWriteArrayList<DownloadListener> existing = listenerMap.putIfAbsent(url, vector);
                if (existing != null) {
                    vector = existing;
                }
            }
            vector.add(listener);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "addDownloadListener, url:" + url + "  size:" + vector.size());
            }
        }
    }
}
