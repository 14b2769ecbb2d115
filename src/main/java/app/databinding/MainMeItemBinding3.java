/*
 * Binds the main "me" item layout, whose only mapped view is its root LinearLayout. setVariable
 * accepts an item model and a me view. Both setters only store the value without marking anything
 * dirty, so executeBindings has nothing to apply and just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainMeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MainMeItemBinding3 extends ViewMainMeBinding {
    /**
     * With no includes and no id table, mapBindings with a count of 1 fills only slot 0, the root.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1;

    public MainMeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MainMeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 35 goes to setItemModel and 11 to setMeView; any other id returns false and the
        // variable is ignored.
        if (35 == variableId) {
            setItemModel((MainItemParentModel) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setMeView((MainMeView) variable);
        }
        return true;
    }

    @Override
    public void setItemModel(@Nullable MainItemParentModel Item) {
        this.mItemModel = Item;
    }

    @Override
    public void setMeView(@Nullable MainMeView Binding) {
        this.mMeView = Binding;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
