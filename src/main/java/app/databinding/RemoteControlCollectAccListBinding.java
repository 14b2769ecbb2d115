/*
 * Declares the base type for a remote-control collection layout: public references to its views,
 * two bindable variables, and static factories. Each factory inflates or binds the
 * view_remote_control_collect_acc_list layout and casts the result to this type. A subclass must
 * implement the two abstract setters, which store the value into the protected fields that the
 * getters return. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class RemoteControlCollectAccListBinding extends ViewDataBinding {
    /**
     * Marked Nullable, unlike every other view field here, so callers must null-check the logo
     * before use.
     */
    @androidx.annotation.Nullable
    public final com.qs.kugou.tv.widget.LogoImageView logoImage;
    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusImageView nextPageButton;
    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusImageView previousPageButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat nextAndPreviousLayout;
    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusLinearLayout updateLayout;
    @androidx.annotation.NonNull
    public final androidx.leanback.widget.VerticalGridView accListView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageNumberText;
    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusTextView vipText;
    // @Bindable fields.
    @androidx.databinding.Bindable
    protected app.list.adapter.AccompanimentListAdapter2 controlView;
    @androidx.databinding.Bindable
    protected com.qs.kugou.tv.ui.list.weight.RemoteControlCollectListView listView;
    // constructor.
    protected RemoteControlCollectAccListBinding (Object bindingComponent, View root, int localFieldCount, com.qs.kugou.tv.widget.LogoImageView logoImage, com.qs.kugou.tv.widget.FocusImageView nextPageButton, com.qs.kugou.tv.widget.FocusImageView previousPageButton, androidx.appcompat.widget.LinearLayoutCompat nextAndPreviousLayout, com.qs.kugou.tv.widget.FocusLinearLayout updateLayout, androidx.leanback.widget.VerticalGridView accListView, androidx.appcompat.widget.AppCompatTextView pageNumberText, com.qs.kugou.tv.widget.FocusTextView vipText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.nextPageButton = nextPageButton;
        this.previousPageButton = previousPageButton;
        this.nextAndPreviousLayout = nextAndPreviousLayout;
        this.updateLayout = updateLayout;
        this.accListView = accListView;
        this.pageNumberText = pageNumberText;
        this.vipText = vipText;
    }
    public abstract void setControlView (@androidx.annotation.Nullable app.list.adapter.AccompanimentListAdapter2 controlView);
    @androidx.annotation.Nullable
    public app.list.adapter.AccompanimentListAdapter2 getControlView() {
        return controlView;
    }
    public abstract void setListView (@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.RemoteControlCollectListView listView);
    @androidx.annotation.Nullable
    public com.qs.kugou.tv.ui.list.weight.RemoteControlCollectListView getListView() {
        return listView;
    }

    @androidx.annotation.NonNull
    public static RemoteControlCollectAccListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root to a view hierarchy.
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // detached, no attach to parent immediately.
    @Deprecated
    @androidx.annotation.NonNull
    public static RemoteControlCollectAccListBinding inflateDetached(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Fixes the layout resource, so a binding created here always matches this class's view
        // fields; the cast fails if the library returns a binding for another layout.
        return (RemoteControlCollectAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_collect_acc_list, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static RemoteControlCollectAccListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; with false, root supplies
        // only layout parameters.
        return inflateComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RemoteControlCollectAccListBinding inflateComponent (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (RemoteControlCollectAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_collect_acc_list, root, attachToRoot, bindingComponent);
    }

    public static RemoteControlCollectAccListBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already-inflated view; the view must come from this layout, since the library
        // looks the binding up by this layout's resource id.
        return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemoteControlCollectAccListBinding bindComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (RemoteControlCollectAccListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_remote_control_collect_acc_list);
    }
}
