/*
 * Abstract binding for the frag_qs_music_list layout that holds its three views and a bindable
 * SongIdListPresenter. Every static factory builds through ViewDataBinding with that layout, and
 * the non-deprecated ones pass DataBindingUtil's default component. Subclasses supply
 * setViewModel.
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
import app.hotlist.SongIdListPresenter;

public abstract class FragMusicListBinding extends ViewDataBinding {

    @NonNull
    public final LeftImageView leftImage;
    @NonNull
    public final View parentLayout;
    @NonNull
    public final BaseMusicListView musicList;

    /**
     * Protected so the concrete subclass's setViewModel can store it; getViewModel returns it as
     * set, possibly null.
     */
    @Bindable
    protected SongIdListPresenter mViewModel;

    protected FragMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, LeftImageView leftImageView, View llParent, BaseMusicListView musicListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImageView;
        this.parentLayout = llParent;
        this.musicList = musicListView;
    }

    @Deprecated
    public static FragMusicListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from frag_qs_music_list.
        return (FragMusicListBinding) ViewDataBinding.bind(component, view, R.layout.frag_qs_music_list);
    }

    @Deprecated
    @NonNull
    public static FragMusicListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (FragMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_qs_music_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragMusicListBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_qs_music_list, null, false, component);
    }

    /**
     * Binds an existing view using the default component held by DataBindingUtil, which may be
     * null.
     */
    public static FragMusicListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SongIdListPresenter getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SongIdListPresenter songIdListPresenter);
}
