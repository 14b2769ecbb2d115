/*
 * Fills a vertical grid of number keys from an ItemAdapter, inside a RelativeLayout root. The
 * constructor maps the two views, clears their tags and marks everything dirty. setModel sets bit
 * 0x1 and requests a rebind. executeBindings then hands the adapter to
 * BindingAdapters.setVerticalAdapter. The keyboard view variable is only stored and never triggers
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import qs.adapter.ItemAdapter;
import androidx.databinding.DataBindingComponent;

public class NumberKeyboardBinding extends NumberKeyBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mRootLayout;

    public NumberKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the key grid at 1. No view is bound by id alone, so
        // the id map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NumberKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so nothing is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (VerticalGridView) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvKeyBoard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it is inside the 0x5 mask used in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((ItemAdapter) variable);
        }
        else if (67 == variableId) {
            // A value of any other type makes this cast, like the adapter cast above, throw a
            // ClassCastException.
            setNumberKeyBoard((com.qs.kugou.tv.widget.NumberKeyBoardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemAdapter Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNumberKeyBoard(@Nullable com.qs.kugou.tv.widget.NumberKeyBoardView NumberKeyBoard) {
        // Only the field is stored, without a dirty bit or rebind, so assigning it has no visible
        // effect on the layout.
        this.numberKeyBoard = NumberKeyBoard;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter model = this.model;

        // 0x5 is the model bit 0x1 combined with the full bit 0x4. After setModel the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the adapter is bound again.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model is passed through as is; the adapter helper decides what an empty grid
            // shows.
            BindingAdapters.setVerticalAdapter(this.rvKeyBoard, model);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
