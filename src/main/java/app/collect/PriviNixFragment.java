/*
 * Sets up a PagedListPresenterProvider with the view and bean hooks of AndroidAnnotations. For the
 * length of the superclass's onCreate its own OnViewChangedNotifier is current, so view-change
 * listeners registered there attach to it, and onViewCreated notifies them with this fragment.
 * Views are found through the root view stored in onCreateView, and beans through a class-keyed
 * map. newBuilder().build() creates the instance with the builder's arguments attached.
 */
package app.collect;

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

public final class PriviNixFragment extends PagedListPresenterProvider implements HasViews, BeanHolder {
    public static PriviNixFragmentBuilder newBuilder() {
        return new PriviNixFragmentBuilder();
    }

    /**
     * Made current only around onCreate, and fired once per created view.
     */
    private final OnViewChangedNotifier scopeHolder = new OnViewChangedNotifier();

    /**
     * Null outside the span from onCreateView to onDestroyView, during which internalFindViewById
     * returns null.
     */
    private View rootView;

    /**
     * A later putBean for the same class replaces the earlier value, and getBean yields null for
     * an unknown class.
     */
    private final Map<Class<?>, Object> injectedInstances = new HashMap<>();

    @Override
    public <T> void putBean(Class<T> clazz, T service) {
        injectedInstances.put(clazz, service);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View var = rootView;
        return var == null ? null : var.findViewById(id);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // install this fragment's helper while the superclass creates it, then put the previous one back
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(scopeHolder);
        restoreState(icicle
        );

        super.onCreate(icicle);

        // Reinstating the previous notifier means later registrations go elsewhere.
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView
                = super.onCreateView(inflater, container, savedInstanceState
        );
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rootView
                = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState
        );
        // Runs after the superclass, so the stored root view is available to listeners.
        scopeHolder.notifyViewChanged(this);
    }

    private void restoreState(Bundle savedInstanceState) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Relies on putBean storing each value under its own class.
        return (T) injectedInstances.get(clazz);
    }

    public static class PriviNixFragmentBuilder extends FragmentBuilder<PriviNixFragmentBuilder, PagedListPresenterProvider> {
        @Override
        public PagedListPresenterProvider build() {
            PriviNixFragment var = new PriviNixFragment();

            // Uses the builder's bundle as the arguments and returns the instance as the parent
            // type.
            var.setArguments(args
            );

            return var;
        }
    }
}
