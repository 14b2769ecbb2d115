/*
 * Holds typed references to the ten views of the item_rv_main_grid_view_line_res layout, plus
 * three bindable variables: a sub item, its parent item and a MainTabPresenter2. Subclasses supply
 * the setters, which decide how each variable reaches the views; the getters here return the
 * stored fields. The static bind and inflate methods pass the default data binding component to
 * their WithComponent counterparts, which bind or inflate that one layout and cast the result to
 * this type.
 */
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

public abstract class MainGridLineItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView ivIcon;
    @androidx.annotation.NonNull
    public final FocusImageView ivImage;
    @androidx.annotation.NonNull
    public final FocusLinearLayout llItem;
    @androidx.annotation.NonNull
    public final LinearLayout llTitle;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvSubTitle;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvTitle;
    @androidx.annotation.NonNull
    public final View vSpaceImage;
    @androidx.annotation.NonNull
    public final View vSpaceItemLeft;
    @androidx.annotation.NonNull
    public final View vSpaceItemRight;
    @androidx.annotation.NonNull
    public final View vSpaceTitle;

    /**
     * These three fields are written by the subclass setters and read back by the getters; each
     * may be null until it is set.
     */
    @androidx.databinding.Bindable
    protected MainItemSubModel subItem;
    @androidx.databinding.Bindable
    protected MainItemParentModel parentItem;
    @androidx.databinding.Bindable
    protected MainTabPresenter2 viewModel;

    /**
     * The subclass locates the views and passes them in, and this constructor only keeps them;
     * _localFieldCount tells the base class how many observable fields it tracks.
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

    public abstract void setSubItem(@androidx.annotation.Nullable MainItemSubModel subItem);

    @androidx.annotation.Nullable
    public MainItemSubModel getSubItem() {
        return subItem;
    }

    public abstract void setParentItem(@androidx.annotation.Nullable MainItemParentModel parentItem);

    @androidx.annotation.Nullable
    public MainItemParentModel getParentItem() {
        return parentItem;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MainTabPresenter2 viewModel);

    @androidx.annotation.Nullable
    public MainTabPresenter2 getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static MainGridLineItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the binding built for that view
        // is of this type.
        return (MainGridLineItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_main_grid_view_line_res);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainGridLineItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot true the new view is
        // added to root, otherwise root only supplies layout parameters.
        return (MainGridLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_line_res, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainGridLineItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from a container
        // until it is added to one.
        return (MainGridLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_line_res, null, false, component);
    }

    public static MainGridLineItemBinding bind(@androidx.annotation.NonNull View view) {
        // The component is whatever was set through DataBindingUtil, or null when none was set.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MainGridLineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MainGridLineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
