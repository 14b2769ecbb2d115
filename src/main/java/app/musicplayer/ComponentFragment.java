/*
 * Extends RecordingMachinePlayerFragment with two things: view lookup through the inflated root,
 * and a map of components keyed by class. While super.onCreate runs, this fragment's own
 * OnViewChangedNotifier is installed as the current one, so any listeners registered during that
 * call attach to it. The previous notifier is put back afterwards. onViewCreated then fires the
 * notifier, and listeners fetch views through internalFindViewById. The nested Builder creates
 * instances that carry the builder's arguments.
 */
package app.musicplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ComponentFragment extends RecordingMachinePlayerFragment implements HasViews, BeanHolder {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * One component is kept per class key; putting the same class again replaces the earlier
     * component.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override public <T> void putBean(Class<T> clazz, T component) {
        components.put(clazz, component);
    }

    @Override public <T extends View> T internalFindViewById(int viewId) {
        // Returns null outside the span between onCreateView and onDestroyView, because rootView
        // is only set in that span.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores whatever notifier was current before, so later fragments do not register into
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, so the root is already stored and lookups made by
        // listeners can succeed.
        injector.notifyViewChanged(this);
    }

    @Override public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null when nothing was put for that class.
        return (T) components.get(clazz);
    }

    public static class Builder extends FragmentBuilder<Builder, RecordingMachinePlayerFragment> {
        @Override public RecordingMachinePlayerFragment build() {
            ComponentFragment fragment = new ComponentFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
    }
}
