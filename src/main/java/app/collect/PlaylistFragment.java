/*
 * Concrete playlist fragment that extends PlaylistFactory with view lookup, a per-class bean map
 * and a builder. The builder from newBuilder constructs this class and attaches the collected
 * arguments. onCreate installs this fragment's OnViewChangedNotifier as the current one while
 * super.onCreate runs and then puts the previous one back; onViewCreated notifies it with this
 * fragment. rootView is kept from onCreateView until onDestroyView, which is the only span in
 * which lookups find views.
 */
package app.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlaylistFragment extends PlaylistFactory implements HasViews, BeanHolder {
    private final OnViewChangedNotifier scopeHolder = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> services = new HashMap<>();
    private View rootView;

    public static PlaylistFragmentBuilder newBuilder() {
        return new PlaylistFragmentBuilder();
    }

    public static class PlaylistFragmentBuilder extends FragmentBuilder<PlaylistFragmentBuilder, PlaylistFactory> {
        @Override
        public PlaylistFactory build() {
            PlaylistFragment target = new PlaylistFragment();
            target.setArguments(args);
            return target;
        }
    }

    @Override
    public <T> void putBean(final Class<T> type, final T service) {
        // Stores one bean per class: repeating a type replaces its value, and getBean returns null
        // for a type never stored.
        services.put(type, service);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Null outside the onCreateView to onDestroyView span; because the cast is unchecked, a
        // mismatched view type fails where the result is assigned.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        OnViewChangedNotifier oldScopeHolder = OnViewChangedNotifier.replaceNotifier(scopeHolder);

        restoreState(savedInstanceState);

        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps the swap limited to this creation step.
        OnViewChangedNotifier.replaceNotifier(oldScopeHolder);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scopeHolder.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(final Class<T> type) {
        return (T) services.get(type);
    }

    private void restoreState(final Bundle bundle) {
    }
}
