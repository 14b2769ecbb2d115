/*
 * Concrete group accompaniment fragment. Its builder stores groupId and hotId in the argument
 * bundle, and onCreate copies them into the base fragment's fields before the base runs. It also
 * offers view lookup through the held root view and a class-keyed bean store. Its own view-change
 * notifier is installed only for the span of onCreate, and listeners are notified after
 * onViewCreated.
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

public final class GroupAccFragment extends GroupAccBaseFragment implements HasViews, BeanHolder {
    /**
     * Keys shared by the builder setters and readArguments.
     */
    public static final String ARG_GROUP_ID = "groupId";
    public static final String ARG_HOT_ID = "hotId";

    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    /**
     * putBean overwrites an earlier value for the same class; getBean returns null for a class
     * never stored.
     */
    private final Map<Class<?>, Object> valueMap = new HashMap<>();

    private View rootView;

    public static GroupAccFragmentBuilder builder() {
        return new GroupAccFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> clazz, T value) {
        this.valueMap.put(clazz, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null outside the span from onCreateView to onDestroyView.
        return (this.rootView == null) ? null : (T)this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle saved) {
        // The notifier in place before is restored after super.onCreate.
        OnViewChangedNotifier tmpLifecycleHelper = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        initFromArguments(saved);
        super.onCreate(saved);
        OnViewChangedNotifier.replaceNotifier(tmpLifecycleHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        return this.rootView = super.onCreateView(inflater, container, saved);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle saved) {
        super.onViewCreated(view, saved);
        this.lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T)this.valueMap.get(clazz);
    }

    private void initFromArguments(Bundle saved) {
        // Arguments are read before super.onCreate, so groupId and hotId are set for the base's
        // creation steps.
        readArguments();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments, and for each absent key, the field keeps its previous value, which is
        // null on a new instance.
        if (bundle == null)
            return;
        if (bundle.containsKey("groupId"))
            this.groupId = bundle.getString("groupId");
        if (bundle.containsKey("hotId"))
            this.hotId = bundle.getString("hotId");
    }

    public static class GroupAccFragmentBuilder extends FragmentBuilder<GroupAccFragmentBuilder, GroupAccBaseFragment> {
        public GroupAccFragmentBuilder setGroupId(String value) {
            this.args.putString("groupId", value);
            return this;
        }

        public GroupAccFragmentBuilder setHotId(String value) {
            this.args.putString("hotId", value);
            return this;
        }

        @Override
        public GroupAccBaseFragment build() {
            GroupAccFragment fragment = new GroupAccFragment();
            // The builder's bundle becomes the fragment's arguments, read back in onCreate.
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
