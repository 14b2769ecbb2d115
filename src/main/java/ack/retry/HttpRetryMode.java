/*
 * Turns a host configuration into a list of HTTP retry modes, one for each configured URL host.
 * Each mode carries a rebuilt URL, the configured headers and a link to the mode tried before.
 * buildModesForHost looks up the configuration by the domain half of a host pair and hands off to
 * buildModes. Every built mode calls ReportingRetryMode.reportException on error and on success,
 * always answers 0, and has a fixed retry code and zero priority.
 */
package ack.retry;

import android.os.SystemClock;
import android.util.Pair;

import com.zaltatro.ultimatetv.ack.AckHostConfig;
import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ack.AckManager;
import app.ack.IpResolver;
import app.ack.UrlBuilder;

/**
 * http的增强重试模块
 */
public class HttpRetryMode extends AbstractHttpRetryMode {
    /**
     * Matched as a substring of the visited URL, so any URL containing it, whether in the host or
     * the path, can take the direct-IP branch.
     */
    public static final String GATEWAY_HOST = "gateway.vendor.example";

    /**
     * 根据主机配置获取重试模块
     *
     * @param ackHostConfig 主机配置
     * @return 重试模块列表
     */
    public static List<RetryMode> buildModes(AckHostConfig ackHostConfig, String url, @Nullable RetryMode lastHttpRetryMode,
                                             int retryCode) {
        // The result is an empty list, never null, when the configuration or its host list is
        // null; only buildModesForHost returns null.
        List<RetryMode> retryModes = new ArrayList<>();
        if (ackHostConfig == null || ackHostConfig.getUrlHosts() == null) {
            return retryModes;
        }
        for (AckHostConfig.UrlHost urlHost : ackHostConfig.getUrlHosts()) {
            // Any host whose name contains this text is skipped, so it never gets a retry mode.
            if (urlHost.getUrlHost().contains("thirdsso.vendor.example")) {
                continue;
            }
            // Looked up for every host that is not skipped; a null result turns off the direct-IP
            // branch.
            byte[] ip = IpResolver.getDirectIp(urlHost.getUrlHost());
            // 访问网关且能取到直连IP时，仍使用网关host并直连该IP
            boolean useDirectIp = ip != null && url != null && url.contains(GATEWAY_HOST);
            // When a direct IP exists and the visited URL names the gateway, UrlBuilder gets the
            // gateway host; otherwise it gets the configured host name.
            String ackUrl = UrlBuilder.buildUrl(urlHost.getProtocolType(), useDirectIp ? GATEWAY_HOST : urlHost.getUrlHost(), url);
            RetryExtraParam retryExtraParam = new RetryExtraParam();
            // The monotonic time since boot does not jump when the wall clock changes, so every
            // mode built in one call gets nearly the same start time.
            retryExtraParam.mAckElapsedTime = SystemClock.elapsedRealtime();
            retryExtraParam.mUrl = ackUrl;
            retryExtraParam.mVisitUrl = url;
            // Each mode gets its own map, so header entries never leak between modes in the same
            // list.
            retryExtraParam.mHeaders = new HashMap<>();
            if (useDirectIp) {
                retryExtraParam.directIp = ip;
            }
            if (ackHostConfig.getHeaderParam() != null) {
                for (AckHostConfig.HeaderParam headerParam : ackHostConfig.getHeaderParam()) {
                    // Null entries and entries with a null name or value are dropped; a repeated
                    // name keeps the last value, because put overwrites.
                    if (headerParam != null && headerParam.getName() != null && headerParam.getValue() != null) {
                        retryExtraParam.mHeaders.put(headerParam.getName(), headerParam.getValue());
                    }
                }
            }
            // Every mode in the list shares the same previous mode, so they are siblings rather
            // than links of one longer chain.
            HttpRetryMode retryMode = new HttpRetryMode(retryExtraParam, lastHttpRetryMode);
            retryMode.setProtocolType(urlHost.getProtocolType());
            // The version takes the caller's retry code, not the fixed 114 from getRetryCode.
            retryMode.setVersion(retryCode);
            retryModes.add(retryMode);
        }
        return retryModes;
    }


    /**
     * 根据指定的联网host关联的联网结构获取重试模块
     *
     * @param visitUrl       访问的url
     * @param hostAndDomain  联网host和host的字符串对
     * @param lastHttpRetryMode      上一个 http 重试模式
     * @param retryCode      重试的code
     * @return 返回重试模块的链表
     */
    @Nullable
    public static List<RetryMode> buildModesForHost(String visitUrl, @NonNull Pair<String, String> hostAndDomain,
                                                        @Nullable RetryMode lastHttpRetryMode, int retryCode) {
        // Only the second element, the domain, selects the configuration; the first element is
        // never read.
        String domain = hostAndDomain.second;
        AckHostConfig ackHostConfig = AckManager.getInstance().getConfig(domain);
        if (ackHostConfig != null) {
            return HttpRetryMode.buildModes(ackHostConfig, visitUrl, lastHttpRetryMode, retryCode);
        }
        // Null here, unlike the empty list from buildModes, means getConfig gave no configuration
        // for the domain.
        return null;
    }


    /**
     * 构建http协议的重试链
     *
     * @param retryExtraParam 重试参数
     * @param lastHttpRetryMode   上一个重试模块
     */
    public HttpRetryMode(RetryExtraParam retryExtraParam, RetryMode lastHttpRetryMode) {
        super(retryExtraParam, lastHttpRetryMode);
    }

    /**
     * 协议类型
     *
     * @return 协议
     */
    @Override
    public int getProtocolType() {
        return super.getProtocolType();
    }

    /**
     * 重试错误捕获
     *
     * @param e 异常
     * @return 0
     */
    @Override
    public int handleError(Exception e) {
        // Passes the exception and this mode's parameters to reportException, whose body is empty,
        // and returns 0 whatever the error.
        ReportingRetryMode.reportException(getRetryExtraParam(), e);
        return 0;
    }

    /**
     * 重试成功
     *
     * @return 0
     */
    @Override
    public int handleSuccess() {
        // Success goes through the same hook, with null in place of an exception.
        ReportingRetryMode.reportException(getRetryExtraParam(), null);
        return 0;
    }

    /**
     * 重试的code
     *
     * @return 重试的code
     */
    @Override
    public int getRetryCode() {
        // Fixed for every HTTP mode, and separate from both DEFAULT_ERROR_CODE and the version
        // that buildModes sets.
        return 114;
    }

    /**
     * 重试的名称
     *
     * @return 重试名称
     */
    @Override
    public String getName() {
        return "HTTP-协议重试";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String toString() {
        return "ACKProtocolRetryMode{" +
            "mIsInStreamMode=" + inStreamMode +
            ", mRetryExtraParam=" + retryExtraParam +
            ", mException=" + exception +
            ", mLastHttpRetryMode=" + lastHttpRetryMode +
            ", protocolType=" + protocolType +
            ", mVersion=" + version +
            '}';
    }
}
