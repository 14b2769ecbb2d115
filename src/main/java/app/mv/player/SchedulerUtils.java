/*
 * Provides one shared transformer that subscribes an Observable on the RxJava io scheduler and
 * delivers its results on the Android main thread.
 */
package app.mv.player;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 调度工具类
 */
public class SchedulerUtils {

    private static ObservableSource applySchedulers(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    static final ObservableTransformer transformer = upstream -> applySchedulers(upstream);

    public static <T> ObservableTransformer<T, T> getTransformer() {
        // The raw shared transformer is cast to the caller's type; this works for any T because it
        // only changes threads.
        return (ObservableTransformer<T, T>) transformer;
    }

}
