/*
 * Declares the binding for the frag_web_view layout: a frame container, a back layout and a title
 * view, plus one @Bindable WebViewPresenter. The static inflate and bind methods pass
 * R.layout.frag_web_view to ViewDataBinding and cast the result, and the short forms delegate with
 * DataBindingUtil's default component. setModel is abstract, so a concrete subclass decides how
 * the presenter reaches the views, while getModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.web.WebViewPresenter;

public abstract class FragWebViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final TitleTextView titleText;
    /**
     * Written by a subclass's setModel. It holds null until a presenter is set.
     */
    @Bindable
    protected WebViewPresenter model;

    protected FragWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout flRoot, RelativeLayout backLayout, TitleTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.backLayout = backLayout;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable WebViewPresenter model);

    @Nullable
    public WebViewPresenter getModel() {
        return model;
    }

    @NonNull
    public static FragWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root,
                                         boolean attachToRoot) {

        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return (FragWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_web_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no container-derived layout parameters.
        return (FragWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_web_view, null, false, component);
    }

    public static FragWebViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from frag_web_view. The cast assumes that
        // binding extends this class.
        return (FragWebViewBinding) ViewDataBinding.bind(component, view, R.layout.frag_web_view);
    }
}
