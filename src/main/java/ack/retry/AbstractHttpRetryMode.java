/*
 * Holds the state every retry mode shares: the request parameters, the previous mode in the chain,
 * the protocol type, a version number and a stored exception, all exposed through RetryMode
 * getters. Subclasses supply the error, success, naming and priority behaviour, and
 * HttpRetryMode.buildModes sets the protocol type and version right after construction.
 */
package ack.retry;

import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

/**
 * 抽象的重试模块定义
 */
public abstract class AbstractHttpRetryMode implements RetryMode {
    public static final int DEFAULT_ERROR_CODE = 110;

    public boolean inStreamMode = false;
    public int protocolType = 3;
    public RetryExtraParam retryExtraParam;
    /**
     * There is no setter, so getException returns whatever was assigned to this public field, or
     * null by default.
     */
    public Exception exception;
    /**
     * Links back to the mode tried before this one, so modes form a chain walked through
     * getLastHttpRetryMode; it is null for the first mode.
     */
    public RetryMode lastHttpRetryMode;
    /**
     * This default holds until setVersion is called; HttpRetryMode.buildModes overwrites it with
     * the caller's retry code.
     */
    public int version = 32768;

    public AbstractHttpRetryMode(RetryExtraParam retryExtraParam, RetryMode lastHttpRetryMode) {
        this.retryExtraParam = retryExtraParam;
        this.lastHttpRetryMode = lastHttpRetryMode;
    }

    @Override
    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    @Override
    public int getProtocolType() {
        return protocolType;
    }

    /**
     * 获取重试参数
     */
    @Override
    public RetryExtraParam getRetryExtraParam() {
        return retryExtraParam;
    }

    /**
     * 获取上一个重试模块
     */
    @Override
    public RetryMode getLastHttpRetryMode() {
        return lastHttpRetryMode;
    }

    /**
     * 获取版本号
     */
    @Override
    public int getVersion() {
        return version;
    }

    /**
     * 获取异常
     */
    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "AbstractHttpRetryMode{" +
            "mIsInStreamMode=" + inStreamMode +
            ", mRetryExtraParam=" + retryExtraParam +
            ", mException=" + exception +
            ", mLastHttpRetryMode=" + lastHttpRetryMode +
            '}';
    }

    /**
     * 设置版本号
     *
     * @param version 对应版本
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
