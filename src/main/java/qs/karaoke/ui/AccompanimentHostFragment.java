package qs.karaoke.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.qj.d;
import qs.vj.c;

/**
 * Builder-created subclass that tracks the root view and holds objects injected by class.
 */
public final class AccompanimentHostFragment extends AccompanimentFragment implements qs.pj.a_2, qs.vj.a_2 {
    public static class AccompanimentHostBuilder extends d<AccompanimentHostBuilder,AccompanimentFragment> {
        @Override
        public AccompanimentFragment B() {
            AccompanimentHostFragment fragment = new AccompanimentHostFragment();
            // The builder's argument bundle becomes this fragment's arguments.
            fragment.setArguments(this.a);
            return fragment;
        }
    }

    public static AccompanimentHostBuilder newBuilder() {
        return new AccompanimentHostBuilder();
    }

    private View rootView;
    private final c scopeHelper = new c();
    private final Map<Class<?>,Object> injectedObjects = new HashMap<>();

    @Override
    public <T> void k(Class<T> clazz, T value) {
        // One value per class; a later put replaces the earlier value.
        injectedObjects.put(clazz,value);
    }

    @Override
    public <T extends View> T n(int id) {
        // Returns null before onCreateView() and after onDestroyView().
        if( rootView != null ) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Override
    public <T> T v(Class<T> clazz) {
        return (T) injectedObjects.get(clazz);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // scopeHelper is made current around super.onCreate(), and the previous value is restored
        // afterwards.
        c outerScope = c.c(scopeHelper);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.c(outerScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View r = super.onCreateView(inflater,container,savedInstanceState);
        rootView = r;
        return r;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super returns, so n() returns null once the view is gone.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        scopeHelper.a(this);
    }

    private void injectArguments(Bundle savedInstanceState) {
    }
}
