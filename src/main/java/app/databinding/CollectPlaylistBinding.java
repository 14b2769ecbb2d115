/*
 * Declares the view fields and factory methods for the collected-playlist layout, leaving the
 * concrete binding and the playlistState setter to a generated subclass. Every bind and inflate
 * overload ends in a ViewDataBinding call for R.layout.fragment_collect_ku_gou_play_list, which
 * creates the subclass object and passes the views it finds to this constructor. The overloads
 * without a component argument pass DataBindingUtil's default component. Callers then reach the
 * layout's views through the public final fields and the presenter through getPlaylistState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.collect.TvManagementPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

public abstract class CollectPlaylistBinding extends ViewDataBinding {

    /**
     * Annotated nullable, unlike most view fields here, so code that touches logoImage or rlItem
     * has to check for null first.
     */
    @Nullable
    public final LogoImageView logoImage;

    @NonNull
    public final BasePlaylistGridView playlistGridView;

    @Bindable
    protected TvManagementPresenter playlistState;

    @Nullable
    public final RelativeLayout rlItem;

    @NonNull
    public final FocusLinearLayout tvDel;

    @NonNull
    public final TextView tvManagement;

    @NonNull
    public final FocusTextView tvVip;

    @NonNull
    public final FocusLinearLayout tvUpdate;

    protected CollectPlaylistBinding(Object obj, View view, int i, LogoImageView logoImageView, FocusLinearLayout focusLinearLayout, FocusLinearLayout focusLinearLayout2, BasePlaylistGridView basePlaylistGridView, RelativeLayout relativeLayout, TextView textView, FocusTextView focusTextView) {
        // The int is the count of observable fields the base class tracks for this binding; the
        // views arrive already found by the subclass.
        super(obj, view, i);
        this.logoImage = logoImageView;
        this.tvDel = focusLinearLayout;
        this.tvUpdate = focusLinearLayout2;
        this.playlistGridView = basePlaylistGridView;
        this.rlItem = relativeLayout;
        this.tvManagement = textView;
        this.tvVip = focusTextView;
    }

    /**
     * The cast assumes the view was inflated from this layout, since the binding class is chosen
     * from the layout id.
     */
    public static CollectPlaylistBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectPlaylistBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (CollectPlaylistBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_collect_ku_gou_play_list);
    }

    @NonNull
    public static CollectPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CollectPlaylistBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container until it is added to one.
        return (CollectPlaylistBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_collect_ku_gou_play_list, null, false, obj);
    }

    @NonNull
    public static CollectPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithAttach(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TvManagementPresenter getPlaylistState() {
        return this.playlistState;
    }

    public abstract void setPlaylistState(@Nullable TvManagementPresenter tvManagementPresenter);

    @Deprecated
    @NonNull
    public static CollectPlaylistBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is added to viewGroup; when z is false, a non-null
        // viewGroup still supplies the root's layout params.
        return (CollectPlaylistBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_collect_ku_gou_play_list, viewGroup, z, obj);
    }
}
