/*
 * Wraps ToneTuningFragment with AndroidAnnotations support: a view-change notifier, a map of beans
 * and a Factory that creates the fragment with its arguments set. onCreate swaps this fragment's
 * notifier in as the current one only for the duration of super.onCreate, so anything registered
 * then is fired later by onViewCreated. The view returned by the superclass's onCreateView is kept
 * until onDestroyView, and it is the only tree that internalFindViewById searches.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InjectableToneTuningFragment extends ToneTuningFragment implements BeanHolder, HasViews {
    private final OnViewChangedNotifier lifecycleHolder = new OnViewChangedNotifier();
    /**
     * Keyed by the exact Class object; putting a value for a Class already present overwrites it,
     * and an unknown Class reads back as null.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Factory newFactory() {
        return new Factory();
    }

    private void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleHolder);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleHolder.notifyViewChanged(this);
    }

    @Override
    public <T> void putBean(Class<T> type, T value) {
        this.providers.put(type, value);
    }

    @Override
    public <T> T getBean(Class<T> type) {
        return (T) this.providers.get(type);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // Null outside the span from onCreateView to onDestroyView, so lookups made then find
        // nothing.
        return view == null ? null : (T) view.findViewById(id);
    }

    public static class Factory extends FragmentBuilder<Factory, ToneTuningFragment> {
        @Override
        public ToneTuningFragment build() {
            InjectableToneTuningFragment f = new InjectableToneTuningFragment();
            // args is the bundle collected by the FragmentBuilder; setting it before returning
            // makes it readable through getArguments().
            f.setArguments(this.args);
            return f;
        }
    }
}
