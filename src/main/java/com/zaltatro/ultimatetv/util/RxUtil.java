package com.zaltatro.ultimatetv.util;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;

import qs.uf.z;
import qs.zf.a_2;
import qs.zf.b_2;

@Keep
public class RxUtil {

    /**
     * 判断是否销毁
     */
    public static void d(b_2 disposable) {
        // Does nothing when the reference is null or already disposed, so repeated calls are
        // harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void d(a_2 compositeDisposable) {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.b();
        }
    }


    public static <T> T sync(z<T> o) {
        // Uses a default timeout of 10000 ms.
        return sync(o, 10000);
    }

    public static <T> T sync(z<T> o, long timeout) {
        try {
            // Negative timeouts are clamped to 0. Any exception is printed and null is returned.
            return o.C6(timeout <= 0 ? 0 : timeout, TimeUnit.MILLISECONDS).m();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
