/*
 * Binds a share dialog layout with a QR image, a scan-line image and a cancel text view, on top of
 * DialogOpusShareBinding. The constructor creates a single click listener that calls back into
 * onItemClick with flag 1. A full rebind (bit 0x2) attaches that listener to the cancel view. A
 * click closes the dialog through whatever model mModel holds at that moment. setModel marks bit
 * 0x1 and notifies id 11, but executeBindings updates no view from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import app.model.OpusShareDialog;
import androidx.databinding.DataBindingComponent;

public class QrCodeDialogBinding3 extends DialogOpusShareBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ivQrcode, 2);
        sViewIds.put(R.id.ivScanLine, 3);
    }


    /**
     * Starts all-ones so bindings count as pending until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    private final RelativeLayout rootLayout;

    /**
     * Built in the constructor as an ItemClickListener with flag 1, which calls back into
     * onItemClick on this binding; it is created once and reused.
     */
    @Nullable
    private final View.OnClickListener qrClickListener;

    public QrCodeDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private QrCodeDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange can only return false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (FocusTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
// listeners
        qrClickListener = new ItemClickListener(this, 1);
// rebind listeners
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only accepted variable; any other id returns false.
        if (11 == variableId) {

            setModel((OpusShareDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, dropping bit 0x1. executeBindings reads only bit 0x2, so nothing
            // depends on 0x1 surviving.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag, View view) {

        OpusShareDialog model = mModel;


        // mModel is read at click time, so a model set after binding is still used; with no model
        // the click does nothing.
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.closeDialog();
        }
    }

    @Override
    public void setModel(@Nullable OpusShareDialog Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 11, the same id setVariable routes here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The listener is attached only on a full rebind. Later setModel calls leave it in place,
        // and it still reaches the new model through mModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(qrClickListener);
        }
    }

}
