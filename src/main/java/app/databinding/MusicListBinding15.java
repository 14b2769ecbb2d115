/*
 * Binds a layout with a left image view and a music list to a KgResourcePresenter, and its only
 * view work is giving the outer container a background. The constructor maps three view slots by
 * id, passes them to KgMusicListFragmentBinding, and schedules a first bind with invalidateAll.
 * Presenter notifications come through onFieldChange and mark bit 0. executeBindings takes and
 * clears the flags under the lock and reacts only to the full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.hotlist.KgResourcePresenter;

public class MusicListBinding15 extends KgMusicListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The left image takes slot 1 and the music list takes slot 2 in the mapped array. The
        // root is slot 0, hence three slots.
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.musicListView, 2);
    }

    public MusicListBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private MusicListBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The arguments follow the superclass parameter order, not the slot order: slot 1, then 0,
        // then 2. The local field count is 1.
        super(
                bindingComponent,
                root,
                1,
                (com.qs.kugou.tv.widget.LeftImageView) bindings[1],
                (View) bindings[0],
                (BaseMusicListView) bindings[2]);
        // Clears the tag left on the container from mapping. setRootTag then attaches this binding
        // to the root view.
        this.llParent.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the background is applied before any presenter arrives.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Other ids return false and leave state as it was.
        if (11 == variableId) {
            setViewModel((KgResourcePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model. Any other local field reports no change.
                return onChangeViewModel((KgResourcePresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(KgResourcePresenter presenter, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and returns true. Any other field id is ignored.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable KgResourcePresenter viewModel) {

        this.viewModel = viewModel;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags under the lock keeps changes that arrive mid-bind for the next pass.
        // Example: flags 2 give 2 & 2, which is non-zero, so the background is set; flags 1 from a
        // presenter change give 1 & 2 = 0, so no view changes.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.llParent, true, null);
        }
    }

}
