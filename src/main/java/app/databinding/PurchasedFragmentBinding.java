/*
 * Declares the typed views and factory methods for the purchased-content layout; a concrete
 * subclass implements the presenter setter. Each static factory resolves to ViewDataBinding.bind
 * or inflateInternal with R.layout.frag_purchased. The plain inflate and bind overloads pass
 * DataBindingUtil's default component, while the deprecated ones take it as an argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import qs.adapter.PurchasedViewModel;

public abstract class PurchasedFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout flFragment;

    /**
     * Declared nullable, as are vgvLangTab and vgvPortTab. Code using any of these three must
     * check for null before calling into them.
     */
    @androidx.annotation.Nullable
    public final LogoImageView ivLogo;

    @androidx.annotation.NonNull
    public final MagicIndicator magicIndicator;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvSubTitle;

    @androidx.annotation.NonNull
    public final TitleTextView tvTitle;

    @androidx.annotation.Nullable
    public final BaseFocusGridView vgvLangTab;

    @androidx.annotation.Nullable
    public final BaseFocusGridView vgvPortTab;

    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    /**
     * All eight views are stored in parameter order before the constructor returns. variableCount
     * goes to ViewDataBinding as its count of observed local fields.
     */
    protected PurchasedFragmentBinding(Object bindingComponent,
                                       View view,
                                       int variableCount,
                                       FrameLayout flFragment,
                                       LogoImageView ivLogo,
                                       MagicIndicator magicIndicator,
                                       AppCompatTextView tvSubTitle,
                                       TitleTextView tvTitle,
                                       BaseFocusGridView vgvLangTab,
                                       BaseFocusGridView vgvPortTab,
                                       ViewPager2 viewPager) {
        super(bindingComponent, view, variableCount);
        this.flFragment = flFragment;
        this.ivLogo = ivLogo;
        this.magicIndicator = magicIndicator;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vgvLangTab = vgvLangTab;
        this.vgvPortTab = vgvPortTab;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static PurchasedFragmentBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                             @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view tree of this layout instead of inflating one. The component
        // supplies the binding adapter instances used by its expressions.
        return (PurchasedFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_purchased);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PurchasedFragmentBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
                                                           @androidx.annotation.Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (PurchasedFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.frag_purchased, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PurchasedFragmentBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater,
                                                              @androidx.annotation.Nullable Object component) {
        // No parent is given, so the returned root is detached and must be attached by the caller.
        return (PurchasedFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.frag_purchased, null, false, component);
    }

    @androidx.annotation.NonNull
    public static PurchasedFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which stays null unless set through
        // DataBindingUtil.setDefaultComponent.
        return PurchasedFragmentBinding.inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PurchasedFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return PurchasedFragmentBinding.inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PurchasedFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return PurchasedFragmentBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Presenter backing field, protected so the subclass setter can write it. getViewModel returns
     * null until something assigns it.
     */
    @androidx.databinding.Bindable
    protected PurchasedViewModel mViewModel;

    public abstract void setViewModel(@androidx.annotation.Nullable PurchasedViewModel viewModel);

    @androidx.annotation.Nullable
    public PurchasedViewModel getViewModel() {
        return this.mViewModel;
    }
}
