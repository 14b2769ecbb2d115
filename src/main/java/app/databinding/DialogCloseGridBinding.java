/*
 * Binds the play list dialog layout: a ListModel given to setViewModel is handed to
 * BindingAdapters.setVerticalAdapter for the vertical grid. setViewModel and invalidateAll each
 * raise a dirty bit under synchronized(this) and request a rebind. executeBindings reapplies the
 * adapter when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.adapter.ListModel;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import androidx.databinding.DataBindingComponent;

public class DialogCloseGridBinding extends MvPlayListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivDialogClose, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public DialogCloseGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DialogCloseGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the close image (slot 2, found by id) and the grid (slot 1, from its tag) come from
        // this layout. The parent's other three view fields are left null, so callers of this
        // binding get null for them.
        super(bindingComponent, view, 0, (DialogCloseImageView) bindings[2], null, null, (VerticalGridView) bindings[1], null);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playListView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false and stores nothing.
        if (3 != variableId) {
            return false;
        }
        setViewModel((ListModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListModel listModel) {
        this.viewModel = listModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. Example:
        // setViewModel(null) sets bit 1, so setVerticalAdapter runs with a null ListModel.
        ListModel listModel = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setVerticalAdapter(this.playListView, listModel);
        }
    }
}
