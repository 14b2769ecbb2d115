/*
 * Concrete purchased-song fragment created by newFactory(); the factory builds a new instance and
 * copies the builder's args onto it. Between onCreateView and onDestroyView it holds the root
 * view, which is the only place internalFindViewById searches. onCreate installs this fragment's
 * OnViewChangedNotifier just for the base onCreate and restores the earlier notifier afterwards.
 * onViewCreated then calls back the listeners registered on it. putBean and getBean share one map
 * keyed by class.
 */
package app.pages;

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

public final class SongListHostFragment extends SongListFragment implements HasViews, BeanHolder {
    public static SongListHostFragmentFactory newFactory() {
        return new SongListHostFragmentFactory();
    }

    private View rootView;

    private final OnViewChangedNotifier injectorHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> typedObjects = new HashMap<>();

    public static class SongListHostFragmentFactory extends FragmentBuilder<SongListHostFragmentFactory, SongListFragment> {
        @Override
        public SongListFragment build() {
            SongListHostFragment _fragment = new SongListHostFragment();
            _fragment.setArguments(args);
            return _fragment;
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        this.typedObjects.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null until the view exists and again after it is destroyed.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is restored after super.onCreate, so this fragment's notifier
        // collects only what registers during creation.
        final OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(this.injectorHelper);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(helper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after the base call, which may still search the root.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners hear about the view only after the base setup.
        injectorHelper.notifyViewChanged(this);
    }

    private void injectFields(Bundle savedInstanceState) {
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; null for unknown keys, and the last value put for a reused key.
        return (T) this.typedObjects.get(key);
    }
}
