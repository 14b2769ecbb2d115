/*
 * Concrete fragment behind GroupPlaylistBaseFragment. Its Builder writes the group id into the
 * arguments Bundle under ARG_GROUP_ID, and onCreate copies it into the inherited field before the
 * base class runs. rootView is held between onCreateView and onDestroyView for view lookups, and
 * view-change listeners are notified once the view is created.
 */
package app.playlist;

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

public final class GroupPlaylistFragment extends GroupPlaylistBaseFragment implements HasViews, BeanHolder {
    /**
     * Must match between setGroupId and readArguments, or groupId stays null and the presenter
     * rejects it.
     */
    public static final String ARG_GROUP_ID = "mGroupId";

    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    public static Builder builder() {
        return new Builder();
    }

    private void restoreState(Bundle savedInstanceState) {
        readArguments();
    }

    /**
     * With no arguments or no key, groupId keeps its earlier value, which is null on a fresh
     * fragment.
     */
    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey(ARG_GROUP_ID)) {
            groupId = arguments.getString(ARG_GROUP_ID);
        }
    }

    @Override
    public <T> void putBean(Class<T> cls, T instance) {
        objectMap.put(cls, instance);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no root view is held, before creation or after destruction of the
        // view.
        return rootView == null ? null : rootView.findViewById(id);
    }

    private final Map<Class<?>, Object> objectMap = new HashMap<Class<?>, Object>();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current only for the duration of the base onCreate and
        // then restores the previous one.
        final OnViewChangedNotifier lifecycleHelper = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);

        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference keeps lookups off a destroyed view hierarchy.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> cls) {
        // Unchecked cast of whatever putBean stored for the class; null if nothing was stored.
        return (T) objectMap.get(cls);
    }

    public static class Builder extends FragmentBuilder<Builder, GroupPlaylistBaseFragment> {

        @Override
        public GroupPlaylistBaseFragment build() {
            final GroupPlaylistFragment fragment = new GroupPlaylistFragment();
            // Attaches the args Bundle filled by the setters.
            fragment.setArguments(args);
            return fragment;
        }

        public Builder setGroupId(String mGroupId) {
            args.putString(ARG_GROUP_ID, mGroupId);
            return this;
        }
    }
}
