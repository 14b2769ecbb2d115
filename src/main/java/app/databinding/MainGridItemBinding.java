/*
 * Declares the shared form of the main grid item binding: seven view references handed in by a
 * subclass constructor, and three @Bindable variables that a subclass fills through the abstract
 * setters. The static bind and inflate methods all resolve to layout
 * item_rv_main_grid_view_contain through ViewDataBinding. The overloads that take no component
 * pass DataBindingUtil's default component. Each getter returns whatever the subclass setter last
 * stored, and starts as null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.main.MainTabPresenter2;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class MainGridItemBinding extends ViewDataBinding {

    @NonNull
    public final FocusImageView imageView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final MarqueeTextView subTitleView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final View spaceItemLeft;
    @NonNull
    public final View spaceItemRight;
    @NonNull
    public final View spaceTitle;
    /**
     * These values reach the views only through a subclass's executeBindings; the base class never
     * reads them itself.
     */
    @Bindable
    protected MainItemSubModel subModel;
    @Bindable
    protected MainItemParentModel parentModel;
    @Bindable
    protected MainTabPresenter2 itemModel;

    /**
     * Only stores the views; _localFieldCount goes to ViewDataBinding as the number of observable
     * fields the subclass tracks.
     */
    protected MainGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FocusImageView ivImage
            , LinearLayout llTitle
            , MarqueeTextView tvSubTitle
            , MarqueeTextView tvTitle
            , View vSpaceItemLeft
            , View vSpaceItemRight
            , View vSpaceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivImage;
        this.titleLayout = llTitle;
        this.subTitleView = tvSubTitle;
        this.titleView = tvTitle;
        this.spaceItemLeft = vSpaceItemLeft;
        this.spaceItemRight = vSpaceItemRight;
        this.spaceTitle = vSpaceTitle;
    }

    public static MainGridItemBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainGridItemBinding bindComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the existing view; the
        // result is cast to this type.
        return (MainGridItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_main_grid_view_contain);
    }

    @NonNull
    public static MainGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainGridItemBinding inflateRootComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is
        // returned unattached.
        return (MainGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_contain, root, attachToRoot, component);
    }

    @NonNull
    public static MainGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainGridItemBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (MainGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_contain, null, false, component);
    }

    @Nullable
    public MainItemSubModel getSubModel() {
        return subModel;
    }

    /**
     * Implementations must assign subModel themselves, because getSubModel only reads the field.
     */
    public abstract void setSubModel(@Nullable MainItemSubModel subModel);

    @Nullable
    public MainItemParentModel getParentModel() {
        return parentModel;
    }

    public abstract void setParentModel(@Nullable MainItemParentModel parentModel);

    @Nullable
    public MainTabPresenter2 getItemModel() {
        return itemModel;
    }

    /**
     * The parameter is named ViewModel but fills itemModel, a MainTabPresenter2.
     */
    public abstract void setItemModel(@Nullable MainTabPresenter2 ViewModel);
}
