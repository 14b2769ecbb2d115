package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.qj.d;
import qs.vj.c;

public final class WebViewFragment extends WebViewFragmentBase implements qs.pj.a_2, qs.vj.a_2 {

    public static final String KEY_URL = "url";
    public static final String KEY_IS_CUSTOM_KEYS = "isCustomKeys";

    private final c dispatcher = new c();

    private final Map<Class<?>, Object> dependencies = new HashMap<>();

    private View rootView;

    public static WebViewFragmentBuilder newBuilder() {
        return new WebViewFragmentBuilder();
    }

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
                this.useSystemWebView = bundle.getBoolean(KEY_IS_CUSTOM_KEYS);
            }
        }
    }

    @Override
    public <T> void k(Class<T> type, T dependency) {
        dependencies.put(type, dependency);
    }

    @Override
    public <T extends View> T n(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c oldHelper = c.c(dispatcher);
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.c(oldHelper);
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
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dispatcher.a(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T v(Class<T> type) {
        return (T) dependencies.get(type);
    }

    public static class WebViewFragmentBuilder
            extends d<WebViewFragmentBuilder, WebViewFragmentBase> {

        @Override
        public WebViewFragmentBase B() {
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(a);
            return fragment;
        }

        public WebViewFragmentBuilder withCustomKeys(boolean value) {
            a.putBoolean(KEY_IS_CUSTOM_KEYS, value);
            return this;
        }

        public WebViewFragmentBuilder withUrl(String value) {
            a.putString(KEY_URL, value);
            return this;
        }

    }
}
