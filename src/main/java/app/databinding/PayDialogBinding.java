/*
 * Binds a pay dialog layout with a LinearLayout root and seventeen views found by id, and hands
 * those views to the OrderSureDialogBinding superclass. The layout declares no variables, so
 * construction maps the views once, tags the root with this binding and sets one dirty bit, which
 * executeBindings then simply clears. The dirty word is the only mutable state declared here, and
 * invalidateAll, hasPendingBindings and executeBindings share it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PayDialogBinding extends OrderSureDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCommodityName, 1);
        sViewsWithIds.put(R.id.tvCurrentPrice, 2);
        sViewsWithIds.put(R.id.tvNextPrice, 3);
        sViewsWithIds.put(R.id.tvCancelDes, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.rlScanCode, 6);
        sViewsWithIds.put(R.id.ivWechat, 7);
        sViewsWithIds.put(R.id.ivAliPay, 8);
        sViewsWithIds.put(R.id.tvUnit, 9);
        sViewsWithIds.put(R.id.tvQRPrice, 10);
        sViewsWithIds.put(R.id.tvHasBuy, 11);
        sViewsWithIds.put(R.id.rlCode, 12);
        sViewsWithIds.put(R.id.ivScanCore, 13);
        sViewsWithIds.put(R.id.ivScanLine, 14);
        sViewsWithIds.put(R.id.llPayContent, 15);
        sViewsWithIds.put(R.id.tvAliPay, 16);
        sViewsWithIds.put(R.id.tvWechatPay, 17);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public PayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; by the table above,
        // slot 8 is ivAliPay and slot 13 is ivScanCore. Adding a view therefore needs both a table
        // entry and an argument in the matching position here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[16]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[17]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root so the
        // binding can be looked up from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a bind pass only clears the bit that
        // invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
