/*
 * Declares the binding surface of the item_rv_acc_to_sing layout. It exposes twelve views: image,
 * focusable container and label for each of three actions (delete, microphone, top), plus an MV
 * flag label and marquee views for the song and singer names. It holds three bindable slots: a
 * boxed position, an Accompaniment and an AccToSingPresenter. The getters return those fields,
 * while the abstract setters leave storing a value and scheduling a rebind to a concrete subclass.
 * The static bind and inflate methods add the default DataBindingComponent and go through the
 * deprecated variants, which pass this layout id to the ViewDataBinding helpers and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.ui.accompaniment.AccToSingPresenter;

public abstract class ItemAccToSingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivMicrophone;
    @NonNull
    public final AppCompatImageView ivTop;
    @NonNull
    public final FocusRelativeLayout rlDelete;
    @NonNull
    public final FocusRelativeLayout rlMicrophone;
    @NonNull
    public final FocusRelativeLayout rlTop;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvMicrophone;
    @NonNull
    public final AppCompatTextView tvMvFlag;
    @NonNull
    public final MarqueeTextView tvSingerName;
    @NonNull
    public final MarqueeTextView tvSongName;
    @NonNull
    public final TextView tvTop;
    @Bindable
    protected Integer position;
    @Bindable
    protected Accompaniment accompaniment;
    @Bindable
    protected AccToSingPresenter viewModel;
    /**
     * The twelve views are passed positionally, so a subclass must supply them in exactly this
     * order; swapping two parameters of the same type would compile but wire the wrong view.
     */
    protected ItemAccToSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivDelete, AppCompatImageView ivMicrophone, AppCompatImageView ivTop,
            FocusRelativeLayout rlDelete, FocusRelativeLayout rlMicrophone,
            FocusRelativeLayout rlTop, TextView tvDelete, TextView tvMicrophone,
            AppCompatTextView tvMvFlag, MarqueeTextView tvSingerName,
            MarqueeTextView tvSongName, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivMicrophone = ivMicrophone;
        this.ivTop = ivTop;
        this.rlDelete = rlDelete;
        this.rlMicrophone = rlMicrophone;
        this.rlTop = rlTop;
        this.tvDelete = tvDelete;
        this.tvMicrophone = tvMicrophone;
        this.tvMvFlag = tvMvFlag;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
        this.tvTop = tvTop;
    }

    /**
     * position is a boxed Integer, so it can hold null as well as an index.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Accepts null, so getAccompaniment can return null until an item has been assigned.
     */
    public abstract void setAccompaniment(@Nullable Accompaniment accompaniment);

    @Nullable
    public Accompaniment getAccompaniment() {
        return accompaniment;
    }

    public abstract void setViewModel(@Nullable AccToSingPresenter viewModel);

    @Nullable
    public AccToSingPresenter getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ItemAccToSingBinding bindWithComponent(@NonNull View v,
            @Nullable Object bindingComponent) {
        // Hands over the item_rv_acc_to_sing layout id, so the mapper builds that layout's binding
        // before the cast.
        return (ItemAccToSingBinding)bind(bindingComponent, v, com.zaltatro.tv.R.layout.item_rv_acc_to_sing);
    }

    @Deprecated
    @NonNull
    public static ItemAccToSingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAccToSingBinding)inflateInternal(inflater, com.zaltatro.tv.R.layout.item_rv_acc_to_sing, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAccToSingBinding inflateDefaultComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, which suits list adapters
        // that attach item views themselves.
        return (ItemAccToSingBinding)inflateInternal(inflater, com.zaltatro.tv.R.layout.item_rv_acc_to_sing, null, false, bindingComponent);
    }

    public static ItemAccToSingBinding bind(@NonNull View v) {
        // Supplies DataBindingUtil's default component; the deprecated variant does the actual
        // lookup.
        return bindWithComponent(v, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccToSingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccToSingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefaultComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
