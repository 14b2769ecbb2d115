/*
 * Gives typed access to the two views of the act_main layout: a frame that holds fragments and the
 * enclosing relative layout. It has no bindable variables. The inflate and bind factories supply
 * the default binding component and funnel into the component-taking variants. Those either
 * inflate act_main through ViewDataBinding.inflateInternal or wrap an existing act_main view, then
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class MainActivityBinding extends ViewDataBinding {

    // Fragment container
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mainLayout;

    /**
     * Stores the two views for direct use by callers. Unlike the other bindings shown, it declares
     * no presenter variable and no setter.
     */
    protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
                             android.widget.FrameLayout fragmentContainer,
                             android.widget.RelativeLayout mainLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.mainLayout = mainLayout;
    }

    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                          @androidx.annotation.Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent immediately or only
        // given parent's layout parameters.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout parameters until it is
        // added somewhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Use this when act_main is already inflated, to get the typed fields without inflating
        // the layout a second time.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MainActivityBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent,
                                                  boolean attachToParent,
                                                  @androidx.annotation.Nullable Object bindingComponent) {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_main, parent, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MainActivityBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable Object bindingComponent) {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_main, null, false, bindingComponent);
    }

    @Deprecated
    public static MainActivityBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                               @androidx.annotation.Nullable Object bindingComponent) {
        // The view passed in must be the root of an act_main layout for the cast to this type to
        // hold.
        return (MainActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_main);
    }
}
