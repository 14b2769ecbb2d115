package app.user;

import android.content.Context;

import qs.log.Logger;

/**
 * A placeholder. The constructors only log their arguments. Callbacks are never stored or called,
 * and start and stop do nothing.
 */
@SuppressWarnings("unused")
public class StubFeature {

    public StubFeature(Context context, String txt, PlayerCallback call) {
        // Concatenation uses each argument's toString; null prints as "null".
        Logger.info("示例厂商功能，当前无需实现" + context + txt + call);
    }

    public StubFeature(Context context, String txt, ListCallback call) {
        Logger.info("示例厂商功能，当前无需实现" + context + txt + call);
    }

    public void start() {
    }

    public void stop() {
    }


    public interface PlayerCallback {

        String onPlay();

        String onPause();

        String onStop();

        String onNext();

        String onPrevious();

        String onReplay();

        String getPlayInfo();

        String onFavorite(boolean flag);

        String onFullScreen(boolean flag);

        String onLyricShow(boolean flag);

        String onMute(boolean flag);

        String onLoop(boolean flag);

        String onShuffle(boolean flag);

        String onSeekTo(int code);

        String onVolume(int code);

        String onPlayIndex(int code);

        String onPlayMode(int code);
    }

    public interface ListCallback {
        String getTitle();

        String getSubtitle();
    }

}
