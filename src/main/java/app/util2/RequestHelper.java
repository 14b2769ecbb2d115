package app.util2;

import java.util.concurrent.TimeUnit;

/**
 * 按 requestId 管理异步任务和延时任务
 */

public class RequestHelper {
    private static RequestHelper instance;

    public static RequestHelper getInstance() {
        if (instance == null) {
            instance = new RequestHelper();
        }
        return instance;
    }

    /**
     * item is ignored; it only carries the single "" value that starts the chain.
     */
    private static <T> T callTask(DefaultTask<T> task, String item) throws Exception {
        return task.call();
    }

    /**
     * Registers the subscription under requestId. An error removes it but normal completion does
     * not, so isRunning stays true until cancel or cancelAll.
     */
    public <T> void executeTask(final String requestId, final DefaultTask<T> task) {
        qs.uf.z.j3("")
                .x3(item -> callTask(task, item))
                .G5(qs.xg.b_2.d())
                .Y3(qs.xf.a_2.c())
                .subscribe(new qs.uf.g0<T>() {
                    @Override
                    public void onSubscribe(qs.zf.b_2 d) {
                        RequestDisposables.getInstance().addDisposable(requestId, d);
                    }

                    @Override
                    public void onNext(T t) {
                        task.accept(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancel(requestId);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void cancel(String requestId) {
        RequestDisposables.getInstance().removeDisposable(requestId);
    }

    public void cancelAll() {
        RequestDisposables.getInstance().disposeAll();
    }

    public boolean isRunning(String requestId) {
        return RequestDisposables.getInstance().hasDisposable(requestId);
    }

    /**
     * Unlike postDelayedMillis, this does not cancel an earlier task under the same requestId; its
     * map entry is simply replaced.
     */
    public void postDelayedSeconds(final String requestId, int delaySeconds, final TickListener listener) {
        qs.uf.z.d3(delaySeconds, TimeUnit.SECONDS)
                .Y3(qs.xf.a_2.c())
                .subscribe(new qs.uf.g0<Long>() {
                    @Override
                    public void onSubscribe(@qs.h.n0 qs.zf.b_2 d) {
                        RequestDisposables.getInstance().addDisposable(requestId, d);
                    }

                    @Override
                    public void onNext(@qs.h.n0 Long aLong) {
                        // listener may be null, in which case the tick is ignored.
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@qs.h.n0 Throwable e) {
                        cancel(requestId);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void postDelayedMillis(final String requestId, long delayMillis, final TickListener listener) {
        // Drops any earlier registration under this id before scheduling the new one.
        cancel(requestId);
        qs.uf.z.M6(delayMillis, TimeUnit.MILLISECONDS)
                .Y3(qs.xf.a_2.c())
                .subscribe(new qs.uf.g0<Long>() {
                    @Override
                    public void onSubscribe(@qs.h.n0 qs.zf.b_2 d) {
                        RequestDisposables.getInstance().addDisposable(requestId, d);
                    }

                    @Override
                    public void onNext(@qs.h.n0 Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@qs.h.n0 Throwable e) {
                        cancel(requestId);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private interface Task<T> {
        T call();

        void accept(T result);
    }

    /**
     * By default call returns null and accept does nothing, so callers override both.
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

    public interface TickListener {
        void onTick(long number);
    }
}
