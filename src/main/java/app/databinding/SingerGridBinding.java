/*
 * Concrete binding for a singer grid layout wrapped in a refresh layout. Only the grid adapter is
 * bound: setViewModel marks bit 0x1 and requests a rebind, and invalidateAll marks 0x4.
 * executeBindings installs the adapter on singerList when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

/**
 * 歌手网格
 */
public class SingerGridBinding extends TouchSingerGridBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // refreshLayout is the only id-only view, at index 2; index 0 is the container and index 1
        // the singer grid, giving three slots.
        viewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;

    public SingerGridBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SingerGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.singerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Id 3 selects the adapter and id 11 the grid view; any other id returns false.
        if (3 == variableId) {
            setViewModel((app.list.adapter.SingerGridAdapter) variable);
        }
        else if (11 == variableId) {
            setSingerGridView((com.qs.kugou.tv.ui.list.weight.BaseSingerGridView) variable);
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
    public void setViewModel(@androidx.annotation.Nullable app.list.adapter.SingerGridAdapter Adapter) {
        this.viewModel = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSingerGridView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.BaseSingerGridView Binding) {
        // Stored without setting a dirty bit or requesting a rebind, and executeBindings does not
        // read it, so it changes no view here.
        this.singerGridView = Binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing the flags under the lock means a setter called during the pass
            // schedules another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.list.adapter.SingerGridAdapter viewModel = this.viewModel;
        // Mask 0x5 covers a new adapter (0x1) and a full pass (0x4); a null viewModel is still
        // passed through to setVerticalAdapter.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.singerList, viewModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
