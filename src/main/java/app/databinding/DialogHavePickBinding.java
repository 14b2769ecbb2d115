package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;

import app.model.HavePickDialog;
import qs.h.n0;
import qs.h.p0;
import qs.v1.a_2;

/**
 * Base binding for dialog_have_pick. A concrete subclass implements the two setters and fills
 * mPresenter and mAdapter. Every view field is non-null once the binding is built through inflate
 * or bind.
 */
public abstract class DialogHavePickBinding extends ViewDataBinding {

    @n0
    public final DialogCloseImageView ivDialogClose;

    @n0
    public final AppCompatImageView ivHasSing;

    @n0
    public final AppCompatImageView ivToSing;

    @n0
    public final LinearLayout llParent;

    @n0
    public final FocusTextView tvHasSing;

    @n0
    public final FocusTextView tvToSing;

    @n0
    public final ViewPager2 viewPager;

    @a_2
    protected HavePickDialog mPresenter;

    @a_2
    protected FragmentStateAdapter mAdapter;

    protected DialogHavePickBinding(Object bindingComponent, View root, int localFieldCount
            , DialogCloseImageView ivDialogClose
            , AppCompatImageView ivHasSing
            , AppCompatImageView ivToSing
            , LinearLayout llParent
            , FocusTextView tvHasSing
            , FocusTextView tvToSing
            , ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.ivHasSing = ivHasSing;
        this.ivToSing = ivToSing;
        this.llParent = llParent;
        this.tvHasSing = tvHasSing;
        this.tvToSing = tvToSing;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(@p0 HavePickDialog Presenter);

    @p0
    public HavePickDialog getPresenter() {
        // Returns null until setPresenter has been called.
        return mPresenter;
    }

    public abstract void setAdapter(@p0 FragmentStateAdapter Adapter);

    @p0
    public FragmentStateAdapter getAdapter() {
        return mAdapter;
    }

    @n0
    public static DialogHavePickBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil. The deprecated overload
        // takes a component explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @n0
    public static DialogHavePickBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHavePickBinding bind(@n0 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0
    public static DialogHavePickBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot, @p0 Object component) {
        // Inflates R.layout.dialog_have_pick. When attachToRoot is false, root only supplies
        // layout params.
        return (DialogHavePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_have_pick, root, attachToRoot, component);
    }

    @Deprecated
    @n0
    public static DialogHavePickBinding inflate(@n0 LayoutInflater inflater, @p0 Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (DialogHavePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_have_pick, null, false, component);
    }

    @Deprecated
    public static DialogHavePickBinding bind(@n0 View view, @p0 Object component) {
        // view must be the root of an inflated dialog_have_pick layout.
        return (DialogHavePickBinding) ViewDataBinding.bind(component, view, R.layout.dialog_have_pick);
    }
}
