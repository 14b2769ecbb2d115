/*
 * Binds the gather-list layout, whose grid, title and logo views are handed to GatherGridBinding;
 * it has no variables or observed fields. Its only work is to apply a default background to the
 * root layout, driven by bit 0x1, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public class QsGatherListBinding extends GatherGridBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rlRoot;

    public QsGatherListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 comes from its binding tag, and the grid, title and logo
        // are found by the ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, QsGatherListBinding.sIncludes, QsGatherListBinding.sViewsWithIds));
    }

    private QsGatherListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notifications, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LogoImageView)bindings[3], (QsGatherListGridView)bindings[1], (TitleTextView)bindings[2]);
        this.mDirtyFlags = -1;
        (this.rlRoot = (RelativeLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled, yet stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only when bit 0x1 is set, which after construction happens only through
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            BindingAdapters.setBackgroundWithDefault(this.rlRoot, true, null);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        QsGatherListBinding.sViewsWithIds.put(R.id.qsListView, 1);
        QsGatherListBinding.sViewsWithIds.put(R.id.tvTitle, 2);
        QsGatherListBinding.sViewsWithIds.put(R.id.ivKugouLogo, 3);
    }
}
