package app.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.app.PlaybackSupportFragment;

import androidx.leanback.R;

/**
 * VideoFragment is used to play video stream. It has a {@link SurfaceView} which is the
 * rendering surface for a video.
 *
 * <p>
 * If developers want to use a different {@link android.media.MediaPlayer} to render video, {@link
 * #setSurfaceHolderCallback(SurfaceHolder.Callback)} can be used.
 */
public class VideoFragment extends PlaybackSupportFragment {

    /**
     * Tracks whether the embedded surface exists right now, so that a callback set later can still
     * receive surfaceCreated.
     */
    static final int STATE_NOT_CREATED = 0;
    static final int STATE_CREATED = 1;

    SurfaceHolder.Callback surfaceCallback;
    int surfaceReady = STATE_NOT_CREATED;
    SurfaceView surfaceView;

    /**
     * Resizes the surface so that the video keeps its aspect ratio inside the view.
     */
    @Override
    protected void onVideoSizeChanged(int width, int height) {
        // Call only while the view exists, and only with non-zero video width and height. Example:
        // a 1920x1080 view and a 640x480 video give a 1440x1080 surface.
        int screenWidth = getView().getWidth();
        int screenHeight = getView().getHeight();
        ViewGroup.LayoutParams p = surfaceView.getLayoutParams();
        // Cross-multiplying compares the two aspect ratios without fractions. When the view is
        // relatively wider than the video, the height is fitted.
        if (screenWidth*height > width*screenHeight) {
            // fit in screen height
            p.height = screenHeight;
            p.width = width * p.height / height;
        } else {
            // fit in screen width
            p.width = screenWidth;
            p.height = height * p.width / width;
        }
        surfaceView.setLayoutParams(p);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ViewGroup root = (ViewGroup) super.onCreateView(
                inflater, container, savedInstanceState);
        surfaceView = (SurfaceView) LayoutInflater.from(getContext()).inflate(
                R.layout.lb_video_surface, root, false);
        // Index 0 places the surface beneath the other children of the root.
        root.addView(surfaceView, 0);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (surfaceCallback != null) {
                    surfaceCallback.surfaceChanged(holder, format, width, height);
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (surfaceCallback != null) {
                    surfaceCallback.surfaceCreated(holder);
                }
                surfaceReady = STATE_CREATED;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (surfaceCallback != null) {
                    surfaceCallback.surfaceDestroyed(holder);
                }
                surfaceReady = STATE_NOT_CREATED;
            }
        });

        setBackgroundType(2);

        return root;
    }

    @Override
    public void onDestroyView() {
        surfaceView = null;
        // Reset here because surfaceDestroyed may not have run, so setSurfaceHolderCallback never
        // reaches the cleared surfaceView.
        surfaceReady = STATE_NOT_CREATED;
        super.onDestroyView();
    }

    /**
     * Returns the embedded {@link SurfaceView} for rendering video.
     */
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Sets a listener to be called when state changes for the embedded {@link SurfaceView} presents
     * video. The callback can be called even before this method returns if embedded SurfaceView
     * already exists.
     */
    public void setSurfaceHolderCallback(SurfaceHolder.Callback callback) {
        surfaceCallback = callback;
        // Replays surfaceCreated for a surface that already exists. The callback being replaced
        // gets no surfaceDestroyed, and passing null stops forwarding.
        if (surfaceCallback != null && surfaceReady == STATE_CREATED) {
            surfaceCallback.surfaceCreated(surfaceView.getHolder());
        }
    }
}
