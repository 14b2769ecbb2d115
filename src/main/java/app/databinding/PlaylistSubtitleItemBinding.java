/*
 * Exposes the single text view of a playlist subtitle item layout and two bindable variables: a
 * PlaylistCategory and a GroupPlaylistPresenter. Their setters are left abstract for the concrete
 * binding. The static methods inflate that layout, with or without a parent, or bind an existing
 * view of it. The overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.playlist.GroupPlaylistPresenter;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.PlaylistCategory;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.databinding.Bindable;

public abstract class PlaylistSubtitleItemBinding extends ViewDataBinding {
    @NonNull
    public final FocusTextView tvItem;
    /**
     * Both variables start null and are read back through the getters. Writes go through the
     * abstract setters so the subclass can flag a rebind.
     */
    @Bindable
    protected PlaylistCategory playlistCategory;
    @Bindable
    protected GroupPlaylistPresenter subtitleInfo;

    protected PlaylistSubtitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    @Nullable
    public PlaylistCategory getPlaylistCategory() {
        return playlistCategory;
    }

    public abstract void setPlaylistCategory(@Nullable PlaylistCategory playlistCategory);

    @Nullable
    public GroupPlaylistPresenter getSubtitleInfo() {
        return subtitleInfo;
    }

    public abstract void setSubtitleInfo(@Nullable GroupPlaylistPresenter subtitleInfo);

    @NonNull
    @Deprecated
    public static PlaylistSubtitleItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_single_grout_playlist_subtitle, root, attachToRoot, component);
    }

    @NonNull
    public static PlaylistSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item's root has no container layout params until it is
        // added.
        return inflateWithComponentNoRoot(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaylistSubtitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistSubtitleItemBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_single_grout_playlist_subtitle, null, false, component);
    }

    /**
     * The cast relies on the view having been inflated from the subtitle item layout.
     */
    @Deprecated
    public static PlaylistSubtitleItemBinding bindWith(@NonNull View view, @Nullable Object componentObject) {
        return (PlaylistSubtitleItemBinding) ViewDataBinding.bind(componentObject, view, R.layout.item_rv_single_grout_playlist_subtitle);
    }

    /**
     * Use this for a view tree that already exists, so the layout is not inflated a second time.
     */
    public static PlaylistSubtitleItemBinding bind(@NonNull View view) {
        return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
