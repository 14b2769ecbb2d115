/*
 * Gives PriviNixDownloadTipDialog its notifier hand-off around onCreate and a bean map keyed by
 * class. onCreate installs this fragment's notifier, creates the base dialog, and puts the
 * previous notifier back. onCreateView records the base view as rootView for id lookups until
 * onDestroyView clears it. onViewCreated then tells the notifier's listeners that views exist. The
 * builder copies its argument bundle to the new fragment, though this fragment reads no arguments.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete PriviNixDownloadTipDialog with a notifier, a provider map and view lookup; create it with
 * newBuilder.
 */
public final class PriviNixDownloadTipFragment extends PriviNixDownloadTipDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
    /**
     * Collects listeners only while onCreate runs; they are notified in onViewCreated.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    private final Map<Class<?>,Object> providers = new HashMap<>();
    /**
     * Lookups by id only work between onCreateView and onDestroyView.
     */
    private View rootView;

    public static PriviNixDownloadTipFragmentBuilder newBuilder() {
        return new PriviNixDownloadTipFragmentBuilder();
    }

    /**
     * Has no arguments or saved state to read.
     */
    private void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        this.providers.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null while no view is attached; otherwise the first descendant of the root view with
        // this id.
        T found;
        View view = this.rootView;
        if (view == null) {
            found = null;
        } else {
            found = view.findViewById(id);
        }
        return found;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after base creation, so other fragments keep their
        // own.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base dialog and is kept before it is returned.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = onCreateView;
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base view is torn down, so later lookups return null and the view is
        // not held.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies after base setup, so the listeners see a fully built view.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; null for any class not stored.
        return (T) this.providers.get(key);
    }

    public static class PriviNixDownloadTipFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<PriviNixDownloadTipFragmentBuilder, PriviNixDownloadTipDialog> {
        @Override
        public PriviNixDownloadTipDialog build() {
            PriviNixDownloadTipFragment priviNixDownloadTipFragment = new PriviNixDownloadTipFragment();
            // Sets the builder's bundle on the new fragment before returning it.
            priviNixDownloadTipFragment.setArguments(this.args);
            return priviNixDownloadTipFragment;
        }
    }
}
