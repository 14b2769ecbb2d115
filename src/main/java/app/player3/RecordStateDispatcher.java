/*
 * Turns queued state messages into PlaybackListener calls. StateDispatcher delivers each message
 * on its handler's looper, and dispatchState maps the state code to a single listener method, so
 * callbacks run on that looper's thread rather than the sender's.
 */
package app.player3;

import android.os.Looper;

/**
 * 录音播放事件分发
 */
public class RecordStateDispatcher extends StateDispatcher<PlaybackListener> {
    public static final String TAG6 = "RecordStateDispatcher";

    /**
     * State codes carried in PlayStateMessage.state, each matched by one case in dispatchState.
     */
    public static final int MSG_ERROR = 1;
    public static final int MSG_COMPLETION = 2;
    public static final int MSG_PAUSE = 3;
    public static final int MSG_START_RECORD = 4;
    public static final int MSG_PREPARED = 5;
    public static final int MSG_INFO = 6;

    public RecordStateDispatcher(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchState(PlaybackListener listener, PlayStateMessage stateMessage) {
        // A state with no matching case is ignored.
        switch (stateMessage.state) {
            // MSG_ERROR reaches the listener as onProgress, with what and extra as its two int
            // arguments.
            case MSG_ERROR:
                listener.onProgress(stateMessage.what, stateMessage.extra);
                break;
            case MSG_COMPLETION:
                listener.onCompletion();
                break;
            case MSG_PAUSE:
                listener.onPause();
                break;
            case MSG_START_RECORD:
                listener.onStart();
                break;
            case MSG_PREPARED:
                listener.onPrepared();
                break;
            case MSG_INFO:
                listener.onInfo(stateMessage.what, stateMessage.extra);
                break;
        }
    }

}
