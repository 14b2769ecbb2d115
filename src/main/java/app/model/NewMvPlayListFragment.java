/*
 * Gives NewMvPlayListDialog a concrete fragment class with a bean map keyed by class and id
 * lookups in its root view. It installs its own view-change notifier while onCreate runs and
 * notifies it after the view is created. newBuilder is the way to create it. It reads no arguments
 * and no saved state, so the dialog builds everything from the player queue.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final
class NewMvPlayListFragment extends NewMvPlayListDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
    /**
     * Current notifier only during onCreate; listeners registered then are told in onViewCreated
     * that views exist.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    /**
     * Set from the base class's view in onCreateView and cleared in onDestroyView.
     */
    private View rootView;

    public static NewMvPlayListFragmentBuilder newBuilder() {
        return new NewMvPlayListFragmentBuilder();
    }

    private void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        this.providers.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the previous notifier after base creation, so later fragments register with
        // their own notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        this.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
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
        // Runs after the base class has finished its own view setup.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Null for any class never stored with putBean.
        return (T) this.providers.get(key);
    }

    public static class NewMvPlayListFragmentBuilder
            extends org.androidannotations.api.builder.FragmentBuilder<NewMvPlayListFragmentBuilder, NewMvPlayListDialog> {

        @Override
        public NewMvPlayListDialog build() {
            // The builder's argument bundle becomes the fragment's arguments.
            NewMvPlayListFragment fragment = new NewMvPlayListFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
