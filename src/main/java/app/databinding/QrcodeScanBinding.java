/*
 * Binds a dialog layout with a QR image, a scan-line image and a cancel text, and a click on the
 * cancel text closes the OpusShareDialog model. The cancel listener is an ItemClickListener with
 * source id 1 that calls back into onItemClick. It is created once in the constructor and attached
 * to tvCancel when bit 2 is set. setModel sets bit 1 and invalidateAll sets bit 2, but
 * executeBindings acts only on bit 2. A model change needs no rebind, because the click handler
 * reads mModel at click time.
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

public class QrcodeScanBinding extends DialogOpusShareBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        // No layouts are included; ivQrcode and ivScanLine go to slots 2 and 3, and mapBindings
        // fills slot 0 (the root) and slot 1 (tvCancel) from the layout itself.
        IncludedLayouts sIncludes2 = null;
        sIncludes = sIncludes2;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivQrcode, 2);
        sViewsWithIds.put(R.id.ivScanLine, 3);
    }

    public QrcodeScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QrcodeScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (FocusTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // The listener has to exist before executeBindings runs, since that pass attaches it to
        // tvCancel.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is what makes executeBindings attach the cancel listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is read at the moment of the click, so with no model set the click does
        // nothing; sourceId is not checked because only one listener calls this method.
        OpusShareDialog data = this.mModel;
        boolean modelDataNull = data != null;
        if (modelDataNull) {
            data.closeDialog();
        }
    }

    @Override
    public void setModel(@Nullable OpusShareDialog Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies with id 11, the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener again; a new model does not need it,
        // since onItemClick looks up the model on every click.
        if ((dirtyFlags & 2) != 0) {
            this.tvCancel.setOnClickListener(this.mCallback1);
        }
    }
}
