package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for item_rv_video_hot_list. Subclasses implement the three setters and must
 * store into the protected fields, because the getters return those fields directly.
 */
public abstract class ItemRvVideoHotListBinding extends ViewDataBinding {

    @qs.h.p0
    public final AppCompatImageView imgAvatar;
    @qs.h.n0
    public final MarqueeTextView tvSingerName;
    @qs.h.n0
    public final AppCompatTextView tvSongName;
    @qs.v1.a_2
    protected MainItemSubItemListModel subItemListModel;
    @qs.v1.a_2
    protected MainItemSubModel subModel;
    @qs.v1.a_2
    protected MainVideoView videoView;


    /**
     * The overloads that take a component are deprecated. bind and inflate pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    public static ItemRvVideoHotListBinding bindWithComponent(@qs.h.n0 View root, @qs.h.p0 Object component) {
        // The cast throws ClassCastException if root is bound to a different layout's binding
        // class.
        return (ItemRvVideoHotListBinding)bind(component, root, R.layout.item_rv_video_hot_list);
    }
    @Deprecated
    @qs.h.n0
    public static ItemRvVideoHotListBinding inflateWithRoot(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (ItemRvVideoHotListBinding)inflateInternal(inflater, R.layout.item_rv_video_hot_list, root, attachToRoot, component);
    }
    @Deprecated
    @qs.h.n0
    public static ItemRvVideoHotListBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything, so the caller must add it.
        return (ItemRvVideoHotListBinding)inflateInternal(inflater, R.layout.item_rv_video_hot_list, null, false, component);
    }
    public static ItemRvVideoHotListBinding bind(@qs.h.n0 View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @qs.h.n0
    public static ItemRvVideoHotListBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @qs.h.n0
    public static ItemRvVideoHotListBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount goes to the base class. The three views are final and assigned only here.
     */
    protected ItemRvVideoHotListBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imgAvatar
        , MarqueeTextView tvSingerName
        , AppCompatTextView tvSongName
        ) {
        super(bindingComponent, root, localFieldCount );
        this.imgAvatar = imgAvatar;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
    }

    public abstract void setSubItemListModel(@qs.h.p0 MainItemSubItemListModel SubItemListModel);

    @qs.h.p0
    public MainItemSubItemListModel getSubItemListModel() {
        return subItemListModel;
    }

    public abstract void setSubModel(@qs.h.p0 MainItemSubModel SubModel);

    @qs.h.p0
    public MainItemSubModel getSubModel() {
        return subModel;
    }

    public abstract void setVideoView(@qs.h.p0 MainVideoView VideoView);

    @qs.h.p0
    public MainVideoView getVideoView() {
        return videoView;
    }
}
