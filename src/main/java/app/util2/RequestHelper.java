/*
 * Runs background tasks and delayed or repeating timers with RxJava, and files each subscription
 * under a caller-chosen requestId in RequestDisposables. Each start registers its subscription
 * from onSubscribe, results and ticks arrive on the Android main thread, and ending or cancelling
 * goes through removeDisposable for that id. isRunning reads the same registry, so a requestId
 * counts as running from subscription until its entry is removed.
 */
package app.util2;

import java.util.concurrent.TimeUnit;

/**
 * 按 requestId 管理异步任务和延时任务
 */

public class RequestHelper {
    private static RequestHelper instance;

    /**
     * Created lazily on the first call, without locking. The instance holds no state of its own;
     * all of it lives in RequestDisposables.
     */
    public static RequestHelper getInstance() {
        if (instance == null) {
            instance = new RequestHelper();
        }
        return instance;
    }

    private static <T> T callTask(DefaultTask<T> task, String item) throws Exception {
        return task.call();
    }

    /**
     * Registers the subscription under requestId. An error or normal completion removes it, so
     * isRunning stays true only while the task is pending.
     */
    public <T> void executeTask(final String requestId, final DefaultTask<T> task) {
        // just emits one placeholder item, and map swaps it for task.call() on an io thread; the
        // result reaches task.accept on the main thread. In RxJava 2, a null returned from call,
        // as DefaultTask does, ends in onError instead, so accept is not called.
        io.reactivex.Observable.just("")
                .map(item -> callTask(task, item))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<T>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registered before the io work begins, so isRunning is true at once. An
                        // earlier task under the same requestId is not cancelled first.
                        RequestDisposables.getInstance().addDisposable(requestId, d);
                    }

                    @Override
                    public void onNext(T t) {
                        task.accept(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Apart from dropping the registration, the error goes no further: task
                        // gets no callback.
                        cancel(requestId);
                    }

                    @Override
                    public void onComplete() {
                        cancel(requestId);
                    }
                });
    }

    public void cancel(String requestId) {
        RequestDisposables.getInstance().removeDisposable(requestId);
    }

    public void cancelAll() {
        RequestDisposables.getInstance().disposeAll();
    }

    /**
     * Reflects only the registry, so it turns false once cancel, onError or onComplete has removed
     * the entry.
     */
    public boolean isRunning(String requestId) {
        return RequestDisposables.getInstance().hasDisposable(requestId);
    }

    /**
     * Like postDelayedMillis, this cancels any earlier task under the same requestId before
     * scheduling the new one.
     */
    public void postDelayedSeconds(final String requestId, int delaySeconds, final TickListener listener) {
        cancel(requestId);
        // interval repeats. With delaySeconds 5, the listener gets 0 at 5 s, 1 at 10 s, 2 at 15 s
        // and so on. Because interval never completes, the entry stays registered until cancel or
        // cancelAll.
        io.reactivex.Observable.interval(delaySeconds, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull io.reactivex.disposables.Disposable d) {
                        RequestDisposables.getInstance().addDisposable(requestId, d);
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Long aLong) {
                        // A null listener still leaves the timer running and registered; the ticks
                        // are simply dropped.
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        cancel(requestId);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void postDelayedMillis(final String requestId, long delayMillis, final TickListener listener) {
        cancel(requestId);
        // timer emits a single 0 after delayMillis, for example 0 after 1500 ms, then completes,
        // and onComplete removes the registration.
        io.reactivex.Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull io.reactivex.disposables.Disposable d) {
                        RequestDisposables.getInstance().addDisposable(requestId, d);
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        cancel(requestId);
                    }

                    @Override
                    public void onComplete() {
                        cancel(requestId);
                    }
                });
    }

    /**
     * When used through executeTask, call runs on an io thread and accept runs on the main thread.
     */
    private interface Task<T> {
        T call();

        void accept(T result);
    }

    /**
     * Both methods are meant to be overridden. Left as they are, call returns null and accept does
     * nothing.
     */
    public static class DefaultTask<T> implements Task<T> {
        @Override
        public T call() {
            return null;
        }

        @Override
        public void accept(T result) {
        }
    }

    /**
     * number is the tick count, starting from 0. It is always 0 for postDelayedMillis and rises by
     * one each period for postDelayedSeconds.
     */
    public interface TickListener {
        void onTick(long number);
    }
}
