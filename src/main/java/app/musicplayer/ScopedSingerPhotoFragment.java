/*
 * Subclasses SingerPhotoFragment to add a class-keyed component store and view lookup from the
 * stored root view. During onCreate, this fragment's OnViewChangedNotifier temporarily replaces
 * the current one, so listeners registered inside super.onCreate go to it. The earlier notifier is
 * restored afterwards. After the view is created, the notifier is triggered, and those listeners
 * can look up views through internalFindViewById. The static Builder returns instances with the
 * arguments it collected.
 */
package app.musicplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScopedSingerPhotoFragment extends SingerPhotoFragment implements HasViews, BeanHolder {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Holds at most one component per class; a repeated putBean for a class overwrites the earlier
     * one.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override public <T> void putBean(Class<T> clazz, T component) {
        components.put(clazz, component);
    }

    @Override public <T extends View> T internalFindViewById(int viewId) {
        // Yields null before onCreateView has stored the root and after onDestroyView has cleared
        // it.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back, so registrations outside this onCreate do not land here.
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, by which point rootView has been set in onCreateView.
        injector.notifyViewChanged(this);
    }

    @Override public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; null when no component was stored for the class.
        return (T) components.get(clazz);
    }

    public static class Builder extends FragmentBuilder<Builder, SingerPhotoFragment> {
        @Override public SingerPhotoFragment build() {
            ScopedSingerPhotoFragment fragment = new ScopedSingerPhotoFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
    }
}
