package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a notifier, a provider map and view lookup around LocalSettingsDialog; create it through
 * newBuilder so the arguments are set.
 */
public final
class ReverbDialogFragment extends LocalSettingsDialog implements qs.pj.a_2, qs.vj.a_2 {

    public static final String REVERB_INDEX_KEY = "reverbIndex";
    private final qs.vj.c injector = new qs.vj.c();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static ReverbFragmentBuilder newBuilder() {
        return new ReverbFragmentBuilder();
    }

    /**
     * Runs before super.onCreate, so the base class already sees the restored selection. The
     * saved-state bundle is not read.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        this.readReverbIndex();
    }

    private void readReverbIndex() {
        Bundle arguments = this.getArguments();
        // Without the key, selectedValue keeps whatever it already held.
        if (arguments != null && arguments.containsKey(REVERB_INDEX_KEY)) {
            this.selectedValue = arguments.getInt(REVERB_INDEX_KEY);
        }
    }

    @Override
    public <T> void k(Class<T> key, T value) {
        this.providers.put(key, value);
    }

    @Override
    public <T extends View> T n(int id) {
        return this.rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is active only while the base class is created.
        qs.vj.c previous = qs.vj.c.c(this.injector);
        this.restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        qs.vj.c.c(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injector.a(this);
    }

    @Override
    public <T> T v(Class<T> key) {
        // Null when nothing was registered for key; the cast is unchecked.
        return (T) this.providers.get(key);
    }


    public static class ReverbFragmentBuilder extends qs.qj.d<ReverbFragmentBuilder, LocalSettingsDialog> {

        @Override
        public LocalSettingsDialog B() {
            ReverbDialogFragment fragment = new ReverbDialogFragment();
            fragment.setArguments(this.a);
            return fragment;
        }

        public ReverbFragmentBuilder setReverbIndex(int reverbIndex) {
            // Must match REVERB_INDEX_KEY, or readReverbIndex ignores the value.
            this.a.putInt("reverbIndex", reverbIndex);
            return this;
        }
    }
}
