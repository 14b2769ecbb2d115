/*
 * Abstract binding base for the item_rv_play_opus_list row. The subclass constructor supplies six
 * views, kept in public final fields: three images (playing, grade, trophy) and three texts
 * (position, score, song name). Four bindable variables (opus, position, viewModel, selected) are
 * set only through abstract setters and read back through plain getters. Static factories resolve
 * to ViewDataBinding.bind or inflateInternal on that layout and cast the result to this type; the
 * non-deprecated ones pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.model.OpusPlayListDialog;

public abstract class OpusListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgPlaying;
    @NonNull
    public final AppCompatImageView imgGrade;
    @NonNull
    public final AppCompatImageView imgTrophy;
    @NonNull
    public final AppCompatTextView positionText;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final MarqueeTextView songNameText;
    /**
     * The four variables are protected so that subclass setters can assign them. This class only
     * reads them in the getters.
     */
    @Bindable
    protected Opus opus;
    @Bindable
    protected Integer position;
    @Bindable
    protected OpusPlayListDialog viewModel;
    /**
     * position and selected are boxed and may be null, so unboxing a null value from getPosition
     * or getSelected throws NullPointerException.
     */
    @Bindable
    protected Boolean selected;
    protected OpusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgPlaying, AppCompatImageView imgGrade, AppCompatImageView imgTrophy, AppCompatTextView positionText, AppCompatTextView scoreText, MarqueeTextView songNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlaying = imgPlaying;
        this.imgGrade = imgGrade;
        this.imgTrophy = imgTrophy;
        this.positionText = positionText;
        this.scoreText = scoreText;
        this.songNameText = songNameText;
    }
    @Deprecated
    public static OpusListItemBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view's binding is not a subclass of this type.
        return (OpusListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_play_opus_list);
    }
    @Deprecated
    @NonNull
    public static OpusListItemBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OpusListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_opus_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static OpusListItemBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpusListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_opus_list, null, false, component);
    }
    public static OpusListItemBinding bind(@NonNull View view) {
        return OpusListItemBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // The default component is read on each call, so a component set later through
        // DataBindingUtil applies to later inflations.
        return OpusListItemBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static OpusListItemBinding inflate(@NonNull LayoutInflater inflater) {

        return OpusListItemBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());

    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setOpus(@Nullable Opus opus);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setViewModel(@Nullable OpusPlayListDialog viewModel);

    /**
     * Each getter returns the field as it was last assigned, or null if it was never assigned.
     */
    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @Nullable
    public Opus getOpus() {
        return opus;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nullable
    public OpusPlayListDialog getViewModel() {
        return viewModel;
    }

}
