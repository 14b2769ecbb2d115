/*
 * Binds a single text view of a singer list to a name string and also holds a presenter. Bit 1 of
 * the pending mask marks a change of the presenter's field 0, bit 2 marks setName and bit 4 marks
 * a full rebind. executeBindings writes the name to the text view when bit 2 or bit 4 is set.
 * setModel stores the presenter without setting any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.charset.SingerListPresenter;

public class FocusTextItemBinding extends ItemSingerCharBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public FocusTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Counts a change only for field id 0; any other id returns false.
     */
    private boolean onViewModelChanged(SingerListPresenter singerListPresenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside mask 6, which executeBindings tests, so it marks the binding
            // pending without changing the text.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 35 maps to the name and id 67 to the presenter; any other id returns false.
        if (35 == variableId) {
            setName((String) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            setModel((SingerListPresenter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observable slot, reserved by passing 1 to the super constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((SingerListPresenter) object, fieldId);
    }

    @Override // app.databinding.ItemSingerCharBinding
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.ItemSingerCharBinding
    public void setModel(@Nullable SingerListPresenter singerListPresenter) {
        this.mModel = singerListPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String name = this.mName;
        if ((dirtyFlags & 6) != 0) {
            // Example: setName("A") leaves mask 2, and 2 & 6 is 2, so the text becomes "A". A null
            // name is passed on as null.
            TextViewBindingAdapter.setText(this.tvItem, name);
        }
    }

    private FocusTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the one observable slot that onFieldChange handles as slot 0.
        super(bindingComponent, root, 1, (FocusTextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
