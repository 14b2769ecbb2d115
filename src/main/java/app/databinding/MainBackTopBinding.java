/*
 * Abstract view binding for the item_rv_main_back_top layout. It holds four views from that layout
 * (bannerMain, llItem, tvBackTop and vSpace) and three bindable variables: subModel, parentModel
 * and backTopModel. A subclass must implement the setters that store the variables and refresh the
 * views. The static bind and inflate helpers all resolve to ViewDataBinding.bind or
 * inflateInternal with this layout id, and each casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.main.MainTabPresenter2;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusTextView;

public abstract class MainBackTopBinding extends ViewDataBinding {
    /**
     * The getters return these fields as they were last stored. The subclass setters store them
     * and decide whether a change schedules a rebind.
     */
    @androidx.databinding.Bindable
    protected MainItemSubModel subModel;
    @androidx.databinding.Bindable
    protected MainItemParentModel parentModel;
    @androidx.databinding.Bindable
    protected MainTabPresenter2 backTopModel;
    /**
     * Final view references passed in by the subclass constructor; they are fixed once the binding
     * is built.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView bannerMain;
    @androidx.annotation.NonNull
    public final LinearLayout llItem;
    @androidx.annotation.NonNull
    public final FocusTextView tvBackTop;
    @androidx.annotation.NonNull
    public final View vSpace;

    @androidx.annotation.Nullable
    public MainTabPresenter2 getBackTopModel() {
        return this.backTopModel;
    }

    @androidx.annotation.Nullable
    public MainItemParentModel getParentModel() {
        return this.parentModel;
    }

    @androidx.annotation.Nullable
    public MainItemSubModel getSubModel() {
        return this.subModel;
    }

    public abstract void setBackTopModel(@androidx.annotation.Nullable MainTabPresenter2 mainTabPresenter2);

    public abstract void setParentModel(@androidx.annotation.Nullable MainItemParentModel mainItemParentModel);

    public abstract void setSubModel(@androidx.annotation.Nullable MainItemSubModel mainItemSubModel);

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can register. The four views must already be resolved from the layout in the order
     * of the parameters.
     */
    protected MainBackTopBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView bannerMain, LinearLayout llItem, FocusTextView tvBackTop, View vSpace) {
        super(bindingComponent, root, localFieldCount);
        this.bannerMain = bannerMain;
        this.llItem = llItem;
        this.tvBackTop = tvBackTop;
        this.vSpace = vSpace;
    }

    /**
     * Binds a view that is already inflated, using the default DataBindingComponent. The layout id
     * passed on is always item_rv_main_back_top, so the view is expected to be that layout's root.
     */
    public static MainBackTopBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBackTopBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is of this type.
        return (MainBackTopBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_main_back_top);
    }

    /**
     * With a null parent the inflated root is not attached to any container, and the caller adds
     * it later.
     */
    @androidx.annotation.NonNull
    public static MainBackTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the new view is added to root, so root must be non-null in that
     * case.
     */
    @androidx.annotation.NonNull
    public static MainBackTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainBackTopBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MainBackTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_back_top, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainBackTopBinding inflateWithComponentNoRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Uses a null parent and false, which is the path taken by the single-argument inflate.
        return (MainBackTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_back_top, null, false, component);
    }
}
