/*
 * Reads the title, search key and auto-start flag from the arguments bundle into the base class's
 * fields, then hands off to the base fragment. The nested builder writes those same three keys, so
 * a fragment built through it gets its values back in onCreate. onCreate swaps in this instance's
 * view-change notifier while arguments are read and the base class is created, then restores the
 * previous notifier. onViewCreated later fires that notifier. The root view returned by
 * onCreateView is kept for id lookups until the view is destroyed.
 */
package app.mvlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MvSearchFragment extends MvSearchFragmentBase implements HasViews, BeanHolder {
    public static final String KEY_TITLE = "title";
    public static final String KEY_SEARCH_KEY = "searchKey";
    public static final String KEY_AUTO_START = "false";
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The saved state is ignored, so the fields are re-read from the arguments bundle on every
     * onCreate, including after recreation.
     */
    private void restoreArgs(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // A field is overwritten only when its key is present, so a missing key leaves the
            // field's default (null for the strings, false for the flag).
            if (args.containsKey(KEY_TITLE)) this.title = args.getString(KEY_TITLE);
            if (args.containsKey(KEY_SEARCH_KEY)) this.searchKey = args.getString(KEY_SEARCH_KEY);
            if (args.containsKey(KEY_AUTO_START)) this.autoStartPlayer = args.getBoolean(KEY_AUTO_START);
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        providers.put(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast: it returns whatever was stored under the class key by putBean, or null
        // if nothing was.
        return (T) providers.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View root = rootView;
        // Returns null before onCreateView has run and after onDestroyView has cleared the
        // reference.
        return root == null ? null : (T) root.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaced, so that one can be put back once the
        // base onCreate has finished.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        restoreArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so that view lookups made later return null instead of
        // reaching a detached view.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the base onViewCreated, so the views are in place when the notifier's
        // listeners run.
        lifecycleHelper.notifyViewChanged(this);
    }

    public static class Builder extends FragmentBuilder<Builder, MvSearchFragmentBase> {
        public Builder setTitle(String value) {
            args.putString(KEY_TITLE, value);
            return this;
        }

        public Builder setSearchKey(String value) {
            args.putString(KEY_SEARCH_KEY, value);
            return this;
        }

        public Builder setAutoStartPlayer(boolean value) {
            args.putBoolean(KEY_AUTO_START, value);
            return this;
        }

        @Override
        public MvSearchFragmentBase build() {
            // Each build call creates a new fragment and gives it the builder's current argument
            // bundle.
            MvSearchFragment fragment = new MvSearchFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
