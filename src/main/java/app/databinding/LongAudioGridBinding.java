/*
 * Binds a long-audio grid: it passes a LongAudioGridAdapter to the vertical grid through
 * BindingAdapters.setVerticalAdapter and keeps a TouchLongAudioGridView reference.
 * setPlayListViewModel marks bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock and reattaches the adapter when either bit 0x1 or the full-rebind bit 0x4 is set.
 * setTouchLongAudioGridView only stores its argument; it sets no dirty bit and requests no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.LongAudioGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchLongAudioGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LongAudioGridBinding extends TouchLongAudioGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only refreshLayout is looked up by id, in slot 2. Slot 0 is the root, and slot 1 is the
        // tagged grid.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public LongAudioGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LongAudioGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the refresh layout, and slot 1 becomes the grid field playListView.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (VerticalGridView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.playListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 0x4, which the 0x5 mask in executeBindings covers, so the adapter is
            // applied again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setPlayListViewModel and id 11 to setTouchLongAudioGridView; any other id
        // returns false.
        if (3 == variableId) {
            setPlayListViewModel((LongAudioGridAdapter) variable);
        }
        else if (11 == variableId) {
            setTouchLongAudioGridView((TouchLongAudioGridView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayListViewModel(@Nullable LongAudioGridAdapter PlayListViewModel) {
        this.playListViewModel = PlayListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTouchLongAudioGridView(@Nullable TouchLongAudioGridView TouchLongAudioGridView) {
        // Stores the reference only; nothing in executeBindings reads it.
        this.touchLongAudioGridView = TouchLongAudioGridView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read once under no lock, and a null adapter is passed to
        // setVerticalAdapter as it is.
        LongAudioGridAdapter _x_playListViewModel = playListViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.playListView, _x_playListViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
