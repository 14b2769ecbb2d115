/*
 * Abstract data-binding base for the item_rv_base_music_list row layout. It holds final references
 * to eighteen views and eight bindable variables: a song, its position and view type, four display
 * flags and the owning list view. A generated subclass implements the abstract setters and turns
 * those variables into view updates; the getters here return the stored values unchanged.
 * Instances come from the static inflate and bind factories, which route through ViewDataBinding
 * with a caller-supplied or the default DataBindingUtil component and cast the result to this
 * type.
 */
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

public abstract class ItemRvBaseMusicListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView imgPlaying;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgAddSong;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgDelete;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgMicrophone;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgSong;

    @androidx.annotation.NonNull
    public final FocusLinearLayout itemLayout;

    @androidx.annotation.NonNull
    public final LinearLayout tagLayout;

    @androidx.annotation.NonNull
    public final FocusRelativeLayout addSongLayout;

    @androidx.annotation.NonNull
    public final FocusRelativeLayout deleteLayout;

    @androidx.annotation.NonNull
    public final FocusRelativeLayout microphoneLayout;

    @androidx.annotation.NonNull
    public final FocusRelativeLayout songLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvAddSong;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvDelete;

    /**
     * tvMicrophone is declared as a plain TextView, unlike the other labels, so only TextView
     * members are available on it through this field.
     */
    @androidx.annotation.NonNull
    public final TextView tvMicrophone;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvPosition;

    @androidx.annotation.NonNull
    public final MarqueeTextView tvSingerName;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvSong;

    @androidx.annotation.NonNull
    public final MarqueeTextView tvSongName;

    /**
     * The display flags are boxed Booleans, so each may be null as well as true or false. Code
     * that unboxes them must check for null first.
     */
    @androidx.databinding.Bindable
    protected Boolean mPlaying;

    @androidx.databinding.Bindable
    protected Boolean mSelected;

    @androidx.databinding.Bindable
    protected Boolean mMicrophoneOn;

    @androidx.databinding.Bindable
    protected Boolean mTagVisible;

    /**
     * Song entity from the imported library. The setter is nullable, so a row may carry no song.
     */
    @androidx.databinding.Bindable
    protected Song mSong;

    /**
     * Position and view type are boxed as well; a null here throws if unboxed to int without a
     * check.
     */
    @androidx.databinding.Bindable
    protected Integer mPosition;

    @androidx.databinding.Bindable
    protected Integer mViewType;

    @androidx.databinding.Bindable
    protected BaseMusicListView mListView;

    /**
     * Views are taken by position, so the subclass must pass them in this order. Several parameter
     * names differ from the fields: ivAddSong fills imgAddSong, llItem fills itemLayout, rlSong
     * fills songLayout, llTag fills tagLayout.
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
     * Each abstract setter is paired with a concrete getter; the subclass implementation writes
     * the m-prefixed field that the getter returns.
     */
    public abstract void setPlaying(@androidx.annotation.Nullable Boolean Playing);
    @androidx.annotation.Nullable
    public Boolean getPlaying() {
        return mPlaying;
    }

    public abstract void setSelected(@androidx.annotation.Nullable Boolean Selected);
    @androidx.annotation.Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setMicrophoneOn(@androidx.annotation.Nullable Boolean MicrophoneOn);
    @androidx.annotation.Nullable
    public Boolean getMicrophoneOn() {
        return mMicrophoneOn;
    }

    public abstract void setTagVisible(@androidx.annotation.Nullable Boolean TagVisible);
    @androidx.annotation.Nullable
    public Boolean getTagVisible() {
        return mTagVisible;
    }

    public abstract void setSong(@androidx.annotation.Nullable Song Song);
    @androidx.annotation.Nullable
    public Song getSong() {
        return mSong;
    }

    public abstract void setPosition(@androidx.annotation.Nullable Integer Position);
    @androidx.annotation.Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewType(@androidx.annotation.Nullable Integer ViewType);
    @androidx.annotation.Nullable
    public Integer getViewType() {
        return mViewType;
    }

    public abstract void setListView(@androidx.annotation.Nullable BaseMusicListView ListView);
    @androidx.annotation.Nullable
    public BaseMusicListView getListView() {
        return mListView;
    }

    @Deprecated
    public static ItemRvBaseMusicListBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Attaches to a view already inflated from this layout. If the binding returned is not of
        // this type, the cast throws ClassCastException.
        return (ItemRvBaseMusicListBinding)bind(component, view, R.layout.item_rv_base_music_list);
    }

    public static ItemRvBaseMusicListBinding bind(@androidx.annotation.NonNull View view) {
        // Same as bindWithComponent, with DataBindingUtil's default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRvBaseMusicListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the row against root. When attachToRoot is false, root only supplies layout
        // parameters and the caller must add the view itself.
        return (ItemRvBaseMusicListBinding)inflateInternal(inflater, R.layout.item_rv_base_music_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRvBaseMusicListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied at inflation time.
        return (ItemRvBaseMusicListBinding)inflateInternal(inflater, R.layout.item_rv_base_music_list, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemRvBaseMusicListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads: each supplies the default component and delegates to the
        // deprecated form above it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemRvBaseMusicListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
