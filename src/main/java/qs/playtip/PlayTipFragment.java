/*
 * Builds the tip page with its jump parameters and gives the fields their values from the
 * arguments. builder() stores each parameter in a Bundle under a key equal to its field name, and
 * build() attaches that Bundle to a new PlayTipFragment. onCreate copies the values back into the
 * inherited fields before PageFragment's own onCreate runs. The root view is kept between
 * onCreateView and onDestroyView so that views can be looked up by id, and beans are kept in a map
 * keyed by their class.
 */
package qs.playtip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import qs.page.PageFragment;

/**
 * The tip page with the jump parameters read from the arguments before onCreate. Create it
 * through builder().
 */
public final class PlayTipFragment extends PageFragment implements HasViews, BeanHolder {
    public static final String ARG_JUMP_PAGE = "jumpPage";
    public static final String ARG_RES_TYPE = "resType";
    public static final String ARG_RES_ID = "resId";
    public static final String ARG_FREE_TOKEN = "freeToken";
    public static final String ARG_PLAY_POSITION = "playPosition";
    public static final String ARG_PLAY_ID_LIST = "playIdList";
    public static final String ARG_CURRENT = "current";

    /**
     * Listeners registered while onCreate runs attach to this notifier, and they get this fragment
     * once its view exists.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans = new HashMap<>();
    /**
     * Null before onCreateView and again after onDestroyView, so lookups outside that span return
     * null.
     */
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A missing key leaves its field at its default (null or 0).
     */
    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments every field keeps its Java default.
        if (args == null) return;
        // A key that is present but holds null sets the field to null, because containsKey is true
        // for a null value.
        if (args.containsKey(ARG_JUMP_PAGE)) {
            jumpPage = args.getString(ARG_JUMP_PAGE);
        }
        if (args.containsKey(ARG_RES_TYPE)) {
            resType = args.getString(ARG_RES_TYPE);
        }
        if (args.containsKey(ARG_RES_ID)) {
            resId = args.getString(ARG_RES_ID);
        }
        if (args.containsKey(ARG_FREE_TOKEN)) {
            freeToken = args.getString(ARG_FREE_TOKEN);
        }
        if (args.containsKey(ARG_PLAY_POSITION)) {
            playPosition = args.getInt(ARG_PLAY_POSITION);
        }
        if (args.containsKey(ARG_PLAY_ID_LIST)) {
            playIdList = args.getStringArrayList(ARG_PLAY_ID_LIST);
        }
        if (args.containsKey(ARG_CURRENT)) {
            current = args.getInt(ARG_CURRENT);
        }
    }

    @Override
    public <T> void putBean(Class<T> type, T value) {
        // A second bean of the same class replaces the first.
        beans.put(type, value);
    }

    @Override
    public <T> T getBean(Class<T> type) {
        // Returns null for a class that was never put.
        return (T) beans.get(type);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while arguments are read and the base class is
        // created, then restores the previous one, so that nested fragment setups keep their own
        // notifier.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate so that the inherited fields already hold the argument values
        // when PageFragment's onCreate runs.
        readArguments();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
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
        // Runs after the base view setup, so the listeners see a rootView that is already set and
        // can find views through internalFindViewById.
        lifecycleHelper.notifyViewChanged(this);
    }

    /**
     * Each setter returns the builder so calls can be chained, for example
     * builder().resId(id).current(2).build(). A setter that is never called leaves its key out,
     * and the field then stays null or 0.
     */
    public static class Builder extends FragmentBuilder<Builder, PageFragment> {
        public Builder jumpPage(String jumpPage) {
            args.putString(ARG_JUMP_PAGE, jumpPage);
            return this;
        }

        public Builder resType(String resType) {
            args.putString(ARG_RES_TYPE, resType);
            return this;
        }

        public Builder resId(String resId) {
            args.putString(ARG_RES_ID, resId);
            return this;
        }

        public Builder freeToken(String freeToken) {
            args.putString(ARG_FREE_TOKEN, freeToken);
            return this;
        }

        public Builder playPosition(int playPosition) {
            args.putInt(ARG_PLAY_POSITION, playPosition);
            return this;
        }

        public Builder playIdList(ArrayList<String> playIdList) {
            args.putStringArrayList(ARG_PLAY_ID_LIST, playIdList);
            return this;
        }

        public Builder current(int current) {
            args.putInt(ARG_CURRENT, current);
            return this;
        }

        @Override
        public PageFragment build() {
            PlayTipFragment fragment = new PlayTipFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
