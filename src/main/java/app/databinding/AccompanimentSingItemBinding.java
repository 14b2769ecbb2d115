/*
 * Abstract base for the binding of a list row showing one accompaniment item. It holds the
 * thirteen views of the row layout and four bindable inputs: picked flag, item, position and
 * presenter. A concrete subclass stores these inputs and applies them through its setters. The
 * static bind and inflate methods create or attach the binding for the layout
 * item_rv_acc_has_sing. The shorter forms pass the default binding component to the deprecated
 * forms, which take an explicit one. Getters return what the last setter stored, or null before
 * any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.ui.accompaniment.SungAccPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AccompanimentSingItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgAdd;

    @NonNull
    public final AppCompatImageView imgDelete;

    @NonNull
    public final AppCompatImageView imgMicrophone;

    @NonNull
    public final AppCompatImageView imgPicked;

    @NonNull
    public final FocusRelativeLayout layoutAdd;

    @NonNull
    public final FocusRelativeLayout layoutDelete;

    @NonNull
    public final FocusRelativeLayout layoutMicrophone;

    @NonNull
    public final TextView tvAdd;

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

    @Bindable
    protected Boolean isPicked;

    @Bindable
    protected Accompaniment item;

    @Bindable
    protected Integer position;

    @Bindable
    protected SungAccPresenter viewModel;

    /**
     * The subclass constructor resolves the views first; this one stores them as given and passes
     * localFieldCount on as the number of observable slots.
     */
    protected AccompanimentSingItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgAdd, AppCompatImageView imgDelete, AppCompatImageView imgMicrophone, AppCompatImageView imgPicked, FocusRelativeLayout layoutAdd, FocusRelativeLayout layoutDelete, FocusRelativeLayout layoutMicrophone, TextView tvAdd, TextView tvDelete, TextView tvMicrophone, AppCompatTextView tvMvFlag, MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
        super(bindingComponent, root, localFieldCount);
        this.imgAdd = imgAdd;
        this.imgDelete = imgDelete;
        this.imgMicrophone = imgMicrophone;
        this.imgPicked = imgPicked;
        this.layoutAdd = layoutAdd;
        this.layoutDelete = layoutDelete;
        this.layoutMicrophone = layoutMicrophone;
        this.tvAdd = tvAdd;
        this.tvDelete = tvDelete;
        this.tvMicrophone = tvMicrophone;
        this.tvMvFlag = tvMvFlag;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
    }

    @NonNull
    @Deprecated
    public static AccompanimentSingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding class is built; the cast expects a subclass
        // of this one.
        return (AccompanimentSingItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_acc_has_sing);
    }

    @NonNull
    public static AccompanimentSingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccompanimentSingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to viewGroup; with false the parent
        // only supplies layout parameters.
        return (AccompanimentSingItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_acc_has_sing, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static AccompanimentSingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccompanimentSingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent the inflated row has no layout parameters until it is added to a
        // container.
        return (AccompanimentSingItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_acc_has_sing, null, false, component);
    }

    @NonNull
    public static AccompanimentSingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getIsPicked() {
        return this.isPicked;
    }

    @Nullable
    public Accompaniment getItem() {
        return this.item;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Nullable
    public SungAccPresenter getViewModel() {
        return this.viewModel;
    }

    /**
     * Left to the concrete binding to store the value and refresh the views.
     */
    public abstract void setIsPicked(@Nullable Boolean isPicked);

    public abstract void setItem(@Nullable Accompaniment accompaniment);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setViewModel(@Nullable SungAccPresenter sungAccPresenter);
}
