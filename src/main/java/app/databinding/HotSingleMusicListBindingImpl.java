/*
 * Binds a layout with a left image view and a music list view, and its only binding work is giving
 * the root linear layout a default background. The constructor maps three views, clears the root's
 * binding tag and calls invalidateAll, and the rebind that follows runs executeBindings. That
 * method takes and clears the dirty bits under the object lock and applies the background only
 * when the full-rebind bit is set. The presenter is stored but never read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.binding.BindingAdapters;
import app.hotlist.HotListPresenter;

public class HotSingleMusicListBindingImpl extends HotSingleMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so nothing reads as clean before invalidateAll runs; invalidateAll then narrows the
     * flags to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root, so the two id-mapped views take slots 1 and
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.musicListView, 2);
    }

    public HotSingleMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private HotSingleMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LeftImageView) bindings[1]
                , (View) bindings[0]
                , (BaseMusicListView) bindings[2]
        );
        // Removes the tag mapBindings used to find this view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onFieldChange(
            HotListPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false so the caller knows the value was not
        // applied.
        if (11 == variableId) {
            setViewModel((HotListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange((HotListPresenter) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable HotListPresenter ViewModel) {
        // Stores the reference only; executeBindings reads no presenter state, so no dirty bit is
        // set here.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps any bit set after this point for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0x2, so the background is applied on a full rebind, never on a
        // presenter field change.
        if ((dirtyFlags & 0x2L) != 0) {
            // parentLayout must be a LinearLayout at run time or this cast throws
            // ClassCastException.
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.parentLayout, true, null);
        }
    }
}
