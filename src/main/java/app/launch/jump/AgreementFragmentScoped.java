/*
 * Builds the agreement page through Factory, which stores the chosen item in the fragment's
 * arguments. onCreate then reads that item back into jumpModel before the base class's onCreate
 * runs, with this fragment's own view-change notifier swapped in for that span. The root view is
 * held from onCreateView until onDestroyView, so lookups by id find views only while a layout
 * exists. onViewCreated then tells the notifier's listeners that the views are ready, and beans
 * put in by type are kept in a map for getBean.
 */
package app.launch.jump;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The agreement page at first start: JumpFragmentBase with the page to open after agreeing
 * (mainItem, kept as jumpModel) read from the arguments before onCreate.
 */
public final class AgreementFragmentScoped extends JumpFragmentBase implements HasViews, BeanHolder {

    public static final String ARG_JUMP_MODEL = "jumpModel";

    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Factory createFactory() {
        return new Factory();
    }

    @Override
    public <T> void putBean(Class<T> type, T provider) {
        providers.put(type, provider);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Null before onCreateView and after onDestroyView, when no view is held.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Swapping in scope around injection and the base onCreate routes view-change listeners
        // registered meanwhile to this fragment; the previous notifier is restored afterwards.
        final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.scope);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps internalFindViewById from reaching views of a destroyed
        // layout.
        rootView = null;
    }

    @Override public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        scope.notifyViewChanged(this);
    }

    @Override public <T> T getBean(Class<T> key) {
        // Unchecked cast; a type that was never put returns null.
        return (T) providers.get(key);
    }

    /**
     * Without the argument jumpModel stays null, and agreeing opens the main page.
     */
    private void injectFields(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_JUMP_MODEL)) {
            // Runs before super.onCreate, so jumpModel is already set when the base class's
            // onCreate runs.
            jumpModel = (MainItemSubModel) args.getSerializable(ARG_JUMP_MODEL);
        }
    }

    public static class Factory extends FragmentBuilder<Factory, JumpFragmentBase> {
        public Factory mainItem(MainItemSubModel mainItem) {
            args.putSerializable(ARG_JUMP_MODEL, mainItem);
            return this;
        }

        @Override public JumpFragmentBase build() {
            JumpFragmentBase fragment = new AgreementFragmentScoped();
            // The fragment gets the builder's own args bundle, holding whatever mainItem put
            // there.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
