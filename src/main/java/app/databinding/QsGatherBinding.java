/*
 * Binds a grid screen with a list grid view, a title and a logo, and its only binding work is a
 * default background on the root RelativeLayout. Construction maps four views, clears the root's
 * tag and calls invalidateAll. The rebind that follows runs executeBindings, which applies the
 * background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public class QsGatherBinding extends GatherGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsListView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivKugouLogo, 3);
    }


    @SuppressWarnings("unchecked")
    public QsGatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private QsGatherBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (LogoImageView) bindings[3], (QsGatherListGridView) bindings[1], (TitleTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mRootContainer = (RelativeLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root container.
        this.mRootContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. invalidateAll sets it and Y clears it after applying the background.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a concurrent invalidateAll is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so this runs on a full rebind and nowhere else.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.mRootContainer, true, null);
        }
    }
}
