package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.model.LoadingDialog;

/**
 * Base binding for dialog_loading. It holds the three layout views and a LoadingDialog variable
 * whose setter subclasses provide.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
    @qs.h.n0
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @qs.h.n0
    public final androidx.appcompat.widget.AppCompatImageView gifImage;
    @qs.h.n0
    public final LinearLayout loadingLayout;

    @qs.v1.a_2
    protected LoadingDialog viewModel;

    /**
     * Parameter order is gifImage, loadingLayout, contentText. Callers must pass the views in that
     * order.
     */
    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView gifImage, LinearLayout loadingLayout,
        AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
        this.loadingLayout = loadingLayout;
        this.contentText = contentText;
    }

    public abstract void setViewModel(@qs.h.p0 LoadingDialog viewModel);

    @qs.h.p0
    public LoadingDialog getViewModel() {
        return viewModel;
    }

    @qs.h.n0
    public static LoadingDialogBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static LoadingDialogBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    @Deprecated
    public static LoadingDialogBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root,
            attachToRoot, component);
    }

    @qs.h.n0
    @Deprecated
    public static LoadingDialogBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // With no parent, root layout params from dialog_loading are dropped until the caller
        // attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    public static LoadingDialogBinding bind(@qs.h.n0 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingDialogBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The cast assumes the view came from dialog_loading.
        return (LoadingDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_loading);
    }
}
