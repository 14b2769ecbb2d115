/*
 * Concrete WebViewFragmentBase that fills url and useSystemWebView from the fragment arguments and
 * implements the AndroidAnnotations BeanHolder and HasViews contracts. WebViewFragmentBuilder
 * stores the url under KEY_URL and the boolean under KEY_IS_CUSTOM_KEYS. onCreate copies both into
 * the base fields before super.onCreate, so the presenter is built with them. The presenter and
 * its bridge close this class through ActivityStack.finishFragment(WebViewFragment.class).
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewFragment extends WebViewFragmentBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {

    public static final String KEY_URL = "url";
    public static final String KEY_IS_CUSTOM_KEYS = "isCustomKeys";

    private final OnViewChangedNotifier dispatcher = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> dependencies = new HashMap<>();

    private View rootView;

    public static WebViewFragmentBuilder newBuilder() {
        return new WebViewFragmentBuilder();
    }

    /**
     * The saved-state bundle is ignored; both values always come from getArguments().
     */
    private void parseArguments(Bundle bundle) {
        readArguments();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(KEY_URL)) {
                this.url = bundle.getString(KEY_URL);
            }
            if (bundle.containsKey(KEY_IS_CUSTOM_KEYS)) {
                // The boolean stored under the custom-keys key becomes useSystemWebView. When the
                // key is missing, the field keeps its default of false.
                this.useSystemWebView = bundle.getBoolean(KEY_IS_CUSTOM_KEYS);
            }
        }
    }

    @Override
    public <T> void putBean(Class<T> type, T dependency) {
        dependencies.put(type, dependency);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no view is attached.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Routes any notifier registration made during super.onCreate to this fragment's
        // dispatcher, then restores the previous notifier.
        OnViewChangedNotifier oldHelper = OnViewChangedNotifier.replaceNotifier(dispatcher);
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset after the base teardown so that later view lookups return null.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dispatcher.notifyViewChanged(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        // The cast is unchecked and relies on putBean keying each value by its own type.
        return (T) dependencies.get(type);
    }

    public static class WebViewFragmentBuilder
            extends FragmentBuilder<WebViewFragmentBuilder, WebViewFragmentBase> {

        @Override
        public WebViewFragmentBase build() {
            // Returns the subclass so that onCreate parses the arguments; callers only see the
            // base type.
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * true selects the JavaScript bridge, the blocked descendant focus and the key remapping
         * in WebViewPresenter.
         */
        public WebViewFragmentBuilder withCustomKeys(boolean value) {
            args.putBoolean(KEY_IS_CUSTOM_KEYS, value);
            return this;
        }

        public WebViewFragmentBuilder withUrl(String value) {
            args.putString(KEY_URL, value);
            return this;
        }

    }
}
