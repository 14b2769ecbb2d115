/*
 * Supplies empty bodies for player callbacks, including warnings, video size changes and trial
 * end, so a subclass overrides only the events it needs; none has a default effect.
 */
package app.mv.player;

/**
 * @info：播放器接口回调的适配类
 */
public class PlayerCallbackAdapter {

    public void onPrepared() {

    }

    public void onPause() {

    }

    public void onPlay() {

    }

    public void onError(int type, String msg) {

    }

    public void onCompletion() {

    }

    public void onWarning(int type, String msg) {

    }

    public void onBufferingStart() {

    }

    public void onBufferingEnd() {

    }

    public void onSeekComplete() {

    }

    public void onVideoSizeChanged(int width, int height) {

    }

    public void onTrialEnd() {

    }

}
