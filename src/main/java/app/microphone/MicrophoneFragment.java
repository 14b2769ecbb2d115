/*
 * Extends MicrophonePageFragment in the AndroidAnnotations style, adding a per-type bean map,
 * root-view lookup and a view-change notifier. The base onCreate runs while that notifier is
 * installed, and the notifier's listeners are told after onViewCreated. Unlike the other wrappers,
 * it reads no arguments.
 */
package app.microphone;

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

public final class MicrophoneFragment extends MicrophonePageFragment implements HasViews, BeanHolder {
    private View rootView;
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    /**
     * One component per class; a second putBean for the same class replaces the first.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static MicrophoneFragmentBuilder builder() {
        return new MicrophoneFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> componentType, T component) {
        components.put(componentType, component);
    }

    @Override
    public <T> T getBean(Class<T> componentType) {
        return (T) components.get(componentType);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier for the base creation and keeps the previous one to
        // restore afterwards.
        OnViewChangedNotifier scope = OnViewChangedNotifier.replaceNotifier(this.scope);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(scope);
    }

    /**
     * Empty because this fragment takes no arguments, but it keeps the same call order as the
     * other wrappers.
     */
    private void initialize(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so view lookups return null after the view is destroyed.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after the base setup, with rootView already set so findView works.
        this.scope.notifyViewChanged(this);
    }

    public static class MicrophoneFragmentBuilder extends FragmentBuilder<MicrophoneFragmentBuilder, MicrophonePageFragment> {
        @Override
        public MicrophonePageFragment build() {
            MicrophoneFragment fragment = new MicrophoneFragment();
            // This builder adds no keys of its own, so the fragment gets whatever the inherited
            // builder Bundle holds.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
