/*
 * Free accompaniment fragment whose Builder stores the group id and hot id in the arguments
 * bundle. onCreate copies them back into the base fields while this fragment's
 * OnViewChangedNotifier is current, then restores the previous notifier. onViewCreated fires the
 * notifier, the root view serves view lookups until onDestroyView, and beans live in a map keyed
 * by class.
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

public final class HotGroupAccFragment extends HotGroupAccBaseFragment implements HasViews,BeanHolder {
    public static final String ARG_GROUP_ID = "groupId";
    public static final String ARG_HOT_ID = "hotId";
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    private void restoreState(Bundle savedInstanceState) {
        // savedInstanceState is not read; state comes only from the arguments bundle.
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // Each key is copied only if present, so one id can be set without the other. The
        // presenter then starts on the first group unless both ids are non-empty and match.
        if (args.containsKey(ARG_GROUP_ID)) {
            groupId = args.getString(ARG_GROUP_ID);
        }
        if (args.containsKey(ARG_HOT_ID)) {
            hotId = args.getString(ARG_HOT_ID);
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T service) {
        services.put(key, service);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null before onCreateView and after onDestroyView.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(scope);
        // Arguments are read first so groupId and hotId are set before the base onCreate runs.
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
        // Unchecked cast; it is correct only while each key was stored through putBean with its
        // matching type.
        return (T) services.get(serviceClass);
    }

    public static class Builder extends FragmentBuilder<Builder, HotGroupAccBaseFragment> {

        @Override
        public HotGroupAccBaseFragment build() {
            HotGroupAccFragment fragment = new HotGroupAccFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder setGroupId(String groupId) {
            args.putString(ARG_GROUP_ID, groupId);
            return this;
        }

        public Builder setHotId(String hotId) {
            args.putString(ARG_HOT_ID, hotId);
            return this;
        }
    }
}
