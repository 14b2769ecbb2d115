/*
 * Stand-in for the native download engine's per-task options (a device structure), kept as given.
 */
package com.zaltatro.common.filemanager.downloadengine;

public class DownloadOption {

    public final int priority;
    public final boolean p2p;
    public final boolean encrypt;
    public final boolean preload;
    public final boolean resume;
    public final boolean wifiOnly;
    public final long limitSpeed;

    public DownloadOption(int priority, boolean p2p, boolean encrypt, boolean preload, boolean resume, boolean wifiOnly,
            long limitSpeed) {
        this.priority = priority;
        this.p2p = p2p;
        this.encrypt = encrypt;
        this.preload = preload;
        this.resume = resume;
        this.wifiOnly = wifiOnly;
        this.limitSpeed = limitSpeed;
    }
}
