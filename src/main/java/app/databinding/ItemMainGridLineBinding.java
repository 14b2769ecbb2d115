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

/**
 * Abstract base bound to item_rv_main_grid_view_line. Every bind and inflate method below uses
 * that layout, not one named after this class.
 */
public abstract class ItemMainGridLineBinding extends ViewDataBinding {

    @qs.h.n0
    public final AppCompatImageView icon;

    @qs.h.n0
    public final FocusImageView image;

    @qs.h.n0
    public final LinearLayout titleLayout;

    @qs.h.n0
    public final RelativeLayout itemLayout;

    @qs.h.n0
    public final MarqueeTextView title;

    @qs.h.n0
    public final View spaceImage;

    @qs.h.n0
    public final View spaceItemLeft;

    @qs.h.n0
    public final View spaceItemRight;

    /**
     * The three variables may be null. Only the subclass setters write them.
     */
    @qs.v1.a_2
    protected MainItemSubModel mSubItem;

    @qs.v1.a_2
    protected MainItemParentModel mParentItem;

    @qs.v1.a_2
    protected MainTabPresenter2 mViewModel;

    /**
     * Subclasses must pass the views in this order. Each parameter lands in a differently named
     * field, for example ivIcon goes to icon and rlItem goes to itemLayout.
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
     * getSubItem only reads mSubItem, so it reflects a new value only if the implementing setter
     * writes that field.
     */
    public abstract void setSubItem(@qs.h.p0 MainItemSubModel SubItem);
    @qs.h.p0
    public MainItemSubModel getSubItem() {
        return mSubItem;
    }

    public abstract void setParentItem(@qs.h.p0 MainItemParentModel ParentItem);
    @qs.h.p0
    public MainItemParentModel getParentItem() {
        return mParentItem;
    }

    public abstract void setViewModel(@qs.h.p0 MainTabPresenter2 ViewModel);
    @qs.h.p0
    public MainTabPresenter2 getViewModel() {
        return mViewModel;
    }

    /**
     * The cast assumes the view came from item_rv_main_grid_view_line.
     */
    @Deprecated
    public static ItemMainGridLineBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
        return (ItemMainGridLineBinding)bind(component, view, R.layout.item_rv_main_grid_view_line);
    }

    public static ItemMainGridLineBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variants take an explicit component. The non-deprecated ones pass
     * DataBindingUtil's default component.
     */
    @Deprecated
    @qs.h.n0
    public static ItemMainGridLineBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (ItemMainGridLineBinding)inflateInternal(inflater, R.layout.item_rv_main_grid_view_line, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static ItemMainGridLineBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // A null root with attachToRoot false returns a parentless view, so the layout params of
        // its root element are ignored.
        return (ItemMainGridLineBinding)inflateInternal(inflater, R.layout.item_rv_main_grid_view_line, null, false, component);
    }

    @qs.h.n0
    public static ItemMainGridLineBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static ItemMainGridLineBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
