/*
 * Holds typed references to the fragment_collect_my_play_list views: a logo, management and update
 * rows, a playlist grid, an item container and two text views, plus one bindable playlist
 * presenter. The constructor stores the views once. bind and both inflate overloads delegate to
 * the deprecated variants, supplying DataBindingUtil's default component. setPlaylist is abstract,
 * so storing the presenter and refreshing the views happen in a subclass, and getPlaylist only
 * reads the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import app.collect.PlaylistPresenter;

public abstract class MyPlaylistBinding extends ViewDataBinding {
    /**
     * Marked nullable, as is rlItem, so callers must null-check both before use; every other view
     * field is non-null.
     */
    @Nullable
    public final LogoImageView ivLogo;
    @NonNull
    public final FocusLinearLayout llManagement;
    @NonNull
    public final FocusLinearLayout llUpdate;
    @NonNull
    public final BasePlaylistGridView playlistGridView;
    @Bindable
    protected PlaylistPresenter playlist;
    @Nullable
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvManagement;
    @NonNull
    public final FocusTextView tvVip;

    /**
     * The int goes to ViewDataBinding, and the views map to fields in argument order. The two
     * FocusLinearLayouts arrive back to back: the first becomes llManagement and the second
     * llUpdate, so swapping them swaps the rows.
     */
    protected MyPlaylistBinding(Object obj, View view, int i, LogoImageView logoImageView, FocusLinearLayout focusLinearLayout, FocusLinearLayout focusLinearLayout2, BasePlaylistGridView basePlaylistGridView, RelativeLayout relativeLayout, TextView textView, FocusTextView focusTextView) {
        super(obj, view, i);
        this.ivLogo = logoImageView;
        this.llManagement = focusLinearLayout;
        this.llUpdate = focusLinearLayout2;
        this.playlistGridView = basePlaylistGridView;
        this.rlItem = relativeLayout;
        this.tvManagement = textView;
        this.tvVip = focusTextView;
    }

    @Deprecated
    public static MyPlaylistBinding bindLegacy(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view against this layout id with the given component, then
        // casts the result to this type.
        return (MyPlaylistBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_collect_my_play_list);
    }

    @Deprecated
    @NonNull
    public static MyPlaylistBinding inflateLegacy(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MyPlaylistBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_collect_my_play_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static MyPlaylistBinding inflateLegacyNoRoot(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Root-less inflation: the view is created detached, with no layout params from a parent.
        return (MyPlaylistBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_collect_my_play_list, null, false, obj);
    }

    /**
     * Same as bindLegacy with DataBindingUtil's default component.
     */
    public static MyPlaylistBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateLegacy(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PlaylistPresenter getPlaylist() {
        return this.playlist;
    }

    public abstract void setPlaylist(@Nullable PlaylistPresenter playlistPresenter);

    @NonNull
    public static MyPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateLegacyNoRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
