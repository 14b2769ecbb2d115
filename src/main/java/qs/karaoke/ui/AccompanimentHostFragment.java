/*
 * Concrete accompaniment fragment created through newBuilder, which copies the builder's argument
 * bundle onto the new instance. It keeps the inflated root view for id lookups and a per-class
 * object map for putBean and getBean. It also has a notifier scope that is active only while
 * onCreate runs, so listeners registered during creation are told once the view exists.
 */
package qs.karaoke.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;

public final class AccompanimentHostFragment extends AccompanimentFragment implements BeanHolder, HasViews {
    public static class AccompanimentHostBuilder extends FragmentBuilder<AccompanimentHostBuilder,AccompanimentFragment> {
        @Override
        public AccompanimentFragment build() {
            AccompanimentHostFragment fragment = new AccompanimentHostFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    public static AccompanimentHostBuilder newBuilder() {
        return new AccompanimentHostBuilder();
    }

    private View rootView;
    private final OnViewChangedNotifier scopeHelper = new OnViewChangedNotifier();
    private final Map<Class<?>,Object> injectedObjects = new HashMap<>();

    @Override
    public <T> void putBean(Class<T> clazz, T value) {
        injectedObjects.put(clazz,value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when rootView is cleared.
        if( rootView != null ) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null when nothing was stored for that class.
        return (T) injectedObjects.get(clazz);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in for the whole of onCreate and the outer one is
        // restored afterwards. View-changed listeners registered during creation therefore attach
        // to this fragment and not to an enclosing scope.
        OnViewChangedNotifier outerScope = OnViewChangedNotifier.replaceNotifier(scopeHelper);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(outerScope);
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
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        scopeHelper.notifyViewChanged(this);
    }

    private void injectArguments(Bundle savedInstanceState) {
    }
}
