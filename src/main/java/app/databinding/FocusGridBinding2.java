/*
 * Binds a layout holding a focus-aware vertical grid to a PlainTextAdapter, passing that adapter
 * to BindingAdapters.setVerticalAdapter when the adapter is replaced or a full rebind is
 * requested. Setters and field-change callbacks only OR bits into mDirtyFlags under the object's
 * lock and call requestRebind. executeBindings later takes and clears those bits, then decides
 * from them what to push to the grid. The constructor ends with invalidateAll, so the first pass
 * treats the adapter binding as stale.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusVerticalGridView;

import app.binding.BindingAdapters;
import app.ui.list.PlainTextAdapter;
import app.settings2.MusicSettingsPresenter;

public class FocusGridBinding2 extends FragmentSetMusicRelatedBinding {

    // views for binding
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 means an observed presenter field changed, 0x2 means the adapter was replaced, and
     * 0x4 means a full rebind. The all-ones start value is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FocusGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from the tagged views: slot 0 is the root LinearLayout and
        // slot 1 is the grid. No included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FocusGridBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (FocusVerticalGridView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.gridList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 11 are the only variables this layout accepts; any other id returns false, so
        // the caller can tell the variable is not part of this layout.
        switch (variableId) {
        case  3 :
            setViewModel((PlainTextAdapter) variable);
            break;
        case  11 :
            setItem((MusicSettingsPresenter) variable);
            break;
        default:
            variableSet = false;
            break;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((MusicSettingsPresenter) object, fieldId);
        }
        return false;
    }

    private boolean handleFieldChange(MusicSettingsPresenter item, int fieldId) {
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
    public void setViewModel(@Nullable PlainTextAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MusicSettingsPresenter item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlainTextAdapter viewModel = this.viewModel;

        // 0x6 covers both the adapter bit and the full-rebind bit, so either setViewModel or
        // invalidateAll pushes the adapter, while a field change alone (0x1) skips it. Example:
        // after setViewModel(a) the flags are 0x2, 0x2 & 0x6 = 0x2, and the grid receives a.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVerticalAdapter(this.gridList, viewModel);
        }
    }
}
