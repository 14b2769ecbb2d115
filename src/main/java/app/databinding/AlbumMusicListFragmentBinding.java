/*
 * Wraps the inflated frag_kg_album_music_list layout, giving typed access to its left image view,
 * parent view and music list view, plus an AlbumPresenter slot. The static factories either
 * inflate the layout or attach to a view that already holds it. Each one resolves the default
 * binding component, passes the layout id to ViewDataBinding and casts the result to this type.
 * Concrete subclasses implement setViewModel, and getViewModel only reads the field they fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.hotlist.AlbumPresenter;

public abstract class AlbumMusicListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LeftImageView leftImageView;

    @NonNull
    public final View llParent;

    @NonNull
    public final BaseMusicListView musicListView;

    @Bindable
    protected AlbumPresenter mViewModel;

    /**
     * localFieldCount goes to the base class, which sizes its observed-field tracking by it; the
     * three views come from the subclass after the layout has been mapped.
     */
    protected AlbumMusicListFragmentBinding(Object bindingComponent, View root, int localFieldCount, LeftImageView leftImageView, View llParent, BaseMusicListView musicListView) {
        super(bindingComponent, root, localFieldCount);
        this.leftImageView = leftImageView;
        this.llParent = llParent;
        this.musicListView = musicListView;
    }

    public abstract void setViewModel(@Nullable AlbumPresenter viewModel);

    public @Nullable AlbumPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AlbumMusicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached hierarchy with no parent, the same as calling inflate(inflater, null,
        // false).
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumMusicListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumMusicListFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AlbumMusicListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_album_music_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlbumMusicListFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AlbumMusicListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_album_music_list, null, false, component);
    }

    /**
     * Reuses a hierarchy inflated elsewhere from this layout instead of inflating a new one.
     */
    public static AlbumMusicListFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumMusicListFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (AlbumMusicListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.frag_kg_album_music_list);
    }
}
