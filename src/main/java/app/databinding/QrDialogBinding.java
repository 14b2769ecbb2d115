/*
 * Binds a RelativeLayout root holding a frame, an image and a close button, with no expressions to
 * evaluate, so executeBindings only clears the dirty word. setVariable accepts id 11 as a
 * QrCodeModel, which setAdapter stores in mAdapter without requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import androidx.databinding.DataBindingComponent;
import qs.dialog.QrCodeModel;

public class QrDialogBinding extends AgreementQrDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three views are found by id in slots 1 to 3. None of them uses a binding tag, so the
        // constructor clears only the root's tag.
        sViewsWithIds.put(R.id.flQr, 1);
        sViewsWithIds.put(R.id.ivQrcode, 2);
        sViewsWithIds.put(R.id.ivDialogClose, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    public QrDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private QrDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (DialogCloseImageView) bindings[3], (AppCompatImageView) bindings[2]);
        // invalidateAll replaces this -1 with 2, so hasPendingBindings reports true until the
        // first executeBindings runs.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 != variableId) {
            return false;
        }
        setAdapter((QrCodeModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(@Nullable QrCodeModel mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    protected void executeBindings() {
        // No snapshot of the word is taken because no bit selects a view update.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
