/*
 * Concrete binding for a QR code dialog. The constructor maps five views: the root layout, a
 * frame, the QR code view, a scan line image and a close button. It passes four of them to the
 * superclass and keeps the root itself. It accepts one variable, a QrCodeModel under id 11, which
 * is only stored. No dirty bit is set for it, and executeBindings just clears the flags, so
 * binding never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class QrCodeDialogBinding2 extends DialogWxSongQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 1 to 4. Slot 0 is the tagged root, which gives the five
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flQr, 1);
        sViewsWithIds.put(R.id.wxQrCode, 2);
        sViewsWithIds.put(R.id.ivScanLine, 3);
        sViewsWithIds.put(R.id.ivDialogClose, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public QrCodeDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, app.databinding.QrCodeDialogBinding2.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrCodeDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the view tag that mapBindings read to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one mapped flag, and it only keeps hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 11 returns false and leaves the stored model unchanged.
        if (11 == variableId) {
            setViewModel((qs.dialog.QrCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable qs.dialog.QrCodeModel Binding) {
        // Storing the model marks nothing dirty and requests no rebind.
        this.mViewModel = Binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
