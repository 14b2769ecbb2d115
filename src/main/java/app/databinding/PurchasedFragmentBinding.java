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
import qs.purchased.PurchasedViewModel;

/**
 * Base binding for frag_purchased. Exposes its views as final fields and leaves setViewModel and
 * change tracking to subclasses.
 */
public abstract class PurchasedFragmentBinding extends ViewDataBinding {

    @qs.h.n0
    public final FrameLayout flFragment;

    @qs.h.p0
    public final LogoImageView ivLogo;

    @qs.h.n0
    public final MagicIndicator magicIndicator;

    @qs.h.n0
    public final AppCompatTextView tvSubTitle;

    @qs.h.n0
    public final TitleTextView tvTitle;

    @qs.h.p0
    public final BaseFocusGridView vgvLangTab;

    @qs.h.p0
    public final BaseFocusGridView vgvPortTab;

    @qs.h.n0
    public final ViewPager2 viewPager;

    /**
     * Arguments are taken positionally from the subclass's bindings array. Swapping two of the
     * same type, such as vgvLangTab and vgvPortTab, still compiles but wires the wrong views.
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
    public static PurchasedFragmentBinding bindWithComponent(@qs.h.n0 View view,
                                                             @qs.h.p0 Object bindingComponent) {
        // The view must have been inflated from frag_purchased for the cast to succeed.
        return (PurchasedFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_purchased);
    }

    @Deprecated
    @qs.h.n0
    public static PurchasedFragmentBinding inflateWithRoot(@qs.h.n0 LayoutInflater inflater,
                                                           @qs.h.p0 ViewGroup root,
                                                           boolean attachToRoot,
                                                           @qs.h.p0 Object component) {
        // attachToRoot true adds the view to root. With false and a non-null root, root only
        // supplies layout params.
        return (PurchasedFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.frag_purchased, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static PurchasedFragmentBinding inflateWithoutRoot(@qs.h.n0 LayoutInflater inflater,
                                                              @qs.h.p0 Object component) {
        return (PurchasedFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.frag_purchased, null, false, component);
    }

    @qs.h.n0
    public static PurchasedFragmentBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return PurchasedFragmentBinding.inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static PurchasedFragmentBinding inflate(@qs.h.n0 LayoutInflater inflater,
                                                   @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with the default binding component.
        return PurchasedFragmentBinding.inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PurchasedFragmentBinding bind(@qs.h.n0 View view) {
        return PurchasedFragmentBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.v1.a_2
    protected PurchasedViewModel mViewModel;

    public abstract void setViewModel(@qs.h.p0 PurchasedViewModel viewModel);

    @qs.h.p0
    public PurchasedViewModel getViewModel() {
        return this.mViewModel;
    }
}
