/*
 * Binds an eight-view dialog layout whose only live binding is the close image's visibility:
 * VISIBLE when FeatureGate.isKtvEnabled() returns true and GONE otherwise. The constructor maps
 * the views, clears the tags of the root and the close image, and calls invalidateAll to set bit
 * 0x1. executeBindings takes and clears the flags under a lock and applies the visibility only
 * when that bit was set. No variable feeds any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;

public class DialogResultBinding extends HelpConnectMicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 7; slot 0 is the tagged root and slot 1 the tagged close
        // image.
        sViewsWithIds.put(R.id.llNormal, 2);
        sViewsWithIds.put(R.id.imgDiagram, 3);
        sViewsWithIds.put(R.id.player_privinix_microphone_id_imageView_acceptor, 4);
        sViewsWithIds.put(R.id.llQr, 5);
        sViewsWithIds.put(R.id.ivScanCore, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public DialogResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each index from 0 to 7 that the casts below read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (DialogCloseImageView) bindings[1]
                , (LogoImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (AppCompatImageView) bindings[4]
        );
        this.ivDialogClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the binding tags frees the views' tags after mapping, and setRootTag lets the
        // root be mapped back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this so the check sees the flags either before or after executeBindings clears
        // them.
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
            // Bit 0x1 is the full-rebind bit and the only one executeBindings tests.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever registered to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags under the lock keeps an invalidateAll that arrives during this
            // pass for the next pass.
            this.dirtyFlags = 0;
        }
        int ivDialogCloseAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // ivDialogClose.setVisibility(FeatureGate.isKtvEnabled())
        boolean ivDialogCloseSetVisibilityFeatureGateIsKtvEnabled = false;

        if ((dirtyFlags & 0x1L) != 0) {
            if (
                    (dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x4L : 0x2L;
            }
            ivDialogCloseSetVisibilityFeatureGateIsKtvEnabled = true;
        }



        if (ivDialogCloseSetVisibilityFeatureGateIsKtvEnabled) {
            // Example: the gate returning true gives VISIBLE; false gives GONE, so the close image
            // then takes no space in the ConstraintLayout.
            ivDialogCloseAndroidViewViewGONEAndroidViewViewVISIBLE = FeatureGate.isKtvEnabled()? View.VISIBLE:View.GONE;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Applied only on a full invalidate, so a later change in the gate's answer is not
            // seen until invalidateAll runs again.
            this.ivDialogClose.setVisibility(ivDialogCloseAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
