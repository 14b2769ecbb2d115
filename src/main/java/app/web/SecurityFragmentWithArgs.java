package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.qj.d;
import qs.vj.c;

public final class SecurityFragmentWithArgs extends SecurityFragment implements qs.pj.a_2, qs.vj.a_2 {

    public static final String KEY_TYPE = "type";

    private final c dispatcher = new c();

    private final Map<Class<?>, Object> dependencies = new HashMap<>();

    private View rootView;

    public static SecurityFragmentBuilder newBuilder() {
        return new SecurityFragmentBuilder();
    }

    private void parseArguments(Bundle bundle) {
        readTypeArgument();
    }

    private void readTypeArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(KEY_TYPE)) {
                this.type = bundle.getString(KEY_TYPE);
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

    public static class SecurityFragmentBuilder
            extends d<SecurityFragmentBuilder, SecurityFragment> {

        @Override
        public SecurityFragment B() {
            SecurityFragmentWithArgs fragment = new SecurityFragmentWithArgs();
            fragment.setArguments(a);
            return fragment;
        }

        public SecurityFragmentBuilder withType(String value) {
            a.putString(KEY_TYPE, value);
            return this;
        }

    }
}
