/*
 * Extends SingerListFragment with view lookup, a per-class bean store and a notifier for
 * view-ready listeners, tied to the fragment lifecycle. onCreate installs this instance's
 * OnViewChangedNotifier as the current one only while super.onCreate runs. onCreateView records
 * the root view, onViewCreated fires the notifier, and onDestroyView clears the root. Builder
 * creates instances with its argument bundle.
 */
package app.model.charset;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingerListHostFragment extends SingerListFragment implements HasViews, BeanHolder{
    private final OnViewChangedNotifier injector=new OnViewChangedNotifier();
    /**
     * One value per class: putBean replaces any earlier value, and getBean returns null for a
     * class never put.
     */
    private final Map<Class<?>,Object> instances=new HashMap<>();
    /**
     * Null before onCreateView and after onDestroyView, so internalFindViewById returns null
     * outside that window.
     */
    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder<Builder, SingerListFragment> {
        @Override
        public SingerListFragment build() {
            SingerListHostFragment fr=new SingerListHostFragment();
            fr.setArguments(args);
            return fr;
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        instances.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id){
        return rootView==null ? null : (T) rootView.findViewById(id);
    }

    private void restoreState(android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Anything that registers with the current notifier during super.onCreate lands on this
        // fragment's injector; the previous notifier is put back right after, so it is not left
        // pointing here.
        OnViewChangedNotifier stash= OnViewChangedNotifier.replaceNotifier(this.injector);
        this.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(stash);
    }

    @Override
    public View onCreateView(
        android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        android.view.View view= super.onCreateView(inflater, container, savedInstanceState);
        this.rootView=view;
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView=null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the parent's view setup is finished before listeners
        // see the views.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> cls) {
        return (T) this.instances.get(cls);
    }

}
