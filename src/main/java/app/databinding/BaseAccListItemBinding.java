/*
 * Declares the abstract binding for the item_rv_base_acc_list layout. Public final fields expose
 * the row's views, and six nullable bindable fields hold its data: an Accompaniment, an Integer
 * position, three Boolean flags and a BaseAccListView. A concrete subclass supplies the setters
 * and the binding work. This class stores the views handed to its constructor and returns the data
 * fields through getters. The static inflate and bind helpers pass the default
 * DataBindingComponent to the deprecated overloads, which hand the layout id to ViewDataBinding
 * and cast the result to this type.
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
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Holds no dirty bits or binding logic of its own; setVariable, executeBindings and the setters
 * come from the subclass.
 */
public abstract class BaseAccListItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView imgPlaying;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivAdd;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivCollect;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivDelete;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivMicrophone;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivPicked;
    @androidx.annotation.NonNull
    public final LinearLayout llItem;
    /**
     * Boxed Boolean rather than boolean, so null can stand for a flag not yet set; the same holds
     * for the other two flags.
     */
    @androidx.databinding.Bindable
    protected Boolean collectFlag;
    @androidx.databinding.Bindable
    protected Accompaniment item;
    @androidx.databinding.Bindable
    protected BaseAccListView listView;
    @androidx.databinding.Bindable
    protected Boolean micFlag;
    @androidx.databinding.Bindable
    protected Boolean pickedFlag;
    /**
     * Integer, so null can mean no position has been set; getPosition returns it without unboxing.
     */
    @androidx.databinding.Bindable
    protected Integer position;
    @androidx.annotation.NonNull
    public final FocusRelativeLayout rlAdd;
    @androidx.annotation.NonNull
    public final FocusRelativeLayout rlCollect;
    @androidx.annotation.NonNull
    public final FocusRelativeLayout rlDelete;
    @androidx.annotation.NonNull
    public final FocusRelativeLayout rlMicrophone;
    @androidx.annotation.NonNull
    public final TextView tvAdd;
    @androidx.annotation.NonNull
    public final TextView tvCollect;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvDelete;
    @androidx.annotation.NonNull
    public final TextView tvMicrophone;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvPosition;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvSingerName;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvSongName;

    /**
     * Binds a view already inflated from this layout; bind delegates here with the default
     * component.
     */
    @Deprecated
    public static BaseAccListItemBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (BaseAccListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_base_acc_list);
    }

    /**
     * With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters, as with LayoutInflater.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BaseAccListItemBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (BaseAccListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_base_acc_list, viewGroup, attachToRoot, component);
    }

    /**
     * With no parent, LayoutInflater ignores the root's layout_ attributes from the XML, so the
     * container that later adds the view supplies them.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BaseAccListItemBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (BaseAccListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_base_acc_list, null, false, component);
    }

    /**
     * Called by the concrete binding with the views it resolved from the inflated layout.
     * localFieldCount is the number of observable fields that subclass registers, passed to
     * ViewDataBinding unchanged.
     */
    protected BaseAccListItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgPlaying, AppCompatImageView ivAdd, AppCompatImageView ivCollect, AppCompatImageView ivDelete, AppCompatImageView ivMicrophone, AppCompatImageView ivPicked, LinearLayout llItem, FocusRelativeLayout rlAdd, FocusRelativeLayout rlCollect, FocusRelativeLayout rlDelete, FocusRelativeLayout rlMicrophone, TextView tvAdd, TextView tvCollect, AppCompatTextView tvDelete, TextView tvMicrophone, AppCompatTextView tvPosition, MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
        super(bindingComponent, root, localFieldCount);
        this.imgPlaying = imgPlaying;
        this.ivAdd = ivAdd;
        this.ivCollect = ivCollect;
        this.ivDelete = ivDelete;
        this.ivMicrophone = ivMicrophone;
        this.ivPicked = ivPicked;
        this.llItem = llItem;
        this.rlAdd = rlAdd;
        this.rlCollect = rlCollect;
        this.rlDelete = rlDelete;
        this.rlMicrophone = rlMicrophone;
        this.tvAdd = tvAdd;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvMicrophone = tvMicrophone;
        this.tvPosition = tvPosition;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
    }

    /**
     * These getters return the protected fields as stored, null until a setter or the subclass
     * assigns them.
     */
    @androidx.annotation.Nullable
    public Boolean getCollectFlag() {
        return this.collectFlag;
    }

    @androidx.annotation.Nullable
    public Boolean getPickedFlag() {
        return this.pickedFlag;
    }

    @androidx.annotation.Nullable
    public Boolean getMicFlag() {
        return this.micFlag;
    }

    @androidx.annotation.Nullable
    public Accompaniment getItem() {
        return this.item;
    }

    @androidx.annotation.Nullable
    public Integer getPosition() {
        return this.position;
    }

    @androidx.annotation.Nullable
    public BaseAccListView getListView() {
        return this.listView;
    }

    /**
     * Inflates with no parent and the default component; the caller adds the returned root view
     * itself.
     */
    @androidx.annotation.NonNull
    public static BaseAccListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithoutRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static BaseAccListItemBinding bind(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseAccListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithRoot(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The six setters are implemented by the concrete binding; the fields they target are
     * protected so that subclass can write them.
     */
    public abstract void setCollectFlag(@androidx.annotation.Nullable Boolean collectFlag);

    public abstract void setPickedFlag(@androidx.annotation.Nullable Boolean pickedFlag);

    public abstract void setMicFlag(@androidx.annotation.Nullable Boolean micFlag);

    public abstract void setItem(@androidx.annotation.Nullable Accompaniment item);

    public abstract void setPosition(@androidx.annotation.Nullable Integer position);

    public abstract void setListView(@androidx.annotation.Nullable BaseAccListView listView);
}
