/*
 * Extends MusicPlayerFragment2 with a "type" argument. Builder.withType stores it under ARG_TYPE,
 * and onCreate copies it into sourceType before the superclass onCreate runs. As a result,
 * createViewModel and onAttachView in the superclass see the value. The fragment also keeps a
 * class-keyed component map, finds views through the root from onCreateView, and installs its own
 * OnViewChangedNotifier around super.onCreate. That notifier fires after the view is created.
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

public final class TypedPlayerFragment extends MusicPlayerFragment2 implements HasViews, BeanHolder {

    public static final String ARG_TYPE = "type";

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder<Builder, MusicPlayerFragment2> {
        @Override public MusicPlayerFragment2 build() {
            TypedPlayerFragment fragment = new TypedPlayerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder withType(String type) {
            // The value is read back from the same key by readTypeArgument during onCreate.
            args.putString(ARG_TYPE, type);
            return this;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        readTypeArgument();
    }

    private void readTypeArgument() {
        Bundle args = getArguments();
        // When the key is absent or there are no arguments, sourceType is left as it was.
        if (args != null && args.containsKey(ARG_TYPE)) {
            sourceType = args.getString(ARG_TYPE);
        }
    }

    @Override public <T> void putBean(Class<T> clazz, T component) {
        components.put(clazz, component);
    }

    @Override public <T extends View> T internalFindViewById(int viewId) {
        // Null before onCreateView stores the root and after onDestroyView clears it.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        // Runs before super.onCreate, so MusicPlayerFragment2 already has sourceType when it
        // stores the saved state and later builds the view model.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored once super.onCreate returns.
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
        // Fires after super.onViewCreated, so listeners registered during onCreate can find views
        // through the stored root.
        injector.notifyViewChanged(this);
    }

    @Override public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null for a class that was never put.
        return (T) components.get(clazz);
    }
}
