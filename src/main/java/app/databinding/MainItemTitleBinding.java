/*
 * Gives typed access to the views of the item_rv_main_title layout and holds one bindable
 * MainItemSubModel. Static bind and inflate overloads create the binding through ViewDataBinding.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Rendering the item is left to a subclass through the
 * abstract setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

public abstract class MainItemTitleBinding extends ViewDataBinding {

    /**
     * Read back by getItem. The field is protected so the subclass that implements setItem can
     * store into it, and it stays null until then.
     */
    @Bindable
    protected MainItemSubModel item;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vSpacingImage;
    @NonNull
    public final View vSpacingTitle;

    /**
     * Stores the view references the subclass found during layout mapping. The int tells the
     * superclass how many observable registrations to reserve for change callbacks.
     */
    protected MainItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView ivIcon, LinearLayout llItem,
                                   AppCompatTextView tvSubTitle, AppCompatTextView tvTitle,
                                   View vSpacingImage, View vSpacingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llItem = llItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vSpacingImage = vSpacingImage;
        this.vSpacingTitle = vSpacingTitle;
    }

    /**
     * Binds an already inflated view with an explicit binding component and casts the result to
     * this type.
     */
    @Deprecated
    public static MainItemTitleBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MainItemTitleBinding) ViewDataBinding.bind(obj, view,
                R.layout.item_rv_main_title);
    }

    /**
     * Inflates item_rv_main_title into viewGroup, attaching the root only when attachToRoot is
     * true.
     */
    @Deprecated
    @NonNull
    public static MainItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (MainItemTitleBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_rv_main_title, viewGroup, attachToRoot, obj);
    }

    /**
     * Passes no parent and false, so the returned root is detached and gets no layout params from
     * a parent.
     */
    @Deprecated
    @NonNull
    public static MainItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable Object obj) {
        return (MainItemTitleBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_rv_main_title, null, false, obj);
    }

    /**
     * The non-deprecated overloads supply DataBindingUtil's default component and otherwise behave
     * like the overloads they call.
     */
    public static MainItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainItemSubModel getItem() {
        return this.item;
    }

    public abstract void setItem(@Nullable MainItemSubModel itemTitle);
}
