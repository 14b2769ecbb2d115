/*
 * Declares the binding type for the all-playlist grid layout. It holds direct references to that
 * layout's two paging buttons, its right-side page panel, its vertical grid and its page-number
 * text, plus two bindable variables: the grid adapter and the owning grid view. Every static bind
 * and inflate method routes to ViewDataBinding with
 * R.layout.view_remote_control_all_play_list_grid, and uses the default DataBindingUtil component
 * when none is given. Setting the two variables is left to a concrete subclass, which decides how
 * they reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.list.adapter.PlaylistGridAdapter;

public abstract class AllPlayListGridBinding extends ViewDataBinding {

    @NonNull
    public final FocusImageView ivNextPage;

    @NonNull
    public final FocusImageView ivPreviousPage;

    @NonNull
    public final LinearLayoutCompat llRightPage;

    /**
     * Read back through getPlaylistData; only a subclass setter assigns it, so it stays null until
     * that setter runs.
     */
    @Bindable
    protected PlaylistGridAdapter playlistData;

    @Bindable
    protected BaseAllPlaylistGridView playlistGridView;

    @NonNull
    public final VerticalGridView rvAllPlayList;

    @NonNull
    public final AppCompatTextView tvPageNumber;

    /**
     * The views are stored in the order given, so a subclass must pass the next-page
     * FocusImageView first and the previous-page one second.
     */
    protected AllPlayListGridBinding(Object obj, View view, int i, FocusImageView focusImageView, FocusImageView focusImageView2, LinearLayoutCompat linearLayoutCompat, VerticalGridView verticalGridView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.ivNextPage = focusImageView;
        this.ivPreviousPage = focusImageView2;
        this.llRightPage = linearLayoutCompat;
        this.rvAllPlayList = verticalGridView;
        this.tvPageNumber = appCompatTextView;
    }

    public static AllPlayListGridBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllPlayListGridBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view's layout maps to a subclass of this type; any other layout
        // makes it fail.
        return (AllPlayListGridBinding) ViewDataBinding.bind(obj, view, R.layout.view_remote_control_all_play_list_grid);
    }

    @NonNull
    public static AllPlayListGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllPlayListGridBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AllPlayListGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_remote_control_all_play_list_grid, viewGroup, z, obj);
    }

    @NonNull
    public static AllPlayListGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllPlayListGridBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and attachToParent false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (AllPlayListGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_remote_control_all_play_list_grid, null, false, obj);
    }

    @Nullable
    public PlaylistGridAdapter getPlaylistData() {
        return this.playlistData;
    }

    @Nullable
    public BaseAllPlaylistGridView getPlaylistGridView() {
        return this.playlistGridView;
    }

    /**
     * Abstract, so the concrete binding decides how a new adapter marks it dirty and reaches the
     * grid.
     */
    public abstract void setPlaylistData(@Nullable PlaylistGridAdapter playlistGridAdapter);

    public abstract void setPlaylistGridView(@Nullable BaseAllPlaylistGridView baseAllPlaylistGridView);
}
