/*
 * Concrete SetScreenHelper subclass that provides AndroidAnnotations view lookup and a class-keyed
 * bean map. onCreate makes its own OnViewChangedNotifier current only while init and the parent's
 * onCreate run, and restores the prior notifier afterwards, so listeners registered then belong to
 * this fragment. Those listeners are notified from onViewCreated, after the parent's view setup.
 * The root view returned by onCreateView backs internalFindViewById until onDestroyView clears it.
 * newCreator's builder creates a new instance and passes it the collected arguments.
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

public final class SetExtraFragment extends SetScreenHelper implements HasViews, BeanHolder {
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
        // Unchecked cast; a class never given to putBean yields null.
        return (T) beans.get(key);
    }

    private void init(Bundle savedInstanceState) {}

    public static class Creator extends FragmentBuilder<Creator, SetScreenHelper> {
        @Override
        public SetScreenHelper build() {
            SetExtraFragment SetExtraFragment = new SetExtraFragment();
            SetExtraFragment.setArguments(this.args);
            return SetExtraFragment;
        }
    }

}
