/*
 * Retry policy for RxJava retryWhen. Each error from the source is paired with an attempt number
 * counting up from 1. Matching errors schedule a resubscription after a delay that doubles each
 * time, while other errors pass through at once. The constructors fix the retry budget and the
 * list of exception types. For each error, apply pairs it through resolveAttempt and then
 * buildRetryDelay. The error is rethrown once its attempt number reaches maxConnectCount.
 */
package com.zaltatro.ultimatetv.api.network;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * 需要重试时，使用该类进行重试策略配置
 * 参考类 {@link TimeoutRetryHandler}
 */
@Keep
public final class RetryWhenHandler implements Function<Observable<? extends Throwable>, Observable<Long>> {

    //重试计数
    public int maxConnectCount = 1;
    public final static int INITIAL = 1;
    public final List<Class<? extends Throwable>> throwableClassList = new ArrayList<>();

    /**
     * 持有异常和重试次数
     * Holds an exception and the number of retries
     */
    public static final class RetryAttempt {
        public Throwable throwable;
        public Integer retryCount;

        public RetryAttempt(Throwable throwable, Integer retryCount) {
            this.throwable = throwable;
            this.retryCount = retryCount;
        }

        public Integer getRetryCount() {
            return retryCount;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }

    /**
     * @param retryCount 最大重试次数
     */
    public RetryWhenHandler(int retryCount) {
        // The budget counts the first attempt plus the retries, so retryCount 2 gives 3 and allows
        // two resubscriptions.
        this.maxConnectCount += retryCount;
        this.throwableClassList.add(IOException.class);
    }

    /**
     * @param retryCount     最大重试次数
     * @param throwableClass 需要重试的异常类型
     */
    public RetryWhenHandler(int retryCount, Class<? extends Throwable> throwableClass) {
        this.maxConnectCount += retryCount;
        this.throwableClassList.add(throwableClass);
    }

    /**
     * @param retryCount 最大重试次数
     * @param throwable  需要重试的异常类型列表
     */
    public RetryWhenHandler(int retryCount, List<Class<? extends Throwable>> throwable) {
        this.maxConnectCount += retryCount;
        this.throwableClassList.addAll(throwable);
    }

    @Override
    public Observable<Long> apply(Observable<? extends Throwable> observable) {
        // zipWith ends the pairing when the range runs out, and concatMap keeps the delays in
        // error order. Example with maxConnectCount 3: the first IOException pairs with 1 and
        // waits 2 seconds, the next pairs with 2 and waits 4 seconds, and the third pairs with 3
        // and is rethrown.
        return observable.zipWith(Observable.range(INITIAL, maxConnectCount), this::resolveAttempt)
                .concatMap(this::buildRetryDelay);
    }

    /**
     * 将异常和重试打包成对象
     *
     * @param throwable exception class
     * @param attempt   retry count
     * @return {@link RetryAttempt}
     */
    private RetryAttempt resolveAttempt(Throwable throwable, Integer attempt) {
        for (Class<? extends Throwable> c : throwableClassList) {
            if (KGLog.DEBUG) {
                KGLog.d("RetryWhenHandler","throwable.getClass(): " + throwable.getClass() + ", c: " + c);
            }
            if (c.isAssignableFrom(throwable.getClass())) {
                return new RetryAttempt(throwable,attempt);
            }
        }
        // A type not in the list gets the final attempt number, so buildRetryDelay rethrows it
        // without waiting. The isAssignableFrom check above also lets subclasses of listed types
        // retry.
        return new RetryAttempt(throwable, maxConnectCount);
    }

    /**
     * 根据 RetryAttempt 构建对应的请求
     * 若是不满足重试，则抛出错误，否则延迟状态
     *
     * @param retryAttempt retry info
     * @return {@link z}
     */
    private Observable buildRetryDelay(RetryAttempt retryAttempt) {
        int attemptCount = retryAttempt.getRetryCount();

        if (maxConnectCount == attemptCount) {
            return Observable.error(retryAttempt.getThrowable());
        }
        return Observable.timer((long) Math.pow(2, attemptCount), TimeUnit.SECONDS, KGSchedulers.io());
    }
}
