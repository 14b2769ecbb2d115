/*
 * Implements the PlayerEventListener callbacks with empty bodies, so a listener can extend it and
 * override only the events it needs; it holds no state and every call here returns without effect.
 */
package app.player3;

public class EmptyPlayerCallbackAdapter implements PlayerEventListener {
    @Override
    public void onPrepared() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onError(int what, int extra) {
    }


    @Override
    public void onStopped() {
    }

    @Override
    public void onDurationChanged(int updateType,int duration) {
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
    }

    @Override
    public void onErrorMessage(int playerType, int errorCode, String message) {

    }

    @Override
    public void onWarningMessage(int playerType, int warning, String message) {

    }

    @Override
    public void onSeekComplete() {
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
    public void onCompletion() {
    }


    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onTrialPlayEnd() {

    }

    @Override
    public void onReleased() {
    }

    @Override
    public void onAutoNextOnError(int errorCode, int message) {
    }
}
