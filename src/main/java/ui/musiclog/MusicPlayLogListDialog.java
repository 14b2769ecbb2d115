/*
 * Concrete fragment for the music play log list. It copies the position and resId arguments into
 * the inherited fields before the superclass onCreate runs. It keeps the inflated root view for
 * view lookups and stores beans in a per-type map. The nested Builder packs both values into the
 * arguments bundle, so a fragment built that way arrives with those fields set.
 */
package ui.musiclog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;

public final class MusicPlayLogListDialog extends MusicPlayLogListPresenterProvider implements BeanHolder, HasViews {
    public static final String ARG_POSITION = "position";
    public static final String ARG_RES_ID = "resId";
    private View rootView;
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The saved state is not consulted; the fields are always refilled from the arguments.
     */
    private void handleSavedState(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each field is set only when its key is present, so a missing key keeps the field's
            // default (0 or null).
            if (arguments.containsKey("position")) {
                position = arguments.getInt("position");
            }
            if (arguments.containsKey("resId")) {
                resId = arguments.getString("resId");
            }
        }
    }

    @Override
    public <T> void putBean(Class<T> type, T provider) {
        providers.put(type, provider);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View currentView = rootView;
        // Returns null before onCreateView or after onDestroyView, when no root view is held.
        return (currentView == null) ? null : (T) currentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The local notifier is current only while creation runs and the previous one is restored
        // afterwards; arguments are read before super.onCreate so the superclass already sees the
        // filled fields.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        handleSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the fragment from holding a destroyed view hierarchy.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the superclass has handled the view, so they can look
        // up views through internalFindViewById.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> type) {
        // Returns null for a type that was never put.
        return (T) providers.get(type);
    }

    public static class Builder extends FragmentBuilder<Builder, MusicPlayLogListPresenterProvider> {
        @Override
        public MusicPlayLogListPresenterProvider build() {
            MusicPlayLogListDialog fragment = new MusicPlayLogListDialog();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder withPosition(int value) {
            args.putInt("position", value);
            return this;
        }

        public Builder withResId(String value) {
            args.putString("resId", value);
            return this;
        }
    }
}
