/*
 * Binds a refresh list layout whose only input is a MainItemAdapter2. Setting the adapter marks
 * bit 0x1, and the next pass hands it to BindingAdapters.setRefreshAdapter along with the list
 * view. Bit 0x2 is the full-refresh bit set by invalidateAll, so the first pass after construction
 * makes that call too, with a null adapter if none has been set yet.
 */
package app.databinding;

import androidx.annotation.Nullable;

import app.main.MainItemAdapter2;
import app.binding.BindingAdapters;

/** 列表布局封装类 */
public class RefreshListBinding extends VerticalGridItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found by id, so both slots come from tagged views: slot 0 is the root
        // RelativeLayout and slot 1 the list.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootRelative;
    // runtime flags
    private long mDirtyFlags = -1L;

    public RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observable slots: the adapter is a plain variable, so onFieldChange never fires.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[1]
            );
        // initialize
        this.mRootRelative = (android.widget.RelativeLayout) bindings[0];
        this.mRootRelative.setTag(null);
        this.rvList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only id 3 is accepted, and an object that is not a MainItemAdapter2 throws
        // ClassCastException.
        if (3 == variableId) {
            setAdapter((MainItemAdapter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable MainItemAdapter2 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        MainItemAdapter2 adapter = mAdapter;

        // Mask 0x3 runs for a new adapter or a full refresh, and the false and 0 arguments are the
        // same on every call.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setRefreshAdapter(this.rvList, adapter, false, 0);
        }
    }
}
