/*
 * Concrete KtvSettingFragment subclass that supplies the AndroidAnnotations view-lookup and
 * bean-holder hooks. In onCreate it installs its own OnViewChangedNotifier as the current one only
 * while init and the parent's onCreate run, then puts the previous notifier back. onViewCreated
 * later fires that notifier, so listeners registered in that window run once the views exist. The
 * root view returned by onCreateView is cached for internalFindViewById and dropped in
 * onDestroyView. Instances come from newCreator, whose build hands the collected arguments to a
 * new fragment.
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

public final class SetBaseFragment extends KtvSettingFragment implements HasViews, BeanHolder {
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
        // Unchecked cast: a class never passed to putBean yields null, and putBean's typing keeps
        // each stored value matching its key.
        return (T) beans.get(key);
    }

    private void init(Bundle savedInstanceState) {}

    public static class Creator extends FragmentBuilder<Creator, KtvSettingFragment> {
        @Override
        public KtvSettingFragment build() {
            SetBaseFragment SetBaseFragment = new SetBaseFragment();
            SetBaseFragment.setArguments(this.args);
            return SetBaseFragment;
        }
    }

}
