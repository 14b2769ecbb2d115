/*
 * Abstract data-binding base for the frag_x5_web_view layout. It holds the LinearLayout
 * webViewContent and one bindable AgentWebPresenter, which subclasses set through setViewModel.
 * The static helpers inflate or bind the layout through ViewDataBinding and cast the result to
 * this type. They use DataBindingUtil's default component unless a component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.web.AgentWebPresenter;
import com.zaltatro.tv.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
    @Bindable
    protected AgentWebPresenter viewModel;
    /**
     * Public and final, so callers can reach the container after inflation. It is assigned once,
     * in the constructor.
     */
    @NonNull
    public final LinearLayout webViewContent;

    protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout webViewContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewContent = webViewContent2;
    }

    /**
     * Each subclass decides whether setting the presenter marks bits dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AgentWebPresenter agentWebPresenter);

    @Nullable
    public AgentWebPresenter getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so every inflate path uses the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WebViewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_x5_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The one-argument inflate ends here. The root is inflated detached, and the caller must
        // add it to a parent.
        return (WebViewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_x5_web_view, null, false, component);
    }

    @Deprecated
    public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (WebViewFragmentBinding) ViewDataBinding.bind(component, view, R.layout.frag_x5_web_view);
    }
}
