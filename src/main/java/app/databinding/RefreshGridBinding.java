/*
 * Binds a singer grid inside a refresh layout: a SingerGridAdapter given to setViewModel is passed
 * to BindingAdapters.setVerticalAdapter for the VerticalGridView. setVariable routes id 3 to
 * setViewModel and id 11 to setSingerGridView. Dirty bits are kept under synchronized(this), and
 * executeBindings copies and clears them before it acts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.list.adapter.SingerGridAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class RefreshGridBinding extends TouchSingerGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public RefreshGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RefreshGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the tagged grid and slot 2 is the refresh layout found by id. These are two of
        // the 3 slots mapBindings fills, with the root at slot 0.
        super(bindingComponent, view, 0, (SmartRefreshLayout) bindings[2], (VerticalGridView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singerList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((SingerGridAdapter) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setSingerGridView((BaseSingerGridView) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. Together with bit 1 from setViewModel it forms the
            // mask of 5 that executeBindings tests.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SingerGridAdapter singerGridAdapter) {
        this.viewModel = singerGridAdapter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSingerGridView(@Nullable BaseSingerGridView baseSingerGridView) {
        // Only stores the value, with no dirty bit and no rebind request. No view update here
        // reads singerGridView.
        this.singerGridView = baseSingerGridView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read after the lock is released. A setViewModel call in between is used now
        // and also leaves bit 1 set for the next pass. Example: invalidateAll gives 4 & 5 = 4, so
        // the adapter is applied again.
        SingerGridAdapter viewModel = this.viewModel;
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setVerticalAdapter(this.singerList, viewModel);
        }
    }
}
