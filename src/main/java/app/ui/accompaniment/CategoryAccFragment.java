/*
 * Category accompaniment fragment whose Builder puts the category id into the arguments bundle and
 * whose onCreate copies it back into categoryId. During onCreate, its own OnViewChangedNotifier is
 * the current notifier, and the previous one is restored afterwards. onViewCreated fires that
 * notifier so listeners registered on it can bind views. The root view kept from onCreateView
 * serves view lookups until onDestroyView clears it, and beans live in a map keyed by class.
 */
package app.ui.accompaniment;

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

public final class CategoryAccFragment extends CategoryAccBaseFragment implements HasViews,BeanHolder {
    public static final String ARG_CATEGORY_ID = "categoryId";
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    private void restoreState(Bundle savedInstanceState) {
        // savedInstanceState is not read; state comes only from the arguments bundle.
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // A missing key leaves categoryId as it was instead of overwriting it with null.
        if (args.containsKey(ARG_CATEGORY_ID)) {
            categoryId = args.getString(ARG_CATEGORY_ID);
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T service) {
        services.put(key, service);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null before onCreateView and after onDestroyView.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(scope);
        // Arguments are read first so categoryId is set before the base onCreate runs.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scope.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> serviceClass) {
        // Unchecked cast; it is correct only while each key was stored through putBean with its
        // matching type.
        return (T) services.get(serviceClass);
    }

    public static class Builder extends FragmentBuilder<Builder, CategoryAccBaseFragment> {

        @Override
        public CategoryAccBaseFragment build() {
            CategoryAccFragment fragment = new CategoryAccFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder setCategoryId(String categoryId) {
            args.putString(ARG_CATEGORY_ID, categoryId);
            return this;
        }
    }
}
