/*
 * Concrete search result fragment made through newBuilder(): each with method stores one string in
 * the args Bundle, build() attaches it, and onCreate copies the type, keyword, isPlayer and value
 * keys into the inherited fields before the superclass onCreate. The root view is held from
 * onCreateView to onDestroyView for lookups, beans are kept per type, and the annotation view
 * notifier is swapped in only for the span of onCreate.
 */
package qs.searchresult;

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

public final class SearchResultFragment extends SearchResultBaseFragment implements HasViews, BeanHolder {
    /**
     * Bundle keys written by the builder and read by readArguments; each string must match on both
     * sides.
     */
    public static final String KEY_TYPE = "type";

    public static final String KEY_KEYWORD = "keyword";

    public static final String KEY_IS_PLAYER = "isPlayer";

    public static final String KEY_VALUE = "value";

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private View rootView;

    /**
     * Current notifier only while onCreate runs; told in onViewCreated that views exist.
     */
    private final OnViewChangedNotifier scopeHelper = new OnViewChangedNotifier();

    /**
     * One value per type; a later put for the same type replaces the earlier one.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static SearchResultFragmentBuilder newBuilder() {
        return new SearchResultFragmentBuilder();
    }

    private void initArgs(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments every field stays null.
        if (args != null) {
            // A missing key leaves its field as it was.
            if (args.containsKey(KEY_TYPE)) {
                this.type = args.getString(KEY_TYPE);
            }

            if (args.containsKey(KEY_KEYWORD)) {
                this.keyword = args.getString(KEY_KEYWORD);
            }

            if (args.containsKey(KEY_IS_PLAYER)) {
                this.isPlayer = args.getString(KEY_IS_PLAYER);
            }

            if (args.containsKey(KEY_VALUE)) {
                this.value = args.getString(KEY_VALUE);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public <T> void putBean(Class<T> type, T value) {
        providers.put(type, value);
    }

    /** {@inheritDoc} */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = rootView;
        // Returns null before onCreateView or after onDestroyView.
        return view == null ? null : (T) view.findViewById(id);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, and the old notifier is restored afterwards so
        // scopeHelper is current only during this creation.
        OnViewChangedNotifier oldScopeHelper = OnViewChangedNotifier.replaceNotifier(scopeHelper);
        initArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldScopeHelper);
    }

    /** {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so lookups during the superclass teardown still find views.
        rootView = null;
    }

    /** {@inheritDoc} */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scopeHelper.notifyViewChanged(this);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T getBean(Class<T> type) {
        // Unchecked cast; null when no bean of that type was put.
        return (T) providers.get(type);
    }

    /**
     * All four values are strings, including the type that the presenter later parses as a number.
     */
    public static class SearchResultFragmentBuilder extends FragmentBuilder<SearchResultFragmentBuilder, SearchResultBaseFragment> {

        @Override
        public SearchResultBaseFragment build() {
            // Returned under the base type, but always this subclass, so readArguments runs.
            SearchResultFragment fragment = new SearchResultFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public SearchResultFragmentBuilder withIsPlayer(String isPlayer) {
            args.putString(KEY_IS_PLAYER, isPlayer);
            return this;
        }

        public SearchResultFragmentBuilder withKeyword(String keyword) {
            args.putString(KEY_KEYWORD, keyword);
            return this;
        }

        public SearchResultFragmentBuilder withType(String type) {
            args.putString(KEY_TYPE, type);
            return this;
        }

        public SearchResultFragmentBuilder withValue(String value) {
            args.putString(KEY_VALUE, value);
            return this;
        }
    }
}
