/*
 * Concrete MV player fragment that reads its arguments, tracks its root view and keeps a bean map
 * for the AndroidAnnotations view and bean interfaces. A caller builds it through builder(), whose
 * setters put values in an arguments bundle under the ARG_ keys. onCreate copies any keys present
 * into the inherited fields before the base onCreate runs, so the base class sees them when it
 * builds the view model. The root view is held from onCreateView to onDestroyView, and
 * onViewCreated notifies view-change listeners registered during creation.
 */
package qs.mvplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;

public final class MvPlayerPageFragment extends MvPlayerBaseFragment implements BeanHolder, HasViews {

    public static final String ARG_MV_ID_LIST = "mvIdList";
    /**
     * Argument keys; they live in the arguments bundle, apart from the saved-state keys the base
     * fragment uses.
     */
    public static final String ARG_POSITION = "position";
    public static final String ARG_CURRENT = "current";
    public static final String ARG_IS_PLAY_MUSIC = "isPlayMusic";

    private View rootView;
    private final OnViewChangedNotifier lifecycleBinder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static MvPlayerPageBuilder builder() {
        return new MvPlayerPageBuilder();
    }

    /**
     * 初始化保存的状态。
     */
    private void initFromState(Bundle savedInstanceState) {
        readArguments();
    }

    /**
     * 读取Arguments。
     */
    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments every field keeps its default: a null list, index and offset zero, and
        // no music resume.
        if (args == null) {
            return;
        }
        // Each key is checked on its own, so a builder that set only some values leaves the rest
        // at their defaults.
        if (args.containsKey(ARG_MV_ID_LIST)) {
            this.mvIdList = args.getStringArrayList(ARG_MV_ID_LIST);
        }
        if (args.containsKey(ARG_POSITION)) {
            this.mvPosition = args.getInt(ARG_POSITION);
        }
        if (args.containsKey(ARG_CURRENT)) {
            this.mvCurrent = args.getInt(ARG_CURRENT);
        }
        if (args.containsKey(ARG_IS_PLAY_MUSIC)) {
            this.isPlayMusic = args.getBoolean(ARG_IS_PLAY_MUSIC);
        }
    }

    @Override
    public <T> void putBean(Class<T> clazz, T provider) {
        // A second put for the same class replaces the earlier provider.
        providers.put(clazz, provider);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View root = rootView;
        // Null before onCreateView and after onDestroyView, so lookups outside that window find
        // nothing.
        if (root == null) {
            return null;
        }
        return root.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is active only while arguments are read and super.onCreate
        // runs; the previous one is restored afterwards.
        OnViewChangedNotifier oldBinder = OnViewChangedNotifier.replaceNotifier(lifecycleBinder);
        initFromState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldBinder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the base class has handled the new view, so listeners can find views through
        // internalFindViewById.
        lifecycleBinder.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null for a class never registered.
        return (T) providers.get(clazz);
    }


    /**
     * Typed to build MvPlayerBaseFragment, but build always returns an MvPlayerPageFragment
     * carrying the collected arguments.
     */
    public static class MvPlayerPageBuilder extends FragmentBuilder<MvPlayerPageBuilder, MvPlayerBaseFragment> {

        /**
         * 当前时间
         */
        public MvPlayerPageBuilder setCurrent(int current) {
            args.putInt(ARG_CURRENT, current);
            return this;
        }

        /**
         * 是否播放音乐
         */
        public MvPlayerPageBuilder setPlayMusic(boolean playMusic) {
            args.putBoolean(ARG_IS_PLAY_MUSIC, playMusic);
            return this;
        }

        /**
         * mv列表
         */
        public MvPlayerPageBuilder setMvIdList(ArrayList<String> mvIdList) {
            args.putStringArrayList(ARG_MV_ID_LIST, mvIdList);
            return this;
        }

        /**
         * 位置
         */
        public MvPlayerPageBuilder setPosition(int position) {
            args.putInt(ARG_POSITION, position);
            return this;
        }

        @Override
        public MvPlayerBaseFragment build() {
            MvPlayerPageFragment mvPlayerPageFragment = new MvPlayerPageFragment();
            mvPlayerPageFragment.setArguments(args);
            return mvPlayerPageFragment;
        }
    }
}
