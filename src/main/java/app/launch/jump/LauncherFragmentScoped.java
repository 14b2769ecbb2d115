package app.launch.jump;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class LauncherFragmentScoped extends LauncherFragment implements qs.pj.a_2, qs.vj.a_2 {

    private final qs.vj.c scope = new qs.vj.c();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Factory createFactory() {
        return new Factory();
    }

    @Override
    public <T> void k(Class<T> type, T provider) {
        providers.put(type, provider);
    }

    @Override
    public <T extends View> T n(int viewId) {
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        final qs.vj.c scope = qs.vj.c.c(this.scope);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        qs.vj.c.c(scope);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        scope.a(this);
    }

    @Override public <T> T v(Class<T> key) {
        return (T) providers.get(key);
    }

    private void injectFields(Bundle savedInstanceState) {
    }

    public static class Factory extends qs.qj.d<Factory, LauncherFragment> {
        @Override public LauncherFragment B() {
            LauncherFragment fragment = new LauncherFragmentScoped();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
