/*
 * Binds a layout with a title, a logo and a vertical grid whose adapter arrives as variable 3,
 * plus a RenewPresenter as variable 11. setOrderItem stores the adapter, sets bit 2 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and hands the adapter to
 * the grid. The presenter is stored but the binding pass never reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.microphone.RenewPresenter;
import app.pay.adapter.RenewAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public class TitleGridBinding extends OrderManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Flag bits: 1 means a model field changed, 2 means orderItem was set, and 4 means a full
     * rebind from invalidateAll. Y acts only on bits 2 and 4.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the grid, both found by tag, so these ids fill slots 2
        // and 3.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }


    @SuppressWarnings("unchecked")
    public TitleGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TitleGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves local field 0 for a presenter observable, which onFieldChange checks.
        super(bindingComponent, view, 1, (LogoImageView) bindings[3], (TitleTextView) bindings[2], (FocusVerticalGridView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mRootContainer = (RelativeLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.gridView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onFieldChange(RenewPresenter model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            // Id 3 sets the adapter and id 11 the presenter; any other id returns false.
            setOrderItem((RenewAdapter) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setModel((RenewPresenter) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange((RenewPresenter) object, fieldId);
    }

    @Override
    public void setOrderItem(@Nullable RenewAdapter renewAdapter) {
        this.orderItem = renewAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RenewPresenter renewPresenter) {
        // Stores the reference only, with no dirty bit or rebind, since executeBindings does not
        // read it.
        this.model = renewPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a bit set after this point for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RenewAdapter renewAdapter = this.orderItem;
        // After setOrderItem the flags are 2, and 2 & 6 = 2, so the grid gets the adapter. A lone
        // presenter change leaves 1, and 1 & 6 = 0, so the step is skipped.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVerticalAdapter(this.gridView, renewAdapter);
        }
    }
}
