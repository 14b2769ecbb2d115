/*
 * Subclass of ActivationFragment that adds a per-class bean map and view lookup against the
 * fragment's own content view, and is the concrete type that newBuilder() builds. onCreate scopes
 * view-change listeners to this instance, onCreateView records the view, onViewCreated notifies
 * those listeners, and onDestroyView clears the view again.
 */
package app.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivationFragmentHost extends ActivationFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
    private final OnViewChangedNotifier scopeHolder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();
    private View contentView;

    public static ActivationFragmentBuilder newBuilder() {
        return new ActivationFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> cls, T t) {
        injectedObjects.put(cls, t);
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return contentView == null ? null : contentView.findViewById(resId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Installs this instance's notifier as the current one while super.onCreate runs, so
        // listeners registered then attach here, and puts the previous notifier back afterwards.
        OnViewChangedNotifier previousScopeState = OnViewChangedNotifier.replaceNotifier(scopeHolder);
        restoreInstanceState(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousScopeState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is gone, so internalFindViewById returns null instead of reaching
        // into a destroyed view.
        contentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        scopeHolder.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> cls) {
        // Unchecked cast: a class never passed to putBean yields null, and a second putBean for
        // the same class replaces the first.
        return (T) injectedObjects.get(cls);
    }

    private void restoreInstanceState(Bundle bundle) {
    }

    public static class ActivationFragmentBuilder
            extends org.androidannotations.api.builder.FragmentBuilder<ActivationFragmentBuilder, ActivationFragment> {
        @Override
        public ActivationFragment build() {
            ActivationFragmentHost fragmentHost = new ActivationFragmentHost();
            fragmentHost.setArguments(args);
            return fragmentHost;
        }
    }
}
