/*
 * Wraps AboutViewModelProvider so the help page can be created with arguments and can find its own
 * views and beans. It keeps beans in a map keyed by class, keeps the view returned by onCreateView
 * so id lookups work until onDestroyView, and tells view-change listeners once the view exists.
 * onCreate puts this fragment's notifier in place only while the superclass onCreate runs, then
 * puts the previous one back. The nested Factory builds new instances with the collected argument
 * Bundle.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 帮助页面入口。
 */
public final class AboutFragment extends AboutViewModelProvider implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
    private final org.androidannotations.api.view.OnViewChangedNotifier scope = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View rootView;
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * 创建 {@link AboutFragment} 的参数构建器。
     */
    public static Factory createBuilder() {
        // Each call returns a new builder, so argument sets are never shared between builds.
        return new Factory();
    }

    @Override
    public <T> void putBean(Class<T> type, T instance) {
        // Keys are the exact Class object, so a second put for the same class replaces the first,
        // and a lookup by a subclass or interface does not find it.
        instances.put(type, instance);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The result is null before onCreateView and after onDestroyView, because rootView is null
        // then.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    /**
     * 初始化 Fragment 参数并完成创建。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes scope the current notifier and returns the previous one. Anything
        // that registers during super.onCreate therefore reaches this fragment's scope, and the
        // previous notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier parentScopeScope = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(scope);
        initArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentScopeScope);
    }

    /**
     * 创建并保存视图根节点。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the superclass returns null, rootView stays null and every view lookup returns null.
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass has finished, so later lookups return null instead of
        // searching a view that is no longer shown.
        this.rootView = null;
    }

    /**
     * 视图创建完成后通知视图变更监听。
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when rootView is already set, so n lookups can
        // succeed.
        scope.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> type) {
        // The cast is unchecked, and the result is null when nothing was put for exactly this
        // class.
        return (T) instances.get(type);
    }

    private void initArguments(Bundle arguments) {
    }

    /**
     * 用于创建 AboutFragment 参数的构建器。
     */
    public static class Factory extends org.androidannotations.api.builder.FragmentBuilder<Factory, AboutViewModelProvider> {

        /**
         * 创建并返回 Fragment 实例。
         */
        @Override
        public AboutViewModelProvider build() {
            AboutFragment fragment = new AboutFragment();
            // args is the Bundle the builder has collected; it is attached before the fragment is
            // handed out.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
