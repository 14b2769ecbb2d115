/*
 * Concrete binding for a layout whose root RelativeLayout holds a VerticalGridView key grid; it
 * pushes the ItemAdapter model into the grid through BindingAdapters.setVerticalAdapter. setModel
 * flags a dirty bit and requests a rebind. executeBindings later reads and clears the flags under
 * the object's lock and applies only what changed. The keyboard view variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.qs.kugou.tv.widget.NumberKeyBoardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import qs.adapter.ItemAdapter;

public class NumberKeyBoardBinding2 extends NumberKeyBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout llRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NumberKeyBoardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-slot array by binding index: slot 0 is
        // the root layout and slot 1 is the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NumberKeyBoardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (VerticalGridView) bindings[1]
        );
        this.llRoot = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find the views; setRootTag then ties the root to
        // this binding.
        this.llRoot.setTag(null);
        this.rvKeyBoard.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L flags with the full-rebind bit before the first pass.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its setter, and any other id returns false with nothing changed. A
        // value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setModel((ItemAdapter) variable);
        } else if (67 == variableId) {
            setNumberKeyBoard((NumberKeyBoardView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemAdapter Adapter) {
        this.model = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setNumberKeyBoard(@Nullable NumberKeyBoardView ViewModel) {
        // Stores the view only. No dirty bit is set and no rebind is requested, so nothing is
        // redrawn.
        this.numberKeyBoard = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model
        ItemAdapter currentAdapter = this.model;

        // 0x5 means model changed or full rebind. A null model is passed through to
        // setVerticalAdapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.rvKeyBoard, currentAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x5 check, so a full rebind always sets the model again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
