/*
 * Measures transfer speed in bytes per second from byte counts and System.nanoTime; callers start
 * it, add bytes as they arrive and tick or force a sample to refresh the rates. A startTime of 0
 * marks it stopped, and then bytes are ignored and no samples are taken.
 */
package app.download2;

public class SpeedCounter {
    public long averageSpeed, startTime, totalBytes, lastSampleTime, pendingBytes, recentSpeed;

    /**
     * Moves pending bytes into the total and derives both rates. Example: 3,000,000 pending bytes
     * over 1.5e9 ns give recentSpeed 2,000,000; spans of one second or less use the raw byte
     * count.
     */
    private void updateSample(boolean force) {
        if (startTime == 0) {
            return;
        }
        long now = System.nanoTime();
        long duration = now - lastSampleTime;
        // Samples are taken at most once per second unless forced
        if (!force && duration < 1000000000L) {
            return;
        }
        lastSampleTime = now;
        long bytes = pendingBytes;

        totalBytes += bytes;
        pendingBytes = 0;
        if (duration > 1000000000) {
            recentSpeed = bytes * 1000000000 / duration;
        } else {
            recentSpeed = bytes;
        }
        duration = now - startTime;
        if (duration > 1000000000) {
            // The double arithmetic keeps totalBytes times 1e9 from overflowing a long once the
            // total passes about 9.2e9 bytes.
            averageSpeed = (long) ((double) totalBytes * 1000000000L / duration);
        } else {
            averageSpeed = totalBytes;
        }
    }

    public synchronized void tick() {
        updateSample(false);
    }

    public synchronized void addBytes(long bytes) {
        if (startTime == 0) {
            return;
        }
        pendingBytes += bytes;
    }

    public synchronized void forceUpdate() {
        updateSample(true);
    }

    public synchronized long getAverageSpeed() {
        return averageSpeed;
    }

    public synchronized long getRecentSpeed() {
        return recentSpeed;
    }

    /**
     * Does nothing while already running, so a repeated start keeps the existing start time and
     * totals.
     */
    public synchronized void start() {
        if (startTime != 0) {
            return;
        }
        startTime = System.nanoTime();
        // Zero marks the counter as stopped, so never use it as a start time
        if (startTime == 0) {
            startTime = 1;
        }
        lastSampleTime = startTime;
        totalBytes = pendingBytes = 0;
        averageSpeed = recentSpeed = 0;
    }

    public synchronized void reset() {
        startTime = lastSampleTime = pendingBytes = totalBytes = averageSpeed = recentSpeed = 0;
    }
}
