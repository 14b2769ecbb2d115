/*
 * Holds one MediaSessionWrapper that publishes playback state and song metadata. start() builds
 * and activates a fresh wrapper, releasing any earlier one, and setPlaybackState and setMetadata
 * forward only while a wrapper exists.
 */
package app.ktv;

import android.support.v4.media.MediaMetadataCompat;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.util.KGLog;

import sdk.session.MediaSessionWrapper;

public class PlaybackManager {

    public static final String TAG = "PlaybackManager";

    public MediaSessionWrapper session;

    private void initSession() {
        // Each call releases any previous wrapper and replaces it with a new one.
        if (session != null) {
            session.release();
        }
        session = new MediaSessionWrapper();
        session.init(ContextProvider.get().getContext(), "KGPlaybackManager");
        session.setActive(true);

    }

    /**
     * Releases the wrapper but keeps the reference, so a later start() releases it again before
     * replacing it.
     */
    public void stopSession() {
        if (session != null) {
            session.release();
        }
    }


    /**
     * @desc 更新播放状态和时间
     */
    public void setPlaybackState(int isPlaying, long curPosition) {
        if (session != null) {
            session.setPlaybackState(isPlaying, curPosition);
        }
    }

    /**
     * @desc 更新播放歌曲 metadata
     */
    public void setMetadata(MediaMetadataCompat mediaMetadataCompat) {
        if (session != null) {
            session.setMetadata(mediaMetadataCompat);
        }
    }


    /**
     * @desc 更新播放器状态
     */
    public void setActive(boolean active) {
        // Unlike the other setters this has no null check, so start() must have run first.
        session.setActive(active);
    }

    public void start() {
        initSession();
    }

    public void release() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "release");
        }
        if (session != null) {
            session.release();
        }
    }
}
