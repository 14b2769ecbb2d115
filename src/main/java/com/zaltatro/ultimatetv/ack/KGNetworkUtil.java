package com.zaltatro.ultimatetv.ack;

import android.content.Context;

import com.zaltatro.ultimatetv.util.NetworkUtil;

/**
 * Network names for the ACK host choice: the type label of the current network ("wifi",
 * "ethernet", "4g", ..., "nonetwork"), which also names the per-network ACK cache.
 */
public class KGNetworkUtil {

    public static String getNetworkType(Context context) {
        return NetworkUtil.getNetworkType(context);
    }

    /**
     * The label of the current network as carried in the user agent; "" without a network.
     */
    public static String getCurrentNetworkIdentifier(Context context) {
        String type = NetworkUtil.getNetworkType(context);
        return "nonetwork".equals(type) || "other".equals(type) ? "" : type;
    }
}
