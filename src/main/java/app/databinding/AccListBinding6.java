/*
 * Binds a layout with a left image view and an accompaniment list to a RecommendAccPresenter, but
 * the only view work it does is setting the outer container's background. The constructor maps the
 * inflated views by id and passes them to RecommendAccFragmentBinding. It then calls
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings. Presenter
 * notifications arrive through onFieldChange and set only bit 0. executeBindings copies and clears
 * the flags under the lock and acts on bit 1 alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.ui.accompaniment.RecommendAccPresenter;
import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AccListBinding6 extends RecommendAccFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the slots that mapBindings fills in its result array. Slot 0 holds the
        // root, so the constructor asks for three slots.
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.accListView, 2);
    }

    public AccListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private AccListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 is the local field count, matching the single observed field handled in
        // onFieldChange. The casts rely on the slot numbers set in the static block.
        super(
                bindingComponent,
                root,
                1,
                (com.qs.kugou.tv.ui.list.weight.BaseAccListView) bindings[2],
                (com.qs.kugou.tv.widget.LeftImageView) bindings[1],
                (View) bindings[0]);
        this.llParent.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the background is set even if no presenter is ever
        // supplied.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((RecommendAccPresenter) variable);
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
            // Assigns rather than ORs, so a pending bit 0 is dropped: flags 1 become 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RecommendAccPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RecommendAccPresenter presenter, int fieldId) {
        switch (fieldId) {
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
    public void setViewModel(@Nullable RecommendAccPresenter viewModel) {

        this.viewModel = viewModel;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any change that arrives during the bind for the
        // next pass. Example: after invalidateAll the flags are 2, and 2 & 2 is non-zero, so the
        // background is set. A later presenter change gives flags 1, and 1 & 2 is 0, so no view is
        // touched.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.llParent, true, null);
        }
    }

}
