/*
 * Fans state messages out to registered listeners on one Handler thread. Registration, removal and
 * state updates are all posted to the same DispatchHandler, so they take effect in send order. A
 * listener added before a sendState from the same thread therefore receives that state. Subclasses
 * supply dispatchState to turn a PlayStateMessage into a listener call and may override
 * onStateDispatched.
 */
package app.player3;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * 播放事件分发
 */
public abstract class StateDispatcher<T> {
  public static final String TAG = "StateDispatcher";
  public static final int STATE_MESSAGE = 0x01000;
  public static final int ADD_LISTENER_MESSAGE = 0x01001;
  public static final int REMOVE_LISTENER_MESSAGE = 0x01002;
  /**
   * Holds listeners that are IInterface objects, keyed by asBinder(), so re-adding the same remote
   * object replaces its entry.
   */
  public final HashMap<IBinder, T> playStateMap;
  public final List<T> listeners;


  public StateDispatcher() {
    this(null);
  }

  public final Handler handler;

  public StateDispatcher(Looper looper) {
    KGLog.d(TAG, "StateDispatcher(): " + this + ", looper: " + looper);
    // Chooses the given looper, else the calling thread's looper, else the main looper; the no-arg
    // constructor always takes one of the fallbacks.
    if (looper != null) {
      handler = new DispatchHandler(looper);
    } else if (Looper.myLooper() != null) {
      handler = new DispatchHandler(Looper.myLooper());
    } else {
      handler = new DispatchHandler(Looper.getMainLooper());
    }
    playStateMap = new HashMap<>();
    listeners = new ArrayList<>();
  }

  public abstract void dispatchState(T listener, PlayStateMessage stateMessage) throws RemoteException;

  /**
   * Hook run on the handler thread after every listener has received a message; empty by default.
   */
  public void onStateDispatched(PlayStateMessage stateMessage) {

  }

  public void clearAll() {
    // Pending messages, including queued add and remove requests, are dropped before both
    // collections are cleared under the listeners lock.
    handler.removeCallbacksAndMessages(null);
    synchronized (listeners) {
      listeners.clear();
      playStateMap.clear();
    }
  }

  public void sendState(int state) {
    handler.obtainMessage(DispatchHandler.MSG_STATE, new PlayStateMessage(state)).sendToTarget();
  }

  public void sendStateWithExtra(int state, int what, int extra) {
    handler
        .obtainMessage(DispatchHandler.MSG_STATE, new PlayStateMessage(state, what, extra, null))
        .sendToTarget();
  }

  public void sendStateWithData(int state, int what, int extra, String data) {
    handler
        .obtainMessage(DispatchHandler.MSG_STATE, new PlayStateMessage(state, what, extra, data))
        .sendToTarget();
  }

  /**
   * The listener is stored only when the handler processes this message, not during the call.
   */
  public void addListener(T stateListener) {
    handler.obtainMessage(DispatchHandler.MSG_ADD_LISTENER, stateListener).sendToTarget();
  }

  public void removeListener(T stateListener) {
    handler.obtainMessage(DispatchHandler.MSG_REMOVE_LISTENER, stateListener).sendToTarget();
  }

  public class DispatchHandler extends Handler {
    /**
     * These carry the same values as STATE_MESSAGE, ADD_LISTENER_MESSAGE and
     * REMOVE_LISTENER_MESSAGE; msg.what is matched against them.
     */
    public static final int MSG_STATE = 0x01000;
    public static final int MSG_ADD_LISTENER = 0x01001;
    public static final int MSG_REMOVE_LISTENER = 0x01002;

    public DispatchHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      switch (msg.what) {
        case MSG_STATE:
          PlayStateMessage stateMessage = (PlayStateMessage) msg.obj;
          // The listeners lock also guards playStateMap, as in clearAll.
          synchronized (listeners) {
            for (T listener : listeners) {
              try {
                dispatchState(listener, stateMessage);
              } catch (RemoteException e) {
                e.printStackTrace();
              }
            }
            for (IBinder binder : playStateMap.keySet()) {
              try {
                T listener = playStateMap.get(binder);
                if (listener != null) {
                  dispatchState(listener, stateMessage);
                }
              } catch (RemoteException e) {
                e.printStackTrace();
              }
            }
          }
          onStateDispatched(stateMessage);
          break;
        case MSG_ADD_LISTENER:
          synchronized (listeners) {
            if (KGLog.DEBUG) {
              KGLog.d(TAG, "add listener:" + msg.obj);
            }
            // An IInterface is stored by binder, replacing any earlier entry for it; any other
            // object is added only if the list does not already contain an equal one.
            if (msg.obj instanceof IInterface) {
              IBinder binder = ((IInterface) (msg.obj)).asBinder();
              playStateMap.put(binder, (T) msg.obj);
            } else if (!listeners.contains(msg.obj)) {
              listeners.add((T) msg.obj);
            }
            if (KGLog.DEBUG) {
              KGLog.d(TAG, "playStateMap:size = " + playStateMap.size());
              KGLog.d(TAG, "listeners:size = " + listeners.size());
            }
          }
          break;
        case MSG_REMOVE_LISTENER:
          synchronized (listeners) {
            if (KGLog.DEBUG) {
              KGLog.d(TAG, "remove listener:" + msg.obj);
            }
            if (msg.obj instanceof IInterface) {
              IBinder binder = ((IInterface) (msg.obj)).asBinder();
              playStateMap.remove(binder);
            } else {
              listeners.remove(msg.obj);
            }

            if (KGLog.DEBUG) {
              KGLog.d(TAG, "playStateMap:size = " + playStateMap.size());
              KGLog.d(TAG, "listeners:size = " + listeners.size());
            }
          }
          break;
      }
    }
  }

  /**
   * The one-argument constructor leaves what and extra at 0 and data null.
   */
  public static class PlayStateMessage {
    public int state;
    public int what;
    public int extra;
    public String data;

    public PlayStateMessage(int state) {
      this.state = state;
    }

    public PlayStateMessage(int state, int what, int extra, String data) {
      this.state = state;
      this.what = what;
      this.extra = extra;
      this.data = data;
    }

    @Override
    public String toString() {
      return "PlayStateMessage{" +
          "state=" + state +
          ", what=" + what +
          ", extra=" + extra +
          ", data='" + data + '\'' +
          '}';
    }
  }
}
