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

import app.list.adapter.TabAdapter;
import qs.karaoke.ui.HistoryTabPresenter;

/**
 * Abstract binding for the frag_history layout. It exposes the tab indicator, the two tab grids,
 * the pager and the fragment container, plus a TabAdapter view model and a HistoryTabPresenter.
 * The concrete subclass implements both setters.
 */
public abstract class FragHistoryBinding extends ViewDataBinding {

    @qs.h.n0
    public final FrameLayout flFragment;
    @qs.h.n0
    public final LogoImageView ivLogo;
    @qs.h.n0
    public final View llItem;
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
    @qs.v1.a_2
    protected TabAdapter mViewModel;
    @qs.v1.a_2
    protected HistoryTabPresenter mPresenter;

    public abstract void setViewModel(@qs.h.p0 TabAdapter viewModelActual);

    public abstract void setPresenter(@qs.h.p0 HistoryTabPresenter viewModelActual);

    /**
     * The argument order must match the order in which the subclass casts the bindings array.
     * Swapping two views of the same type would compile but bind the wrong view.
     */
    protected FragHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragment, LogoImageView ivLogo, View llItem, MagicIndicator magicIndicator, AppCompatTextView tvSubTitle, TitleTextView tvTitle, BaseFocusGridView vgvLangTab, BaseFocusGridView vgvPortTab, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.ivLogo = ivLogo;
        this.llItem = llItem;
        this.magicIndicator = magicIndicator;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vgvLangTab = vgvLangTab;
        this.vgvPortTab = vgvPortTab;
        this.viewPager = viewPager;
    }

    /**
     * Returns null until setViewModel has stored a value.
     */
    @qs.h.p0
    public TabAdapter getViewModel() {
        return mViewModel;
    }

    /**
     * Returns null until setPresenter has stored a value.
     */
    @qs.h.p0
    public HistoryTabPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * If attachToRoot is true, the inflated view is added to root. root may be null.
     */
    public static FragHistoryBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragHistoryBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated frag_history layout.
     */
    public static FragHistoryBinding bind(@qs.h.n0 View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static FragHistoryBinding inflateInternal(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (FragHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_history, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static FragHistoryBinding inflateInternal(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With no parent, the root layout params in the XML are not applied.
        return (FragHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_history, null, false, component);
    }

    @Deprecated
    public static FragHistoryBinding bindInternal(@qs.h.n0 View view, @qs.h.p0 Object component) {
        return (FragHistoryBinding) ViewDataBinding.bind(component, view, R.layout.frag_history);
    }
}
