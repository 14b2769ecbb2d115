/*
 * Concrete PriviNixToSingFragment that caches its root view for lookups, stores beans by type and
 * scopes the annotation view notifier to its own creation. It is made through
 * newBuilder().build(); onCreate installs scopeHelper, runs the superclass and then restores the
 * previous notifier, and onViewCreated tells scopeHelper the views are ready.
 */
package app.privinix.player;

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

/**
 * Adds view lookup, providers and lifecycle scoping to PriviNixToSingFragment. It takes no arguments.
 */
public final class PriviNixSingingFragment extends PriviNixToSingFragment implements HasViews, BeanHolder {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private View rootView;

    private final OnViewChangedNotifier scopeHelper = new OnViewChangedNotifier();

    /**
     * One value per type; a second put for the same type replaces the first.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static PriviNixSingingFragmentBuilder newBuilder() {
        return new PriviNixSingingFragmentBuilder();
    }

    /**
     * Has nothing to read, yet onCreate still calls it before the superclass.
     */
    private void initArgs(Bundle savedInstanceState) {
    }

    /** {@inheritDoc} */
    @Override
    public <T> void putBean(Class<T> type, T value) {
        providers.put(type, value);
    }

    /** {@inheritDoc} */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = rootView;
        // Returns null when no view exists yet or any more.
        return view == null ? null : (T) view.findViewById(id);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so scopeHelper is current only
        // during this creation.
        OnViewChangedNotifier oldScopeHelper = OnViewChangedNotifier.replaceNotifier(scopeHelper);
        initArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldScopeHelper);
    }

    /** {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so lookups made during the superclass teardown still find views.
        rootView = null;
    }

    /** {@inheritDoc} */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scopeHelper.notifyViewChanged(this);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T getBean(Class<T> type) {
        // Returns null when no bean of that type was put.
        return (T) providers.get(type);
    }

    /**
     * Always builds a PriviNixSingingFragment. Any arguments set on the builder are attached but
     * never read.
     */
    public static class PriviNixSingingFragmentBuilder extends FragmentBuilder<PriviNixSingingFragmentBuilder, PriviNixToSingFragment>{
        @Override
        public PriviNixToSingFragment build() {
            PriviNixSingingFragment fragment = new PriviNixSingingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
