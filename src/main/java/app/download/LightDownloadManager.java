/*
 * Downloads a url straight to filePath on the calling thread and reports to one listener per url.
 * download registers the listener under the url, blocks on the call, and ends by removing that
 * same listener and sending onSuccess or onFailure. A network interceptor wraps the body and
 * reports progress through notifyProgress. cancel cancels the stored call on the thread pool and
 * drops the listener. The running download then sends no final callback, because it reports only
 * while its own listener is still registered.
 */
package app.download;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LightDownloadManager {

    public static final String LOG_TAG = "kgc";
    /**
     * Created lazily by getInstance under double-checked locking. volatile publishes the fully
     * built instance.
     */
    public volatile static LightDownloadManager instance;

    /**
     * Download call Map cached, the key is the download url, the value is
     * the download call object
     */
    public final ConcurrentHashMap<String, Call> downloadCalls;

    /**
     * Download listener map cached, the key is the download url, the value is
     * download listener object
     */
    public final ConcurrentHashMap<String, DownloadListener> listeners;

    /**
     * Both values are in seconds and are used as the client's connect and read timeouts.
     */
    public static final int CONNECT_TIMEOUT_SECONDS = 6;
    public static final int READ_TIMEOUT_SECONDS = 8;

    public final OkHttpClient client;

    public LightDownloadManager() {
        downloadCalls = new ConcurrentHashMap<>();
        listeners = new ConcurrentHashMap<>();

        // Same progress wrapping as DownloadManager, without logging. Progress is looked up in
        // listeners by the url string set as the request tag.
        this.client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // download tags each request with its url, so String.valueOf yields the same
                    // key that listeners uses. An untagged request yields "null".
                    return response.newBuilder()
                            .body(new ProgressResponseBody(String.valueOf(chain.request().tag()),
                                    response.body(),
                                    new ProgressResponseBody.ProgressListener() {
                                        @Override
                                        public void update(String url, long bytesRead, long contentLength, boolean done) {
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

    public static LightDownloadManager getInstance() {
        if (instance == null) {
            synchronized (LightDownloadManager.class) {
                if (instance == null) {
                    instance = new LightDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uses integer math and subtracts one. For example, 512 of 1024 bytes gives 50 - 1 = 49, and a
     * full read gives 99. The 100 arrives only from download on success, and a read of 0 bytes
     * reports -1.
     */
    private void notifyProgress(String url, long bytesRead, long contentLength, boolean done) {
        DownloadListener listener = listeners.get(url);
        if (listener != null && contentLength > 0) {
            listener.onProgress((int) (bytesRead * 100 / contentLength) - 1);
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
        // Unlike DownloadManager, this writes directly to the final path and does not compare the
        // file with the declared length.
        InputStream is = null;
        OutputStream os = null;
        is = response.body().byteStream();
        try {
            File file = new File(tempFilePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            os = new FileOutputStream(file);
            int len = 0;
            byte[] buf = new byte[1024];
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } finally {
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
     * cancel download by download url
     *
     * @param key the download url
     */
    public void cancel(final String key) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "cancel, url: " + key);
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "cancel, mDownloadCallMap: " + downloadCalls);
        }
        // The call is cancelled on the pool. Blocking execute then throws in download, whose catch
        // stays silent because the listener is already gone.
        if (downloadCalls.get(key) != null) {
            Call call = downloadCalls.get(key);
            KGThreadPool.getInstance().executeImmediately(new Runnable() {
                @Override
                public void run() {
                    call.cancel();
                }
            });
        }
        // No onCancelled is sent; removing the listener only stops further callbacks.
        listeners.remove(key);
    }

    /**
     * start download
     */
    public void download(final String downloadUrl, final String filePath, final DownloadListener downloadListener) {
        // A url is skipped while it still has a listener. The entry is removed when the download
        // ends (success or failure) or by cancel(url), so the url can then be downloaded again.
        if (listeners.get(downloadUrl) != null) {
            // A url that still has a listener is ignored, so the new listener gets no onStart.
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "download, url: " + downloadUrl + ", filePath: " + filePath);
        }
        // An empty url or a null listener does nothing.
        if (!TextUtils.isEmpty(downloadUrl) && downloadListener != null) {
            //cache the downloadListener
            listeners.put(downloadUrl, downloadListener);
            downloadListener.onStart();
            // The tag equals the map key, which is what lets notifyProgress find this listener.
            Request request = new Request.Builder().url(downloadUrl).tag(downloadUrl).build();
            try {
                Call call = client.newCall(request);
                downloadCalls.put(downloadUrl, call);
                // Blocks the calling thread until the body has been written or an error is thrown.
                Response response = call.execute();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    writeResponseToFile(response, filePath);
                    DownloadListener currentListener = listeners.get(downloadUrl);
                    // Identity check: if cancel removed this listener, or a newer download
                    // registered a different one, this run stays silent. The two-argument remove
                    // leaves a newer listener in place.
                    if (currentListener == downloadListener) {
                        listeners.remove(downloadUrl, downloadListener);
                        currentListener.onProgress(100);
                        currentListener.onSuccess(filePath);
                    }
                } else {
                    // The response is closed first, then response.toString() becomes the failure
                    // message.
                    response.close();
                    DownloadListener currentListener = listeners.get(downloadUrl);
                    if (currentListener == downloadListener) {
                        listeners.remove(downloadUrl, downloadListener);
                        currentListener.onFailure(response.toString());
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // The same ownership check as above applies, so a cancelled download reports no
                // failure.
                DownloadListener currentListener = listeners.get(downloadUrl);
                if (currentListener == downloadListener) {
                    listeners.remove(downloadUrl, downloadListener);
                    currentListener.onFailure(e.getMessage());
                }
            }
        }
    }
}
