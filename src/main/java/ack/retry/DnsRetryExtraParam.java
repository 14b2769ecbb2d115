/*
 * Extends the retry parameters with a DNS domain and address as plain public fields, and prints
 * both along with the target and visited URLs.
 */
package ack.retry;

import com.zaltatro.ultimatetv.ack.retry.RetryExtraParam;

/**
 * 使用DNS[域名]的重试参数定义
 */
public class DnsRetryExtraParam extends RetryExtraParam {
    public String ackDnsDomain;
    public String ackDnsAddress;

    @Override
    public String toString() {
        return "ACKDnsRetryExtraParam{"+"mUrl="+mUrl+"mVisitUrl="+mVisitUrl+
            "mAckDnsDomain='" + ackDnsDomain + '\'' +
            ", mAckDnsAddress='" + ackDnsAddress + '\'' +
            '}';
    }
}
