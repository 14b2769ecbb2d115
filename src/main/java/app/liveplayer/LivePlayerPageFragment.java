/*
 * Adds argument reading, view lookup and bean storage to LivePlayerFragment. The builder puts a
 * room id into the arguments bundle. onCreate copies that id into the inherited roomId field
 * before calling the parent's onCreate, and keeps lifecycleHelper installed as the current
 * notifier only for that call. onCreateView keeps the parent's root view so internalFindViewById
 * can search it, and onDestroyView clears it. onViewCreated then tells lifecycleHelper that the
 * views are ready.
 */
package app.liveplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LivePlayerPageFragment extends LivePlayerFragment implements HasViews, BeanHolder {
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    public static final String ARG_ROOM_ID = "roomId";
    private View rootView;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static LivePlayerPageFragmentBuilder newBuilder() {
        return new LivePlayerPageFragmentBuilder();
    }

    /**
     * The passed bundle is not read; the room id always comes from getArguments() through
     * readRoomIdArgument.
     */
    private void parseArguments(Bundle arguments) {
        readRoomIdArgument();
    }

    private void readRoomIdArgument() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Without the key, roomId keeps whatever value it already had.
        if (arguments.containsKey(ARG_ROOM_ID)) {
            this.roomId = arguments.getString(ARG_ROOM_ID);
        }
    }

    @Override
    public <T> void putBean(Class<T> clazz, T obj) {
        // Beans are keyed by exact class, so putting a second object for the same class replaces
        // the first.
        services.put(clazz, obj);
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        // rootView is null before onCreateView and after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after the parent's onCreate, so only work done during
        // that call is tied to this fragment's notifier.
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old);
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
        // Runs after the parent's onViewCreated, when rootView is already set, so lookups through
        // internalFindViewById find views.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> tClass) {
        // Returns null when nothing was put for that exact class; a bean stored under a superclass
        // is not found.
        return (T) services.get(tClass);
    }

    /**
     * build() is declared to return LivePlayerFragment, but the object it returns is a
     * LivePlayerPageFragment.
     */
    public static class LivePlayerPageFragmentBuilder extends FragmentBuilder<LivePlayerPageFragmentBuilder, LivePlayerFragment> {
        @Override
        public LivePlayerFragment build() {
            LivePlayerPageFragment fragment = new LivePlayerPageFragment();
            // args is the bundle filled by setRoomId; onCreate reads roomId from it.
            fragment.setArguments(args);
            return fragment;
        }

        public LivePlayerPageFragmentBuilder setRoomId(String roomId) {
            args.putString(ARG_ROOM_ID, roomId);
            return this;
        }
    }
}
