/*
 * Glue host tying playback glue to a VideoFragment: the leanback base class hosts the fragment,
 * and surface holder callbacks are forwarded to it, which replays surfaceCreated when its surface
 * already exists.
 */
package app.video;

import android.view.SurfaceHolder;

import androidx.leanback.app.PlaybackSupportFragmentGlueHost;

import androidx.leanback.media.SurfaceHolderGlueHost;

/**
 * Adapter that implements VideoSurfaceListener
 */
public class VideoSurfaceAdapter extends PlaybackSupportFragmentGlueHost implements SurfaceHolderGlueHost {
    private final VideoFragment videoFragment;

    public VideoSurfaceAdapter(VideoFragment videoFragment) {
        super(videoFragment);
        this.videoFragment = videoFragment;
    }

    @Override
    public void setSurfaceHolderCallback(SurfaceHolder.Callback callback) {
        videoFragment.setSurfaceHolderCallback(callback);
    }
}
