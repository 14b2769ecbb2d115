package qs.netstate;

import app.util2.NetConnectBus;
import qs.sb.AppContextHolder;
import qs.util.NetworkUtils;

/**
 * Tells the pages that watch the network (through NetConnectBus) that it changed, and whether it
 * is now available.
 */
public final class NetworkStateDispatcher {
    private static final NetworkStateDispatcher instance = new NetworkStateDispatcher();

    private NetworkStateDispatcher() {
    }

    public static NetworkStateDispatcher getInstance() {
        return instance;
    }

    public void notifyNetworkChanged() {
        NetConnectBus.postNetConnect(NetworkUtils.isNetworkAvailable(AppContextHolder.getContext()));
    }
}
