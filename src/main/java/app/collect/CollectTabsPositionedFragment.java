/*
 * Concrete CollectTabsFragment that can be given a starting tab through its arguments.
 * newBuilder().withPosition(n).build() puts n under POSITION_KEY, and onCreate copies it into
 * position before the parent's onCreate runs. Around that call its own OnViewChangedNotifier is
 * made current, and it is fired from onViewCreated with this fragment as the view source. View
 * lookups use the root view held between onCreateView and onDestroyView, and beans live in a
 * class-keyed map.
 */
package app.collect;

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

public final class CollectTabsPositionedFragment extends CollectTabsFragment implements HasViews, BeanHolder {
    public static CollectTabsPositionedFragmentBuilder newBuilder() {
        return new CollectTabsPositionedFragmentBuilder();
    }

    private final OnViewChangedNotifier scopeHolder = new OnViewChangedNotifier();

    /**
     * Shared by withPosition and readPositionArgument, so the writer and the reader use the same
     * key.
     */
    public static final String POSITION_KEY = "position";

    private View rootView;

    private final Map<Class<?>, Object> injectedInstances = new HashMap<>();

    private void loadArguments(Bundle savedInstanceState) {
        readPositionArgument();
    }

    /**
     * Leaves position unchanged when there are no arguments or no position key, for example when
     * the fragment is built without withPosition.
     */
    private void readPositionArgument() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        if (args.containsKey(POSITION_KEY)) {
            position = args.getInt(POSITION_KEY);
        }
    }

    @Override
    public <T> void putBean(Class<T> clazz, T service) {
        injectedInstances.put(clazz, service);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View var = rootView;
        return var == null ? null : var.findViewById(id);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // install this fragment's helper while the superclass creates it, then put the previous one back
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(scopeHolder);
        // Arguments are read before super.onCreate, so the parent's saved-state restore runs later
        // and wins over the argument when both exist.
        loadArguments(icicle
        );

        super.onCreate(icicle);

        // Restores whichever notifier was current before, so later registrations no longer reach
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept so that internalFindViewById can search it; it is cleared again in onDestroyView.
        rootView
                = super.onCreateView(inflater, container, savedInstanceState
        );
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rootView
                = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState
        );
        // Called after the parent has set up the view, so listeners can look up views through this
        // fragment.
        scopeHolder.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Safe only through putBean's pairing of each class with a value of that class.
        return (T) injectedInstances.get(clazz);
    }

    public static class CollectTabsPositionedFragmentBuilder extends FragmentBuilder<CollectTabsPositionedFragmentBuilder, CollectTabsFragment> {
        @Override
        public CollectTabsFragment build() {
            CollectTabsPositionedFragment var = new CollectTabsPositionedFragment();

            var.setArguments(args
            );

            return var;
        }

        /**
         * For example, withPosition(2).build() gives a fragment whose position is 2 after
         * onCreate, unless saved state replaces it.
         */
        public CollectTabsPositionedFragmentBuilder withPosition(int position) {
            args.putInt(CollectTabsPositionedFragment.POSITION_KEY, position);
            return this;
        }
    }
}
