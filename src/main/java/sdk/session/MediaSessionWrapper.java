package sdk.session;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * One media session of the player: it tells the system (media keys, the TV's now-playing) what is
 * playing, whether it plays and where. init must run before the other calls.
 */
public class MediaSessionWrapper {
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO;

    private MediaSessionCompat session;

    public void init(Context context, String tag) {
        session = new MediaSessionCompat(context, tag);
    }

    public void setActive(boolean active) {
        session.setActive(active);
    }

    /** isPlaying: 1 playing, anything else paused; position in ms. */
    public void setPlaybackState(int isPlaying, long position) {
        if (session == null) return;
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(isPlaying == 1 ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                        position, isPlaying == 1 ? 1f : 0f)
                .build());
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        if (session == null) return;
        session.setMetadata(metadata);
    }

    public void release() {
        if (session == null) return;
        session.setActive(false);
        session.release();
    }
}
