/*
 * Base binding for the item_rv_all_grout_play_list_subtitle layout, with one FocusTextView and two
 * bindable variables: a PlaylistCategory and an AllPlaylistPresenter. A subclass fills in the
 * abstract setters. The static inflate and bind methods all resolve to this one layout and pass
 * the library's default component unless a component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.PlaylistCategory;
import com.qs.kugou.tv.widget.FocusTextView;

import app.playlist.AllPlaylistPresenter;

public abstract class PlaylistSubtitleItemBinding2 extends ViewDataBinding {

    // views for binding
    @NonNull
    public final FocusTextView tvItem;
    // variables
    @Bindable
    protected PlaylistCategory mCategory;
    @Bindable
    protected AllPlaylistPresenter mViewModel;

    protected PlaylistSubtitleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, FocusTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the text view is held here; the variables are filled in later through the subclass
        // setters.
        this.tvItem = tvItem;
    }

    public abstract void setCategory(@Nullable PlaylistCategory category);

    /**
     * Returns the category last stored by the subclass setter, null until one is set.
     */
    @Nullable
    public PlaylistCategory getCategory() {
        return mCategory;
    }

    public abstract void setViewModel(@Nullable AllPlaylistPresenter viewModel);

    @Nullable
    public AllPlaylistPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlaylistSubtitleItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaylistSubtitleItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so no parent layout params are applied.
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaylistSubtitleItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rv_all_grout_play_list_subtitle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlaylistSubtitleItemBinding2 inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rv_all_grout_play_list_subtitle, null, false, component);
    }

    /**
     * The view must be the root of this layout, and the result is cast to this type.
     */
    public static PlaylistSubtitleItemBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistSubtitleItemBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PlaylistSubtitleItemBinding2) ViewDataBinding.bind(component, view, R.layout.item_rv_all_grout_play_list_subtitle);
    }
}
