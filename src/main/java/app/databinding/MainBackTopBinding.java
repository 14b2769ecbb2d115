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

/**
 * Abstract binding for item_rv_main_back_top. It exposes four views and three variables whose
 * setters a subclass implements.
 */
public abstract class MainBackTopBinding extends ViewDataBinding {
    @qs.v1.a_2
    protected MainItemSubModel subModel;
    @qs.v1.a_2
    protected MainItemParentModel parentModel;
    @qs.v1.a_2
    protected MainTabPresenter2 backTopModel;
    @qs.h.n0
    public final AppCompatTextView bannerMain;
    @qs.h.n0
    public final LinearLayout llItem;
    @qs.h.n0
    public final FocusTextView tvBackTop;
    @qs.h.n0
    public final View vSpace;

    @qs.h.p0
    public MainTabPresenter2 getBackTopModel() {
        return this.backTopModel;
    }

    @qs.h.p0
    public MainItemParentModel getParentModel() {
        return this.parentModel;
    }

    @qs.h.p0
    public MainItemSubModel getSubModel() {
        return this.subModel;
    }

    public abstract void setBackTopModel(@qs.h.p0 MainTabPresenter2 mainTabPresenter2);

    public abstract void setParentModel(@qs.h.p0 MainItemParentModel mainItemParentModel);

    public abstract void setSubModel(@qs.h.p0 MainItemSubModel mainItemSubModel);

    /**
     * The order of the view arguments must match the order in which a subclass passes its mapped
     * views, or fields get the wrong views.
     */
    protected MainBackTopBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView bannerMain, LinearLayout llItem, FocusTextView tvBackTop, View vSpace) {
        super(bindingComponent, root, localFieldCount);
        this.bannerMain = bannerMain;
        this.llItem = llItem;
        this.tvBackTop = tvBackTop;
        this.vSpace = vSpace;
    }

    public static MainBackTopBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBackTopBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The cast assumes the view was inflated from item_rv_main_back_top.
        return (MainBackTopBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_main_back_top);
    }

    @qs.h.n0
    public static MainBackTopBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static MainBackTopBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static MainBackTopBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (MainBackTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_back_top, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static MainBackTopBinding inflateWithComponentNoRoot(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // No parent and no attach, so the layout params on the XML root are not resolved against a
        // container.
        return (MainBackTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_back_top, null, false, component);
    }
}
