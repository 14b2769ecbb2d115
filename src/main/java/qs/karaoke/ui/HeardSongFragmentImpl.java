package qs.karaoke.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Final subclass that adds view lookup, a per-class object store and lifecycle dispatch. Instances
 * are made through newBuilder().
 */
public final class HeardSongFragmentImpl extends HeardSongFragment implements qs.pj.a_2, qs.vj.a_2 {
    private final qs.vj.c lifecycleDispatcher = new qs.vj.c();
    /**
     * Holds one object per class key. A later put for the same class replaces the earlier object.
     */
    private final Map<Class<?>, Object> objectStore = new HashMap<>();

    private void init(Bundle savedState) {
    }

    private View rootView;

    public static HeardSongFragmentBuilder newBuilder() {
        return new HeardSongFragmentBuilder();
    }

    @Override
    public <T> void k(Class<T> cls, T object) {
        objectStore.put(cls, object);
    }

    @Override
    public <T extends View> T n(int id) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while it is being created, then restore the previous one
        qs.vj.c originalHelper = qs.vj.c.c(lifecycleDispatcher);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        qs.vj.c.c(originalHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after destruction so lookups never reach a destroyed view.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleDispatcher.a(this);
    }

    @Override
    public <T> T v(Class<T> cls) {
        // Unchecked cast. A class that was never stored gives null.
        return (T) objectStore.get(cls);
    }

    public static class HeardSongFragmentBuilder extends qs.qj.d<HeardSongFragmentBuilder, HeardSongFragment> {
        @Override
        public HeardSongFragment B() {
            HeardSongFragmentImpl fragment = new HeardSongFragmentImpl();
            // The builder's collected arguments are attached before the fragment is handed out.
            fragment.setArguments(a);
            return fragment;
        }
    }
}
