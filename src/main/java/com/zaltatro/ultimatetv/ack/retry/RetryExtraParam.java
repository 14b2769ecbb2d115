package com.zaltatro.ultimatetv.ack.retry;

import java.util.Map;

/**
 * What an ACK retry used: the retried url, the url visited, a direct ip, extra headers, and when it
 * started (mActTime, wall clock; mAckElapsedTime, elapsed realtime) and how long it took.
 */
public class RetryExtraParam {

    public String mUrl;

    public String mVisitUrl;

    public byte[] directIp;

    public Map<String, String> mHeaders;

    public long mActTime;

    public long mAckElapsedTime;

    public long duration;

    @Override
    public String toString() {
        return "RetryExtraParam{mUrl=" + mUrl + ", mVisitUrl=" + mVisitUrl + ", directIp=" + java.util.Arrays.toString(directIp) + ", duration=" + duration + '}';
    }
}
