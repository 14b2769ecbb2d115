/*
 * Stand-in for the engine's ffmpeg command runner (a native library, absent from this build). It
 * keeps the task's command and listener; running a task reports it failed, from a thread of its
 * own as the library does, since there is no ffmpeg here to run it. A cancelled task reports
 * nothing.
 */
package com.zaltatro.common.player.kugouplayer;

import java.util.concurrent.atomic.AtomicInteger;

public class FFMpegCmdUtil {

    /** Error code of a task that could not run. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public interface LogListener {
        void onReceivedLogMessage(String logMessage);

        void onSuccess(int reqId, int callbackId, String request);

        void onError(int reqId, int callbackId, String error);
    }

    public static class FFMpegTask {
        public final int reqId;
        public final String[] command;
        public final LogListener listener;
        public volatile boolean cancelled;

        FFMpegTask(int reqId, String[] command, LogListener listener) {
            this.reqId = reqId;
            this.command = command;
            this.listener = listener;
        }

        public void cancel() {
            cancelled = true;
        }
    }

    public static FFMpegTask genFFMpegTask(String[] command, LogListener listener) {
        return new FFMpegTask(NEXT_ID.getAndIncrement(), command, listener);
    }

    public static void execFFMpegTaskAsync(FFMpegTask task) {
        if (task == null) {
            return;
        }
        new Thread(() -> {
            if (!task.cancelled && task.listener != null) {
                task.listener.onError(task.reqId, ERROR_NOT_AVAILABLE, "ffmpeg is not available");
            }
        }, "FFMpegCmdUtil").start();
    }
}
