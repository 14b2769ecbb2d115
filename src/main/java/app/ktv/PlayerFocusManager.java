/*
 * Delivers focus changes from focusListener to registered FocusChangeListener objects through a
 * Handler. Each change is posted as a Message whose what is the focus code and whose obj is a
 * listener id. The handler looks that id up in listeners and calls the listener it finds. An id is
 * this manager's toString, followed by the listener's toString when a listener is given.
 */
package app.ktv;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.zaltatro.ultimatetv.util.KGLog;

import java.util.HashMap;

import sdk.callback.FocusListener;

public class PlayerFocusManager {

    public static final String TAG = "PlayerFocusManager";

    /**
     * Codes from -3 to 3 arrive as Message.what and reach listeners unchanged; FOCUS_GAIN_DEFAULT
     * has the same value as FOCUS_GAIN.
     */
    public static final int FOCUS_LOSS = -1;
    public static final int FOCUS_LOSS_TRANSIENT = -2;
    public static final int FOCUS_LOSS_TRANSIENT_CAN_DUCK = -3;
    public static final int FOCUS_NONE = 0;
    public static final int FOCUS_GAIN = 1;
    public static final int FOCUS_GAIN_TRANSIENT = 2;
    public static final int FOCUS_GAIN_TRANSIENT_MAY_DUCK = 3;
    public static final int FOCUS_GAIN_DEFAULT = FOCUS_GAIN;
    public final Object lock = new Object();
    public final HashMap<String, FocusChangeListener> listeners = new HashMap<>();
    public final IBinder token;

    public final FocusHandler handlerHolder;

    public final FocusListener focusListener = new FocusListener() {
        @Override
        public void onFocusChange(int focusChange, String id) {

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "focusChange: " + focusChange + ", id: " + id);
            }
            // The change is queued rather than delivered inline, so listeners run on the handler's
            // looper thread after this returns.
            Message message = handlerHolder.getHandler().obtainMessage(focusChange, id);
            handlerHolder.getHandler().sendMessage(message);

        }
    };


    public PlayerFocusManager() {
        this.token = new Binder();
        handlerHolder = new FocusHandler();
    }

    /**
     * For example, a null listener maps to just toString(), and any other listener to toString() +
     * listener.toString(). An id sent to focusListener must match exactly, or the change is
     * dropped.
     */
    private String listenerId(FocusChangeListener listener) {
        if (listener == null) {
            return toString();
        }
        return toString() + listener.toString();
    }

    private FocusChangeListener findListener(String listenerId) {

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "findFocusListener, id: " + listenerId);
        }

        return listeners.get(listenerId);
    }

    public void addFocusListener(FocusChangeListener listener) {
        synchronized (lock) {
            // A second registration with the same id is ignored and the first listener is kept.
            if (listeners.containsKey(listenerId(listener))) {
                return;
            }
            listeners.put(listenerId(listener), listener);
        }
    }

    public void removeFocusListener(FocusChangeListener listener) {

        synchronized (lock) {
            listeners.remove(listenerId(listener));
        }
    }

    public interface FocusChangeListener {
        void onFocusChange(int focusChange);
    }


    public class FocusHandler {


        public final Handler handler;

        public FocusHandler() {
            // Uses the constructing thread's looper and falls back to the main looper when that
            // thread has none.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }

            if (null != looper) {
                handler = new Handler(looper) {

                    @Override
                    public void handleMessage(Message msg) {
                        FocusChangeListener listener;
                        synchronized (lock) {
                            // Only the lookup holds lock. The callback runs outside it, so a slow
                            // listener does not block add or remove on other threads.
                            listener = findListener((String) msg.obj);
                        }
                        if (listener != null) {
                            listener.onFocusChange(msg.what);
                        }
                    }
                };
            } else {
                handler = null;
            }
        }

        public Handler getHandler() {
            return handler;
        }
    }

}
