/*
 * Adds an exception callback to host-keyed retry modes: onException passes the exception and this
 * mode's parameters to the static reportException. HttpRetryMode calls that method directly as
 * well. Its body is empty, so neither path does anything.
 */
package ack.retry;

import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

/**
 * 带异常回调的重试模式基类
 */
public abstract class ReportingRetryMode extends HostAttrRetryMode implements ExceptionHandler {

    public ReportingRetryMode(RetryExtraParam retryExtraParam, RetryMode lastHttpRetryMode) {
        super(retryExtraParam, lastHttpRetryMode);
    }

    /**
     * 重试错误捕获
     *
     * @param e 异常
     */
    @Override
    public void onException(Exception e) {
        reportException(getRetryExtraParam(), e);
    }

    /**
     * 空实现，不做任何处理
     * @param retryExtraParam  重试参数
     * @param exception   错误异常
     */
    public static void reportException(RetryExtraParam retryExtraParam, Exception exception) {
    }
}
