package com.zaltatro.ultimatetv.framework.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's shared thread pool: execute() queues work on a pool of daemon threads,
 * executeImmediately() starts it on a thread of its own at once.
 */
public class KGThreadPool {

    private static volatile KGThreadPool sInstance;

    private final AtomicInteger mCount = new AtomicInteger();

    private final ExecutorService mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "KGThreadPool-" + mCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public static KGThreadPool getInstance() {
        if (sInstance == null) {
            synchronized (KGThreadPool.class) {
                if (sInstance == null) {
                    sInstance = new KGThreadPool();
                }
            }
        }
        return sInstance;
    }

    public ExecutorService getExecutor() {
        return mExecutor;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    /**
     * Queues work on the shared pool.
     */
    public static void schedule(Runnable runnable) {
        getInstance().execute(runnable);
    }

    public void executeImmediately(Runnable runnable) {
        Thread thread = new Thread(runnable, "KGThreadPool-now-" + mCount.incrementAndGet());
        thread.setDaemon(true);
        thread.start();
    }
}
