/*
 * Declares the view fields and the factory methods shared by bindings of the main-tab layout, with
 * the tab model as its one bindable variable. Every static bind and inflate overload resolves to
 * the library's bind or inflateInternal with the main-tab layout id and casts the result to this
 * type. The overloads without a component pass DataBindingUtil's default component, and the
 * variable setter is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

public abstract class MainTabBinding extends ViewDataBinding {

    // Widgets
    @NonNull
    public final AppCompatImageView tabIcon;
    @NonNull
    public final FocusRelativeLayout itemLayout;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final View tabLine;

    // Bindable fields
    @Bindable
    protected AppMainTabModel tabModel;

    /**
     * The four views arrive already located and are only stored; localFieldCount passes straight
     * to the base class.
     */
    protected MainTabBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView tabIcon, FocusRelativeLayout itemLayout, TextView tabTitle, View tabLine) {
        super(bindingComponent, root, localFieldCount);
        this.tabIcon = tabIcon;
        this.itemLayout = itemLayout;
        this.tabTitle = tabTitle;
        this.tabLine = tabLine;
    }

    @Deprecated
    public static MainTabBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // This calls the inherited three-argument bind, not the one-argument overload declared
        // below.
        return (MainTabBinding)bind(component, view, R.layout.view_main_tab);
    }

    @Deprecated
    @NonNull
    public static MainTabBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainTabBinding)inflateInternal(inflater, R.layout.view_main_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainTabBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return (MainTabBinding)inflateInternal(inflater, R.layout.view_main_tab, null, false, component);
    }

    /**
     * The default component comes from DataBindingUtil and may be null when none is registered.
     */
    public static MainTabBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AppMainTabModel getTabModel() {
        return tabModel;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only declared here, so changes to tabModel reach the views only through a subclass's
     * implementation.
     */
    public abstract void setTabModel(@Nullable AppMainTabModel tabModel);
}
