/*
 * Creates MainTabFragment2 instances whose tab model travels in the arguments Bundle, and copies
 * that model back into the inherited tabModel field when the fragment is created. The Builder puts
 * the model into the Bundle, and build() attaches the Bundle to a new instance of this subclass.
 * onCreate installs this fragment's OnViewChangedNotifier, reads the argument, runs the superclass
 * onCreate and then restores the previous notifier. The root view returned by the superclass is
 * kept for internalFindViewById from onCreateView until onDestroyView, and listeners collected in
 * onCreate are notified once the view exists.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the tab model from the arguments into the inherited field before MainTabFragment2's
 * onCreate runs, so createViewModel sees it.
 */
public final class MainTabArgsFragment extends MainTabFragment2 
    implements HasViews, BeanHolder {

    /**
     * Gathers view-changed listeners registered while it is the current notifier during onCreate;
     * onViewCreated fires it once for each created view.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Beans stored by putBean, keyed by their exact Class: a second put for the same class
     * replaces the first, and getBean returns null for a class never put.
     */
    private final Map<Class<?>, Object> componentMap = new HashMap<>();
    private View rootView;

    public static final String ARG_TAB_MODEL = "appMainTabModel";

    public static MainTabArgsFragment.Builder newBuilder() {
        return new MainTabArgsFragment.Builder();
    }

    /**
     * The saved state is not consulted, because the model is read from the arguments Bundle, which
     * the framework keeps when the fragment is recreated.
     */
    private void loadArguments(Bundle savedInstanceState) {
        readTabModelArgument();
    }

    private void readTabModelArgument() {
        Bundle args = getArguments();
        // Leaves tabModel untouched when there are no arguments or the key is absent, so it stays
        // null for a fragment built without withTabModel.
        if (args != null && args.containsKey(ARG_TAB_MODEL)) {
            this.tabModel = (AppMainTabModel) args.getSerializable(ARG_TAB_MODEL);
        }
    }

    @Override
    public <T> void putBean(Class<T> type, T component) {
        componentMap.put(type, component);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> type) {
        return (T) componentMap.get(type);
    }
    
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView has run and after onDestroyView, so lookups outside the
        // view's lifetime return null instead of failing.
        return rootView == null ? null : rootView.findViewById(id);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one and returns the one it
        // displaced, which is put back after super.onCreate so the swap lasts only for this call.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        loadArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, 
            ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has finished its own view setup, then tells the listeners
        // collected in onCreate that views can now be found through internalFindViewById.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so internalFindViewById returns null once the view hierarchy is gone and the old
        // view is not held.
        rootView = null;
    }

    public static class Builder extends 
            FragmentBuilder<Builder, MainTabFragment2> {

        public Builder withTabModel(AppMainTabModel tabModel) {
            // A null model is stored as a null value under the key, and readTabModelArgument reads
            // that back as null.
            args.putSerializable(ARG_TAB_MODEL, tabModel);
            return this;
        }

        @Override
        public MainTabFragment2 build() {
            // Instantiates this subclass rather than MainTabFragment2, so the argument-reading
            // onCreate above is the one that runs.
            MainTabArgsFragment fragment = new MainTabArgsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
