/*
 * Binds the QR code dialog layout to a QrCodeModel, handing its frame, QR code view, scan line
 * image and close button to the DialogWxSongQrBinding base through the constructor. The model is
 * only stored: setViewModel raises no dirty bit and requests no rebind, and executeBindings clears
 * the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.dialog.QrCodeModel;

public class QrCodeDialogBinding extends DialogWxSongQrBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, and these four ids fill slots 1 to 4 of the five-slot array the
        // private constructor casts into the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flQr, 1);
        sViewsWithIds.put(R.id.wxQrCode, 2);
        sViewsWithIds.put(R.id.ivScanLine, 3);
        sViewsWithIds.put(R.id.ivDialogClose, 4);
    }

    public QrCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is recognised; any other id returns false without storing anything.
        if (11 == variableId) {
            this.setViewModel((QrCodeModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; since executeBindings ignores the flag values, its only
            // visible effect is that hasPendingBindings is true until the next pass clears it.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable QrCodeModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private QrCodeDialogBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (FrameLayout) bindings[1], (DialogCloseImageView) bindings[4], (AppCompatImageView) bindings[3], (KtvWxaQRCodeView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }
}
