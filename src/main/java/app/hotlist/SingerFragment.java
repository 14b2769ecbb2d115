/*
 * Extends SingerSongsPresenterProvider in the AndroidAnnotations style, adding a singer id
 * argument, a per-type bean map and view lookup against the created root view. The builder puts
 * singerId into the arguments Bundle. onCreate copies it into the inherited field before the base
 * onCreate runs. Creation runs with this fragment's view-change notifier installed, and listeners
 * are notified after onViewCreated completes the base setup.
 */
package app.hotlist;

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

public final class SingerFragment extends SingerSongsPresenterProvider implements HasViews, BeanHolder {
    /**
     * Bundle key written by withSingerId and read back in readArguments.
     */
    public static final String SINGER_ID = "singerId";

    private View rootView;
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    /**
     * One component per class; putting the same class again replaces the earlier component.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static SingerFragmentBuilder builder() {
        return new SingerFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> componentType, T component) {
        components.put(componentType, component);
    }

    @Override
    public <T> T getBean(Class<T> componentType) {
        // Unchecked cast that depends on putBean having stored an instance of the requested type.
        return (T) components.get(componentType);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null before onCreateView and after onDestroyView, because rootView is only set
        // while a view exists.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's helper current while the base class is created, then restore the previous one
        OnViewChangedNotifier scope = OnViewChangedNotifier.replaceNotifier(this.scope);
        // Arguments are read before super.onCreate so the base class already has singerId during
        // its own creation.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(scope);
    }

    private void initialize(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // A missing key or a null Bundle leaves singerId at whatever the base class holds.
        if (args.containsKey(SINGER_ID)) {
            singerId = args.getString(SINGER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup, with rootView already assigned, so listeners can use
        // findView.
        this.scope.notifyViewChanged(this);
    }

    public static class SingerFragmentBuilder extends FragmentBuilder<SingerFragmentBuilder, SingerSongsPresenterProvider> {
        @Override
        public SingerSongsPresenterProvider build() {
            SingerFragment fragment = new SingerFragment();
            // Attaches the builder's Bundle, filled by withSingerId, as the new fragment's
            // arguments.
            fragment.setArguments(args);
            return fragment;
        }

        public SingerFragmentBuilder withSingerId(String singerId) {
            args.putString(SINGER_ID, singerId);
            return this;
        }
    }
}
