package app.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.holder.ViewFinder;
import qs.lifecycle.LifecycleAware;
import qs.lifecycle.LifecycleHelper;

/**
 * This is the concrete fragment that the builder returns, typed as its provider base class.
 */
public final class PriviNixFragment extends PagedListPresenterProvider implements ViewFinder, LifecycleAware {
    public static PriviNixFragmentBuilder newBuilder() {
        return new PriviNixFragmentBuilder();
    }

    private final LifecycleHelper scopeHolder = new LifecycleHelper();

    private View rootView;

    private final Map<Class<?>, Object> injectedInstances = new HashMap<>();

    /**
     * A second call with the same class replaces the earlier service. getService returns null for
     * a class that was never put.
     */
    @Override
    public <T> void putService(Class<T> clazz, T service) {
        injectedInstances.put(clazz, service);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because rootView is only held
     * between those two calls.
     */
    @Override
    public <T extends View> T findView(int id) {
        View var = rootView;
        return var == null ? null : var.findViewById(id);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // install this fragment's helper while the superclass creates it, then put the previous one back
        LifecycleHelper previousHelper = LifecycleHelper.replace(scopeHolder);
        restoreState(icicle
        );

        // The superclass runs while scopeHolder is the installed helper.
        super.onCreate(icicle);

        LifecycleHelper.replace(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView
                = super.onCreateView(inflater, container, savedInstanceState
        );
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the reference stops findView from reaching a destroyed view.
        rootView
                = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState
        );
        // Listeners are notified only after the superclass has finished its own view setup.
        scopeHolder.notifyViewCreated(this);
    }

    private void restoreState(Bundle savedInstanceState) {

    }

    /**
     * The cast holds because putService only stores a value under its own class key.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getService(Class<T> clazz) {
        return (T) injectedInstances.get(clazz);
    }

    /**
     * The arguments collected on this builder become the arguments of the new fragment.
     */
    public static class PriviNixFragmentBuilder extends FragmentBuilder<PriviNixFragmentBuilder, PagedListPresenterProvider> {
        @Override
        public PagedListPresenterProvider build() {
            PriviNixFragment var = new PriviNixFragment();

            var.setArguments(args
            );

            return var;
        }
    }
}
