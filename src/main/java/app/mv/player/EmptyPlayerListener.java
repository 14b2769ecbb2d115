/*
 * Gives each PlayerEventListener callback it overrides an empty body, so an instance can be passed
 * wherever a listener is required and events such as errors, buffering or completion are silently
 * dropped.
 */
package app.mv.player;

import player.listener.PlayerEventListener;

/**
 * @Description 播放器事件监听的空实现
 */
public class EmptyPlayerListener implements PlayerEventListener {

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onPlay() {

    }

    /**
     * Error type, code and message are discarded here; a subclass must override this method to
     * react to them.
     */
    @Override
    public void onError(int errorType, int errorCode, String msg) {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onAutoNextOnError(int errorCode, int timeout) {

    }

    @Override
    public void onBufferingStart() {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onBufferingEnd() {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onTrialPlayEnd() {

    }
}
