/*
 * Declares the abstract binding for the hot-list video item layout. It holds the avatar,
 * singer-name and song-name views, and three bindable values: a sub-item list model, a sub model
 * and a MainVideoView. The static bind and inflate methods all resolve to the same layout resource
 * and cast the library's result to this type. The methods without a component argument pass the
 * default component to the deprecated overloads. A concrete subclass supplies the views through
 * the constructor and implements the three setters; the getters return whatever was last stored in
 * the protected fields.
 */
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

public abstract class ItemRvVideoHotListBinding extends ViewDataBinding {

    /**
     * Marked Nullable, unlike the two text views, so callers must check it before use.
     */
    @androidx.annotation.Nullable
    public final AppCompatImageView imgAvatar;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvSingerName;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvSongName;
    /**
     * The Bindable fields are protected so the concrete subclass's setters can assign them
     * directly.
     */
    @androidx.databinding.Bindable
    protected MainItemSubItemListModel subItemListModel;
    @androidx.databinding.Bindable
    protected MainItemSubModel subModel;
    @androidx.databinding.Bindable
    protected MainVideoView videoView;


    @Deprecated
    public static ItemRvVideoHotListBinding bindWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only if root was inflated from item_rv_video_hot_list, because that
        // layout id is what selects the binding.
        return (ItemRvVideoHotListBinding)bind(component, root, R.layout.item_rv_video_hot_list);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRvVideoHotListBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater rule: when it is true, the inflated view
        // is added to root.
        return (ItemRvVideoHotListBinding)inflateInternal(inflater, R.layout.item_rv_video_hot_list, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRvVideoHotListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ItemRvVideoHotListBinding)inflateInternal(inflater, R.layout.item_rv_video_hot_list, null, false, component);
    }
    public static ItemRvVideoHotListBinding bind(@androidx.annotation.NonNull View root) {
        // Uses DataBindingUtil's default component, so any binding adapters supplied through a
        // component apply the same way as in the deprecated overload.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemRvVideoHotListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemRvVideoHotListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected ItemRvVideoHotListBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imgAvatar
        , MarqueeTextView tvSingerName
        , AppCompatTextView tvSongName
        ) {
        // localFieldCount is the number of observable fields the subclass tracks, and it is passed
        // to the base class unchanged.
        super(bindingComponent, root, localFieldCount );
        this.imgAvatar = imgAvatar;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
    }

    /**
     * Implemented by the subclass; the getter below returns the field that the setter is expected
     * to assign.
     */
    public abstract void setSubItemListModel(@androidx.annotation.Nullable MainItemSubItemListModel SubItemListModel);

    @androidx.annotation.Nullable
    public MainItemSubItemListModel getSubItemListModel() {
        return subItemListModel;
    }

    public abstract void setSubModel(@androidx.annotation.Nullable MainItemSubModel SubModel);

    @androidx.annotation.Nullable
    public MainItemSubModel getSubModel() {
        return subModel;
    }

    public abstract void setVideoView(@androidx.annotation.Nullable MainVideoView VideoView);

    @androidx.annotation.Nullable
    public MainVideoView getVideoView() {
        return videoView;
    }
}
