/*
 * Defines a feature class whose two constructors only log the context, text and callback they
 * receive, and whose start and stop do nothing. It also declares the PlayerCallback and
 * ListCallback interfaces those constructors accept. Nothing here calls any callback method.
 */
package app.user;

import android.content.Context;

import qs.log.Logger;

@SuppressWarnings("unused")
public class StubFeature {

    public StubFeature(Context context, String txt, PlayerCallback call) {
        Logger.info("示例厂商功能，当前无需实现" + context + txt + call);
    }

    public StubFeature(Context context, String txt, ListCallback call) {
        Logger.info("示例厂商功能，当前无需实现" + context + txt + call);
    }

    public void start() {
    }

    public void stop() {
    }


    /**
     * Declares player actions that each return a String; this class neither implements nor calls
     * them.
     */
    public interface PlayerCallback {

        String onVoiceCommand29();

        String onVoiceCommand24();

        String exit();

        String onVoiceCommand23();

        String onVoiceCommand12();

        String replay();

        String getPlayingInfo();

        String toggleCollect(boolean flag);

        String toggleConsole(boolean flag);

        String toggleScore(boolean flag);

        String toggleOriginal(boolean flag);

        String playNextOrPrevious(boolean flag);

        String pauseOrPlay(boolean flag);

        String switchSoundQualityOrEffect(int code);

        String switchDisplayMode(int code);

        String switchListenSingWatch(int code);

        String switchLoopMode(int code);
    }

    public interface ListCallback {
        String getTitle();

        String getSubtitle();
    }

}
