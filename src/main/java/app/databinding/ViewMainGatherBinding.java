/*
 * Declares the abstract binding for layout view_main_gather, a set of five tiles named center,
 * left top, left bottom, right top and right bottom. Each tile has a RelativeLayout container, a
 * FocusImageView image, an AppCompatImageView icon and an AppCompatTextView title. Four spacer
 * views, two for columns and two for rows, are held beside them. A MainItemSubModel for each tile
 * and a MainGatherView are bindable fields whose setters a concrete subclass implements, and the
 * getters only return the stored values. All static bind and inflate methods resolve to
 * ViewDataBinding calls with the view_main_gather layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainGatherView;
import com.qs.kugou.tv.widget.FocusImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewMainGatherBinding extends ViewDataBinding {

    /**
     * The view fields come in groups of four per tile name. The constructor only stores them, so
     * which view a field holds depends on the order in which the subclass passes the views.
     */
    @NonNull
    public final AppCompatImageView ivCenterIcon;
    @NonNull
    public final FocusImageView ivCenterImage;
    @NonNull
    public final AppCompatImageView ivLeftBottomIcon;
    @NonNull
    public final FocusImageView ivLeftBottomImage;
    @NonNull
    public final AppCompatImageView ivLeftTopIcon;
    @NonNull
    public final FocusImageView ivLeftTopImage;
    @NonNull
    public final AppCompatImageView ivRightBottomIcon;
    @NonNull
    public final FocusImageView ivRightBottomImage;
    @NonNull
    public final AppCompatImageView ivRightTopIcon;
    @NonNull
    public final FocusImageView ivRightTopImage;
    @Bindable
    protected MainGatherView mainGatherView;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final RelativeLayout rlLeftBottom;
    @NonNull
    public final RelativeLayout rlLeftTop;
    @NonNull
    public final RelativeLayout rlRightBottom;
    @NonNull
    public final RelativeLayout rlRightTop;
    @NonNull
    public final AppCompatTextView tvCenterTitle;
    @NonNull
    public final AppCompatTextView tvLeftBottomTitle;
    @NonNull
    public final AppCompatTextView tvLeftTopTitle;
    @NonNull
    public final AppCompatTextView tvRightBottomTitle;
    @NonNull
    public final AppCompatTextView tvRightTopTitle;
    /**
     * The four spacer views are stored like the tile views, but no model field relates to them.
     */
    @NonNull
    public final View vSpaceColumnSpacing1;
    @NonNull
    public final View vSpaceColumnSpacing2;
    @NonNull
    public final View vSpaceRowSpacing1;
    @NonNull
    public final View vSpaceRowSpacing2;
    /**
     * Each tile model may be null according to its setter, and what a null does to the tile is
     * left to the subclass.
     */
    @Bindable
    protected MainItemSubModel centerItem;
    @Bindable
    protected MainItemSubModel leftBottomItem;
    @Bindable
    protected MainItemSubModel leftTopItem;
    @Bindable
    protected MainItemSubModel rightBottomItem;
    @Bindable
    protected MainItemSubModel rightTopItem;


    /**
     * The parameters run icon then image for each tile in the order center, left bottom, left top,
     * right bottom, right top, followed by the containers, then the titles in that same tile
     * order, and finally the column and row spacers. A subclass must pass its mapped views in
     * exactly this order, or fields will point at the wrong views. _localFieldCount goes to
     * ViewDataBinding to size its table of observed fields.
     */
    protected ViewMainGatherBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCenterIcon, FocusImageView ivCenterImage, AppCompatImageView ivLeftBottomIcon, FocusImageView ivLeftBottomImage, AppCompatImageView ivLeftTopIcon, FocusImageView ivLeftTopImage, AppCompatImageView ivRightBottomIcon, FocusImageView ivRightBottomImage, AppCompatImageView ivRightTopIcon, FocusImageView ivRightTopImage, RelativeLayout rlCenter, RelativeLayout rlLeftBottom, RelativeLayout rlLeftTop, RelativeLayout rlRightBottom, RelativeLayout rlRightTop, AppCompatTextView tvCenterTitle, AppCompatTextView tvLeftBottomTitle, AppCompatTextView tvLeftTopTitle, AppCompatTextView tvRightBottomTitle, AppCompatTextView tvRightTopTitle, View vSpaceColumnSpacing1, View vSpaceColumnSpacing2, View vSpaceRowSpacing1, View vSpaceRowSpacing2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCenterIcon = ivCenterIcon;
        this.ivCenterImage = ivCenterImage;
        this.ivLeftBottomIcon = ivLeftBottomIcon;
        this.ivLeftBottomImage = ivLeftBottomImage;
        this.ivLeftTopIcon = ivLeftTopIcon;
        this.ivLeftTopImage = ivLeftTopImage;
        this.ivRightBottomIcon = ivRightBottomIcon;
        this.ivRightBottomImage = ivRightBottomImage;
        this.ivRightTopIcon = ivRightTopIcon;
        this.ivRightTopImage = ivRightTopImage;
        this.rlCenter = rlCenter;
        this.rlLeftBottom = rlLeftBottom;
        this.rlLeftTop = rlLeftTop;
        this.rlRightBottom = rlRightBottom;
        this.rlRightTop = rlRightTop;
        this.tvCenterTitle = tvCenterTitle;
        this.tvLeftBottomTitle = tvLeftBottomTitle;
        this.tvLeftTopTitle = tvLeftTopTitle;
        this.tvRightBottomTitle = tvRightBottomTitle;
        this.tvRightTopTitle = tvRightTopTitle;
        this.vSpaceColumnSpacing1 = vSpaceColumnSpacing1;
        this.vSpaceColumnSpacing2 = vSpaceColumnSpacing2;
        this.vSpaceRowSpacing1 = vSpaceRowSpacing1;
        this.vSpaceRowSpacing2 = vSpaceRowSpacing2;
    }

    /**
     * bind attaches to an already inflated view, while the inflate variants create the views. The
     * methods with a component argument take it explicitly, and the others pass DataBindingUtil's
     * default.
     */
    @Deprecated
    public static ViewMainGatherBinding bindWithComponent(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ViewMainGatherBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.view_main_gather);
    }

    @NonNull
    @Deprecated
    public static ViewMainGatherBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast assumes that the binding created for view_main_gather is a subclass of this
        // type.
        return (ViewMainGatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_gather, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewMainGatherBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (ViewMainGatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_gather, null, false, dataBindingComponent);
    }


    public static ViewMainGatherBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMainGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The setters are abstract so that the subclass can record dirty state and request a rebind.
     * The getters return the current field without running any binding pass.
     */
    public abstract void setMainGatherView(@Nullable MainGatherView mainGatherView);

    @Nullable
    public MainGatherView getMainGatherView() {
        return mainGatherView;
    }

    public abstract void setCenterItem(@Nullable MainItemSubModel centerItem);

    @Nullable
    public MainItemSubModel getCenterItem() {
        return centerItem;
    }

    public abstract void setLeftBottomItem(@Nullable MainItemSubModel leftBottomItem);

    @Nullable
    public MainItemSubModel getLeftBottomItem() {
        return leftBottomItem;
    }

    public abstract void setLeftTopItem(@Nullable MainItemSubModel leftTopItem);

    @Nullable
    public MainItemSubModel getLeftTopItem() {
        return leftTopItem;
    }

    public abstract void setRightBottomItem(@Nullable MainItemSubModel rightBottomItem);

    @Nullable
    public MainItemSubModel getRightBottomItem() {
        return rightBottomItem;
    }

    public abstract void setRightTopItem(@Nullable MainItemSubModel rightTopItem);

    @Nullable
    public MainItemSubModel getRightTopItem() {
        return rightTopItem;
    }


    @NonNull
    public static ViewMainGatherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view has no parent layout parameters until it is added
        // to one.
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

}
