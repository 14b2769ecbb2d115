/*
 * Wraps the fragment so that its tab-type argument is read from the arguments bundle and its views
 * can be looked up and announced to listeners. The Builder writes the string under
 * ARG_MAIN_TAB_TYPE, and onCreate copies it into mainTabType before the superclass runs, with
 * bindingHelper installed as the current notifier meanwhile. onCreateView and onDestroyView keep
 * rootView matched to the fragment's live view, which internalFindViewById searches. onViewCreated
 * then tells bindingHelper's listeners that the views exist, and beans are kept in a map keyed by
 * class.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;

/**
 * {@link MainTabPagerFragment} 的生成式宿主。
 * <p>
 * 负责：
 * <ul>
 *   <li>{@code @Arg} 参数读取（{@link #readArguments(Bundle)}）</li>
 *   <li>{@code @Arg} 写入 arguments（{@link Builder#setMainTabType(String)}）</li>
 *   <li>实现 {@link ViewFinder}，并将视图查找转发到 rootView</li>
 *   <li>在 {@code onViewCreated} 调用 {@code LifecycleHelper.bind(this)}</li>
 * </ul>
 */
public final class MainTabPagerFragmentHost extends MainTabPagerFragment implements HasViews, BeanHolder {

    /**
     * The Builder writes this key and readMainTabArgument reads it, so changing it on one side
     * only would leave mainTabType unset.
     */
    public static final String ARG_MAIN_TAB_TYPE = "mainTabType";

    private View rootView;
    private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    private void readArguments(Bundle savedInstanceState) {
        readMainTabArgument();
    }
    
    private void readMainTabArgument() {
        Bundle args = getArguments();
        // The field is assigned only when the key is present, so a fragment built without
        // setMainTabType keeps the field's default; a key stored with a null value does assign
        // null.
        if (args != null && args.containsKey(ARG_MAIN_TAB_TYPE)) {
            mainTabType = args.getString(ARG_MAIN_TAB_TYPE);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so a lookup outside the
        // view's lifetime returns null instead of throwing.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        // There is one value per class, so putting the same class again replaces the earlier
        // value.
        providers.put(key, value);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // The cast is unchecked, and a class that was never put returns null.
        return (T) providers.get(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindingHelper stays the current notifier only while super.onCreate runs, so anything
        // that registers then attaches to this fragment; the previous notifier is put back after.
        // Arguments are read first so that the superclass already sees mainTabType.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(bindingHelper);
        readArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        rootView = v;
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, so listeners that registered during onCreate find the created
        // view through internalFindViewById.
        bindingHelper.notifyViewChanged(this);
    }

    /**
     * 构建新的 {@link MainTabPagerFragmentHost} 实例，并写入对应的 {@code @Arg} 参数。
     */
    public static class Builder extends FragmentBuilder<Builder, MainTabPagerFragment> {

        @Override
        public MainTabPagerFragment build() {
            // The result is declared as the base type but is always this host, so the argument
            // reading above takes place on create.
            MainTabPagerFragmentHost f = new MainTabPagerFragmentHost();
            f.setArguments(args);
            return f;
        }

        public Builder setMainTabType(String value) {
            args.putString(ARG_MAIN_TAB_TYPE, value);
            return this;
        }
    }
}
