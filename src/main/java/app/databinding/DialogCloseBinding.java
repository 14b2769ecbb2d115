/*
 * Shows or hides the root layout of a dialog close button according to FeatureGate.isKtvEnabled.
 * The constructor maps two view slots, passes the close image to the parent and calls
 * invalidateAll. That sets bit 2, so the first executeBindings computes the visibility. The
 * dialogCloseImageView variable is stored but marks no dirty bit, so only a full rebind changes
 * what is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

public class DialogCloseBinding extends DialogCloseImageViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 holds the close image passed to the parent; slot 0 is the root layout cast in the
        // private constructor.
        sViewsWithIds.put(R.id.ivDialogClose, 1);
    }

    public DialogCloseBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogCloseBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 11 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (11 == variableId) {
            setDialogCloseImageView((DialogCloseImageView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setDialogCloseImageView(@androidx.annotation.Nullable DialogCloseImageView dialogCloseImageView) {
        this.dialogCloseImageView = dialogCloseImageView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Flag 2 marks a full rebind
        long changedMask = dirtyFlags & 2L;

        final int visibility;
        // When bit 2 is clear, visibility stays at -1, but the later check on the same bit then
        // skips setVisibility, so -1 never reaches the view.
        if (changedMask != 0L) {
            boolean enabled = FeatureGate.isKtvEnabled();
            if (changedMask != 0L) {
                dirtyFlags |= enabled ? 8L : 4L;
            }
            // VISIBLE when the gate is on and GONE otherwise, so a closed gate removes the whole
            // row from layout rather than leaving empty space.
            visibility = FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE;
        } else {
            visibility = -1;
        }

        if ((dirtyFlags & 2L) != 0L) {
            rootLayout.setVisibility(visibility);
        }
    }
}
