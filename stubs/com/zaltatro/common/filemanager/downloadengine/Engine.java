/*
 * Stand-in for the native download engine core (a device). The native engine serves play streams
 * of files it is downloading or has cached; here a stream is a plain file: openFileStream(path)
 * gives a stream id, and readStream/getStreamLength/releaseStream read that file. Downloads
 * themselves run in the Java tasks of app.download2, which report through DownloadListener; the
 * callback interfaces f, h and i are the engine's (download results, NAT check, task events).
 */
package com.zaltatro.common.filemanager.downloadengine;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.logging.DownloadStats;

public class Engine {

    /** Events of the Java download tasks. */
    public interface DownloadListener {
        void onStateChanged(String key, DownloadStateInfo info);

        void onProgress(String key, DownloadStatusInfo info);

        boolean shouldDeleteFile(String path);
    }

    /** Download results: a(...) when a file finished, b(...) to check a finished file. */
    public interface f {
        void a(String key, int errorCode, String cdnUrl, long takeTime, DownloadStats stats);

        int b(String[] filePaths, String fileHashCode, String md5, String tmpPath, byte[] salt);
    }

    /** NAT check: a() failed, i(...) the address found. */
    public interface h {
        void a();

        void i(String ip, int port, int natConfig);
    }

    /** Card (SIM) information the engine may ask for. */
    public static class g {
        public String cardId;
        public int cardType;
    }

    /** Task events and questions of the engine. */
    public interface i {
        void a(String key, DownloadStateInfo info);

        void b(String key, DownloadStatusInfo info);

        g a();

        boolean b();

        void a(String key);

        boolean b(String key);

        boolean c(String key);

        void a(long peerId);
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, String> STREAMS = new ConcurrentHashMap<>();

    /**
     * A stream over the file, or 0 when there is no such file.
     */
    public static long openFileStream(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        long id = NEXT_ID.getAndIncrement();
        STREAMS.put(id, path);
        return id;
    }

    /**
     * Reads into buffer from the given offset; the count read, 0 at the end, -1 for an unknown
     * stream or a read error.
     */
    public int readStream(long streamId, long position, byte[] buffer) {
        String path = STREAMS.get(streamId);
        if (path == null) {
            return -1;
        }
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            if (position >= file.length()) {
                return 0;
            }
            file.seek(position);
            int read = file.read(buffer, 0, buffer.length);
            return Math.max(read, 0);
        } catch (IOException e) {
            return -1;
        }
    }

    public long getStreamLength(long streamId) {
        String path = STREAMS.get(streamId);
        return path == null ? 0 : new File(path).length();
    }

    public void releaseStream(long streamId) {
        STREAMS.remove(streamId);
    }
}
