/*
 * Extends AudioPlayer with video output. It adds a SurfaceHolder display and surface tag, a data
 * source with an audio type, restart, video width and height, an output rectangle, aspect locking,
 * hardware decoding, video mute, full screen and a first-frame render listener.
 */
package app.player3;

import android.view.SurfaceHolder;

import com.zaltatro.common.player.kugouplayer.PlayController;

public interface VideoPlayer extends AudioPlayer {
    void setDataSourceWithAudioType(String path, int type);

    void setDisplay(SurfaceHolder holder);

    void setSurfaceTag(Object tag);

    void restart();

    int getVideoWidth();

    int getVideoHeight();

    void setVideoRect(int x, int y, int w, int h);

    void setAspectLocked(boolean locked);

    void setHardwareDecode(boolean enable);

    void setVideoMute(boolean mute);

    void setFullScreen(boolean fullScreen);

    void setOnFirstFrameListener(PlayController.OnFirstFrameRenderListener listener);
}
