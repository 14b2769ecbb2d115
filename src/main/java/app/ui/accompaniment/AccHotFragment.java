/*
 * Holds the group and hot ids as string arguments and tracks the root view so views can be looked
 * up by id. The nested builder puts the ids into an argument bundle and attaches it to a new
 * instance. onCreate copies them from that bundle into the inherited fields before the base
 * onCreate runs. This fragment's notifier is current only around that call, and it is fired once
 * the view has been created.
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

public final class AccHotFragment extends AccHotFragmentBase implements HasViews, BeanHolder {
    /**
     * Argument keys. readArgs and the builder use the same literal strings, so a change here has
     * to be made there too.
     */
    public static final String GROUP_ID_KEY = "groupId";

    public static final String HOT_ID_KEY = "hotId";

    private final OnViewChangedNotifier delegate = new OnViewChangedNotifier();

    /**
     * Set in onCreateView and cleared in onDestroyView, so internalFindViewById returns null
     * outside that span.
     */
    private View rootView;

    private final Map<Class<?>, Object> injectMap = new HashMap<>();

    public static AccHotFragmentBuilder newBuilder() {
        return new AccHotFragmentBuilder();
    }

    /**
     * The saved-state bundle is ignored, so the values always come from the fragment arguments. A
     * recreated fragment therefore gets the ids it was built with.
     */
    private void restoreArgs(Bundle bundle) {
        readArgs();
    }

    private void readArgs() {
        Bundle arguments = getArguments();
        // An absent key leaves its field unchanged, which is null on a fresh instance.
        if (arguments != null) {
            if (arguments.containsKey("groupId")) {
                this.groupId = arguments.getString("groupId");
            }
            if (arguments.containsKey("hotId")) {
                this.hotId = arguments.getString("hotId");
            }
        }
    }

    @Override
    public <T> void putBean(Class<T> cls, T obj) {
        this.injectMap.put(cls, obj);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        return view == null ? null : (T) view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // replaceNotifier returns the notifier that was current. It is put back after
        // super.onCreate, so the delegate is current only during this creation.
        OnViewChangedNotifier lifecycle = OnViewChangedNotifier.replaceNotifier(this.delegate);
        restoreArgs(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(lifecycle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The delegate fires only after the base class has handled the new view.
        this.delegate.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> cls) {
        // Returns null for a class that was never put. The unchecked cast relies on putBean
        // storing a T under Class<T>.
        return (T) this.injectMap.get(cls);
    }

    public static class AccHotFragmentBuilder extends FragmentBuilder<AccHotFragment.AccHotFragmentBuilder, AccHotFragmentBase> {
        @Override
        public AccHotFragmentBase build() {
            // Returned as the base type; ids set through groupId and hotId have already landed in
            // the shared args bundle.
            AccHotFragment fragment = new AccHotFragment();
            fragment.setArguments(this.args);
            return fragment;
        }

        public AccHotFragment.AccHotFragmentBuilder groupId(String groupId) {
            this.args.putString("groupId", groupId);
            return this;
        }

        public AccHotFragment.AccHotFragmentBuilder hotId(String hotId) {
            this.args.putString("hotId", hotId);
            return this;
        }
    }
}
