package app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.liveplayer.LivePlayerPresenter;

import com.zaltatro.tv.R;

/**
 * Base binding for the frag_player_live layout, exposing the frame and the GL surface. A subclass
 * decides what setItem binds.
 */
public abstract class PlayerLiveBinding extends ViewDataBinding {
    @qs.h.n0
    public final FrameLayout frameRoot;
    @qs.h.n0
    public final GLSurfaceView surfaceView;

    @qs.v1.a_2
    protected LivePlayerPresenter mItem;

    /**
     * The views are passed in already resolved from the inflated layout, and they stay fixed for
     * the binding's life.
     */
    protected PlayerLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameRoot, GLSurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.surfaceView = surfaceView;
    }

    public abstract void setItem(@qs.h.p0 LivePlayerPresenter item);

    @qs.h.p0
    public LivePlayerPresenter getItem() {
        return mItem;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static PlayerLiveBinding bind(@qs.h.n0 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static PlayerLiveBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static PlayerLiveBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static PlayerLiveBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_live, null, false, component);
    }

    @Deprecated
    @qs.h.n0
    public static PlayerLiveBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_live, root, attachToRoot, component);
    }

    @Deprecated
    public static PlayerLiveBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The view must be the root of a frag_player_live layout.
        return (PlayerLiveBinding) ViewDataBinding.bind(component, view, R.layout.frag_player_live);
    }
}
