package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

import app.model.PriviNixDownloadTipDialog;

/**
 * Base binding for dialog_privinix_download_tip. It holds the model and the close view.
 */
public abstract class PrivinixDownloadTipBinding extends ViewDataBinding {

    /**
     * Read by subclasses when binding. It is null until setModel is called.
     */
    @qs.v1.a_2
    protected  PriviNixDownloadTipDialog model;
    @qs.h.n0
    public final DialogCloseImageView close;

    protected PrivinixDownloadTipBinding(Object bindingComponent, View root, int localFieldCount, DialogCloseImageView close) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
    }

    @Deprecated
    public static PrivinixDownloadTipBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object bindingComponent) {
        // The cast only succeeds when the view is the root of dialog_privinix_download_tip.
        return (PrivinixDownloadTipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_privinix_download_tip);
    }

    @Deprecated
    @qs.h.n0
    public static PrivinixDownloadTipBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object bindingComponent) {
        return (PrivinixDownloadTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privinix_download_tip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @qs.h.n0
    public static PrivinixDownloadTipBinding inflateWithComponentNoParent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are ignored.
        return (PrivinixDownloadTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privinix_download_tip, null, false, bindingComponent);
    }

    @qs.h.n0
    public static PrivinixDownloadTipBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component that DataBindingUtil holds.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static PrivinixDownloadTipBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PrivinixDownloadTipBinding bind(@qs.h.n0 View view) {
        // Binds an existing view instead of inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setModel(@qs.h.p0 PriviNixDownloadTipDialog model);

    @qs.h.p0
    public PriviNixDownloadTipDialog getModel() {
        // Returns null until setModel has been called.
        return model;
    }



}
