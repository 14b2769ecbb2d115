/*
 * Declares the abstract binding for the dlg_new_recommend_playlist layout: a close button, a
 * window view and a bindable PlaylistAdapter that a concrete subclass stores through setData. The
 * public inflate and bind helpers supply DataBindingUtil's default component and delegate to the
 * deprecated variants. Those variants pass the layout id to ViewDataBinding and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.adapter.PlaylistAdapter;

public abstract class PlaylistDialogBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView closeButton;
    @NonNull
    public final View windowView;
    @Bindable
    protected PlaylistAdapter data;

    protected PlaylistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DialogCloseImageView closeButton
            , View windowView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.windowView = windowView;
    }

    @Nullable
    public PlaylistAdapter getData() {
        return data;
    }

    public abstract void setData(@Nullable PlaylistAdapter data);

    @NonNull
    public static PlaylistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewComponent
            , boolean attachToViewComponent) {
        return inflateWithRoot(inflater, viewComponent, attachToViewComponent
                , DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static PlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutRoot(inflater
                , DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view
                , DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewComponent, boolean attachToViewComponent, @Nullable Object bindingComponent) {
        // With attachToViewComponent true, the inflated layout is added to viewComponent; with
        // false, viewComponent only supplies layout parameters.
        return (PlaylistDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_new_recommend_playlist, viewComponent, attachToViewComponent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PlaylistDialogBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PlaylistDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_new_recommend_playlist, null, false, bindingComponent);
    }

    @Deprecated
    public static PlaylistDialogBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against the same layout id that the inflate methods use.
        return (PlaylistDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dlg_new_recommend_playlist);
    }
}
