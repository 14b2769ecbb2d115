/*
 * Declares the view fields and factory methods for a layout with a back area, a title and a web
 * view, and leaves the presenter setter to a subclass. Every bind and inflate method goes through
 * the library calls for R.layout.frag_web_view_content and casts the result to this type. Each
 * call uses either a component the caller passes or DataBindingUtil's default component.
 * mViewModel holds the presenter that getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.TitleTextView;
import app.web.SecurityPresenter;

public abstract class WebViewContentBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout backLayout;
    /**
     * Filled by the subclass's setViewModel; getViewModel returns it as is.
     */
    @androidx.databinding.Bindable
    protected SecurityPresenter mViewModel;
    @androidx.annotation.NonNull
    public final TitleTextView titleView;
    @androidx.annotation.NonNull
    public final WebView webView;

    /**
     * The views and the observable slot count are supplied by the subclass constructor.
     */
    protected WebViewContentBinding2(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout backLayout, final TitleTextView titleView, final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Deprecated
    public static WebViewContentBinding2 bindWithComponent(@androidx.annotation.NonNull final View view, @androidx.annotation.Nullable final Object component) {
        // ViewDataBinding.bind creates the binding for this layout id on an inflated view, and the
        // cast expects that binding to be of this type.
        return (WebViewContentBinding2) ViewDataBinding.bind(component, view, R.layout.frag_web_view_content);
    }

    public static WebViewContentBinding2 bind(@androidx.annotation.NonNull final View view) {
        // Uses the component set through DataBindingUtil, which is null when none was set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewContentBinding2 inflateWithComponent(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean attachToRoot, @androidx.annotation.Nullable final Object component) {
        // Inflates the layout and creates its binding in one call; attachToRoot decides whether
        // the new root is added to viewGroup.
        return (WebViewContentBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_web_view_content, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewContentBinding2 inflateWithComponent(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final Object component) {
        // Inflates with no parent and no attachment, so the caller must add the binding's root
        // view to a view tree.
        return (WebViewContentBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_web_view_content, null, false, component);
    }

    @androidx.annotation.NonNull
    public static WebViewContentBinding2 inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WebViewContentBinding2 inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Same as the parent-aware inflate but with the default component.
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public SecurityPresenter getViewModel() {
        return this.mViewModel;
    }

    /**
     * Subclasses store the presenter in mViewModel and decide how the views respond to it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable final SecurityPresenter viewModel);
}
