/*
 * Declares the view handles and two bindable variables of the accompaniment dialog layout, plus
 * static factories that inflate or bind that layout. Subclasses receive the views through the
 * constructor and implement the two abstract setters; the getters return the protected fields.
 * Each factory without a component argument passes the default component to the matching
 * deprecated overload, which names the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import ktv.accompany.dialog.AccToSingDialogBase;

public abstract class DialogAccToSingBinding extends ViewDataBinding {
    
    @NonNull
    public final DialogCloseImageView ivDialogClose;
    @NonNull
    public final AppCompatImageView ivHasSing;
    @NonNull
    public final AppCompatImageView ivToSing;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final FocusTextView tvHasSing;
    @NonNull
    public final FocusTextView tvToSing;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Null until a subclass setter assigns it; the same holds for pagerAdapter.
     */
    @Bindable
    protected AccToSingDialogBase pagerViewModel;
    @Bindable
    protected FragmentStateAdapter pagerAdapter;

    /**
     * _localFieldCount tells the base class how many observed fields it tracks; the views are
     * assigned once and never replaced, as the fields are final.
     */
    protected DialogAccToSingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogCloseImageView ivDialogClose
        , AppCompatImageView ivHasSing
        , AppCompatImageView ivToSing
        , LinearLayout llParent
        , FocusTextView tvHasSing
        , FocusTextView tvToSing
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.ivHasSing = ivHasSing;
        this.ivToSing = ivToSing;
        this.llParent = llParent;
        this.tvHasSing = tvHasSing;
        this.tvToSing = tvToSing;
        this.viewPager = viewPager;
    }
    public abstract void setPagerViewModel(@Nullable AccToSingDialogBase pagerViewModel);
    @Nullable
    public AccToSingDialogBase getPagerViewModel() {
        return pagerViewModel;
    }
    public abstract void setPagerAdapter(@Nullable FragmentStateAdapter pagerAdapter);
    @Nullable
    public FragmentStateAdapter getPagerAdapter() {
        return pagerAdapter;
    }
    @NonNull
    public static DialogAccToSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so inflation always
        // uses R.layout.dialog_frag_acc_to_sing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAccToSingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAccToSingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAccToSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogAccToSingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_frag_acc_to_sing, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAccToSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root comes back detached and the inflater does
        // not apply the layout parameters of its root element.
        return (DialogAccToSingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_frag_acc_to_sing, null, false, component);
    }
    @Deprecated
    public static DialogAccToSingBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view tree instead of inflating a new one.
        return (DialogAccToSingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_frag_acc_to_sing);
    }
}
