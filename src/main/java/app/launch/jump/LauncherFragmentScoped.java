/*
 * Extends the launcher fragment with a bean map, view lookups in the inflated root view and a
 * view-changed notifier, and supplies a builder that creates this subclass. onCreate installs this
 * fragment's own notifier while fields are injected and the parent creates, then restores the
 * previous notifier. onViewCreated later tells the listeners on that notifier that views exist.
 * rootView is only set between onCreateView and onDestroyView.
 */
package app.launch.jump;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class LauncherFragmentScoped extends LauncherFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {

    private final org.androidannotations.api.view.OnViewChangedNotifier scope = new org.androidannotations.api.view.OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Factory createFactory() {
        return new Factory();
    }

    @Override
    public <T> void putBean(Class<T> type, T provider) {
        providers.put(type, provider);
    }

    /**
     * Returns null before the view is inflated or after it is destroyed, rather than failing.
     */
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The notifier that was active before is kept and put back afterwards, so listeners
        // registered during creation attach only to this fragment's notifier.
        final org.androidannotations.api.view.OnViewChangedNotifier scope = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.scope);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(scope);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        scope.notifyViewChanged(this);
    }

    /**
     * Unchecked cast of the stored provider. It returns null for a type never registered, and a
     * type registered twice keeps the last provider.
     */
    @Override public <T> T getBean(Class<T> key) {
        return (T) providers.get(key);
    }

    private void injectFields(Bundle savedInstanceState) {
    }

    public static class Factory extends org.androidannotations.api.builder.FragmentBuilder<Factory, LauncherFragment> {
        @Override public LauncherFragment build() {
            // Building the subclass rather than the parent gives callers of the factory these
            // lifecycle hooks. The builder's collected args become the fragment arguments.
            LauncherFragment fragment = new LauncherFragmentScoped();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
