package qs.offline;

import app.cache.SongCacheManager;

/**
 * Keeps the time (in seconds) the device went offline, or -1 while it is online, by the app's own
 * rule (SongCacheManager.recordOfflineTime): the first offline time stays until the device is back.
 */
public final class OfflineTimeRecorder {
    private static final OfflineTimeRecorder instance = new OfflineTimeRecorder();

    private OfflineTimeRecorder() {
    }

    public static OfflineTimeRecorder getInstance() {
        return instance;
    }

    public void recordOfflineTime(long offlineTimeSeconds) {
        SongCacheManager.getInstance().recordOfflineTime(offlineTimeSeconds);
    }
}
