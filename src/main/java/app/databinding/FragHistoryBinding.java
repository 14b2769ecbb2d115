/*
 * Declares the typed handle for the frag_history layout. It holds a title area with logo and
 * subtitle, a MagicIndicator tab strip, a ViewPager2, a fragment container and two tab grids that
 * may be absent. It also carries two bindable slots, a TabAdapter view model and a
 * HistoryTabPresenter, whose setters the generated subclass implements. Instances come from the
 * static inflate and bind methods, which pass the default component to the data binding library
 * and cast the result to this type.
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

import app.list.adapter.TabAdapter;
import qs.karaoke.ui.HistoryTabPresenter;

public abstract class FragHistoryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout flFragment;
    @androidx.annotation.NonNull
    public final LogoImageView ivLogo;
    @androidx.annotation.NonNull
    public final View llItem;
    @androidx.annotation.NonNull
    public final MagicIndicator magicIndicator;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvSubTitle;
    @androidx.annotation.NonNull
    public final TitleTextView tvTitle;
    /**
     * Marked Nullable, unlike the other views, so this grid may be missing from the inflated
     * layout and callers must check for null; the same holds for vgvPortTab.
     */
    @androidx.annotation.Nullable
    public final BaseFocusGridView vgvLangTab;
    @androidx.annotation.Nullable
    public final BaseFocusGridView vgvPortTab;
    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;
    /**
     * Protected backing fields for getViewModel and getPresenter; they stay null until the
     * subclass setters store into them.
     */
    @androidx.databinding.Bindable
    protected TabAdapter mViewModel;
    @androidx.databinding.Bindable
    protected HistoryTabPresenter mPresenter;

    public abstract void setViewModel(@androidx.annotation.Nullable TabAdapter viewModelActual);

    public abstract void setPresenter(@androidx.annotation.Nullable HistoryTabPresenter viewModelActual);

    /**
     * Only stores the views the subclass passes after mapping, so the argument order has to match
     * this parameter list exactly.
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

    @androidx.annotation.Nullable
    public TabAdapter getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.Nullable
    public HistoryTabPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * root may be null; when attachToRoot is true the new tree is added to root.
     */
    public static FragHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent and no layout params from one.
     */
    public static FragHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from frag_history instead of inflating a new tree.
     */
    public static FragHistoryBinding bind(@androidx.annotation.NonNull View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragHistoryBinding inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every public entry point ends in one of these three methods, with frag_history fixed as
        // the layout id.
        return (FragHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_history, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragHistoryBinding inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_history, null, false, component);
    }

    @Deprecated
    public static FragHistoryBinding bindInternal(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragHistoryBinding) ViewDataBinding.bind(component, view, R.layout.frag_history);
    }
}
