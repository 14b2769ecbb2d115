package qs.sync;

/**
 * A lyric view that follows the play time itself: the lyric manager hands it each position.
 */
public interface LyricSyncable {

    void syncLyric(long time);
}
