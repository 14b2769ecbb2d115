/*
 * Forwards Glide lifecycle events (start, stop and destroy) to each registered Target. The
 * dispatch loops and getListeners iterate the value returned by CollectionUtils.snapshot rather
 * than the set itself.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import qs.util.CollectionUtils;

public final class LifecycleDispatcher implements LifecycleListener {
    // Weakly held, so listeners that are no longer referenced elsewhere drop out on their own
    private final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onStart() {
        for (Target<?> listener : CollectionUtils.snapshot(this.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> lifecycleListener : CollectionUtils.snapshot(this.listeners)) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> lifecycleListener : CollectionUtils.snapshot(this.listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    /**
     * Drops every target without sending onDestroy to any of them.
     */
    public void clearListeners() {
        this.listeners.clear();
    }

    @NonNull
    public List<Target<?>> getListeners() {
        return CollectionUtils.snapshot(this.listeners);
    }

    /**
     * Adding the same target twice keeps one entry, since the set is backed by a map.
     */
    public void addListener(@NonNull Target<?> lifecycleListener) {
        this.listeners.add(lifecycleListener);
    }

    public void removeListener(@NonNull Target<?> lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }
}
