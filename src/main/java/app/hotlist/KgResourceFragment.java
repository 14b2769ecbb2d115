/*
 * Hosts a resource screen by extending KgResourcePresenterProvider and filling its kgResId and
 * kgResName fields from fragment arguments. A caller sets both values through the nested builder,
 * which writes them under the two key constants into a bundle attached to a new instance. In
 * onCreate the arguments are copied into the fields before the parent's onCreate runs, while this
 * fragment's notifier is temporarily the current one. The view caching, view lookup and bean map
 * then follow the same lifecycle as the other fragments in this package.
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
 * Use the {@link KgResourceFragment#newBuilder()} factory method to
 * create an instance of this fragment.
 */
public final class KgResourceFragment extends KgResourcePresenterProvider implements HasViews, BeanHolder {
 /**
  * Key shared by the builder setter and readArguments; both sides must use this constant for the
  * value to arrive.
  */
 public static final String ARG_KG_RES_ID = "kgResId";

    /**
     * Key for the resource name, read and written the same way as the id key.
     */
    public static final String ARG_KG_RES_NAME = "kgResName";

    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    /**
     * Set in onCreateView and cleared in onDestroyView, so lookups outside that window return
     * null.
     */
    private View rootView;

    /**
     * 创建一个用于构建 {@link KgResourcePresenterProvider} 的 Builder。
     */
    public static KgResourceFragmentBuilder newBuilder() {
        return new KgResourceFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Arguments are read before super.onCreate so the parent sees kgResId and kgResName
        // already set.
        initArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores whatever notifier was current before this fragment swapped in its own.
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    private void initArgs(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // With no arguments both fields keep their prior values; each field is also left unchanged
        // when its key is missing.
        if (args != null) {
            if (args.containsKey(ARG_KG_RES_ID)) {
                // A key present with a null value overwrites the field with null.
                kgResId = (args.getString(ARG_KG_RES_ID));
            }
            if (args.containsKey(ARG_KG_RES_NAME)) {
                kgResName = (args.getString(ARG_KG_RES_NAME));
            }
        }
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
        // Listeners fire only after the parent's onViewCreated has finished.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T object) {
        injectedObjects.put(clazz, object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put.
        return (T) injectedObjects.get(clazz);
    }

    /**
     * Set the arguments on this fragment
     */
    public static class KgResourceFragmentBuilder extends FragmentBuilder<KgResourceFragmentBuilder, KgResourcePresenterProvider> {

        /**
         * Each setter returns the builder for chaining; calling one twice keeps the last value.
         */
        public KgResourceFragmentBuilder kgResId(String kgResId) {
            args.putString(ARG_KG_RES_ID, kgResId);
            return this;
        }

        public KgResourceFragmentBuilder kgResName(String kgResName) {
            args.putString(ARG_KG_RES_NAME, kgResName);
            return this;
        }

        @Override
        public KgResourcePresenterProvider build() {
            // The bundle built by the setters is attached before the fragment is handed back as
            // the parent type.
            KgResourceFragment fragment = new KgResourceFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
