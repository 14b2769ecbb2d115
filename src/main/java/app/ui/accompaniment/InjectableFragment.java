/*
 * RecommendAccFragment subclass that takes no arguments; its Builder only creates the fragment and
 * attaches the builder's bundle. onCreate installs its own OnViewChangedNotifier around the base
 * onCreate and restores the previous one afterwards. onViewCreated fires that notifier, the root
 * view from onCreateView serves view lookups until onDestroyView, and beans live in a map keyed by
 * class.
 */
package app.ui.accompaniment;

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

public final class InjectableFragment extends RecommendAccFragment implements HasViews,BeanHolder {
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Nothing to restore: this class reads no arguments and keeps no saved fields.
     */
    private void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public <T> void putBean(Class<T> key, T service) {
        services.put(key, service);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Null outside the span between onCreateView and onDestroyView.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrations made during the base onCreate go to this fragment's notifier, which
        // onViewCreated fires later.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(scope);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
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
        scope.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> serviceClass) {
        // Returns null for a class never passed to putBean.
        return (T) services.get(serviceClass);
    }

    public static class Builder extends FragmentBuilder<Builder, RecommendAccFragment> {

        @Override
        public RecommendAccFragment build() {
            InjectableFragment fragment = new InjectableFragment();
            // args holds whatever the builder collected; this Builder adds no setters of its own.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
