/*
 * Binds a layout whose root is a RelativeLayout holding a FrameLayout found by the id vsFragment,
 * and carries a SearchResultPresenter as variable 11. The only view work happens on full rebinds.
 * invalidateAll sets bit 0x2, and executeBindings then passes the root to
 * BindingAdapters.setBackgroundWithDefault with true and null. setModel stores the presenter
 * without registering an observer or raising a flag, so assigning it schedules no pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import qs.searchresult.SearchResultPresenter;

public class VsFragmentBinding extends VoiceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the FrameLayout handed to the base constructor; slot 0 is the root, found
        // by tag.
        sViewsWithIds.put(R.id.vsFragment, 1);
    }

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public VsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the tagged root and the id-mapped FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
        );

        rootLayout = (RelativeLayout) bindings[0];
        // The root's tag was only needed to locate it during mapping; setRootTag then stores this
        // binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeBinding(SearchResultPresenter Binding, int fieldId) {
        // Sets bit 0x1 for a whole-object change and returns true; executeBindings tests only bit
        // 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is recognised; any other id leaves the presenter unchanged and returns false.
        if (11 == variableId) {
            setModel((SearchResultPresenter) variable);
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
            // This is an assignment, so any pending 0x1 bit is replaced by the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((SearchResultPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SearchResultPresenter Binding) {
        // Only stores the reference: there is no updateRegistration, no dirty bit and no
        // requestRebind, so this call does not refresh the view.
        this.model = Binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit set during this pass survives
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the background call runs on the first pass and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }
}
