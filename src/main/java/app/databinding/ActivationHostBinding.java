/*
 * Declares the view fields and factory methods of the binding for the frag_activation_host layout:
 * a logo image, a title and a ViewPager2. The class is abstract, so each factory returns the
 * concrete binding that ViewDataBinding selects for that layout id. The three non-deprecated entry
 * points each pass DataBindingUtil.getDefaultComponent() to a deprecated variant, which does the
 * actual binding or inflating. The fields are final and set once by the constructor, which
 * subclasses call with the views they pulled from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivationHostBinding extends ViewDataBinding {

    @NonNull
    public final LogoImageView ivLogo;

    @NonNull
    public final TitleTextView tvTitle;

    @NonNull
    public final ViewPager2 vpFragment;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its array of observed-field listeners
     * from it.
     */
    protected ActivationHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LogoImageView ivLogo, TitleTextView tvTitle, ViewPager2 vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.vpFragment = vpFragment;
    }

    /**
     * @deprecated Use {@link ActivationHostBinding#bind(android.view.View)}
     */
    @Deprecated
    public static ActivationHostBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class from the layout id; the cast fails if root
        // was not inflated from frag_activation_host.
        return (ActivationHostBinding) ViewDataBinding.bind(component, root, R.layout.frag_activation_host);
    }

    /**
     * @deprecated Use {@link ActivationHostBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivationHostBinding inflateWithComponentAndRoot(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                                    @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivationHostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_activation_host, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link ActivationHostBinding#inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivationHostBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Passing a null parent means the root view's layout parameters from the XML are not
        // applied until it is added somewhere.
        return (ActivationHostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_activation_host, null, false, component);
    }

    public static ActivationHostBinding bind(@NonNull View root) {
        // Using the default component lets any globally registered DataBindingComponent supply its
        // binding adapters here.
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivationHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponentAndRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivationHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
