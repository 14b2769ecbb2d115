/*
 * Concrete id-list accompaniment fragment. Its builder stores title, ids, qsIds and maxLength in
 * the argument bundle, and onCreate copies each present key into the base fragment's fields before
 * the base runs. It looks views up through the root view held between onCreateView and
 * onDestroyView and keeps a class-keyed bean store. Its own view-change notifier is installed only
 * while onCreate runs, and listeners are notified after onViewCreated.
 */
package app.ui.accompaniment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class IdListAccFragment extends IdListAccBaseFragment implements HasViews, BeanHolder {
    /**
     * The four ARG constants equal the keys used by the builder and readArguments.
     */
    public static final String ARG_TITLE = "title";

    public static final String ARG_IDS = "ids";

    public static final String ARG_QS_IDS = "qsIds";

    public static final String ARG_MAX_LENGTH = "maxLength";

    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    /**
     * One value per class; a repeated putBean replaces the earlier one.
     */
    private final Map<Class<?>, Object> valueMap = new HashMap<>();

    private View rootView;

    public static IdListAccFragmentBuilder builder() {
        return new IdListAccFragmentBuilder();
    }

    @Override
    public <T> void putBean(Class<T> clazz, T value) {
        this.valueMap.put(clazz, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no root view is held.
        return (this.rootView == null) ? null : (T)this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle saved) {
        // Saves the current notifier and puts it back after super.onCreate.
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
        // Runs before super.onCreate, so the fields hold argument values from the base's onCreate
        // on.
        readArguments();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // A missing bundle or key leaves the field unchanged.
        if (bundle == null)
            return;
        if (bundle.containsKey("title"))
            this.title = bundle.getString("title");
        // ids is read as a string ArrayList; the presenter prefers it over qsIds when it is
        // non-empty.
        if (bundle.containsKey("ids"))
            this.ids = bundle.getStringArrayList("ids");
        if (bundle.containsKey("qsIds"))
            this.qsIds = bundle.getString("qsIds");
        // maxLength stays text; the presenter parses it as a number later.
        if (bundle.containsKey("maxLength"))
            this.maxLength = bundle.getString("maxLength");
    }

    public static class IdListAccFragmentBuilder extends FragmentBuilder<IdListAccFragmentBuilder, IdListAccBaseFragment> {
        public IdListAccFragmentBuilder setTitle(String value) {
            this.args.putString("title", value);
            return this;
        }

        public IdListAccFragmentBuilder setIds(ArrayList<String> value) {
            this.args.putStringArrayList("ids", value);
            return this;
        }

        public IdListAccFragmentBuilder setQsIds(String value) {
            this.args.putString("qsIds", value);
            return this;
        }

        public IdListAccFragmentBuilder setMaxLength(String value) {
            this.args.putString("maxLength", value);
            return this;
        }

        @Override
        public IdListAccBaseFragment build() {
            IdListAccFragment fragment = new IdListAccFragment();
            // The bundle filled by the setters becomes the fragment's arguments.
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
