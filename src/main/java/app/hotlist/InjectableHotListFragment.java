/*
 * Extends HotListFragment2 in the AndroidAnnotations style, adding argument reading, a per-type
 * bean map and view lookup against the created root view. The nested builder stores hotId and
 * hotName in an arguments Bundle. onCreate copies them into the inherited fields before the base
 * onCreate runs, with this fragment's view-change notifier installed for that span. rootView is
 * held from onCreateView until onDestroyView. Listeners on the notifier are told once
 * onViewCreated has finished the base setup.
 */
package app.hotlist;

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

public final class InjectableHotListFragment extends HotListFragment2 implements HasViews, BeanHolder {
    /**
     * Bundle keys shared by the builder's with methods and readArguments.
     */
    public static final String HOT_ID_KEY = "hotId";
    public static final String HOT_NAME_KEY = "hotName";

    private View rootView;
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    /**
     * Holds one component per class: putBean with the same class replaces the earlier one, and
     * getBean returns null for a class never put.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static InjectableHotListFragmentBuilder builder() {
        return new InjectableHotListFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> componentType, T component) {
        components.put(componentType, component);
    }

    @Override
    public <T> T getBean(Class<T> componentType) {
        // Unchecked cast that relies on putBean's typed signature having stored a matching
        // instance.
        return (T) components.get(componentType);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current during creation and keeps the previous one so it
        // can be put back afterwards.
        OnViewChangedNotifier scope = OnViewChangedNotifier.replaceNotifier(this.scope);
        // Arguments are read before super.onCreate so the base class already sees hotId and
        // hotName.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(scope);
    }

    private void initialize(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // Each field is set only when its key is present, so a missing key or a null Bundle leaves
        // the inherited value untouched.
        if (args.containsKey(HOT_ID_KEY)) {
            hotId = args.getString(HOT_ID_KEY);
        }

        if (args.containsKey(HOT_NAME_KEY)) {
            hotName = args.getString(HOT_NAME_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so internalFindViewById returns null once the view is gone.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after the base setup, with rootView already set.
        this.scope.notifyViewChanged(this);
    }

    public static class InjectableHotListFragmentBuilder extends FragmentBuilder<InjectableHotListFragmentBuilder, HotListFragment2> {
        @Override
        public HotListFragment2 build() {
            InjectableHotListFragment fragment = new InjectableHotListFragment();
            // Attaches the Bundle filled by withHotId and withHotName as the new fragment's
            // arguments.
            fragment.setArguments(args);
            return fragment;
        }

        public InjectableHotListFragmentBuilder withHotId(String hotId) {
            args.putString(HOT_ID_KEY, hotId);
            return this;
        }

        public InjectableHotListFragmentBuilder withHotName(String hotName) {
            args.putString(HOT_NAME_KEY, hotName);
            return this;
        }
    }
}
