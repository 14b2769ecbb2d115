/*
 * Binds a vertical grid layout to a RenewAdapter, which is held as orderItem, and stores a
 * RenewPresenter as model. setOrderItem sets dirty bit 2 and requests a rebind. executeBindings
 * then takes a snapshot of the bits, clears them, and hands the adapter to the grid when bit 2 or
 * the full-invalidate bit 4 is set. setModel only stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.pay.adapter.RenewAdapter;
import app.microphone.RenewPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public class GridSectionBinding extends OrderManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this. The constructor's invalidateAll replaces the initial all-bits-set value
     * with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    public GridSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 and 1 are the root and the grid, whose tags are cleared below, and 2 and 3
        // are filled from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GridSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LogoImageView) bindings[3], (TitleTextView) bindings[2], (FocusVerticalGridView) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.gridView.setTag(null);
        setRootTag(root);
        // Makes the first pass call setVerticalAdapter, even while orderItem is still null.
        invalidateAll();
    }

    private boolean onBindingChanged(RenewPresenter model, int fieldId) {
        // A whole-object change marks bit 1 and asks for a rebind, but executeBindings updates
        // nothing for bit 1 alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is cast to RenewAdapter and id 11 to RenewPresenter; any other id returns false.
        if (3 == variableId) {
            setOrderItem((RenewAdapter) variable);
        } else if (11 == variableId) {
            setModel((RenewPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onBindingChanged((RenewPresenter) object, fieldId);
    }

    @Override
    public void setOrderItem(@Nullable RenewAdapter OrderItem) {
        this.orderItem = OrderItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RenewPresenter model) {
        // Sets no dirty bit and requests no rebind, so this call on its own triggers no binding
        // pass.
        this.model = model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RenewAdapter orderItem = this.orderItem;
        // Covers bit 2 or bit 4. For example, dirtyFlags 2 gives 6 & 2 = 2 and sets the adapter,
        // while dirtyFlags 1 gives 0 and leaves the grid as it is.
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.setVerticalAdapter(this.gridView, orderItem);
        }
    }
}
