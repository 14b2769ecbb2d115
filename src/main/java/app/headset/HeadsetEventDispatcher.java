/*
 * Fans headset playback events out to registered listeners. One eagerly created shared instance
 * holds the listener list, addListener registers each listener at most once, and each dispatch
 * method calls the matching callback on every listener in insertion order, passing the same Intent
 * to all of them.
 */
package app.headset;

import android.content.Intent;

import java.util.ArrayList;

public class HeadsetEventDispatcher {

    public ArrayList<HeadsetListener> listeners = new ArrayList<>();

    public static HeadsetEventDispatcher instance = new HeadsetEventDispatcher();

    public synchronized static HeadsetEventDispatcher getInstance() {
        return instance;
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void dispatchTogglePause(Intent intent) {
        for (HeadsetListener lis : listeners) {
            lis.onTogglePause(intent);
        }
    }

    public void addListener(HeadsetListener l) {
        // contains compares with equals, so re-adding a registered listener is ignored instead of
        // making it receive every event twice.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void dispatchStop(Intent intent) {
        for (HeadsetListener lis : listeners) {
            lis.onStop(intent);
        }
    }

    public void dispatchPlay(Intent intent) {
        for (HeadsetListener lis : listeners) {
            lis.onPlay(intent);
        }
    }

    public void dispatchPause(Intent intent) {
        for (HeadsetListener lis : listeners) {
            lis.onPause(intent);
        }
    }

    public void dispatchPrevious(Intent intent) {
        for (HeadsetListener lis : listeners) {
            lis.onPrevious(intent);
        }
    }

}
