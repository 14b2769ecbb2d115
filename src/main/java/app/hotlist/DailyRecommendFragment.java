/*
 * Hosts the daily-recommend screen by extending DailyRecommendPresenterProvider and supplying the
 * view lookup and bean storage the annotation runtime expects. During onCreate its own notifier is
 * made current only while the parent's onCreate runs, and the previous one is restored afterwards.
 * onCreateView caches the root view, onViewCreated then notifies the collected listeners, and
 * internalFindViewById searches that cached root. The nested builder is the only creation path
 * shown, attaching its argument bundle to a new instance.
 */
package app.hotlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DailyRecommendFragment#newBuilder()} factory method to
 * create an instance of this fragment.
 */
public final class DailyRecommendFragment extends DailyRecommendPresenterProvider implements HasViews, BeanHolder {

    /**
     * Collects the view-change listeners registered while it is the current notifier, and fires
     * them once the view exists in onViewCreated.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Beans keyed by their class; putting a second object for the same class replaces the first.
     */
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    /**
     * Non-null only between onCreateView and onDestroyView, which bounds when internalFindViewById
     * can find anything.
     */
    private View rootView;

    /**
     * 创建一个用于构建 {@link DailyRecommendPresenterProvider} 的 Builder。
     */
    public static DailyRecommendFragmentBuilder newBuilder() {
        return new DailyRecommendFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept so it can be restored once super.onCreate returns, so
        // other components are not left registering into this fragment's helper.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        readArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    private void readArguments(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so lookups after the view is destroyed return null instead of searching a
        // detached hierarchy.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so listeners see a fully set up view.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView rather than throwing.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T object) {
        injectedObjects.put(clazz, object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // putBean ties each value's type to its key class, so the unchecked cast matches what was
        // stored; an absent class yields null.
        return (T) injectedObjects.get(clazz);
    }

    /**
     * Set the arguments on this fragment
     */
    public static class DailyRecommendFragmentBuilder extends FragmentBuilder<DailyRecommendFragmentBuilder, DailyRecommendPresenterProvider> {

        @Override
        public DailyRecommendPresenterProvider build() {
            // The builder's accumulated args bundle becomes the fragment's arguments before it is
            // returned as the parent type.
            DailyRecommendFragment fragment = new DailyRecommendFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
