/*
 * Tab fragment built through its Builder, which reads the tab type passed as an argument into the
 * inherited mainTabType field during onCreate. While super.onCreate runs, this instance's own
 * notifier is installed as the current one. After the view is created, that notifier is told the
 * view changed. Lookups by id then go through the root view kept from onCreateView until
 * onDestroyView clears it. Objects can be stored and fetched per class through putBean and
 * getBean.
 */
package app.ui.main;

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

public final class HomeTabFragment extends MainTabFragment implements BeanHolder, HasViews {

    public static final String TAB_TYPE_KEY = "mainTabType";

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * One object per class key; putting the same class again replaces the earlier object.
     */
    private final Map<Class<?>, Object> serviceMap = new HashMap<>();

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public <T> void putBean(Class<T> cls, T service) {
        serviceMap.put(cls, service);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView or after onDestroyView, while rootView is null.
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaced, which is put back after super.onCreate
        // so the swap lasts only for this call.
        OnViewChangedNotifier current = OnViewChangedNotifier.replaceNotifier(injector);
        initArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(current);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        rootView = superView;
        return superView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, by which point onCreateView has set rootView, so
        // listeners can resolve views by id.
        injector.notifyViewChanged(this);
    }

    /**
     * The saved-state bundle is not read; the tab type comes only from getArguments.
     */
    private void initArgs(Bundle bundle) {
        readMainTabType();
    }

    private void readMainTabType() {
        Bundle bundle = this.getArguments();

        // Without the key, mainTabType keeps whatever value it already had.
        if (bundle != null && bundle.containsKey(TAB_TYPE_KEY)) {
            mainTabType = bundle.getString(TAB_TYPE_KEY);
        }
    }

    @Override
    public <T> T getBean(Class<T> cls) {
        // Unchecked cast; a class never passed to putBean gives null.
        return (T) serviceMap.get(cls);
    }

    public static class Builder extends FragmentBuilder<Builder, MainTabFragment> {

        @Override
        public MainTabFragment build() {
            // args is the bundle filled by withMainTabType, so
            // builder().withMainTabType(type).build() gives a fragment whose onCreate reads that
            // type back.
            MainTabFragment fragment = new HomeTabFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder withMainTabType(String mainTabType) {
            args.putString(TAB_TYPE_KEY, mainTabType);
            return this;
        }
    }
}
