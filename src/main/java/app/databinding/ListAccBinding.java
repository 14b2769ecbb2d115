/*
 * Concrete binding for the category accompaniment list screen, holding the list view, a left image
 * view and the parent layout. A full rebind sets the parent layout's background through
 * setBackgroundWithDefault. One observable local field is declared, passed as 1 to the superclass.
 * onFieldChange sends changes on that slot 0 to onChangeBinding, which sets bit 1, and
 * setPresenter only stores the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.ui.accompaniment.CategoryAccPresenter;
import app.binding.BindingAdapters;

public class ListAccBinding extends FragCategoryAccListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by onChangeBinding and bit 2 by invalidateAll; hasPendingBindings reports true
     * while either is set.
     */
    private long mDirtyFlags;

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
        synchronized (this){
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes on any other slot are reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((CategoryAccPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(CategoryAccPresenter Binding, int fieldId) {
        // Field id 0 sets bit 1 and returns true, which tells the library to schedule a rebind;
        // other field ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable CategoryAccPresenter Binding) {
        this.mPresenter = Binding;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setPresenter((CategoryAccPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ListAccBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes,
            sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit sets the background; the cast requires llParent to be a
        // LinearLayout in this layout.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.llParent, true, null);
        }
    }

    private ListAccBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives onFieldChange its slot 0; slots 1 and 2 are
        // found by id.
        super(bindingComponent, root, 1
            , (BaseAccListView) bindings[2]
            , (LeftImageView) bindings[1]
            , (View) bindings[0]
        );
        this.mDirtyFlags = -1;
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.accListView, 2);
    }
}
