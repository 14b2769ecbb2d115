/*
 * Binds a loading dialog layout, made of a LinearLayout, a text view and a gif image, to a
 * LoadingDialog variable. A single ItemClickListener on the layout forwards clicks to the current
 * model's onLayoutClick. On a full rebind, executeBindings attaches that listener and sets the
 * text size from ChannelUtils.isVariantO(). mDirtyFlags, locked on this, links setViewModel and
 * invalidateAll to that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.model.LoadingDialog;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class LoadingDialogBinding2 extends LoadingDialogBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks a new viewModel and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgGif is located by id into slot 2; the layout and text view are found by their tags at
        // slots 0 and 1.
        sViewsWithIds.put(R.id.imgGif, 2);
    }

    public LoadingDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 67 maps to setViewModel; other ids return false.
        if (67 != variableId) {
            return false;
        }
        setViewModel((LoadingDialog) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int sourceId, View callbackArg) {
        // The model is read at click time, so one set after binding is still used; with no model
        // the click is ignored. The source id is not checked because only one listener exists.
        LoadingDialog loadingDialog = this.viewModel;
        boolean hasViewModel = loadingDialog != null;
        if (hasViewModel) {
            loadingDialog.onLayoutClick();
        }
    }

    @Override // app.databinding.LoadingDialogBinding
    public void setViewModel(@Nullable LoadingDialog loadingDialog) {
        // Setting the model changes no view directly; the rebind it requests runs a pass whose
        // view updates are guarded by bit 2.
        this.viewModel = loadingDialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long allDirty = dirtyFlags & 2;
        if (allDirty != 0 && allDirty != 0) {
            if (ChannelUtils.isVariantO()) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
        }
        if ((dirtyFlags & 2) != 0) {
            this.loadingLayout.setOnClickListener(this.mCallback);
            AppCompatTextView appCompatTextView = this.contentText;
            // Example: isVariantO true gives a 14sp text size and false gives 20sp, both read from
            // the content text's own resources.
            TextViewBindingAdapter.setTextSize(appCompatTextView, appCompatTextView.getResources().getDimension(ChannelUtils.isVariantO() ? R.dimen.sp_14 : R.dimen.sp_20));
        }
    }

    private LoadingDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the gif image, slot 0 the clickable root layout and slot 1 the content text.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.loadingLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
