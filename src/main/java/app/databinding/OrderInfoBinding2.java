/*
 * Holds an order-info row whose root and nine id-mapped views are found by mapBindings and stored
 * by the super constructor. No variables or observables are bound, so executeBindings has nothing
 * to write and only clears the pending flag.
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

import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class OrderInfoBinding2 extends OrderManagerItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    // 最后更改标识
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public OrderInfoBinding2(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderInfoBinding2(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no case to
        // handle.
        super(__bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (FocusLinearLayout) bindings[0], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it records that a binding pass is pending, which
            // hasPendingBindings reports.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write; clearing the flag is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
