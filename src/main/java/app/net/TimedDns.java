/*
 * Resolves host names for OkHttp with a time limit: lookup runs InetAddress.getAllByName on a
 * one-thread pool and waits at most timeoutMillis. A timeout or any other failure becomes
 * UnknownHostException. getInstance shares one instance built on the first call.
 */
package app.net;

import android.annotation.SuppressLint;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Dns;

/**
 * 配置DNS超时的类，已处理TimeoutException异常，如果dns请求超时将会返回UnknownHostException异常
 */
public class TimedDns implements Dns {

    public static volatile TimedDns instance;

    public final ThreadPoolExecutor executor;
    public final int timeoutMillis;

    /**
     * With one core thread and an unbounded queue, lookups run one at a time; time spent waiting
     * behind another lookup counts toward each caller's limit.
     */
    public TimedDns(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        // 单线程线程池，用于执行DNS解析
        this.executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new DnsThreadFactory());
    }

    /**
     * Double-checked locking on the volatile field creates one instance; the timeoutMillis of any
     * later call is ignored.
     */
    public static TimedDns getInstance(int timeoutMillis) {
        if (instance == null) {
            synchronized (TimedDns.class) {
                if (instance == null) {
                    instance = new TimedDns(timeoutMillis);
                }
            }
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // An ExecutionException from getAllByName carries the cause's text in its message, which
        // becomes the UnknownHostException message.
        try {
            // 使用ExecutorService在指定时间内执行DNS解析
            Future<List<InetAddress>> future = executor.submit(() -> Arrays.asList(InetAddress.getAllByName(hostname)));
            // 阻止等待结果，如果超过超时时间，则抛出TimeoutException
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // 如果超时，抛出UnknownHostException
            throw new UnknownHostException("DNS lookup timed out");
        } catch (Exception e) {
            // 其他异常也转换为UnknownHostException
            throw new UnknownHostException(e.getMessage());
        }
    }

    public static class DnsThreadFactory implements ThreadFactory {
        @SuppressLint("ThreadUsage")
        @Override
        public synchronized Thread newThread(Runnable r) {
            // Every pool thread gets the same name, dns-pool-thread.
            return new Thread(r, "dns-pool-thread");
        }
    }
}
