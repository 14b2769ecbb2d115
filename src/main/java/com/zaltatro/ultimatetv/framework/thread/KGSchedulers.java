package com.zaltatro.ultimatetv.framework.thread;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers of the SDK: io() runs work on the SDK's thread pool.
 */
public class KGSchedulers {

    private static volatile Scheduler sIo;

    public static Scheduler io() {
        if (sIo == null) {
            synchronized (KGSchedulers.class) {
                if (sIo == null) {
                    sIo = Schedulers.from(KGThreadPool.getInstance().getExecutor());
                }
            }
        }
        return sIo;
    }
}
