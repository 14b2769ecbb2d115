/*
 * Concrete search fragment that fills the argument fields of AccSearchBaseFragment from its
 * arguments Bundle, keeps the inflated root view for id lookups and stores objects per class in a
 * map. In onCreate, injectorHelper is swapped in as the current notifier and the arguments are
 * read before super.onCreate runs; the previous notifier is restored afterwards. The nested
 * builder writes the same keys into a Bundle and attaches it to a new instance.
 */
package app.ui.accompaniment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class AccSearchFragment extends app.ui.accompaniment.AccSearchBaseFragment
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {

    private final org.androidannotations.api.view.OnViewChangedNotifier injectorHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Beans keyed by class; a second put for the same class replaces the first, and getBean
     * returns null for a class never put.
     */
    private final Map<Class<?>, Object> instances = new HashMap<>();

    private View rootView;

    /**
     * Argument keys read in readArguments and written by the builder setters; each equals the name
     * of the field it fills.
     */
    public static final String ARG_TITLE = "title";

    public static final String ARG_SINGER_NAME = "singerName";

    public static final String ARG_SONG_SPELL = "songSpell";

    public static final String ARG_IS_PLAYER = "isPlayer";

    public static AccSearchFragmentBuilder newBuilder() {
        return new AccSearchFragmentBuilder();
    }

    /**
     * savedInstanceState is not consulted; values come from the arguments Bundle, which the
     * platform keeps when the fragment is recreated.
     */
    private void parseArguments(Bundle savedInstanceState) {
        readArguments();
    }

    /**
     * Only keys present in the Bundle overwrite a field, so title stays null when setTitle was
     * never called and isPlayer stays false when its key is absent.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        if (args.containsKey(ARG_TITLE)) {
            title = args.getString(ARG_TITLE);
        }
        if (args.containsKey(ARG_SINGER_NAME)) {
            singerName = args.getString(ARG_SINGER_NAME);
        }
        if (args.containsKey(ARG_SONG_SPELL)) {
            songSpell = args.getString(ARG_SONG_SPELL);
        }
        if (args.containsKey(ARG_IS_PLAYER)) {
            isPlayer = args.getBoolean(ARG_IS_PLAYER);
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
        // Clearing the root makes internalFindViewById return null once the view is destroyed
        // instead of searching a detached hierarchy.
        rootView = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final org.androidannotations.api.view.OnViewChangedNotifier oldHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectorHelper);
        parseArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldHelper);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after super.onViewCreated, so listeners registered on injectorHelper run
        // against a view that already exists.
        injectorHelper.notifyViewChanged(this);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        instances.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) instances.get(key);
    }

    public static class AccSearchFragmentBuilder
            extends org.androidannotations.api.builder.FragmentBuilder<AccSearchFragmentBuilder, app.ui.accompaniment.AccSearchBaseFragment> {

        public AccSearchFragmentBuilder setTitle(String title) {
            args.putString(ARG_TITLE, title);
            return this;
        }

        public AccSearchFragmentBuilder setSingerName(String singerName) {
            args.putString(ARG_SINGER_NAME, singerName);
            return this;
        }

        public AccSearchFragmentBuilder setSongSpell(String songSpell) {
            args.putString(ARG_SONG_SPELL, songSpell);
            return this;
        }

        public AccSearchFragmentBuilder setPlayer(boolean isPlayer) {
            args.putBoolean(ARG_IS_PLAYER, isPlayer);
            return this;
        }

        @Override
        public app.ui.accompaniment.AccSearchBaseFragment build() {
            // The new AccSearchFragment is returned typed as the base class and carries the
            // builder's argument Bundle.
            app.ui.accompaniment.AccSearchFragment fragment = new app.ui.accompaniment.AccSearchFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
