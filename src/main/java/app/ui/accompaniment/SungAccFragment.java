/*
 * Sung-accompaniment screen fragment that takes no arguments, so its builder only attaches the
 * bundle to a new instance. onCreate makes this fragment's notifier current only around the base
 * onCreate. The root view is kept between onCreateView and onDestroyView for id lookups.
 */
package app.ui.accompaniment;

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

public final class SungAccFragment extends SungAccFragmentBase implements HasViews, BeanHolder {
    private final OnViewChangedNotifier delegate = new OnViewChangedNotifier();

    private View rootView;

    private final Map<Class<?>, Object> injectMap = new HashMap<>();

    public static SungAccFragmentBuilder newBuilder() {
        return new SungAccFragmentBuilder();
    }

    /**
     * Empty, because there are no arguments or saved fields to restore.
     */
    private void restoreState(Bundle bundle) {
    }

    @Override
    public <T> void putBean(Class<T> cls, T obj) {
        this.injectMap.put(cls, obj);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        // Null before onCreateView and after onDestroyView.
        return view == null ? null : (T) view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is put back after the base onCreate.
        OnViewChangedNotifier lifecycle = OnViewChangedNotifier.replaceNotifier(this.delegate);
        restoreState(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(lifecycle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.delegate.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> cls) {
        // Returns null for a class that was never put.
        return (T) this.injectMap.get(cls);
    }

    public static class SungAccFragmentBuilder extends FragmentBuilder<SungAccFragment.SungAccFragmentBuilder, SungAccFragmentBase> {
        @Override
        public SungAccFragmentBase build() {
            SungAccFragment fragment = new SungAccFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
