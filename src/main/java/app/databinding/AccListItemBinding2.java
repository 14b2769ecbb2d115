/*
 * Binds a list item layout whose root, accompaniment list view and left image view are found once
 * by mapBindings and passed to HotAccListBinding. It holds an AccHotTitlePresenter as its view
 * model but pushes nothing into the views. executeBindings only clears the dirty flags that
 * invalidateAll and onChangeViewModel raise, so hasPendingBindings turns false after every rebind
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.ui.accompaniment.AccHotTitlePresenter;

public class AccListItemBinding2 extends HotAccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is told there are 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }

    public AccListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case, local field 0, handled in
        // onFieldChange; slot 0 becomes llParent.
        super(bindingComponent, root, 1
            , (BaseAccListView) bindings[1]
            , (LeftImageView) bindings[2]
            , (View) bindings[0]
            );
        // The tag is cleared after mapBindings has read it, and then the root is tagged with this
        // binding.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers any pending 0x1 change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated ID for viewModel; any other ID returns false to report that this
        // layout has no such variable.
        if (11 == variableId) {
            setViewModel((AccHotTitlePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((AccHotTitlePresenter) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(AccHotTitlePresenter object, int fieldId) {
        // Field ID 0 stands for the whole object changing; only then is bit 0x1 raised and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable AccHotTitlePresenter ViewModel) {
        // Only stores the reference: it raises no dirty flag and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 viewModel changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
