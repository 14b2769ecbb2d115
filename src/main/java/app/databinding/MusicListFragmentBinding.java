/*
 * Declares the typed view fields and static factories for the hot-all music list layout; a
 * concrete subclass implements the presenter and subtitle setters. Every inflate and bind path
 * funnels into ViewDataBinding with R.layout.frag_kg_hot_all_music_list. The non-deprecated
 * overloads differ from the deprecated ones only in supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.hotlist.HotListPresenter2;

public abstract class MusicListFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LeftBannerView leftList;

    @androidx.annotation.NonNull
    public final BaseMusicListView musicListView;

    @androidx.annotation.NonNull
    public final MarqueeTextView tvSubTitle;

    /**
     * variableCount is handed to ViewDataBinding as its count of observed local fields. The three
     * views arrive already cast from the subclass's bindings array.
     */
    protected MusicListFragmentBinding(Object bindingComponent, View view, int variableCount, LeftBannerView leftList, BaseMusicListView musicListView, MarqueeTextView tvSubTitle) {
        super(bindingComponent, view, variableCount);
        this.leftList = leftList;
        this.musicListView = musicListView;
        this.tvSubTitle = tvSubTitle;
    }

    @Deprecated
    public static MusicListFragmentBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (MusicListFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_kg_hot_all_music_list);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MusicListFragmentBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and attaching is left to the caller.
        return (MusicListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_all_music_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MusicListFragmentBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // hierarchy.
        return (MusicListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_all_music_list, null, false, component);
    }

    @androidx.annotation.NonNull
    public static MusicListFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which stays null unless set through
        // DataBindingUtil.setDefaultComponent.
        return MusicListFragmentBinding.inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MusicListFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return MusicListFragmentBinding.inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MusicListFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return MusicListFragmentBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Presenter backing field, protected so the subclass setter can write it. getViewModel returns
     * null until something assigns it.
     */
    @androidx.databinding.Bindable
    protected HotListPresenter2 mViewModel;

    public abstract void setViewModel(@androidx.annotation.Nullable HotListPresenter2 viewModel);

    @androidx.annotation.Nullable
    public HotListPresenter2 getViewModel() {
        return this.mViewModel;
    }

    /**
     * Subtitle backing field. getSubTitle returns whatever was last stored here, null before any
     * assignment.
     */
    @androidx.databinding.Bindable
    protected String mSubTitle;

    public abstract void setSubTitle(@androidx.annotation.Nullable String subtitle);

    @androidx.annotation.Nullable
    public String getSubTitle() {
        return this.mSubTitle;
    }
}
