/*
 * Wires ProgramPresenterProvider into AndroidAnnotations. It keeps the inflated root view for view
 * lookups and notifies view-change listeners once the view exists. It also stores beans by class,
 * and it is created through a builder that attaches the arguments.
 */
package app.program.ui;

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

public final class ProgramFragment extends ProgramPresenterProvider implements HasViews, BeanHolder {

    private final OnViewChangedNotifier lifecycleHelper_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cached so internalFindViewById can search it, and it is cleared again in
        // onDestroyView.
        return this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null before onCreateView or after onDestroyView instead of throwing.
        return rootView == null ? null : (T) rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while the superclass onCreate runs, and the
        // previous notifier is restored afterwards. Listeners registered during creation therefore
        // attach to this fragment.
        OnViewChangedNotifier previousLifecycleHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper_);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousLifecycleHelper);
    }

    private void restoreState(Bundle savedInstanceState) {
    }

    /**
     * Beans are keyed by exact class: a second put for the same class replaces the first, and an
     * unknown class gives null.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> clazz, T provider) {
        providers.put(clazz, provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) providers.get(clazz);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder<Builder, ProgramPresenterProvider> {

        @Override
        public ProgramPresenterProvider build() {
            // Always builds a ProgramFragment, returned as its superclass type and carrying the
            // builder's arguments.
            ProgramFragment fragment = new ProgramFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
