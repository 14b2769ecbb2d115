/*
 * Binds one grid view to two values: a MainItemAdapter becomes its vertical adapter, and a title
 * string is passed to the background adapter. Each setter stores its value, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits and reapplies
 * only the properties whose masks match. Bit 0x1 marks a change reported by the observed
 * MainTabPresenter2, 0x2 the adapter, 0x4 the title and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.main.MainTabPresenter2;
import app.main.MainItemAdapter;

public class BgGridBinding extends MainFragmentBinding {
    // Bit flags of bound values that still have to be applied to the views.
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public BgGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one tagged view, so mapBindings fills a one-slot array whose slot 0 is
        // the grid handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BgGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.MainVerticalGridView) bindings[0]
            );
        this.rvMainList.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x8, so the first pass applies both the adapter and the
        // background.
        invalidateAll();

    }
    private boolean onChangeGridBinding(MainTabPresenter2 Binding, int fieldId) {
        // fieldId 0 is the whole-object change id; any other property id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails the cast.
        if (3 == variableId) {
            setMainModel((MainItemAdapter) variable);
        }
        else if (11 == variableId) {
            setCategoryModel((MainTabPresenter2) variable);
        }
        else if (9 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGridBinding((MainTabPresenter2) object, fieldId);
        }
        return false;
    }


    @Override
    public void setMainModel(@Nullable MainItemAdapter Adapter) {
        this.mMainModel = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String BgImage) {
        this.mTitle = BgImage;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCategoryModel(@Nullable MainTabPresenter2 Binding) {
        this.mCategoryModel = Binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainItemAdapter MainModel = mMainModel;
        String Title = mTitle;

        // 0xa is 0x2 or 0x8. After only setTitle the snapshot is 0x4, so 0x4 & 0xa is 0 and the
        // adapter is kept, while 0x4 & 0xc triggers the background.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVerticalAdapter(this.rvMainList, MainModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rvMainList, true, Title);
        }
    }
}
