/*
 * Extends PriviNixPickDialogFragment with AndroidAnnotations view notification, a per-fragment
 * bean map and a Factory that builds instances with an arguments bundle. During onCreate this
 * fragment's notifier is the current one, so listeners registered while the superclass creates
 * itself attach to it. onViewCreated then notifies them with this fragment as the HasViews source.
 * The root view from the superclass is held from onCreateView until onDestroyView, and
 * internalFindViewById searches only inside it.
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

public final class InjectablePriviNixPickDialogFragment extends PriviNixPickDialogFragment implements BeanHolder, HasViews {
    private final OnViewChangedNotifier lifecycleHolder = new OnViewChangedNotifier();
    /**
     * Beans are keyed by their exact Class: a second putBean for the same Class replaces the
     * first, and getBean returns null for a Class never put.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Factory newFactory() {
        return new Factory();
    }

    private void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleHolder);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // replaceNotifier returns the notifier it displaced, and putting it back here keeps this
        // fragment's notifier from staying current once creation is done.
        OnViewChangedNotifier.replaceNotifier(previous);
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
        this.lifecycleHolder.notifyViewChanged(this);
    }

    @Override
    public <T> void putBean(Class<T> type, T value) {
        this.providers.put(type, value);
    }

    @Override
    public <T> T getBean(Class<T> type) {
        return (T) this.providers.get(type);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // rootView is null before onCreateView and after onDestroyView, so lookups outside the
        // view's lifetime return null.
        return view == null ? null : (T) view.findViewById(id);
    }

    public static class Factory extends FragmentBuilder<Factory, PriviNixPickDialogFragment> {
        @Override
        public PriviNixPickDialogFragment build() {
            InjectablePriviNixPickDialogFragment f = new InjectablePriviNixPickDialogFragment();
            f.setArguments(this.args);
            return f;
        }
    }
}
