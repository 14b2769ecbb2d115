/*
 * Binding for a layout whose only mapped view is its root LinearLayout. It accepts an item model
 * and a me-view through setVariable but writes neither to any view. The setters only store the
 * field, so no dirty bit is set after the first invalidateAll, and executeBindings just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainMeView;

public class MainItemParentBindingImpl2 extends ViewMainMeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainItemParentBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size: slot 0 holds the root, and no view has an id mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MainItemParentBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets bit 4 so hasPendingBindings reports work until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setItemModel((MainItemParentModel)variable);
        } else if (11 == variableId) {
            setMeView((MainMeView)variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from construction until the first executeBindings, because no setter here
            // sets a bit.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setMeView(@Nullable MainMeView mMeView) {
        // Stored without notifyPropertyChanged or requestRebind, so observers of this binding see
        // no change.
        this.mMeView = mMeView;
    }

    @Override
    public void setItemModel(@Nullable MainItemParentModel mItemModel) {
        this.mItemModel = mItemModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and touches no view, since nothing here reads the stored model or
            // view.
            this.mDirtyFlags = 0L;
        }
    }
}
