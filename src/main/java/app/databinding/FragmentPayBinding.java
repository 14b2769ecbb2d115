/*
 * Declares the binding type for the frag_pay layout: it holds the layout's ViewPager2 and a
 * bindable VipPagerPresenter, and leaves setData to a concrete subclass. The static bind and
 * inflate methods all go through ViewDataBinding with a binding component and cast the result. The
 * cast only succeeds when frag_pay is a data binding layout whose binding class extends this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.microphone.VipPagerPresenter;

import com.zaltatro.tv.R;

public abstract class FragmentPayBinding extends ViewDataBinding {
    @Bindable
    protected VipPagerPresenter mData;
    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentPayBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ViewPager2 vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = vpFragment;
    }

    public abstract void setData(@Nullable final VipPagerPresenter data);

    @Nullable
    public VipPagerPresenter getData() {
        return this.mData;
    }

    /**
     * Binds a view hierarchy that has already been inflated instead of inflating a new one, using
     * the default binding component.
     */
    public static FragmentPayBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        return (FragmentPayBinding) ViewDataBinding.bind(component, view, R.layout.frag_pay);
    }

    @NonNull
    public static FragmentPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayBinding inflateWithRoot(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        return (FragmentPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_pay, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container
     * and nothing is attached.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayBinding inflateWithoutRoot(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (FragmentPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_pay, null, false, component);
    }
}
