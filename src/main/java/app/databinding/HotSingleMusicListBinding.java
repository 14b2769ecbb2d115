/*
 * Abstract binding for frag_kg_hot_single_music_list that exposes its logo, parent and music list
 * views and holds a HotListPresenter as a bindable viewModel. Subclasses implement setViewModel.
 * Every static inflate or bind helper ends in inflateInternal or bind with this layout id and
 * casts the result to this type. The helpers that take no component pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.hotlist.HotListPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

public abstract class HotSingleMusicListBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel and written by the subclass implementations of setViewModel.
     */
    @Bindable
    protected HotListPresenter viewModel;
    @NonNull
    public final LeftImageView leftImage;
    @NonNull
    public final View parentLayout;
    @NonNull
    public final BaseMusicListView musicListView;

    /**
     * ivKugouLogo is stored as leftImage, llParent as parentLayout, and musicListView under its
     * own name; localFieldCount is passed through to ViewDataBinding.
     */
    protected HotSingleMusicListBinding(Object bindingComponent, View root, int localFieldCount, LeftImageView ivKugouLogo, View llParent, BaseMusicListView musicListView) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = ivKugouLogo;
        this.parentLayout = llParent;
        this.musicListView = musicListView;
    }

    public abstract void setViewModel(@Nullable HotListPresenter presenter);

    @Nullable
    public HotListPresenter getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static HotSingleMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotSingleMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotSingleMusicListBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HotSingleMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_single_music_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HotSingleMusicListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HotSingleMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_single_music_list, root, attachToRoot, component);
    }

    public static HotSingleMusicListBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component, instead of inflating a
        // new one.
        return bindViewComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotSingleMusicListBinding bindViewComponent(@NonNull View view, @Nullable Object component) {
        return (HotSingleMusicListBinding) ViewDataBinding.bind(component, view, R.layout.frag_kg_hot_single_music_list);
    }
}
