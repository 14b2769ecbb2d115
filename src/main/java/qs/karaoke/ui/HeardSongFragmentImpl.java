/*
 * Concrete HeardSongFragment that keeps the root view from onCreateView for lookups by id and
 * keeps a map of beans keyed by class. During onCreate it makes its own OnViewChangedNotifier the
 * current one, and it notifies that notifier from onViewCreated with itself as the view source.
 * newBuilder gives a builder whose build creates this class and applies the builder's arguments.
 */
package qs.karaoke.ui;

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

public final class HeardSongFragmentImpl extends HeardSongFragment implements BeanHolder, HasViews {
    /**
     * Current only for the span of onCreate, and notified once each time the view is created.
     */
    private final OnViewChangedNotifier lifecycleDispatcher = new OnViewChangedNotifier();
    /**
     * One object per class key: a second putBean with the same class replaces the first, and
     * getBean on a class never put returns null.
     */
    private final Map<Class<?>, Object> objectStore = new HashMap<>();

    private void init(Bundle savedState) {
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private View rootView;

    public static HeardSongFragmentBuilder newBuilder() {
        return new HeardSongFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> cls, T object) {
        objectStore.put(cls, object);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Outside the view's lifetime the lookup yields null instead of calling into a missing
        // view.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while it is being created, then restore the previous one
        OnViewChangedNotifier originalHelper = OnViewChangedNotifier.replaceNotifier(lifecycleDispatcher);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so lookups after this point return null rather than searching the
        // destroyed view.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super means the root view is already stored, so lookups by id made by
        // the notified listeners can succeed.
        lifecycleDispatcher.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> cls) {
        // The unchecked cast holds because putBean stored each object under its own class.
        return (T) objectStore.get(cls);
    }

    public static class HeardSongFragmentBuilder extends FragmentBuilder<HeardSongFragmentBuilder, HeardSongFragment> {
        @Override
        public HeardSongFragment build() {
            HeardSongFragmentImpl fragment = new HeardSongFragmentImpl();
            // args is the bundle the builder has been filling, and it becomes the fragment's
            // arguments.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
