package qs.offline;

import app.settings.AudioPrefs;

/**
 * Keeps the time (in seconds) the device went offline, or -1 while it is online.
 */
public final class OfflineTimeRecorder {
    private static final OfflineTimeRecorder instance = new OfflineTimeRecorder();

    private OfflineTimeRecorder() {
    }

    public static OfflineTimeRecorder getInstance() {
        return instance;
    }

    public void recordOfflineTime(long offlineTimeSeconds) {
        AudioPrefs.getInstance().setDeviceOfflineTime(offlineTimeSeconds);
    }
}
