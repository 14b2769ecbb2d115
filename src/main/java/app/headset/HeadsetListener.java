/*
 * Base class for headset event receivers: subclasses keep the Context given at construction and
 * implement one callback per playback command, which HeadsetEventDispatcher calls with the
 * received Intent.
 */
package app.headset;

import android.content.Context;
import android.content.Intent;

public abstract class HeadsetListener {

    public Context context;

    public HeadsetListener(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onTogglePause(Intent intent);

    public abstract void onStop(Intent intent);

    public abstract void onPlay(Intent intent);

    public abstract void onPause(Intent intent);

    public abstract void onPrevious(Intent intent);

}
