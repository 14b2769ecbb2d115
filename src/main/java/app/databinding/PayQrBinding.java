/*
 * Collects the seventeen id-bearing views of a payment layout with QR and price views into the
 * parent binding's fields, and binds no data of its own. The constructor maps the inflated tree
 * into an eighteen-slot array. It then casts each slot to the type the parent constructor expects
 * and passes them in that constructor's parameter order, which differs from slot order. dirtyFlags
 * only serves the binding lifecycle: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PayQrBinding extends OrderSureDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.tvCommodityName, 1);
        viewsWithIds.put(R.id.tvCurrentPrice, 2);
        viewsWithIds.put(R.id.tvNextPrice, 3);
        viewsWithIds.put(R.id.tvCancelDes, 4);
        viewsWithIds.put(R.id.rlScanCode, 5);
        viewsWithIds.put(R.id.ivWechat, 6);
        viewsWithIds.put(R.id.ivAliPay, 7);
        viewsWithIds.put(R.id.tvUnit, 8);
        viewsWithIds.put(R.id.tvQRPrice, 9);
        viewsWithIds.put(R.id.tvHasBuy, 10);
        viewsWithIds.put(R.id.rlCode, 11);
        viewsWithIds.put(R.id.ivScanCore, 12);
        viewsWithIds.put(R.id.ivScanLine, 13);
        viewsWithIds.put(R.id.llPayContent, 14);
        viewsWithIds.put(R.id.tvAliPay, 15);
        viewsWithIds.put(R.id.tvWechatPay, 16);
        viewsWithIds.put(R.id.tvCancel, 17);
    }

    public PayQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18
                , includes, viewsWithIds));
    }

    private PayQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewsWithIds; for example, bindings[7] is ivAliPay and
        // bindings[12] is ivScanCore. A new id must be added both there and in this argument list,
        // at the position the parent constructor expects, and the slot count passed to mapBindings
        // must grow with it.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[5]
                , (FocusTextView) bindings[15]
                , (FocusTextView) bindings[17]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (FocusTextView) bindings[16]
        );
        // Slot 0 is the layout root, which viewsWithIds does not list; its tag is cleared once
        // mapping is done.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x1. The value matters only to hasPendingBindings,
            // since executeBindings tests no bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing here depends on the flags, so the pass only clears them. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
