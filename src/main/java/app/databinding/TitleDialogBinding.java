/*
 * Concrete binding for a dialog layout with a title row, close button, logo and a vertical
 * play-list grid. A single list model is bound: setViewModel marks bit 0x1 and requests a rebind,
 * and invalidateAll marks 0x2. executeBindings hands the model to setVerticalAdapter when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class TitleDialogBinding extends MvPlayListDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Indices 2 to 5 are views with ids but no bindings; 0 is the container and 1 the
        // play-list grid, so six slots are mapped.
        viewsWithIds.put(R.id.llTitle, 2);
        viewsWithIds.put(R.id.ivDialogClose, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.ivLogo, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;

    public TitleDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TitleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, which differs from the
        // index order here.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[3]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.playListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used only for full passes and is matched by the 0x3 mask in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised; other ids return false, so the caller knows the variable does
        // not belong to this layout.
        if (3 == variableId) {
            setViewModel((app.adapter.ListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(@androidx.annotation.Nullable app.adapter.ListModel Adapter) {
        this.viewModel = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a concurrent setViewModel is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.adapter.ListModel viewModel = this.viewModel;
        // For example, setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero, so the grid gets the new
        // model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.playListView, viewModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
