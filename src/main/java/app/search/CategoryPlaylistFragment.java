/*
 * Concrete fragment for the category playlist screen. The Builder stores categoryId and title in
 * an argument bundle and returns a CategoryPlaylistFragment with that bundle attached. In onCreate
 * the arguments are copied into the inherited fields before the base class runs, so
 * createViewModel sees them. While base creation runs, this fragment's own OnViewChangedNotifier
 * is made current, and the previous one is put back afterwards. The root view is kept from
 * onCreateView until onDestroyView for view lookups, and view-changed listeners are told once
 * onViewCreated has finished.
 */
package app.search;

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

public final class CategoryPlaylistFragment extends CategoryPlaylistBaseFragment implements HasViews, BeanHolder {
    /**
     * Setters write into the inherited args bundle and return the builder for chaining; build
     * hands back the concrete subclass typed as the base fragment.
     */
    public static class Builder extends FragmentBuilder<Builder, CategoryPlaylistBaseFragment> {
        public Builder() {
            super();
        }

        @Override
        public CategoryPlaylistBaseFragment build() {
            CategoryPlaylistFragment fragment = new CategoryPlaylistFragment();
            fragment.setArguments(this.args);
            return fragment;
        }

        public Builder setCategoryId(String categoryId) {
            this.args.putString("categoryId", categoryId);
            return this;
        }

        public Builder setTitle(String title) {
            this.args.putString("title", title);
            return this;
        }
    }

    /**
     * These key strings are the same literals the Builder writes and readArguments reads, so a
     * caller building its own bundle must use them.
     */
    public static final String CATEGORY_ID_KEY = "categoryId";
    public static final String TITLE_KEY = "title";
    private View contentView;
    private final OnViewChangedNotifier lifecycleDelegate;
    private final Map<Class<?>, Object> providers;

    public CategoryPlaylistFragment() {
        super();
        this.lifecycleDelegate = new OnViewChangedNotifier();
        this.providers = new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * savedInstanceState is not read; field values always come from the arguments bundle.
     */
    private void initFromSavedState(Bundle savedInstanceState) {
        this.readArguments();
    }

    private void readArguments() {
        Bundle arguments = this.getArguments();
        // With no bundle or a missing key, the field keeps its current value, which is null on a
        // fresh instance.
        if (arguments != null) {
            if (arguments.containsKey("title")) {
                this.title = arguments.getString("title");
            }

            if (arguments.containsKey("categoryId")) {
                this.categoryId = arguments.getString("categoryId");
            }
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        this.providers.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView is only
        // set between those calls.
        return this.contentView == null ? null : this.contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes lifecycleDelegate the current notifier only for the span of super.onCreate, so
        // anything registering during creation attaches to this fragment; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleDelegate);
        // Arguments must be read before super.onCreate, because base creation may build the
        // presenter from title and categoryId.
        this.initFromSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.contentView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so internalFindViewById does not return views from a destroyed hierarchy.
        this.contentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so listeners see the base class's view setup already
        // done.
        this.lifecycleDelegate.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> key) {
        // putBean's signature pairs each key class with a value of that type, so the cast matches
        // what was stored; an unknown key returns null.
        return (T) this.providers.get(key);
    }
}
