/*
 * Hands a ViewModelTextAdapter to a FocusVerticalGridView that sits inside a LinearLayout root,
 * and tracks changes in a dirty-flag bit set. setViewModel sets bit 0x2 and requests a rebind.
 * executeBindings clears the flags under the lock and, when bit 0x2 or the invalidate-all bit 0x4
 * is set, passes the adapter to BindingAdapters.setVerticalAdapter. The related model is only
 * stored. Its change callbacks set bit 0x1, which executeBindings does not test.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusVerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.settings2.MvSettingPresenter;
import app.ui.list.ViewModelTextAdapter;

public class FocusGridBinding extends RelatedVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts        sIncludes                    = null;
    @Nullable
    private static final SparseIntArray                         sViewsWithIds               = null;
    @NonNull
    private final LinearLayout                  mRoot;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4. Any nonzero value is reported
     * as a pending binding.
     */
    private long                                mDirtyFlags                 = -1L;

    public FocusGridBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 is the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FocusGridBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One observed local field. Slot 0 is the MvSettingPresenter, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (FocusVerticalGridView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.relatedVideoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 means the whole object changed. Only then is bit 0x1 set and true returned.
     */
    private boolean onBindingChanged(MvSettingPresenter relatedModel, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the adapter and 11 is the related model. Any other id returns false, so callers
        // can tell that this layout lacks that variable.
        switch(variableId) {
            case 3 :
                setViewModel((ViewModelTextAdapter) variable);
                return true;
            case 11 :
                setRelatedModel((MvSettingPresenter) variable);
                return true;
        }
        return false;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((MvSettingPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ViewModelTextAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRelatedModel(@Nullable MvSettingPresenter relatedModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mRelatedModel = relatedModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping under the lock keeps bits set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelTextAdapter viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on the first pass (0x4) and after each setViewModel (0x2), passing viewModel
            // even when it is null.
            BindingAdapters.setVerticalAdapter(this.relatedVideoList, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): relatedModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
