/*
 * Wraps MusicSettingsFragment with the same view and bean plumbing used by the other scoped
 * fragments. It remembers the root view between onCreateView and onDestroyView so
 * internalFindViewById can search it. It stores beans in a map keyed by class, and it swaps in its
 * own OnViewChangedNotifier only while onCreate runs. Once the view is created, that notifier is
 * told. The Builder hands its arguments to a new instance and adds no options of its own.
 */
package app.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class ScopedFragment
        extends MusicSettingsFragment
        implements HasViews, BeanHolder {

    /**
     * Collects view-change listeners registered while this fragment's onCreate runs.
     */
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    /**
     * Each class maps to a single bean, and a later putBean for that class overwrites it.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public <T> void putBean(Class<T> type, T service) {
        providers.put(type, service);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Yields null while there is no view, so callers must handle a missing result.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous global notifier is saved and restored after super.onCreate, so other
        // fragments keep their own scope.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(scope);
        // This hook does nothing, but it runs before the parent's onCreate, where any restore step
        // would need to happen.
        onRestoreState(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are told only after the parent's onViewCreated has run.
        scope.notifyViewChanged(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        // Casts without checking the stored type; an unregistered class gives null.
        return (T) providers.get(type);
    }

    private void onRestoreState(Bundle savedInstanceState) {
    }

    public static class Builder
            extends FragmentBuilder<Builder, MusicSettingsFragment> {

        @Override
        public MusicSettingsFragment build() {
            // The builder's arguments become the fragment's arguments unchanged.
            ScopedFragment fragment = new ScopedFragment();
            fragment.setArguments(this.args);

            return fragment;
        }
    }
}
