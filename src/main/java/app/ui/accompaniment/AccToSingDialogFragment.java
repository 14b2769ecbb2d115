/*
 * Adds view lookup, a class-keyed bean store and view-change notification on top of
 * AccToSingFragment, and creates instances through a nested builder that attaches the argument
 * bundle. The fragment's own OnViewChangedNotifier is installed only while onCreate runs. The root
 * view is held from onCreateView until onDestroyView, and registered listeners are told about the
 * views right after onViewCreated.
 */
package app.ui.accompaniment;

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

public final class AccToSingDialogFragment extends AccToSingFragment implements HasViews, BeanHolder {
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    /**
     * One value per class key: putBean replaces any earlier value for the same class, and getBean
     * returns null for a class never stored.
     */
    private final Map<Class<?>, Object> valueMap = new HashMap<>();

    private View rootView;

    public static AccToSingDialogFragmentBuilder builder() {
        return new AccToSingDialogFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> clazz, T value) {
        this.valueMap.put(clazz, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, since rootView is only set in
        // between.
        return (this.rootView == null) ? null : (T)this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle saved) {
        // The previous notifier is saved and put back after super.onCreate, so registrations made
        // during creation go to this fragment's notifier only.
        OnViewChangedNotifier tmpLifecycleHelper = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        initFromArguments(saved);
        super.onCreate(saved);
        OnViewChangedNotifier.replaceNotifier(tmpLifecycleHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        return this.rootView = super.onCreateView(inflater, container, saved);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle saved) {
        super.onViewCreated(view, saved);
        this.lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T)this.valueMap.get(clazz);
    }

    private void initFromArguments(Bundle saved) {
    }

    public static class AccToSingDialogFragmentBuilder extends FragmentBuilder<AccToSingDialogFragmentBuilder, AccToSingFragment> {
        @Override
        public AccToSingFragment build() {
            AccToSingDialogFragment fragment = new AccToSingDialogFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
