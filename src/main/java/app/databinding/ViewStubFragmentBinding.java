/*
 * Concrete VoiceSearchBinding for a layout whose RelativeLayout root holds a FrameLayout found by
 * the vsFragment id. The constructor maps two slots, gives the FrameLayout to the superclass and
 * keeps the root. setVariable routes id 11 to setModel, which only stores a SearchResultPresenter.
 * Dirty bits record a change on observable slot 0 (bit 1) or a full invalidation (bit 2).
 * executeBindings acts only on bit 2, by applying the default background to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;
import qs.searchresult.SearchResultPresenter;
import androidx.databinding.DataBindingComponent;

public class ViewStubFragmentBinding extends VoiceSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vsFragment, 1);
    }

    public ViewStubFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBinding(SearchResultPresenter searchResultPresenter, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // executeBindings ignores bit 1, so a change on the observed slot marks the binding as
            // pending but writes no view.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            setModel((SearchResultPresenter) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so the background is reapplied only
            // after a full invalidation.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((SearchResultPresenter) object, fieldId);
    }

    @Override // app.databinding.VoiceSearchBinding
    public void setModel(@Nullable SearchResultPresenter searchResultPresenter) {
        // No dirty bit or rebind request follows, so a new presenter leaves the views as they are.
        this.model = searchResultPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after construction flags = 2, so the first pass sets the background. A later
        // slot-0 field change gives flags = 1, and since 1 & 2 is zero nothing is done.
        if ((flags & 2) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }

    private ViewStubFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (FrameLayout) bindings[1]);
        // invalidateAll below replaces this -1 with 2 and requests the first pass.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
