/*
 * Defines the abstract binding for the frag_player_live layout. It exposes a FrameLayout and a
 * GLSurfaceView and holds one bindable LivePlayerPresenter. Subclasses supply setItem, and getItem
 * returns mItem. The default-component inflate and bind overloads delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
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

public abstract class PlayerLiveBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frameRoot;
    @androidx.annotation.NonNull
    public final GLSurfaceView surfaceView;

    /**
     * Bindable presenter returned by getItem.
     */
    @androidx.databinding.Bindable
    protected LivePlayerPresenter mItem;

    /**
     * The local field count is passed through to ViewDataBinding along with the root; both views
     * arrive already located.
     */
    protected PlayerLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameRoot, GLSurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.surfaceView = surfaceView;
    }

    public abstract void setItem(@androidx.annotation.Nullable LivePlayerPresenter item);

    @androidx.annotation.Nullable
    public LivePlayerPresenter getItem() {
        return mItem;
    }

    /**
     * Uses the default component to bind an inflated view.
     */
    public static PlayerLiveBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PlayerLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PlayerLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null root and attachToRoot false return a tree that the caller must attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_live, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the new views are added to root during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_live, root, attachToRoot, component);
    }

    @Deprecated
    public static PlayerLiveBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for frag_player_live and casts the result to this type.
        return (PlayerLiveBinding) ViewDataBinding.bind(component, view, R.layout.frag_player_live);
    }
}
