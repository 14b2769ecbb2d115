/*
 * Adds a mutable host key to the base retry mode through HostKeyHolder, with no retry behaviour of
 * its own. Its toString prints every base field plus the key, which the base class's shorter form
 * leaves out.
 */
package ack.retry;

import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

/**
 * 带host key的重试模式
 */
public abstract class HostAttrRetryMode extends AbstractHttpRetryMode implements HostKeyHolder {
    public HostAttrRetryMode(RetryExtraParam retryExtraParam, RetryMode lastHttpRetryMode) {
        super(retryExtraParam, lastHttpRetryMode);
    }

    /**
     * Same label that toString uses as its prefix.
     */
    public static final String MODE_NAME = "AckHostAttrRetryMode";

    public String hostKey;

    /**
     * 设置host的key
     *
     * @param key host的key值
     */
    @Override
    public void setHostKey(String key) {
        hostKey = key;
    }

    @Override
    public String getHostKey() {
        return hostKey;
    }

    @Override
    public String toString() {
        return "AckHostAttrRetryMode{" +
            "mIsInStreamMode=" + inStreamMode +
            ", mRetryExtraParam=" + retryExtraParam +
            ", mException=" + exception +
            ", mLastHttpRetryMode=" + lastHttpRetryMode +
            ", protocolType=" + protocolType +
            ", mVersion=" + version +
            ", hostKey='" + hostKey + '\'' +
            '}';
    }
}
