package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.ui.login.LogoutDialogFragment;

/**
 * Base for dialog_logout. A subclass implements setPresenter, and the three view fields are fixed
 * at construction.
 */
public abstract class LogoutDialogBinding extends ViewDataBinding {

    @qs.v1.a_2
    protected LogoutDialogFragment mPresenter;

    /**
     * A subclass must pass the views in this order. The parameter names differ from the fields
     * they fill: llWxLogin goes to wxLoginLayout, tvContent to contentText and tvTitle to
     * titleText.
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
    @qs.h.n0
    public static LogoutDialogBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static LogoutDialogBinding inflateWithComponentNoRoot(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // With no parent, the root's layout params are not applied until the view is added to a
        // container.
        return (LogoutDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    @qs.h.n0
    public static LogoutDialogBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static LogoutDialogBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (LogoutDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    @Deprecated
    public static LogoutDialogBinding bindWithComponent(@qs.h.n0 View view,
        @qs.h.p0 Object component) {
        return (LogoutDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_logout);
    }

    public static LogoutDialogBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * getPresenter returns the last presenter set, or null before setPresenter is called.
     */
    public abstract void setPresenter(@qs.h.p0 LogoutDialogFragment Presenter);

    @qs.h.p0
    public LogoutDialogFragment getPresenter() {
        return mPresenter;
    }

    @qs.h.n0
    public final com.qs.kugou.tv.widget.FocusLinearLayout wxLoginLayout;
    @qs.h.n0
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @qs.h.n0
    public final androidx.appcompat.widget.AppCompatTextView titleText;
}
