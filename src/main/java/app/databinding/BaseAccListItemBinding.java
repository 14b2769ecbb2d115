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
 * Base binding for the item_rv_base_acc_list layout. It holds that layout's views and the values
 * bound into it. Subclasses supply the setters and the binding logic.
 */
public abstract class BaseAccListItemBinding extends ViewDataBinding {
    @qs.h.n0
    public final AppCompatImageView imgPlaying;
    @qs.h.n0
    public final AppCompatImageView ivAdd;
    @qs.h.n0
    public final AppCompatImageView ivCollect;
    @qs.h.n0
    public final AppCompatImageView ivDelete;
    @qs.h.n0
    public final AppCompatImageView ivMicrophone;
    @qs.h.n0
    public final AppCompatImageView ivPicked;
    @qs.h.n0
    public final LinearLayout llItem;
    /**
     * The bound values stay null until their setters run. The getters below return them as they
     * are.
     */
    @qs.v1.a_2
    protected Boolean collectFlag;
    @qs.v1.a_2
    protected Accompaniment item;
    @qs.v1.a_2
    protected BaseAccListView listView;
    @qs.v1.a_2
    protected Boolean micFlag;
    @qs.v1.a_2
    protected Boolean pickedFlag;
    @qs.v1.a_2
    protected Integer position;
    @qs.h.n0
    public final FocusRelativeLayout rlAdd;
    @qs.h.n0
    public final FocusRelativeLayout rlCollect;
    @qs.h.n0
    public final FocusRelativeLayout rlDelete;
    @qs.h.n0
    public final FocusRelativeLayout rlMicrophone;
    @qs.h.n0
    public final TextView tvAdd;
    @qs.h.n0
    public final TextView tvCollect;
    @qs.h.n0
    public final AppCompatTextView tvDelete;
    @qs.h.n0
    public final TextView tvMicrophone;
    @qs.h.n0
    public final AppCompatTextView tvPosition;
    @qs.h.n0
    public final MarqueeTextView tvSingerName;
    @qs.h.n0
    public final MarqueeTextView tvSongName;

    /**
     * The bind and inflate overloads further down call these with the default binding component.
     * These take an explicit component instead.
     */
    @Deprecated
    public static BaseAccListItemBinding bindView(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The layout id tells the library which binding to create for the view.
        return (BaseAccListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_base_acc_list);
    }

    @Deprecated
    @qs.h.n0
    public static BaseAccListItemBinding inflateWithRoot(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean attachToRoot, @qs.h.p0 Object component) {
        // When attachToRoot is true, the inflated row is added to viewGroup. When it is false,
        // viewGroup only supplies layout parameters.
        return (BaseAccListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_base_acc_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static BaseAccListItemBinding inflateWithoutRoot(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object component) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // parameters.
        return (BaseAccListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_base_acc_list, null, false, component);
    }

    protected BaseAccListItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgPlaying, AppCompatImageView ivAdd, AppCompatImageView ivCollect, AppCompatImageView ivDelete, AppCompatImageView ivMicrophone, AppCompatImageView ivPicked, LinearLayout llItem, FocusRelativeLayout rlAdd, FocusRelativeLayout rlCollect, FocusRelativeLayout rlDelete, FocusRelativeLayout rlMicrophone, TextView tvAdd, TextView tvCollect, AppCompatTextView tvDelete, TextView tvMicrophone, AppCompatTextView tvPosition, MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
        // localFieldCount is how many observable fields the subclass may register through
        // updateRegistration.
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

    @qs.h.p0
    public Boolean getCollectFlag() {
        return this.collectFlag;
    }

    @qs.h.p0
    public Boolean getPickedFlag() {
        return this.pickedFlag;
    }

    @qs.h.p0
    public Boolean getMicFlag() {
        return this.micFlag;
    }

    @qs.h.p0
    public Accompaniment getItem() {
        return this.item;
    }

    @qs.h.p0
    public Integer getPosition() {
        return this.position;
    }

    @qs.h.p0
    public BaseAccListView getListView() {
        return this.listView;
    }

    @qs.h.n0
    public static BaseAccListItemBinding inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        return inflateWithoutRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static BaseAccListItemBinding bind(@qs.h.n0 View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static BaseAccListItemBinding inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithRoot(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The getters only read the protected fields. An implementation has to assign them for the
     * getters to report the new value.
     */
    public abstract void setCollectFlag(@qs.h.p0 Boolean collectFlag);

    public abstract void setPickedFlag(@qs.h.p0 Boolean pickedFlag);

    public abstract void setMicFlag(@qs.h.p0 Boolean micFlag);

    public abstract void setItem(@qs.h.p0 Accompaniment item);

    public abstract void setPosition(@qs.h.p0 Integer position);

    public abstract void setListView(@qs.h.p0 BaseAccListView listView);
}
