/*
 * Abstract data-binding base for the item_rv_main_grid_view_line layout. It keeps final references
 * to eight views and three bindable variables, while a generated subclass supplies the setters and
 * the binding logic. The static factories either inflate that layout or attach to an already
 * inflated view through the ViewDataBinding helpers, then cast the result to this type. Overloads
 * without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.main.MainTabPresenter2;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class ItemMainGridLineBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView icon;

    @androidx.annotation.NonNull
    public final FocusImageView image;

    @androidx.annotation.NonNull
    public final LinearLayout titleLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout itemLayout;

    @androidx.annotation.NonNull
    public final MarqueeTextView title;

    @androidx.annotation.NonNull
    public final View spaceImage;

    @androidx.annotation.NonNull
    public final View spaceItemLeft;

    @androidx.annotation.NonNull
    public final View spaceItemRight;

    /**
     * Written by the subclass setters; each getter below returns whatever was last stored there,
     * including null.
     */
    @androidx.databinding.Bindable
    protected MainItemSubModel mSubItem;

    @androidx.databinding.Bindable
    protected MainItemParentModel mParentItem;

    @androidx.databinding.Bindable
    protected MainTabPresenter2 mViewModel;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Parameter
     * names differ from the fields they fill (ivIcon goes to icon, rlItem to itemLayout).
     * _localFieldCount is forwarded to the base, which sizes its array of field listeners from it.
     */
    protected ItemMainGridLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon
        , FocusImageView ivImage
        , LinearLayout llTitle
        , RelativeLayout rlItem
        , MarqueeTextView tvTitle
        , View vSpaceImage
        , View vSpaceItemLeft
        , View vSpaceItemRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = ivIcon;
        this.image = ivImage;
        this.titleLayout = llTitle;
        this.itemLayout = rlItem;
        this.title = tvTitle;
        this.spaceImage = vSpaceImage;
        this.spaceItemLeft = vSpaceItemLeft;
        this.spaceItemRight = vSpaceItemRight;
    }

    /**
     * Abstract: the generated subclass decides how storing the value affects its pending bindings.
     */
    public abstract void setSubItem(@androidx.annotation.Nullable MainItemSubModel SubItem);
    @androidx.annotation.Nullable
    public MainItemSubModel getSubItem() {
        return mSubItem;
    }

    public abstract void setParentItem(@androidx.annotation.Nullable MainItemParentModel ParentItem);
    @androidx.annotation.Nullable
    public MainItemParentModel getParentItem() {
        return mParentItem;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MainTabPresenter2 ViewModel);
    @androidx.annotation.Nullable
    public MainTabPresenter2 getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ItemMainGridLineBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this layout. If the binding returned is not of this
        // type, the cast throws ClassCastException.
        return (ItemMainGridLineBinding)bind(component, view, R.layout.item_rv_main_grid_view_line);
    }

    public static ItemMainGridLineBinding bind(@androidx.annotation.NonNull View view) {
        // Same as bindWithComponent, using DataBindingUtil's default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMainGridLineBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view. With true, the inflated view is added to root.
        return (ItemMainGridLineBinding)inflateInternal(inflater, R.layout.item_rv_main_grid_view_line, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMainGridLineBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied until the view is
        // added somewhere.
        return (ItemMainGridLineBinding)inflateInternal(inflater, R.layout.item_rv_main_grid_view_line, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemMainGridLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry points: each supplies the default component and delegates to the
        // matching deprecated overload.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMainGridLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
