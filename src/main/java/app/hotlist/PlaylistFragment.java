/*
 * Hosts the playlist songs screen by extending PlaylistSongsPresenterProvider and filling four
 * string fields from fragment arguments. The nested builder stores playlist id, type, name and
 * image under the key constants in a bundle and attaches it to a new instance. onCreate copies
 * those values into the fields before the parent's onCreate runs, with this fragment's notifier
 * made current only for that call. The cached root view is the target of internalFindViewById and
 * lives from onCreateView to onDestroyView, while onViewCreated notifies the collected view
 * listeners after the parent's setup.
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
 * Use the {@link PlaylistFragment#newBuilder()} factory method to
 * create an instance of this fragment.
 */
public final class PlaylistFragment extends PlaylistSongsPresenterProvider implements HasViews, BeanHolder {
    /**
     * Each key constant is used by both a builder setter and readArguments, which is what links a
     * caller's value to the field.
     */
    public static final String ARG_PLAYLIST_ID = "playlistId";

    public static final String ARG_TYPE = "type";

    /**
     * The key string differs in case from the constant name; the string value is what the bundle
     * actually uses.
     */
    public static final String ARG_PLAYLIST_NAME = "playListName";

    public static final String ARG_PLAYLIST_IMAGE = "playListImage";

    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    /**
     * Non-null only while the fragment's view exists.
     */
    private View rootView;

    /**
     * 创建一个用于构建 {@link PlaylistSongsPresenterProvider} 的 Builder。
     */
    public static PlaylistFragmentBuilder newBuilder() {
        return new PlaylistFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Arguments must be copied before super.onCreate so the parent already has playlistId,
        // type, name and image.
        initArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before this fragment's onCreate.
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    private void initArgs(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Missing arguments, or a missing single key, leave the matching field untouched.
        if (args != null) {
            if (args.containsKey(ARG_PLAYLIST_ID)) {
                // A key stored with a null value sets the field to null.
                playlistId = (args.getString(ARG_PLAYLIST_ID));
            }
            if (args.containsKey(ARG_TYPE)) {
                type = (args.getString(ARG_TYPE));
            }
            if (args.containsKey(ARG_PLAYLIST_NAME)) {
                playListName = (args.getString(ARG_PLAYLIST_NAME));
            }
            if (args.containsKey(ARG_PLAYLIST_IMAGE)) {
                playListImage = (args.getString(ARG_PLAYLIST_IMAGE));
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
        // Dropping the reference makes later view lookups return null.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notification follows the parent's onViewCreated so listeners work on a finished view.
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
        // Unknown classes return null.
        return (T) injectedObjects.get(clazz);
    }

    /**
     * Set the arguments on this fragment
     */
    public static class PlaylistFragmentBuilder extends FragmentBuilder<PlaylistFragmentBuilder, PlaylistSongsPresenterProvider> {

        /**
         * Setters may be called in any order; each writes one key and returns the builder, and a
         * repeated call keeps the last value.
         */
        public PlaylistFragmentBuilder type(String type) {
            args.putString(ARG_TYPE, type);
            return this;
        }

        public PlaylistFragmentBuilder playlistId(String playlistId) {
            args.putString(ARG_PLAYLIST_ID, playlistId);
            return this;
        }

        public PlaylistFragmentBuilder playListName(String playListName) {
            args.putString(ARG_PLAYLIST_NAME, playListName);
            return this;
        }

        public PlaylistFragmentBuilder playListImage(String playListImage) {
            args.putString(ARG_PLAYLIST_IMAGE, playListImage);
            return this;
        }

        @Override
        public PlaylistSongsPresenterProvider build() {
            // The accumulated bundle is set as the new fragment's arguments before it is returned
            // as the parent type.
            PlaylistFragment fragment = new PlaylistFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
