/*
 * Wires the order-info layout's views into OrderManagerItemBinding without binding any data. The
 * root FocusLinearLayout is found by its binding tag, and the nine other views are found by id. No
 * variables are stored and executeBindings only clears the dirty flags, so after the first pass
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.DataBindingComponent;

public class OrderInfoBinding extends OrderManagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot of the bindings array that the constructor casts, and the casts
        // below must use the same slots; for example, tvNextDate is in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOrderInfo, 1);
        sViewsWithIds.put(R.id.tvVipType, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.tvVipName, 4);
        sViewsWithIds.put(R.id.tvVipPrice, 5);
        sViewsWithIds.put(R.id.tvOrderNo, 6);
        sViewsWithIds.put(R.id.tvPayDate, 7);
        sViewsWithIds.put(R.id.tvNextDate, 8);
        sViewsWithIds.put(R.id.tvToOrderType, 9);
    }

    private long mDirtyFlags = -1L;

    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (FocusLinearLayout) bindings[0]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        // Only the root's tag is cleared; the views mapped by id are left as they are.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, yet stores nothing.
        boolean variableSet = true;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bindings to apply, so a pass just clears the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
