/*
 * Concrete fragment that fills the delegate's title, listType and resourceId fields from its
 * argument Bundle, and provides view lookup and a bean store keyed by class. The nested builder
 * writes the same three keys into a Bundle and attaches it to a new instance, and readArguments
 * later reads those keys back. The view returned by the base onCreateView is held in rootView
 * until onDestroyView.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ImageTextListFragment extends ImageTextListDelegate implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
    /** Argument key for title. */
    public static final String TITLE_KEY = "title";
    /** Argument key for list type. */
    public static final String LIST_TYPE_KEY = "listType";
    /** Argument key for resource id. */
    public static final String RESOURCE_ID_KEY = "resourceId";

    public static ImageTextListFragmentBuilder newBuilder() {
        return new ImageTextListFragmentBuilder();
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private final Map<Class<?>, Object> injectedInstances = new HashMap<>();

    private View rootView;



    @Override public <T> void putBean(Class<T> key, T instance) {
        injectedInstances.put(key, instance);
    }

    @Override public <T extends View> T internalFindViewById(int id) {
        // Returns null instead of failing when no view exists, that is, before onCreateView or
        // after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * org.androidannotations.api.view.OnViewChangedNotifier.c is called with this fragment's helper, and afterwards with what it returned,
     * around the base onCreate. Arguments are read first so that the base onCreate sees them.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier current and returns the one it replaced;
        // the last step restores that one, so other components do not keep registering with this
        // fragment.
        org.androidannotations.api.view.OnViewChangedNotifier previousLifecycleHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        handleArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousLifecycleHelper);
    }

    @Override public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, when rootView is already set, so notified listeners
        // can find their views through internalFindViewById.
        lifecycleHelper.notifyViewChanged(this);
    }

    private void handleArguments(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // With no arguments the three fields keep their current values.
        if (args == null) return;
        // Each key is copied only if present, so an omitted builder call leaves that field
        // unchanged, while a key stored with a null value sets the field to null.
        if (args.containsKey(TITLE_KEY)) {
            title = args.getString(TITLE_KEY);
        }
        if (args.containsKey(LIST_TYPE_KEY)) {
            listType = args.getString(LIST_TYPE_KEY);
        }
        if (args.containsKey(RESOURCE_ID_KEY)) {
            resourceId = args.getString(RESOURCE_ID_KEY);
        }
    }

    @Override public <T> T getBean(Class<T> type) {
        return (T) injectedInstances.get(type);
    }

    public static class ImageTextListFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<ImageTextListFragmentBuilder, ImageTextListDelegate> {
        public ImageTextListFragmentBuilder title(String title) {
            args.putString(TITLE_KEY, title);
            return this;
        }

        public ImageTextListFragmentBuilder listType(String listType) {
            args.putString(LIST_TYPE_KEY, listType);
            return this;
        }

        public ImageTextListFragmentBuilder resourceId(String resourceId) {
            args.putString(RESOURCE_ID_KEY, resourceId);
            return this;
        }

        /**
         * The declared return type is the delegate, but the instance is this concrete class, so
         * the argument reading in onCreate applies to it.
         */
        @Override public ImageTextListDelegate build() {
            ImageTextListFragment fragment = new ImageTextListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
