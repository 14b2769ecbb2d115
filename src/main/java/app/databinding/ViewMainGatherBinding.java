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

import qs.h.n0;
import qs.h.p0;
import qs.v1.a_2;

/**
 * Base binding for the view_main_gather layout. It holds five cells: center, left top, left
 * bottom, right top and right bottom. Each cell has a RelativeLayout, a focusable image, an icon
 * and a title, and spacer views separate the rows and columns.
 */
public abstract class ViewMainGatherBinding extends ViewDataBinding {

    @n0
    public final AppCompatImageView ivCenterIcon;
    @n0
    public final FocusImageView ivCenterImage;
    @n0
    public final AppCompatImageView ivLeftBottomIcon;
    @n0
    public final FocusImageView ivLeftBottomImage;
    @n0
    public final AppCompatImageView ivLeftTopIcon;
    @n0
    public final FocusImageView ivLeftTopImage;
    @n0
    public final AppCompatImageView ivRightBottomIcon;
    @n0
    public final FocusImageView ivRightBottomImage;
    @n0
    public final AppCompatImageView ivRightTopIcon;
    @n0
    public final FocusImageView ivRightTopImage;
    /**
     * Null until setMainGatherView is called. The getter returns the last value stored.
     */
    @a_2
    protected MainGatherView mainGatherView;
    @n0
    public final RelativeLayout rlCenter;
    @n0
    public final RelativeLayout rlLeftBottom;
    @n0
    public final RelativeLayout rlLeftTop;
    @n0
    public final RelativeLayout rlRightBottom;
    @n0
    public final RelativeLayout rlRightTop;
    @n0
    public final AppCompatTextView tvCenterTitle;
    @n0
    public final AppCompatTextView tvLeftBottomTitle;
    @n0
    public final AppCompatTextView tvLeftTopTitle;
    @n0
    public final AppCompatTextView tvRightBottomTitle;
    @n0
    public final AppCompatTextView tvRightTopTitle;
    /**
     * The two column spacers and two row spacers are held only so their size or visibility can be
     * changed from code.
     */
    @n0
    public final View vSpaceColumnSpacing1;
    @n0
    public final View vSpaceColumnSpacing2;
    @n0
    public final View vSpaceRowSpacing1;
    @n0
    public final View vSpaceRowSpacing2;
    /**
     * Each of the five cell items is set separately and may stay null on its own, so a cell cannot
     * assume its neighbours are filled.
     */
    @a_2
    protected MainItemSubModel centerItem;
    @a_2
    protected MainItemSubModel leftBottomItem;
    @a_2
    protected MainItemSubModel leftTopItem;
    @a_2
    protected MainItemSubModel rightBottomItem;
    @a_2
    protected MainItemSubModel rightTopItem;


    /**
     * All 24 views are assigned in parameter order. A subclass passing them in another order would
     * pair a title or image with the wrong cell without any error.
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

    @Deprecated
    public static ViewMainGatherBinding bindWithComponent(@n0 View view, @p0 Object dataBindingComponent) {
        // The cast assumes the view is the root of view_main_gather. The component argument is
        // typed Object, so any value compiles.
        return (ViewMainGatherBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.view_main_gather);
    }

    @n0
    @Deprecated
    public static ViewMainGatherBinding inflateWithComponent(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot, @p0 Object dataBindingComponent) {
        // Here attachToRoot controls whether the inflated root is added to the given parent.
        return (ViewMainGatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_gather, root, attachToRoot, dataBindingComponent);
    }

    @n0
    @Deprecated
    public static ViewMainGatherBinding inflateWithComponentNoRoot(@n0 LayoutInflater inflater, @p0 Object dataBindingComponent) {
        // There is no parent, so the root is not attached and gets no parent layout params.
        return (ViewMainGatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_gather, null, false, dataBindingComponent);
    }


    public static ViewMainGatherBinding bind(@n0 View view) {
        // Delegates with the default component, so bind and bindWithComponent map views the same
        // way.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @n0
    public static ViewMainGatherBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent but with the default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The setters are abstract, so the subclass chooses which cell views refresh when a value
     * changes.
     */
    public abstract void setMainGatherView(@p0 MainGatherView mainGatherView);

    @p0
    public MainGatherView getMainGatherView() {
        return mainGatherView;
    }

    /**
     * Setting one cell is expected to leave the other four cells' items untouched.
     */
    public abstract void setCenterItem(@p0 MainItemSubModel centerItem);

    @p0
    public MainItemSubModel getCenterItem() {
        return centerItem;
    }

    public abstract void setLeftBottomItem(@p0 MainItemSubModel leftBottomItem);

    @p0
    public MainItemSubModel getLeftBottomItem() {
        return leftBottomItem;
    }

    public abstract void setLeftTopItem(@p0 MainItemSubModel leftTopItem);

    @p0
    public MainItemSubModel getLeftTopItem() {
        return leftTopItem;
    }

    public abstract void setRightBottomItem(@p0 MainItemSubModel rightBottomItem);

    @p0
    public MainItemSubModel getRightBottomItem() {
        return rightBottomItem;
    }

    public abstract void setRightTopItem(@p0 MainItemSubModel rightTopItem);

    @p0
    public MainItemSubModel getRightTopItem() {
        return rightTopItem;
    }


    @n0
    public static ViewMainGatherBinding inflate(@n0 LayoutInflater inflater) {
        // Convenience form with no parent. Layout params must be set by whoever adds the returned
        // root.
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

}
