/*
 * Declares the abstract binding for the dialog_logout layout. It keeps the three views that a
 * concrete subclass passes to its constructor, plus a bindable presenter field that the subclass
 * fills through setPresenter. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_logout, using
 * DataBindingUtil's default component unless a component is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.ui.login.LogoutDialogFragment;

public abstract class LogoutDialogBinding extends ViewDataBinding {

    /**
     * Filled by the subclass's setPresenter; it is null until then, and getPresenter returns it as
     * is.
     */
    @androidx.databinding.Bindable
    protected LogoutDialogFragment mPresenter;

    /**
     * The subclass passes the views already cast; llWxLogin is stored as wxLoginLayout, tvContent
     * as contentText and tvTitle as titleText.
     */
    protected LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qs.kugou.tv.widget.FocusLinearLayout llWxLogin,
        androidx.appcompat.widget.AppCompatTextView tvContent,
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wxLoginLayout = llWxLogin;
        this.contentText = tvContent;
        this.titleText = tvTitle;
    }
    @androidx.annotation.NonNull
    public static LogoutDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LogoutDialogBinding inflateWithComponentNoRoot(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false the inflated views are not attached anywhere,
        // so the caller must attach the returned root itself.
        return (LogoutDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    @androidx.annotation.NonNull
    public static LogoutDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LogoutDialogBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the root is added to the given parent; with false the parent is
        // used only for layout parameters.
        return (LogoutDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    @Deprecated
    public static LogoutDialogBinding bindWithComponent(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if that view came from
        // dialog_logout.
        return (LogoutDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_logout);
    }

    public static LogoutDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(@androidx.annotation.Nullable LogoutDialogFragment Presenter);

    @androidx.annotation.Nullable
    public LogoutDialogFragment getPresenter() {
        return mPresenter;
    }

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusLinearLayout wxLoginLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
}
