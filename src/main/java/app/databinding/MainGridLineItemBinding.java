package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.main.MainTabPresenter2;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding base for item_rv_main_grid_view_line_res. Ten views are fixed at construction. subItem,
 * parentItem and viewModel are written only by the subclass setters.
 */
public abstract class MainGridLineItemBinding extends ViewDataBinding {
    @qs.h.n0
    public final AppCompatImageView ivIcon;
    @qs.h.n0
    public final FocusImageView ivImage;
    @qs.h.n0
    public final FocusLinearLayout llItem;
    @qs.h.n0
    public final LinearLayout llTitle;
    @qs.h.n0
    public final MarqueeTextView tvSubTitle;
    @qs.h.n0
    public final MarqueeTextView tvTitle;
    @qs.h.n0
    public final View vSpaceImage;
    @qs.h.n0
    public final View vSpaceItemLeft;
    @qs.h.n0
    public final View vSpaceItemRight;
    @qs.h.n0
    public final View vSpaceTitle;

    @qs.v1.a_2
    protected MainItemSubModel subItem;
    @qs.v1.a_2
    protected MainItemParentModel parentItem;
    @qs.v1.a_2
    protected MainTabPresenter2 viewModel;

    /**
     * Parameters are positional, and several share a type: four Views and two MarqueeTextViews.
     * Swapping two of them in a subclass call still compiles but wires the wrong view.
     */
    protected MainGridLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon, FocusImageView ivImage, FocusLinearLayout llItem
        , LinearLayout llTitle, MarqueeTextView tvSubTitle, MarqueeTextView tvTitle
        , View vSpaceImage, View vSpaceItemLeft, View vSpaceItemRight, View vSpaceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.llItem = llItem;
        this.llTitle = llTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vSpaceImage = vSpaceImage;
        this.vSpaceItemLeft = vSpaceItemLeft;
        this.vSpaceItemRight = vSpaceItemRight;
        this.vSpaceTitle = vSpaceTitle;
    }

    /**
     * Abstract so the subclass can decide which dirty bits a change raises. The getter only
     * returns the last stored value.
     */
    public abstract void setSubItem(@qs.h.p0 MainItemSubModel subItem);

    @qs.h.p0
    public MainItemSubModel getSubItem() {
        return subItem;
    }

    public abstract void setParentItem(@qs.h.p0 MainItemParentModel parentItem);

    @qs.h.p0
    public MainItemParentModel getParentItem() {
        return parentItem;
    }

    public abstract void setViewModel(@qs.h.p0 MainTabPresenter2 viewModel);

    @qs.h.p0
    public MainTabPresenter2 getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static MainGridLineItemBinding bindWithComponent(@qs.h.n0 View view,
        @qs.h.p0 Object component) {
        // The cast throws ClassCastException if the binding found for this view is of another
        // type.
        return (MainGridLineItemBinding)ViewDataBinding.V(component, view, R.layout.item_rv_main_grid_view_line_res);
    }

    @Deprecated
    @qs.h.n0
    public static MainGridLineItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (MainGridLineItemBinding)ViewDataBinding.F0(inflater, R.layout.item_rv_main_grid_view_line_res, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static MainGridLineItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // No parent and attachToRoot false, so the caller must attach the returned root.
        return (MainGridLineItemBinding)ViewDataBinding.F0(inflater, R.layout.item_rv_main_grid_view_line_res, null, false, component);
    }

    /**
     * These overloads pass the same default component to the component-taking versions.
     */
    public static MainGridLineItemBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, androidx.databinding.e.i());
    }

    @qs.h.n0
    public static MainGridLineItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.e.i());
    }

    @qs.h.n0
    public static MainGridLineItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.e.i());
    }
}
