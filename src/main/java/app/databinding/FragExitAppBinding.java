/*
 * Declares the typed handle for the frag_exit_app layout: four view fields filled once by the
 * constructor, two bindable variables, and static factories that either bind an existing view or
 * inflate the layout. Each non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin asks ViewDataBinding for the layout's
 * concrete binding and casts it to this type. The two setters are abstract, so a subclass decides
 * how assigning viewModel or secondViewModel leads to a rebind; the getters just return the stored
 * references, which stay null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model3.ExitAppFragment;
import app.model2.ExitWindowListAdapter;
import androidx.databinding.Bindable;

public abstract class FragExitAppBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvTitle;
    @NonNull
    public final RecyclerView rvWindow;
    @NonNull
    public final FocusTextView tvConfirmLogout;
    @NonNull
    public final FocusTextView tvTipsLogoutCancel;
    @Bindable
    protected ExitWindowListAdapter viewModel;
    @Bindable
    protected ExitAppFragment secondViewModel;

    /**
     * Called by the concrete subclass with views it has already looked up, in the order title,
     * list, confirm button, cancel button; swapping the two FocusTextView arguments would silently
     * swap tvConfirmLogout and tvTipsLogoutCancel, since both have the same type.
     */
    protected FragExitAppBinding(Object object, View view, int localFieldCount, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FocusTextView focusTextView, FocusTextView focusTextView2) {
        super(object, view, localFieldCount);
        this.atvTitle = appCompatTextView;
        this.rvWindow = recyclerView;
        this.tvConfirmLogout = focusTextView;
        this.tvTipsLogoutCancel = focusTextView2;
    }

    @Deprecated
    public static FragExitAppBinding bindWithComponent(@NonNull View view, @Nullable Object object) {
        // The cast relies on the library creating the binding registered for frag_exit_app.
        return (FragExitAppBinding) ViewDataBinding.bind(object, view, R.layout.frag_exit_app);
    }

    public static FragExitAppBinding bind(@NonNull View view) {
        return FragExitAppBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragExitAppBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
        return (FragExitAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_exit_app, viewGroup, attachToRoot, object);
    }

    @NonNull
    public static FragExitAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return FragExitAppBinding.inflateWithRoot(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ExitWindowListAdapter getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public ExitAppFragment getSecondViewModel() {
        return this.secondViewModel;
    }

    @Deprecated
    @NonNull
    public static FragExitAppBinding inflateWithoutRoot(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Passes a null parent with attachToRoot false, so the inflated root gets no layout params
        // from a parent and the caller must add getRoot() to a container itself.
        return (FragExitAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_exit_app, null, false, object);
    }

    @NonNull
    public static FragExitAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragExitAppBinding.inflateWithoutRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ExitWindowListAdapter viewModel);

    public abstract void setSecondViewModel(@Nullable ExitAppFragment secondViewModel);
}
