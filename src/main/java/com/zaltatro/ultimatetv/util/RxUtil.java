/*
 * Helpers for RxJava 2: disposing subscriptions only while they are still active, and blocking on
 * an Observable's first item with a timeout, with null returned on any failure.
 */
package com.zaltatro.ultimatetv.util;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Keep
public class RxUtil {

    /**
     * 判断是否销毁
     */
    public static void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void disposeAndRelease(CompositeDisposable compositeDisposable) {
        // The isDisposed guard leaves an already-disposed composite untouched; otherwise it is
        // disposed and then cleared.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }


    public static <T> T sync(Observable<T> o) {
        // Uses a default timeout of 10000 ms, which is 10 seconds.
        return sync(o, 10000);
    }

    public static <T> T sync(Observable<T> o, long timeout) {
        try {
            // Blocks the calling thread; a timeout of zero or less becomes 0, so a source that
            // does not emit at once fails, and a timeout, an error or completion without items is
            // caught and gives null.
            return o.timeout(timeout <= 0 ? 0 : timeout, TimeUnit.MILLISECONDS).blockingFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
