/*
 * Concrete binding for a layout that pairs a left image with an accompaniment list inside a parent
 * LinearLayout, extending AccIdsListBinding. A presenter set through variable id 11 is stored in
 * model; a change on local field 0 sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * reads and clears the flags under the lock, then acts only on bit 2 by applying the default
 * background to llParent, so that happens on the first pass and after later invalidateAll calls
 * but not on a model change alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.ui.accompaniment.AccompanimentIdsPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class LeftImageAccListBinding extends AccIdsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.accListView, 2);
    }

    public LeftImageAccListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private boolean onChangeModel(AccompanimentIdsPresenter accompanimentIdsPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1 | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = false;
        // Id 11 is the model variable; any other id returns false, so the caller learns this
        // binding does not own it.
        if (11 == variableId) {
            handled = true;
            this.setModel((AccompanimentIdsPresenter) object);
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model slot, is observed; every other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                break;
            }
        }
        return this.onChangeModel((AccompanimentIdsPresenter) object, fieldId);
    }

    @Override
    public void setModel(@Nullable AccompanimentIdsPresenter object) {
        this.model = object;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll; for example, flags 3 after an invalidate followed by
        // a model change still pass this test, while flags 1 alone do not.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.llParent, true, null);
        }
    }

    private LeftImageAccListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseAccListView) bindings[2], (LeftImageView) bindings[1], (View) bindings[0]);
        this.mDirtyFlags = -1;
        this.llParent.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
