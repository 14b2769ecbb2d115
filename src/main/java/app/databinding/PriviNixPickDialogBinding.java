/*
 * Declares the view fields and factory methods of the binding for the dialog_fragment_k_song_pick
 * layout, which holds a search view, a singer view and an optional hideView. The class is
 * abstract; the factories ask ViewDataBinding to build the concrete binding for that layout id and
 * cast the result. The plain bind and inflate methods forward to their deprecated counterparts
 * with DataBindingUtil.getDefaultComponent(). All three view fields are final and filled once by
 * the constructor that subclasses call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PriviNixPickDialogBinding extends ViewDataBinding {

    /**
     * The only nullable view field: a layout configuration may omit it, so callers need a null
     * check before using hideView.
     */
    @Nullable
    public final View hideView;

    @NonNull
    public final SearchAccView searchAccView;

    @NonNull
    public final SingerHaveToAccView singerHaveToAccView;

    /**
     * The three views are passed in by a subclass that pulled them from the mapped layout; this
     * constructor only stores them.
     */
    protected PriviNixPickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View hideView, SearchAccView searchAccView, SingerHaveToAccView singerHaveToAccView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hideView = hideView;
        this.searchAccView = searchAccView;
        this.singerHaveToAccView = singerHaveToAccView;
    }

    /**
     * @deprecated Use {@link PriviNixPickDialogBinding#bind(android.view.View)}
     */
    @Deprecated
    public static PriviNixPickDialogBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast fails if root was inflated from some other layout, since bind resolves the
        // class by layout id.
        return (PriviNixPickDialogBinding) ViewDataBinding.bind(component, root, R.layout.dialog_fragment_k_song_pick);
    }

    /**
     * @deprecated Use {@link PriviNixPickDialogBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PriviNixPickDialogBinding inflateWithComponentAndRoot(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                                     @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, which must then be
        // non-null.
        return (PriviNixPickDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_k_song_pick, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link PriviNixPickDialogBinding#inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PriviNixPickDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return (PriviNixPickDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_k_song_pick, null, false, component);
    }

    public static PriviNixPickDialogBinding bind(@NonNull View root) {
        // Each non-deprecated factory supplies the default component, so callers never pass one
        // explicitly.
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviNixPickDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponentAndRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviNixPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
