/*
 * Abstract binding for the dialog_new_mv_play_list layout. It exposes a close button, a vertical
 * grid for the play list, a logo, a title row and title text, plus one bindable ListModel variable
 * whose setter a subclass supplies. The static bind and inflate factories all resolve to the data
 * binding library with that layout id and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The logo and title fields are marked nullable and should
 * be checked before use, while the close button and grid are not.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;

public abstract class MvPlayListDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.qs.kugou.tv.widget.DialogCloseImageView dialogCloseView;
    @Bindable
    protected app.adapter.ListModel viewModel;
    @Nullable
    public final com.qs.kugou.tv.widget.LogoImageView logoView;
    @NonNull
    public final VerticalGridView playListView;
    @Nullable
    public final LinearLayout titleLayout;
    @Nullable
    public final AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order: the logo comes before the title row, and
     * the grid comes after it. A subclass must pass the views in this order because each one is
     * assigned by position.
     */
    protected MvPlayListDialogBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , com.qs.kugou.tv.widget.DialogCloseImageView ivDialogClose
        , com.qs.kugou.tv.widget.LogoImageView ivLogo
        , LinearLayout llTitle
        , VerticalGridView recyclerviewMvList
        , AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
            this.dialogCloseView = ivDialogClose;
            this.logoView = ivLogo;
            this.titleLayout = llTitle;
            this.playListView = recyclerviewMvList;
            this.titleView = tvTitle;
    }
    @Deprecated
    public static MvPlayListDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for the view under this layout id, and the result is
        // cast to this type.
        return (MvPlayListDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_new_mv_play_list);
    }

    public static MvPlayListDialogBinding bind(@NonNull View view) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MvPlayListDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MvPlayListDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_mv_play_list, root, attachToRoot, component);
    }

    @NonNull
    public static MvPlayListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MvPlayListDialogBinding inflateNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return (MvPlayListDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_mv_play_list, null, false, component);
    }

    @NonNull
    public static MvPlayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass decides whether a new model marks anything dirty or schedules a rebind.
     */
    public abstract void setViewModel(@Nullable app.adapter.ListModel viewModel);

    @Nullable
    public app.adapter.ListModel getViewModel() {
        return viewModel;
    }

}
