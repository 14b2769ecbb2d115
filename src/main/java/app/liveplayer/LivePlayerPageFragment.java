package app.liveplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.finder.ViewFinder;
import qs.lifecycle.LifecycleAware;
import qs.lifecycle.LifecycleHelper;

/**
 * Argument-backed fragment. roomId is read from the arguments during onCreate, and findView works
 * only while the view exists.
 */
public final class LivePlayerPageFragment extends LivePlayerFragment implements ViewFinder, LifecycleAware {
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    public static final String ARG_ROOM_ID = "roomId";
    private View rootView61;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static LivePlayerPageFragmentBuilder newBuilder() {
        return new LivePlayerPageFragmentBuilder();
    }

    /**
     * Reads from getArguments(), not from the passed bundle, which holds saved state.
     */
    private void parseArguments(Bundle arguments) {
        readRoomIdArgument();
    }

    private void readRoomIdArgument() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // A missing key leaves roomId unchanged.
        if (arguments.containsKey(ARG_ROOM_ID)) {
            this.roomId = arguments.getString(ARG_ROOM_ID);
        }
    }

    @Override
    public <T> void register(Class<T> clazz, T obj) {
        services.put(clazz, obj);
    }

    @Override
    public <T extends View> T findView(int resId) {
        // rootView61 is null before onCreateView and after onDestroyView.
        if (rootView61 == null) {
            return null;
        }
        return rootView61.findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // lifecycleHelper is current only while onCreate runs, and the previous helper is put back
        // afterwards. roomId is parsed before super.onCreate so it is already set there.
        LifecycleHelper old = LifecycleHelper.replaceCurrent(lifecycleHelper);
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        LifecycleHelper.replaceCurrent(old);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView61 = super.onCreateView(inflater, container, savedInstanceState);
        return rootView61;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView61 = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper.notifyViewCreated(this);
    }

    /**
     * Returns null for a class never registered. A later register call for the same class replaces
     * the earlier object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> tClass) {
        return (T) services.get(tClass);
    }

    /**
     * create is declared to return the base type but always builds a LivePlayerPageFragment.
     */
    public static class LivePlayerPageFragmentBuilder extends FragmentBuilder<LivePlayerPageFragmentBuilder, LivePlayerFragment> {
        @Override
        public LivePlayerFragment create() {
            LivePlayerPageFragment fragment = new LivePlayerPageFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public LivePlayerPageFragmentBuilder setRoomId(String roomId) {
            arguments.putString(ARG_ROOM_ID, roomId);
            return this;
        }
    }
}
