/*
 * Binds a PlainTextAdapter view model to a FocusVerticalGridView through
 * BindingAdapters.setVerticalAdapter. setViewModel marks 0x2, invalidateAll sets the full-rebind
 * bit 0x4, and executeBindings passes the adapter to the grid when either is set. A
 * MusicSettingsPresenter item is also accepted, and onFieldChange maps field-0 notifications from
 * local slot 0 to bit 0x1, which requests a pass that does not reach the adapter call.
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
import app.ui.list.PlainTextAdapter;
import app.settings2.MusicSettingsPresenter;

public class VerticalGridBinding2 extends FragmentSetMusicRelatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public VerticalGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root LinearLayout and 1 the grid, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItem(MusicSettingsPresenter Item, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true; other field ids are ignored and request no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes id 3 to setViewModel and id 11 to setItem; any other id returns false.
        if (3 == variableId) {
            setViewModel((PlainTextAdapter) variable);
        } else if (11 == variableId) {
            setItem((MusicSettingsPresenter) variable);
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
        synchronized(this) {
                // 0x4 alone makes executeBindings set the adapter, so assigning it is enough.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one local observable slot reserved by the count of 1 passed to the
            // superclass constructor.
            case 0 :
                return onChangeItem((MusicSettingsPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlainTextAdapter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MusicSettingsPresenter Item) {
        this.item = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setters called during the pass mark bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlainTextAdapter viewModelDataAdapter = viewModel;
        // 0x6 is view model (0x2) or full rebind (0x4); a change reported through onChangeItem
        // leaves 0x1, and 0x1 & 0x6 is 0, so the adapter is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVerticalAdapter(this.gridList, viewModelDataAdapter);
        }
    }
    private VerticalGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FocusVerticalGridView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find the grid.
        this.gridList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
