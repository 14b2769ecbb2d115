/*
 * Concrete Me fragment made through newFactory(), whose build() sets the builder's args on a fresh
 * instance. It caches the root view between onCreateView and onDestroyView, so
 * internalFindViewById only resolves ids inside that span. During onCreate its own
 * OnViewChangedNotifier replaces the current one, and the previous one is restored afterwards.
 * onViewCreated then notifies the listeners gathered during creation. A class-keyed map backs
 * putBean and getBean.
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

public final class MeHostFragment extends MeFragment implements HasViews, BeanHolder {
    public static MeHostFragmentFactory newFactory() {
        return new MeHostFragmentFactory();
    }

    private View rootView;

    private final OnViewChangedNotifier injectorHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> typedObjects = new HashMap<>();

    public static class MeHostFragmentFactory extends FragmentBuilder<MeHostFragmentFactory, MeFragment> {
        @Override
        public MeFragment build() {
            MeHostFragment _fragment = new MeHostFragment();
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
        // Gives null whenever no root view is cached.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swapped out here is put back right after super.onCreate, so only
        // registrations made during creation reach this fragment's notifier.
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
        // Dropped after super.onDestroyView, so the base teardown still has a root to search.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after the base class has handled the new view.
        injectorHelper.notifyViewChanged(this);
    }

    private void injectFields(Bundle savedInstanceState) {
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast. A missing key yields null, and a repeated key holds only the last value
        // put.
        return (T) this.typedObjects.get(key);
    }
}
