/*
 * Retry policy for RxJava retryWhen that resubscribes only after SocketTimeoutException or
 * TimeoutException, waiting longer on each retry; every other error passes straight through. The
 * attempt count lives in the instance field currentRetryCount and nothing here resets it. Each
 * request therefore needs its own handler, or later requests start with retries already used up.
 */
package com.zaltatro.ultimatetv.api.network;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.util.KGLog;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

/**
 * 需要重试时，使用该类进行重试策略配置
 * 参考类 {@link RetryWhenHandler}
 */
@Keep
public final class TimeoutRetryHandler implements Function<Observable<Throwable>, ObservableSource<?>> {

    public static final String TAG = "TimeoutRetryHandler";

    public int maxConnectCount = 1;    //最大重试次数
    public int currentRetryCount = 0;  //当前连接尝试的次数
    public int waitRetryTime = 0;      /*每次重试等待的时间*/

    /**
     * @param retryCount  最大重试次数
     */
    public TimeoutRetryHandler(int retryCount) {
        this.maxConnectCount += retryCount; //若retryCount为1 ，则最多重试2次
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) {
        return observable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Throwable throwable) {
                        KGLog.e(TAG, ">>> 发生异常 = " + throwable.toString());
                        //根据异常类型 判断 是否 重连
                        if (throwable instanceof SocketTimeoutException
                                || throwable instanceof TimeoutException) {
                            KGLog.e(TAG, ">>> TimeoutException 异常，需重试 throwable:" + throwable);
                            if (currentRetryCount < maxConnectCount) {
                                currentRetryCount++;
                                KGLog.e(TAG, ">>>  重试次数 = " + currentRetryCount);
                                // The delay grows by 2 seconds per retry. With retryCount 1 the
                                // budget is 2: the first timeout waits 3000 ms, the second waits
                                // 5000 ms, and the third is rethrown.
                                waitRetryTime = 1000 + currentRetryCount * 2000;
                                KGLog.e(TAG, ">>> 等待时间 =" + waitRetryTime);
                                // Under retryWhen, the emitted item triggers resubscription; the
                                // value 1 itself does not matter.
                                return Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS);
                            } else {
                                KGLog.e(TAG, ">>> 重试次数已超过设置次数 = " + currentRetryCount
                                        + "，即不再重试");
                                return Observable.error(throwable);
                            }
                        }else {
                            //其他非Socket SocketTimeoutException 异常 也不重试
                            KGLog.e(TAG,">>>发生了网络异常（非Socket SocketTimeoutException异常）");
                            return Observable.error(throwable);
                        }
                    }
                });
    }

}
