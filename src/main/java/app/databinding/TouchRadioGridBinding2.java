/*
 * Concrete binding for a layout of a LinearLayout holding a SmartRefreshLayout and a
 * VerticalGridView. The constructor maps three view slots, clears binding tags on the tagged views
 * and calls invalidateAll. setViewModel stores the adapter, marks bit 0x1 and requests a rebind;
 * executeBindings then hands the stored adapter to BindingAdapters.setVerticalAdapter for
 * rvRadioList. setRadioGrid only stores its argument, so it never triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchRadioGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.list.adapter.RadioGridAdapter;
import app.binding.BindingAdapters;

/**
 * Concrete binding for the radio grid layout. rvRadioList is fed from the view model, which acts as
 * its adapter.
 */
public class TouchRadioGridBinding2 extends TouchRadioGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * refreshLayout has no binding expression, so it is located by id into slot 2 instead of by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TouchRadioGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the tagged grid, and 2 the refresh layout
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TouchRadioGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (VerticalGridView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout is left alone because it was found by id and carries no binding tag.
        this.rvRadioList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 3 sets the adapter and id 11 the grid view; any other id returns false.
        if (3 == variableId) {
            setViewModel((RadioGridAdapter) variable);
        }
        else if (11 == variableId) {
            setRadioGrid((TouchRadioGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RadioGridAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRadioGrid(@Nullable TouchRadioGridView RadioGrid) {
        // Only stores the field: no dirty bit, no property notification and no rebind, since no
        // binding expression reads the grid view.
        this.mRadioGrid = RadioGrid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadioGridAdapter viewModel = mViewModel;
        // 0x5 combines the setViewModel bit 0x1 and the full-rebind bit 0x4. Example: after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x5 is 1, so the adapter is applied;
        // after invalidateAll the flags are 0x4, which also matches.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.rvRadioList, viewModel);
        }
    }
}
