/*
 * History tabs fragment created through a builder whose setPosition stores the starting tab under
 * POSITION_KEY. Like the accompaniment host fragment, it keeps the root view for id lookups and a
 * per-class object map, and sets a notifier scope around onCreate. It also reads the position
 * argument at the start of onCreate.
 */
package qs.karaoke.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;

public final class PositionedHistoryTabsFragment extends HistoryTabsFragment implements BeanHolder, HasViews {
    public static class PositionedHistoryTabsBuilder extends FragmentBuilder<PositionedHistoryTabsBuilder,HistoryTabsFragment> {
        @Override
        public HistoryTabsFragment build() {
            PositionedHistoryTabsFragment fragment = new PositionedHistoryTabsFragment();
            fragment.setArguments(this.args);
            return fragment;
        }

        public PositionedHistoryTabsBuilder setPosition(int position) {
            args.putInt(POSITION_KEY,position);
            return this;
        }
    }

    public static PositionedHistoryTabsBuilder newBuilder() {
        return new PositionedHistoryTabsBuilder();
    }

    public static final String POSITION_KEY = "position";
    private View rootView;
    private final OnViewChangedNotifier scopeHelper = new OnViewChangedNotifier();
    private final Map<Class<?>,Object> injectedObjects = new HashMap<>();

    @Override
    public <T> void putBean(Class<T> clazz, T value) {
        injectedObjects.put(clazz,value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        if( rootView != null ) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; null when nothing was stored for the class.
        return (T) injectedObjects.get(clazz);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier outerScope = OnViewChangedNotifier.replaceNotifier(scopeHelper);
        // Arguments are read before super.onCreate. On a fresh start, setPosition(2) gives
        // initialPosition 2. After recreation, the parent's saved "mvPosition" (say 1) then
        // overrides it, giving 1.
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(outerScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View r = super.onCreateView(inflater,container,savedInstanceState);
        rootView = r;
        return r;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        scopeHelper.notifyViewChanged(this);
    }

    private void injectArguments(Bundle savedInstanceState) {
        readPositionArgument();
    }

    private void readPositionArgument() {
        Bundle args = getArguments();
        // A missing bundle or a missing position key leaves initialPosition at its current value.
        if (args == null || !args.containsKey(POSITION_KEY)) {
            return;
        }
        initialPosition = args.getInt(POSITION_KEY);
    }
}
