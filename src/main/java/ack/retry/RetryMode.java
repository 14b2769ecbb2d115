package ack.retry;

import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

/**
 * One way of retrying a failed request (another host, protocol or address), as AckInterceptor
 * walks through them. Modes are chained to the mode tried before them.
 */
public interface RetryMode {

    void setProtocolType(int protocolType);

    int getProtocolType();

    /**
     * 获取重试参数
     */
    RetryExtraParam getRetryExtraParam();

    /**
     * 获取上一个重试模块
     */
    RetryMode getLastHttpRetryMode();

    int getVersion();

    /**
     * 重试错误捕获
     */
    int handleError(Exception e);

    /**
     * 重试成功
     */
    int handleSuccess();

    int getRetryCode();

    String getName();

    int getPriority();
}
