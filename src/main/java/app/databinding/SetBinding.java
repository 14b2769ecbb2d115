/*
 * Declares the binding type for the frag_set layout. It holds final references to a logo, a tab
 * indicator, titles, a ViewPager2 and two optional tab grids, plus two bindable values, a
 * SetupItemAdapter and a SettingTabPresenter, whose setters a subclass supplies. Static bind and
 * inflate methods resolve frag_set through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.settings2.SettingTabPresenter;
import app.ui.list.SetupItemAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SetBinding extends ViewDataBinding {
    /**
     * vgvLangTab and vgvPortTab are Nullable, so code must check them for null before use.
     */
    @Nullable
    public final BaseFocusGridView vgvLangTab;
    @Nullable
    public final BaseFocusGridView vgvPortTab;
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final TitleTextView tvTitle;
    /**
     * Read and written through getLangTabAdapter and setLangTabAdapter, not through accessors
     * named after the field.
     */
    @Bindable
    protected SetupItemAdapter mAdapterHolder;
    @Bindable
    protected SettingTabPresenter mViewModel;

    /**
     * Views arrive in a different order from the field declarations, so arguments must follow this
     * signature exactly. _localFieldCount goes to ViewDataBinding.
     */
    protected SetBinding(Object _bindingComponent, View _root, int _localFieldCount, LogoImageView ivLogo, MagicIndicator magicIndicator, AppCompatTextView tvSubTitle, TitleTextView tvTitle, BaseFocusGridView vgvLangTab, BaseFocusGridView vgvPortTab, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.magicIndicator = magicIndicator;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vgvLangTab = vgvLangTab;
        this.vgvPortTab = vgvPortTab;
        this.viewPager = viewPager;
    }

    public static SetBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from frag_set.
        return (SetBinding) ViewDataBinding.bind(component, view, R.layout.frag_set);
    }

    @NonNull
    public static SetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
        // tree is also added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_set, root, attachToRoot, component);
    }

    @NonNull
    public static SetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is left unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_set, null, false, component);
    }

    @Nullable
    public SetupItemAdapter getLangTabAdapter() {
        return this.mAdapterHolder;
    }

    /**
     * Abstract; the subclass decides how the adapter is stored and rebound.
     */
    public abstract void setLangTabAdapter(@Nullable SetupItemAdapter langTabAdapter);

    @Nullable
    public SettingTabPresenter getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable SettingTabPresenter viewModel);
}
