/*
 * Adds AndroidAnnotations plumbing to AccToSingDialogBase: a bean map keyed by class, the root
 * view kept for id lookups, and an OnViewChangedNotifier. The notifier is made current while
 * super.onCreate runs and fired from onViewCreated. The nested factory creates instances and
 * copies its collected arguments onto them. This is the class the base's static helpers cast to.
 */
package ktv.accompany.dialog;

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

public final class AccToSingDialogFragment extends AccToSingDialogBase implements BeanHolder, HasViews {

    private View rootView;
    /**
     * One value per class key; a second putBean for the same key replaces the first, and getBean
     * on an unknown key gives null.
     */
    private final Map<Class<?>, Object> valueStore = new HashMap<>();
    private final OnViewChangedNotifier scopeHolder = new OnViewChangedNotifier();

    @Override
    public <T> void putBean(Class<T> key, T value) {
        valueStore.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) valueStore.get(key);
    }


    private void restoreState(final Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null outside the span between onCreateView and onDestroyView.
        return this.rootView == null ? null : (T) this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier oldHelper = OnViewChangedNotifier.replaceNotifier(scopeHolder);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the notifier returned at the start keeps this dialog's notifier from staying
        // current after onCreate.
        OnViewChangedNotifier.replaceNotifier(oldHelper);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fired only after super.onViewCreated, so listeners gathered during onCreate see the
        // finished view.
        scopeHolder.notifyViewChanged(this);

    }

    public static AccToSingDialogFragmentFactory createFactory() {
        return new AccToSingDialogFragmentFactory();
    }

    public static class AccToSingDialogFragmentFactory extends FragmentBuilder<AccToSingDialogFragmentFactory, AccToSingDialogBase> {

        public AccToSingDialogFragmentFactory() {
            super();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public AccToSingDialogBase build() {
            AccToSingDialogFragment f = new AccToSingDialogFragment();
            // Arguments attached here are kept by the framework and passed to any instance it
            // recreates.
            f.setArguments(args);

            return f;
        }

    }

}
