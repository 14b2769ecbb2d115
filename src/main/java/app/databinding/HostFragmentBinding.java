/*
 * Declares the base binding for the frag_host layout, exposing its single FrameLayout as
 * fragmentContainer, with no bindable variables. Static bind and inflate methods create a binding
 * for that layout through ViewDataBinding and cast the result to this type; the three
 * non-deprecated forms supply DataBindingUtil's default component and delegate to the deprecated
 * ones that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class HostFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * 绑定子组件并与之关联
     *
     * @param _bindingComponent 绑定组件
     * @param _root             绑定组件的view
     * @param _localFieldCount  绑定组件内的变量数
     */
    protected HostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fragmentContainerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the field is final, so the container reference never changes for the life
        // of this binding.
        this.fragmentContainer = fragmentContainerView;
    }

    @Deprecated
    public static HostFragmentBinding bindDeprecated(@NonNull View _root, @Nullable Object _component) {
        return (HostFragmentBinding) ViewDataBinding.bind(_component, _root, R.layout.frag_host);
    }

    @Deprecated
    @NonNull
    public static HostFragmentBinding inflateDeprecatedWithRoot(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _component) {
        // With _attachToRoot true the inflated tree is added to _root; with false, _root only
        // supplies layout parameters.
        return (HostFragmentBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.frag_host, _root, _attachToRoot, _component);
    }

    @Deprecated
    @NonNull
    public static HostFragmentBinding inflateDeprecated(@NonNull LayoutInflater _inflater, @Nullable Object _component) {
        return (HostFragmentBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.frag_host, null, false, _component);
    }

    public static HostFragmentBinding bind(@NonNull View _root) {
        return bindDeprecated(_root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostFragmentBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflateDeprecatedWithRoot(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostFragmentBinding inflate(@NonNull LayoutInflater _inflater) {
        // Passes a null parent, so the returned root is not attached to any view group.
        return inflateDeprecated(_inflater, DataBindingUtil.getDefaultComponent());
    }

}
