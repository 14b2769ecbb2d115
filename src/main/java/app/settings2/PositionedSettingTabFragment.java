/*
 * Extends SettingTabFragment with a Builder that stores a tab position in the arguments under
 * "position". In onCreate, that argument is copied into mvPosition before the parent's onCreate
 * runs. The fragment keeps the root view from onCreateView so internalFindViewById can search it,
 * and onDestroyView clears it. It also holds a map of beans keyed by class. It installs its own
 * OnViewChangedNotifier for the duration of onCreate and fires it after onViewCreated.
 */
package app.settings2;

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

public final class PositionedSettingTabFragment
        extends SettingTabFragment
        implements HasViews, BeanHolder {

    /**
     * This key is written by Builder.withPosition and read by readPositionArgument.
     */
    public static final String ARG_POSITION = "position";

    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    /**
     * Holds one instance per class; putBean with the same class replaces the earlier instance.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The saved state is not used here. SettingTabFragment.onCreate, which runs afterwards, can
     * replace the argument value with one saved under "mvPosition".
     */
    private void initPosition(Bundle savedInstanceState) {
        readPositionArgument();
    }

    private void readPositionArgument() {
        final Bundle args = getArguments();
        // Without the argument, mvPosition keeps its current value, which is 0 for a new instance.
        if (args != null && args.containsKey(ARG_POSITION)) {
            mvPosition = args.getInt(ARG_POSITION);
        }
    }

    @Override
    public <T> void putBean(Class<T> type, T service) {
        providers.put(type, service);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after onDestroyView.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Listeners registered during creation go to this fragment's scope. The notifier that was
        // there before is put back once the parent's onCreate finishes.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(scope);
        // Runs before super.onCreate so the parent sees the argument value, for example 2 from
        // builder().withPosition(2).build().
        initPosition(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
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
        // Fires after the parent has set up the view, so listeners can find child views through
        // internalFindViewById.
        scope.notifyViewChanged(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        // A class that was never registered gives null.
        return (T) providers.get(type);
    }

    public static class Builder
            extends FragmentBuilder<Builder, SettingTabFragment> {

        @Override
        public SettingTabFragment build() {
            PositionedSettingTabFragment fragment = new PositionedSettingTabFragment();
            fragment.setArguments(this.args);

            return fragment;
        }

        public Builder withPosition(int value) {
            this.args.putInt(ARG_POSITION, value);
            return this;
        }
    }
}
