/*
 * Extends SingerSearchFragment with view lookup, a per-class bean store and a notifier for
 * view-ready listeners, and feeds it three arguments. Builder writes title, singerSpell and
 * isPlayer into the argument bundle under the keys named by the ARG_ constants. In onCreate,
 * readArguments copies whichever keys are present into the inherited fields before super.onCreate
 * runs, so the parent sees them. The notifier swap, root view tracking and view-ready notification
 * follow the same lifecycle order: create, create view, view created, destroy view.
 */
package app.model.charset;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingerSearchHostFragment extends SingerSearchFragment implements HasViews, BeanHolder{
    /**
     * The Builder and readArguments use the same key strings as literals, so a renamed key must
     * change in all three places.
     */
    public static final String ARG_IS_PLAYER="isPlayer";

    public static final String ARG_SINGER_SPELL="singerSpell";

    public static final String ARG_TITLE="title";

    private final OnViewChangedNotifier injector=new OnViewChangedNotifier();

    private final Map<Class<?>,Object> instances=new HashMap<>();

    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder<Builder, SingerSearchFragment> {
        @Override
        public SingerSearchFragment build() {
            // The new fragment takes the Bundle the setter methods filled; a setter left uncalled
            // leaves its key absent.
            SingerSearchHostFragment fr=new SingerSearchHostFragment();
            fr.setArguments(args);
            return fr;
        }

        public Builder isPlayer(boolean v) {
            args.putBoolean("isPlayer", v);
            return this;
        }

        public Builder singerSpell(String v) {
            args.putString("singerSpell", v);
            return this;
        }

        public Builder title(String v) {
            args.putString("title", v);
            return this;
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        instances.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id){
        return rootView==null ? null : (T) rootView.findViewById(id);
    }

    private void restoreState(android.os.Bundle savedInstanceState) {
        // savedInstanceState is not read; the fields come from the arguments on every onCreate,
        // including after recreation.
        readArguments();
    }

    private void readArguments() {
        android.os.Bundle args=getArguments();
        // With no arguments at all, the fields keep whatever values they already hold.
        if (args==null) {
            return;
        }
        // Each key is checked first, so an absent key leaves the field unchanged instead of
        // setting it to null or false.
        if (args.containsKey("title")) {
            this.title=args.getString("title");
        }
        if (args.containsKey("singerSpell")) {
            this.singerSpell=args.getString("singerSpell");
        }
        if (args.containsKey("isPlayer")) {
            this.isPlayer=args.getBoolean("isPlayer");
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier stash= OnViewChangedNotifier.replaceNotifier(this.injector);
        // Arguments are read before super.onCreate so the parent's creation logic already sees
        // title, singerSpell and isPlayer.
        this.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(stash);
    }

    @Override
    public android.view.View onCreateView(
        android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        android.view.View view= super.onCreateView(inflater, container, savedInstanceState);
        this.rootView=view;
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root makes internalFindViewById return null until the next onCreateView.
        this.rootView=null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> cls) {
        return (T) this.instances.get(cls);
    }

}
