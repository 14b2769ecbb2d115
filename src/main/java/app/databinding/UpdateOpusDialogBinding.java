/*
 * Gives typed access to the dialog_update_opus layout: a gif image, cancel and confirm focus text
 * views and a progress text view, with no bindable variable. The inflate and bind factories pass
 * the layout id and the default binding component to ViewDataBinding and cast its result to this
 * type. A subclass supplies the mapped views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UpdateOpusDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgGif;

    @NonNull
    public final FocusTextView tvCancel;

    @NonNull
    public final FocusTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvProgress;

    /**
     * The four views are stored as final fields, so they must be the mapped instances;
     * localFieldCount goes to the base class.
     */
    protected UpdateOpusDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgGif, FocusTextView tvCancel, FocusTextView tvConfirm, AppCompatTextView tvProgress) {
        super(bindingComponent, root, localFieldCount);
        this.imgGif = imgGif;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static UpdateOpusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, the same as passing null and false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateOpusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateOpusDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding runtime returning the binding registered for
        // dialog_update_opus.
        return (UpdateOpusDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_opus, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UpdateOpusDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UpdateOpusDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_opus, null, false, component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static UpdateOpusDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateOpusDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (UpdateOpusDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_update_opus);
    }
}
