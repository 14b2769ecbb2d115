/*
 * Binds a two-view layout whose only live binding is the root layout's visibility: shown when
 * FeatureGate.isKtvEnabled() returns true and hidden otherwise. The constructor maps the views and
 * calls invalidateAll, which sets bit 0x2. executeBindings then copies and clears the bits under a
 * lock and, when 0x2 is set, reads the gate and applies the result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

public class CloseButtonBinding extends DialogCloseImageViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image found by this id fills slot 1; slot 0 is the tagged root layout.
        sViewsWithIds.put(R.id.ivDialogClose, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CloseButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable accepted here; any other id returns false.
        if (11 == variableId) {
            setDialogCloseImageView((DialogCloseImageView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings acts on, so visibility is recomputed only
            // after invalidateAll.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDialogCloseImageView(@Nullable DialogCloseImageView dialogCloseImageView) {
        // Only stores the reference: no dirty bit is set, no property change is sent and no rebind
        // is requested.
        this.dialogCloseImageView = dialogCloseImageView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock keeps an invalidateAll that arrives during this pass for the
            // next pass.
            this.dirtyFlags = 0;
        }
        int rootLayoutAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // rootLayout.setVisibility(FeatureGate.isKtvEnabled())
        boolean rootLayoutSetVisibilityFeatureGateIsKtvEnabled = false;

        if ((dirtyFlags & 0x2L) != 0) {
            if (
                    (dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x8L : 0x4L;
            }
            rootLayoutSetVisibilityFeatureGateIsKtvEnabled = true;
        }



        if (rootLayoutSetVisibilityFeatureGateIsKtvEnabled) {
            // Example: with the gate returning true the root becomes VISIBLE; with false it
            // becomes GONE and takes no space in its parent.
            rootLayoutAndroidViewViewGONEAndroidViewViewVISIBLE = FeatureGate.isKtvEnabled()? View.VISIBLE:View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The gate is read only during a bind pass, so a later change in its answer shows only
            // after another invalidateAll.
            this.rootLayout.setVisibility(rootLayoutAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
