/*
 * Concrete SetBaseController subclass that adds AndroidAnnotations view lookup and bean storage.
 * During onCreate its own OnViewChangedNotifier replaces the current one only for init and the
 * parent's onCreate, and the previous one is restored afterwards, so view-change listeners
 * registered in that window attach to this fragment. onViewCreated notifies them once the parent
 * has finished its own handling. The root view from onCreateView is cached for
 * internalFindViewById and cleared in onDestroyView. newCreator returns a builder whose build
 * makes a fresh instance carrying the collected arguments.
 */
package app.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetBaseScreenFragment extends SetBaseController implements HasViews, BeanHolder {
    private View contentView;
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans = new HashMap<>();

    public static Creator newCreator() {
        return new Creator();
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView;
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans.get(key);
    }

    private void init(Bundle savedInstanceState) {}

    public static class Creator extends FragmentBuilder<Creator, SetBaseController> {
        @Override
        public SetBaseController build() {
            SetBaseScreenFragment SetBaseScreenFragment = new SetBaseScreenFragment();
            SetBaseScreenFragment.setArguments(this.args);
            return SetBaseScreenFragment;
        }
    }

}
