/*
 * Binds a layout whose root LinearLayout holds one BaseMusicListView, which is handed to the
 * CollectLikeBinding parent. The constructor maps the view tree into two slots, clears the root's
 * tag and starts a first pass through invalidateAll. The MyLikePresenter variable is only stored.
 * executeBindings clears the dirty flags and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collect.MyLikePresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

public class MusicListBinding19 extends CollectLikeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is a field change on the view model and 2 is a full rebind. The flags are read
     * and cleared under the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root and slot 1 is musicListView, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.musicListView, 1);
    }

    public MusicListBinding19(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(MyLikePresenter mViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 1. Returning false for other ids
        // tells the base class that nothing needs rebinding.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the view-model variable id. Any other id returns false, so the caller knows this
        // binding did not take the variable.
        if (11 == variableId) {
            setViewModel((MyLikePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags, instead of OR-ing them, replaces the -1 set in the constructor
            // with just the full-rebind bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyLikePresenter) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MyLikePresenter mViewModel) {
        // Only stores the presenter. It registers no listener, sets no dirty bit and requests no
        // rebind.
        this.mViewModel = mViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated from the flags. Clearing them makes hasPendingBindings return
            // false after each pass.
            this.mDirtyFlags = 0L;
        }
    }

    private MusicListBinding19(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseMusicListView) bindings[1]);
        // All bits stay set until invalidateAll, at the end of the constructor, overwrites them
        // with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
