/*
 * Turns state messages into ConvertListener calls: MSG_PREPARED to onPrepared, MSG_COMPLETION to
 * onCompletion, MSG_ERROR to onError with the message's what and extra. Any other state value is
 * ignored.
 */
package app.player3;

public class ConvertEventDispatcher extends StateDispatcher<ConvertListener> {
    public static final int MSG_PREPARED = 0x01;
    public static final int MSG_COMPLETION = 0x02;
    public static final int MSG_ERROR = 0x03;

    @Override
    public void dispatchState(ConvertListener listener, PlayStateMessage msg) {
        switch (msg.state) {
            case MSG_PREPARED:
                listener.onPrepared();
                break;
            case MSG_COMPLETION:
                listener.onCompletion();
                break;
            case MSG_ERROR:
                listener.onError(msg.what, msg.extra);
                break;
        }
    }
}
