/*
 * Hands the recording path to the score result page through fragment arguments.
 * Builder.setResultFile stores it under RECORD_PATH_ARG, and restoreState copies it into the
 * inherited recordPath before super.onCreate runs. During onCreate, lifecycleHolder is installed
 * as the current notifier, so listeners registered then are fired from onViewCreated once rootView
 * holds the inflated view. Bean and view lookups read only the map and rootView kept here.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass handed out by newBuilder(), with the recording path read from the arguments before
 * onCreate. The static hooks in the base class cast whatever holds TAG to this type.
 */
public final class InjectablePriviNixScoreResultFragment extends PriviNixScoreResultFragment implements BeanHolder, HasViews {
    public static final String RECORD_PATH_ARG = "recordPath";

    private final OnViewChangedNotifier lifecycleHolder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A missing key leaves recordPath null, which the base treats as "no recording".
     */
    private void restoreState(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(RECORD_PATH_ARG)) {
            // savedInstanceState is not read; the path comes only from the arguments.
            this.recordPath = args.getString(RECORD_PATH_ARG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed only around restoreState and super.onCreate, then the previous notifier is
        // restored so an outer one keeps working.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleHolder);
        // Must precede super.onCreate so recordPath is set when the base's onCreate runs.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Held for internalFindViewById between onCreateView and onDestroyView.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after the base's teardown so view lookups during it still work.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners run only after the base has set up the view and rootView is assigned.
        this.lifecycleHolder.notifyViewChanged(this);
    }

    @Override
    public <T> void putBean(Class<T> type, T value) {
        this.providers.put(type, value);
    }

    @Override
    public <T> T getBean(Class<T> type) {
        // Unchecked cast; null for a type that was never put.
        return (T) this.providers.get(type);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // Gives null when no view exists, before onCreateView or after onDestroyView.
        return view == null ? null : (T) view.findViewById(id);
    }

    public static class Builder extends FragmentBuilder<Builder, PriviNixScoreResultFragment> {
        public Builder setResultFile(String recordPath) {
            // Stored under the key restoreState looks up, as a String.
            this.args.putString(RECORD_PATH_ARG, recordPath);
            return this;
        }

        @Override
        public PriviNixScoreResultFragment build() {
            // Declared for PriviNixScoreResultFragment but builds this subclass, so the base's
            // hooks that cast to it succeed.
            InjectablePriviNixScoreResultFragment f = new InjectablePriviNixScoreResultFragment();
            f.setArguments(this.args);
            return f;
        }
    }
}
