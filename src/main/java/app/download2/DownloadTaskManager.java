/*
 * Keeps at most one DownloadTask per file key, and hands each task the shared executor, listener
 * and header/proxy provider. Every access to the tasks map is synchronized on the map itself.
 * start reuses an existing task for the same key, and the cancel methods stop tasks and remove
 * them from the map.
 */
package app.download2;

import com.zaltatro.common.filemanager.downloadengine.DownloadFileInfo;
import com.zaltatro.common.filemanager.downloadengine.Engine;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.http.Header;
import org.apache.http.HttpHost;

public class DownloadTaskManager {
    public final HashMap<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();

    public ThreadPoolExecutor executor;
    public Engine.DownloadListener listener;
    public HeaderProxyProvider settings;

    public DownloadTaskManager(ThreadPoolExecutor executor, Engine.DownloadListener listener,
                               HeaderProxyProvider settings) {
        this.executor = executor;
        this.listener = listener;
        this.settings = settings;
    }

    public void cancelAll() {
        synchronized (tasks) {
            for (DownloadTask task : tasks.values()) {
                task.cancel();
            }
            tasks.clear();
        }
    }

    /**
     * Keys with no task are ignored.
     */
    public void cancel(String key) {
        synchronized (tasks) {
            if (tasks.containsKey(key)) {
                DownloadTask task = tasks.get(key);
                task.cancel();
                tasks.remove(key);
            }
        }
    }

    /**
     * For a known key the same task is started again, and its new fetcher supersedes the run
     * already in progress.
     */
    public boolean start(DownloadFileInfo fileInfo) {
        String key = fileInfo.getKey();
        synchronized (tasks) {
            DownloadTask task;
            if (tasks.containsKey(key)) {
                task = tasks.get(key);
            } else {
                task = new DownloadTask(executor, key, listener, settings);
                tasks.put(key, task);
            }
            return task.start(fileInfo);
        }
    }

    /**
     * Supplies request headers and an optional proxy for a URL; HttpFetcher accepts null from
     * either method.
     */
    public interface HeaderProxyProvider {
        Header[] getHeaders(String url);

        HttpHost getProxy(String url);
    }
}
