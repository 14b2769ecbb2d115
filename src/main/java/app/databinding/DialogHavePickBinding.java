/*
 * Abstract base for the binding of the dialog_have_pick layout. It exposes the dialog's close
 * button, two image and text pairs, a container and a ViewPager2 as public final fields, and holds
 * bindable presenter and adapter fields that concrete subclasses fill through the abstract
 * setters. The static inflate and bind methods either create the view tree or attach to one that
 * exists, through ViewDataBinding. The shorter overloads forward to the deprecated ones with the
 * default binding component.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogHavePickBinding extends ViewDataBinding {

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
     * Null until the matching setter runs; the getters return these fields exactly as stored.
     */
    @Bindable
    protected HavePickDialog mPresenter;

    @Bindable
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
        // localFieldCount is the number of observation slots the concrete subclass registers; the
        // view references are stored as passed in.
        super(bindingComponent, root, localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.ivHasSing = ivHasSing;
        this.ivToSing = ivToSing;
        this.llParent = llParent;
        this.tvHasSing = tvHasSing;
        this.tvToSing = tvToSing;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(@Nullable HavePickDialog Presenter);

    @Nullable
    public HavePickDialog getPresenter() {
        return mPresenter;
    }

    public abstract void setAdapter(@Nullable FragmentStateAdapter Adapter);

    @Nullable
    public FragmentStateAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogHavePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHavePickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHavePickBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_have_pick; the layout id passed to
        // ViewDataBinding.bind selects the matching binding class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHavePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_have_pick and returns the generated binding,
        // cast here to this base type.
        return (DialogHavePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_have_pick, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogHavePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogHavePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_have_pick, null, false, component);
    }

    @Deprecated
    public static DialogHavePickBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHavePickBinding) ViewDataBinding.bind(component, view, R.layout.dialog_have_pick);
    }
}
