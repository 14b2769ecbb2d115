/*
 * Stand-in for the native download engine's peer-to-peer settings (a device structure). The
 * stand-in engine fetches over HTTP only; the settings are kept: q() switches P2P, r() sets the
 * peer limit.
 */
package com.zaltatro.common.filemanager.downloadengine;

public class P2PParam {

    public boolean enabled;
    public int maxPeers;

    public void q(boolean enabled) {
        this.enabled = enabled;
    }

    public void r(int maxPeers) {
        this.maxPeers = maxPeers;
    }
}
