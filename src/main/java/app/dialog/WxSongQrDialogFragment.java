/*
 * Adds the androidannotations plumbing around WxSongQrDialog. builder() hands out a Builder that
 * creates this subclass. onCreate makes lifecycleHolder the current notifier while the superclass
 * is created, and onViewCreated fires that notifier once the view exists. internalFindViewById
 * then looks views up in the kept root view.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of WxSongQrDialog handed out by builder(); it takes no arguments.
 */
public final class WxSongQrDialogFragment extends WxSongQrDialog implements BeanHolder, HasViews {
    private final OnViewChangedNotifier lifecycleHolder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // lifecycleHolder is the current notifier only while super.onCreate runs, and the earlier
        // notifier is put back afterwards, so notifiers that other components use stay as they
        // were.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleHolder);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept so that internalFindViewById can search it. It is whatever view the
        // superclass inflates.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView, so a lookup made after this returns null instead of
        // searching a detached view.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after super.onViewCreated, when onCreateView has already set rootView, so the
        // lookups it triggers can find their views.
        this.lifecycleHolder.notifyViewChanged(this);
    }

    @Override
    public <T> void putBean(Class<T> type, T value) {
        // One bean per class: a second put for the same class replaces the first.
        this.providers.put(type, value);
    }

    @Override
    public <T> T getBean(Class<T> type) {
        // Unchecked cast. The result is null when nothing was put for the type.
        return (T) this.providers.get(type);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        return view == null ? null : (T) view.findViewById(id);
    }

    public static class Builder extends FragmentBuilder<Builder, WxSongQrDialog> {
        @Override
        public WxSongQrDialog build() {
            WxSongQrDialogFragment f = new WxSongQrDialogFragment();
            // this.args is the Bundle that FragmentBuilder collects, and it is set as it is.
            f.setArguments(this.args);
            return f;
        }
    }
}
