package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract base for item_rv_base_music_list. The view fields are filled by the constructor, and
 * the m-prefixed variables are written only by the subclass setters.
 */
public abstract class ItemRvBaseMusicListBinding extends ViewDataBinding {

    @qs.h.n0
    public final AppCompatImageView imgPlaying;

    @qs.h.n0
    public final AppCompatImageView imgAddSong;

    @qs.h.n0
    public final AppCompatImageView imgDelete;

    @qs.h.n0
    public final AppCompatImageView imgMicrophone;

    @qs.h.n0
    public final AppCompatImageView imgSong;

    @qs.h.n0
    public final FocusLinearLayout itemLayout;

    @qs.h.n0
    public final LinearLayout tagLayout;

    @qs.h.n0
    public final FocusRelativeLayout addSongLayout;

    @qs.h.n0
    public final FocusRelativeLayout deleteLayout;

    @qs.h.n0
    public final FocusRelativeLayout microphoneLayout;

    @qs.h.n0
    public final FocusRelativeLayout songLayout;

    @qs.h.n0
    public final AppCompatTextView tvAddSong;

    @qs.h.n0
    public final AppCompatTextView tvDelete;

    @qs.h.n0
    public final TextView tvMicrophone;

    @qs.h.n0
    public final AppCompatTextView tvPosition;

    @qs.h.n0
    public final MarqueeTextView tvSingerName;

    @qs.h.n0
    public final AppCompatTextView tvSong;

    @qs.h.n0
    public final MarqueeTextView tvSongName;

    /**
     * Every variable may be null. Nothing in this class gives them a default.
     */
    @qs.v1.a_2
    protected Boolean mPlaying;

    @qs.v1.a_2
    protected Boolean mSelected;

    @qs.v1.a_2
    protected Boolean mMicrophoneOn;

    @qs.v1.a_2
    protected Boolean mTagVisible;

    @qs.v1.a_2
    protected Song mSong;

    @qs.v1.a_2
    protected Integer mPosition;

    @qs.v1.a_2
    protected Integer mViewType;

    @qs.v1.a_2
    protected BaseMusicListView mListView;

    /**
     * Subclasses must pass the views in exactly this order. Several parameter names differ from
     * their fields, for example ivAddSong goes to imgAddSong and llItem goes to itemLayout.
     */
    protected ItemRvBaseMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgPlaying
        , AppCompatImageView ivAddSong
        , AppCompatImageView ivDelete
        , AppCompatImageView ivMicrophone
        , AppCompatImageView ivSong
        , FocusLinearLayout llItem
        , LinearLayout llTag
        , FocusRelativeLayout rlAddSong
        , FocusRelativeLayout rlDelete
        , FocusRelativeLayout rlMicrophone
        , FocusRelativeLayout rlSong
        , AppCompatTextView tvAddSong
        , AppCompatTextView tvDelete
        , TextView tvMicrophone
        , AppCompatTextView tvPosition
        , MarqueeTextView tvSingerName
        , AppCompatTextView tvSong
        , MarqueeTextView tvSongName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlaying = imgPlaying;
        this.imgAddSong = ivAddSong;
        this.imgDelete = ivDelete;
        this.imgMicrophone = ivMicrophone;
        this.imgSong = ivSong;
        this.itemLayout = llItem;
        this.tagLayout = llTag;
        this.addSongLayout = rlAddSong;
        this.deleteLayout = rlDelete;
        this.microphoneLayout = rlMicrophone;
        this.songLayout = rlSong;
        this.tvAddSong = tvAddSong;
        this.tvDelete = tvDelete;
        this.tvMicrophone = tvMicrophone;
        this.tvPosition = tvPosition;
        this.tvSingerName = tvSingerName;
        this.tvSong = tvSong;
        this.tvSongName = tvSongName;
    }

    /**
     * The getter only reads mPlaying, so it shows a new value only if the implementing setter
     * writes that field. The same holds for every getter below.
     */
    public abstract void setPlaying(@qs.h.p0 Boolean Playing);
    @qs.h.p0
    public Boolean getPlaying() {
        return mPlaying;
    }

    public abstract void setSelected(@qs.h.p0 Boolean Selected);
    @qs.h.p0
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setMicrophoneOn(@qs.h.p0 Boolean MicrophoneOn);
    @qs.h.p0
    public Boolean getMicrophoneOn() {
        return mMicrophoneOn;
    }

    public abstract void setTagVisible(@qs.h.p0 Boolean TagVisible);
    @qs.h.p0
    public Boolean getTagVisible() {
        return mTagVisible;
    }

    public abstract void setSong(@qs.h.p0 Song Song);
    @qs.h.p0
    public Song getSong() {
        return mSong;
    }

    public abstract void setPosition(@qs.h.p0 Integer Position);
    @qs.h.p0
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewType(@qs.h.p0 Integer ViewType);
    @qs.h.p0
    public Integer getViewType() {
        return mViewType;
    }

    public abstract void setListView(@qs.h.p0 BaseMusicListView ListView);
    @qs.h.p0
    public BaseMusicListView getListView() {
        return mListView;
    }

    /**
     * The cast assumes the view was inflated from item_rv_base_music_list. A binding of another
     * type fails here with a ClassCastException.
     */
    @Deprecated
    public static ItemRvBaseMusicListBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
        return (ItemRvBaseMusicListBinding)bind(component, view, R.layout.item_rv_base_music_list);
    }

    /**
     * Uses the process-wide default component from DataBindingUtil.
     */
    public static ItemRvBaseMusicListBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static ItemRvBaseMusicListBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (ItemRvBaseMusicListBinding)inflateInternal(inflater, R.layout.item_rv_base_music_list, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static ItemRvBaseMusicListBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With a null root and attachToRoot false, the item view comes back without a parent.
        // LayoutInflater then ignores the root element's layout params.
        return (ItemRvBaseMusicListBinding)inflateInternal(inflater, R.layout.item_rv_base_music_list, null, false, component);
    }

    @qs.h.n0
    public static ItemRvBaseMusicListBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static ItemRvBaseMusicListBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
