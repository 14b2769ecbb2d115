/*
 * Wraps FaqPanelFragmentBase with AndroidAnnotations plumbing: a bean map keyed by class, a cached
 * root view for id lookups, and a notifier that tells its listeners once the view exists. During
 * onCreate the fragment's own notifier is made the current one. Anything that registers while the
 * base class initialises therefore lands on this fragment, and the previous notifier is put back
 * afterwards. Instances come from the nested factory, which copies the builder's arguments onto
 * each new fragment.
 */
package app.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class FaqPanelFragment extends FaqPanelFragmentBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {

    private View rootView;
    /**
     * Holds at most one bean per class key; putBean with an existing key replaces the old value,
     * and getBean returns null for a key never stored.
     */
    private final Map<Class<?>, Object> valueStore = new HashMap<>();
    private final org.androidannotations.api.view.OnViewChangedNotifier scopeHolder = new org.androidannotations.api.view.OnViewChangedNotifier();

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
        // Returns null before onCreateView and after onDestroyView, because rootView is only set
        // between those two calls.
        return this.rootView == null ? null : (T) this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier that was current, kept so it can be restored
        // after super.onCreate; without the restore this fragment's notifier would stay current
        // for unrelated components.
        final org.androidannotations.api.view.OnViewChangedNotifier oldHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(scopeHolder);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldHelper);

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

        // Fired after super.onViewCreated so listeners collected during onCreate see the finished
        // view.
        scopeHolder.notifyViewChanged(this);

    }

    public static FaqPanelFragmentFactory createFactory() {
        return new FaqPanelFragmentFactory();
    }

    public static class FaqPanelFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<FaqPanelFragmentFactory, FaqPanelFragmentBase> {

        public FaqPanelFragmentFactory() {
            super();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public FaqPanelFragmentBase build() {
            FaqPanelFragment f = new FaqPanelFragment();
            // args is the Bundle the builder collected; fragment arguments are kept by the
            // framework when the fragment is recreated.
            f.setArguments(args);

            return f;
        }

    }

}
