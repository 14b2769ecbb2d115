/*
 * Concrete AccompanimentFragment that reads its launch arguments into inherited fields, keeps
 * beans by type and lets the annotation library find its views. Callers get it through
 * newBuilder(): each with method stores one value in a Bundle, build() attaches that Bundle, and
 * onCreate copies every present key into the fields before the superclass onCreate runs. The root
 * view is cached from onCreateView until onDestroyView so internalFindViewById can search it.
 */
package app.privinix.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class AccompanimentPlayerFragment extends AccompanimentFragment implements HasViews, BeanHolder {
    /**
     * Bundle keys shared by the builder, which writes them, and readArguments, which reads them;
     * changing one string on one side breaks the hand-off.
     */
    public static final String KEY_PLAYER_ACCOMPANIMENT = "playerAccompaniment";

    public static final String KEY_ACC_ID = "accId";

    public static final String KEY_FREE_TOKEN = "freeToken";

    public static final String KEY_IS_PLAY_MUSIC = "isPlayMusic";

    /**
     * Set by onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    private View rootView;

    /**
     * Installed as the current notifier while onCreate runs and told in onViewCreated that the
     * views now exist.
     */
    private final OnViewChangedNotifier scopeHelper = new OnViewChangedNotifier();

    /**
     * One value per type; a second put for the same type replaces the first.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static AccompanimentPlayerFragmentBuilder newBuilder() {
        return new AccompanimentPlayerFragmentBuilder();
    }

    private void initArgs(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Arguments are null when the fragment was made without the builder, and then every field
        // keeps its inherited value.
        if (args != null) {
            // Each key is checked on its own, so a missing key leaves that field untouched instead
            // of overwriting it with null or false.
            if (args.containsKey(KEY_ACC_ID)) {
                this.accId = args.getString(KEY_ACC_ID);
            }

            if (args.containsKey(KEY_FREE_TOKEN)) {
                this.freeToken = args.getString(KEY_FREE_TOKEN);
            }

            if (args.containsKey(KEY_IS_PLAY_MUSIC)) {
                this.autoPlay = args.getBoolean(KEY_IS_PLAY_MUSIC);
            }

            if (args.containsKey(KEY_PLAYER_ACCOMPANIMENT)) {
                // The cast assumes the builder stored an Accompaniment under this key.
                this.accompaniment = (Accompaniment) args.getParcelable(KEY_PLAYER_ACCOMPANIMENT);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public <T> void putBean(Class<T> type, T value) {
        providers.put(type, value);
    }

    /** {@inheritDoc} */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = rootView;
        // Returns null before onCreateView or after onDestroyView instead of failing.
        return view == null ? null : (T) view.findViewById(id);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier comes back after super.onCreate, so scopeHelper is current only
        // while this fragment is being created.
        OnViewChangedNotifier oldScopeHelper = OnViewChangedNotifier.replaceNotifier(scopeHelper);
        // Arguments are read before super.onCreate so the superclass already sees the filled
        // fields.
        initArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldScopeHelper);
    }

    /** {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    /** {@inheritDoc} */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after the superclass has set up the view.
        scopeHelper.notifyViewChanged(this);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T getBean(Class<T> type) {
        // Unchecked cast; returns null when no bean of that type was put.
        return (T) providers.get(type);
    }

    /**
     * Calling a with method twice keeps only the last value for that key.
     */
    public static class AccompanimentPlayerFragmentBuilder extends FragmentBuilder<AccompanimentPlayerFragmentBuilder, AccompanimentFragment>{

        public AccompanimentPlayerFragmentBuilder withPlayerAccompaniment(Accompaniment accompaniment) {
            args.putParcelable(KEY_PLAYER_ACCOMPANIMENT, accompaniment);
            return this;
        }

        public AccompanimentPlayerFragmentBuilder withAccId(String accId) {
            args.putString(KEY_ACC_ID, accId);
            return this;
        }

        public AccompanimentPlayerFragmentBuilder withFreeToken(String freeToken) {
            args.putString(KEY_FREE_TOKEN, freeToken);
            return this;
        }

        public AccompanimentPlayerFragmentBuilder withPlayMusic(boolean isPlayMusic) {
            args.putBoolean(KEY_IS_PLAY_MUSIC, isPlayMusic);
            return this;
        }

        @Override
        public AccompanimentFragment build() {
            // The declared return type is the base class, but the object is always this subclass,
            // so readArguments runs in its onCreate.
            AccompanimentPlayerFragment fragment = new AccompanimentPlayerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
