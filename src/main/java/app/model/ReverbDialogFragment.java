/*
 * Gives LocalSettingsDialog a concrete fragment class that takes a reverb index from its arguments
 * and puts it in the inherited selectedValue before base creation. The builder's setReverbIndex
 * stores the index under "reverbIndex", the same text as REVERB_INDEX_KEY. For example,
 * setReverbIndex(2) followed by build puts 2 in the arguments, and onCreate then sets
 * selectedValue to 2 before super.onCreate. The class also stores beans by class and finds views
 * by id in its root view.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final
class ReverbDialogFragment extends LocalSettingsDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {

    /**
     * Must match the literal used in setReverbIndex, which writes the key without this constant.
     */
    public static final String REVERB_INDEX_KEY = "reverbIndex";
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static ReverbFragmentBuilder newBuilder() {
        return new ReverbFragmentBuilder();
    }

    /**
     * Ignores the saved-state bundle; the index always comes from the arguments.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        this.readReverbIndex();
    }

    private void readReverbIndex() {
        Bundle arguments = this.getArguments();
        // Without the key, selectedValue keeps whatever the base class gave it.
        if (arguments != null && arguments.containsKey(REVERB_INDEX_KEY)) {
            this.selectedValue = arguments.getInt(REVERB_INDEX_KEY);
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        this.providers.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is active only while the base class is created.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        // Reads the index before base creation, so LocalSettingsDialog sees the new selectedValue.
        this.restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for internalFindViewById until onDestroyView clears it.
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
        // Tells the listeners registered during onCreate that the views now exist.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; returns null for a key never put.
        return (T) this.providers.get(key);
    }


    /**
     * Builds a ReverbDialogFragment but returns it as a LocalSettingsDialog.
     */
    public static class ReverbFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<ReverbFragmentBuilder, LocalSettingsDialog> {

        @Override
        public LocalSettingsDialog build() {
            ReverbDialogFragment fragment = new ReverbDialogFragment();
            fragment.setArguments(this.args);
            return fragment;
        }

        public ReverbFragmentBuilder setReverbIndex(int reverbIndex) {
            // Uses the same text as REVERB_INDEX_KEY, so readReverbIndex finds the value.
            this.args.putInt("reverbIndex", reverbIndex);
            return this;
        }
    }
}
