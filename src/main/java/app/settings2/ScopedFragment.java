package app.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.lifecycle.LifecycleAware;
import qs.lifecycle.LifecycleHelper;
import qs.views.ViewFinder;

/**
 * MusicSettingsFragment that holds its own LifecycleHelper scope and a service map keyed by class.
 */
public final class ScopedFragment
        extends MusicSettingsFragment
        implements ViewFinder, LifecycleAware {

    private final LifecycleHelper scope = new LifecycleHelper();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public <T> void putService(Class<T> type, T service) {
        // Holds one service per class; a later put replaces the earlier one.
        providers.put(type, service);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Null before onCreateView and after onDestroyView. The cast is unchecked, so a wrong type
        // fails at the caller.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The scope is current only while this fragment's onCreate runs, and the previous one is
        // restored afterwards.
        LifecycleHelper previous = LifecycleHelper.swapCurrent(scope);
        onRestoreState(bundle);
        super.onCreate(bundle);
        LifecycleHelper.swapCurrent(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches after the superclass has finished setting up the view.
        scope.attach(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type) {
        // Null when no service was registered for the type.
        return (T) providers.get(type);
    }

    private void onRestoreState(Bundle savedInstanceState) {
    }

    public static class Builder
            extends FragmentBuilder<Builder, MusicSettingsFragment> {

        @Override
        public MusicSettingsFragment create() {
            ScopedFragment fragment = new ScopedFragment();
            fragment.setArguments(this.args);

            return fragment;
        }
    }
}
