/*
 * Binds a list dialog whose only variable is an OpusAdapter, handed to the vertical list through
 * BindingAdapters.setVerticalAdapter whenever the adapter is set or the whole binding is
 * invalidated. The three-slot binding array holds the root, the list and the close button; the
 * close button and list go to the OpusPlayListDialogBinding base, and the two other base slots are
 * given null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.adapter.OpusAdapter;
import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogPickListBinding extends OpusPlayListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    /**
     * Bit 1 marks a new item adapter and bit 2 a full refresh; zero means no pending work.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // The close button is found by id in slot 2; slot 0 is the root and slot 1 the tagged list
        // view.
        sparseArray.put(R.id.ivDialogClose, 2);
    }

    public DialogPickListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other returns false without changing state.
        if (3 == variableId) {
            setItem((OpusAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change
        // notification is declined.
        return false;
    }

    @Override
    public void setItem(@Nullable OpusAdapter Adapter) {
        // The adapter itself is not observed, so replacing its contents does not trigger this
        // binding; only a new setItem call does.
        this.mItem = Adapter;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        app.adapter.OpusAdapter item = this.mItem;
        // Both a new adapter (1 & 3 = 1) and a full refresh (2 & 3 = 2) push the current adapter
        // to the list.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setVerticalAdapter(this.opusList, item);
        }
    }

    private DialogPickListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty onFieldChange; the two null arguments fill base
        // view slots that get no view from this array.
        super(bindingComponent, root, 0
                , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[2]
                , null
                , null
                , (androidx.leanback.widget.VerticalGridView) bindings[1]
                , null
        );
        // invalidateAll below replaces the all-bits value with 2 so the first pass installs the
        // adapter.
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.opusList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
