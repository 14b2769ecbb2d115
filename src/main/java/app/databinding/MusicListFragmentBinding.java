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

/**
 * Base binding for frag_kg_hot_all_music_list. Subclasses implement the view model and subtitle
 * setters and decide what triggers a rebind.
 */
public abstract class MusicListFragmentBinding extends ViewDataBinding {

    @qs.h.n0
    public final LeftBannerView leftList;

    @qs.h.n0
    public final BaseMusicListView musicListView;

    @qs.h.n0
    public final MarqueeTextView tvSubTitle;

    protected MusicListFragmentBinding(Object bindingComponent, View view, int variableCount, LeftBannerView leftList, BaseMusicListView musicListView, MarqueeTextView tvSubTitle) {
        super(bindingComponent, view, variableCount);
        this.leftList = leftList;
        this.musicListView = musicListView;
        this.tvSubTitle = tvSubTitle;
    }

    @Deprecated
    public static MusicListFragmentBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object bindingComponent) {
        return (MusicListFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_kg_hot_all_music_list);
    }

    @Deprecated
    @qs.h.n0
    public static MusicListFragmentBinding inflateWithRoot(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        // With attachToRoot true and a non-null root, the view is added to root. A null root means
        // the layout's root params are not resolved against a parent.
        return (MusicListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_all_music_list, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static MusicListFragmentBinding inflateWithoutRoot(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        return (MusicListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_hot_all_music_list, null, false, component);
    }

    @qs.h.n0
    public static MusicListFragmentBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the caller must attach the
        // returned root view.
        return MusicListFragmentBinding.inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static MusicListFragmentBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return MusicListFragmentBinding.inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from frag_kg_hot_all_music_list for the cast to hold.
     */
    public static MusicListFragmentBinding bind(@qs.h.n0 View view) {
        return MusicListFragmentBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.v1.a_2
    protected HotListPresenter2 mViewModel;

    public abstract void setViewModel(@qs.h.p0 HotListPresenter2 viewModel);

    @qs.h.p0
    public HotListPresenter2 getViewModel() {
        return this.mViewModel;
    }

    @qs.v1.a_2
    protected String mSubTitle;

    public abstract void setSubTitle(@qs.h.p0 String subtitle);

    @qs.h.p0
    public String getSubTitle() {
        return this.mSubTitle;
    }
}
