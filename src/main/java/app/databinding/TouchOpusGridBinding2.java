/*
 * Binds a touch opus grid: a grid takes its adapter from an OpusGridAdapter, and a management
 * layout toggles manage mode on the grid view when clicked. setVariable maps id 3 to the adapter
 * and id 11 to the grid view; each setter sets its dirty bit (0x1, 0x2), notifies observers and
 * requests a rebind. On the first bind (0x4), executeBindings attaches the click listener and sets
 * margins on an inner layout from a dimension chosen by ChannelUtils.isCustomPlayerEnabled. The
 * adapter is reset on new data or on the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;

public class TouchOpusGridBinding2 extends TouchOpusGridBinding implements ItemClickListener.ItemClickHandler {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Three id-only views fill slots 4 to 6; with the root, the inner layout, the management
        // layout and the grid, mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.tvManagement, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The inner layout from slot 1 is kept here because only this subclass sets its margins.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback20;
    
    // dirty flags
    private  long mDirtyFlags = -1L;
    
    public TouchOpusGridBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private TouchOpusGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order 5, 2, 6, 3, 4, which must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[5]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.managementLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.opusListView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so onItemClick never looks at sourceId.
        this.mCallback20 = new ItemClickListener(this, 1);
        // Replaces -1 with only 0x4, so the first pass runs the listener, margin and adapter
        // steps.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 11 are handled; any other id returns false, and a wrongly typed value throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((app.list.adapter.OpusGridAdapter) variable);
        }
        else         if (11 == variableId) {
            setGridView((com.qs.kugou.tv.ui.list.weight.TouchOpusGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // gridView != null
        boolean gridViewJavaLangObjectNull = false;
        // gridView
        com.qs.kugou.tv.ui.list.weight.TouchOpusGridView gridView = mGridView;

        // mGridView is null until setGridView runs, so a click before then does not toggle manage
        // mode.
        gridViewJavaLangObjectNull = (gridView) != (null);
        if (gridViewJavaLangObjectNull) {
            gridView.toggleManageMode();
        }
    }

    @Override
    public void setViewModel(@Nullable app.list.adapter.OpusGridAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a first-bind bit that has not yet been applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setGridView(@Nullable com.qs.kugou.tv.ui.list.weight.TouchOpusGridView GridView) {
        this.mGridView = GridView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit survives for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.list.adapter.OpusGridAdapter viewModel = this.mViewModel;
        // Stays 0 when the first-bind bit is clear, but it is then not used, because setMargins
        // runs only under that bit.
        float viewModelUseCustomPlayerMboundView1AndroidDimenDp200MboundView1AndroidDimenDp140 = 0.0f;
        boolean viewModelUseCustomPlayer_1 = false;

        // isCustomPlayerEnabled is read only under the first-bind bit, so a later change to that
        // setting shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            // the spacing depends on whether the custom player is enabled
            viewModelUseCustomPlayer_1 = app.util3.ChannelUtils.isCustomPlayerEnabled();
            if ((dirtyFlags & 0x4L) != 0) {
                if (viewModelUseCustomPlayer_1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // getDimension returns the resource value in pixels as a float: dp_200 when the custom
            // player is enabled, otherwise dp_140.
            viewModelUseCustomPlayerMboundView1AndroidDimenDp200MboundView1AndroidDimenDp140 = viewModelUseCustomPlayer_1 ? mboundView1.getResources().getDimension(R.dimen.dp_200) : mboundView1.getResources().getDimension(R.dimen.dp_140);
        }

        // The listener and margins are applied only on the first bind; changing the grid view
        // (0x2) needs nothing here because the click reads mGridView.
        if ((dirtyFlags & 0x4L) != 0) {
            this.managementLayout.setOnClickListener(mCallback20);
            app.binding.BindingAdapters.setMargins(this.mboundView1, viewModelUseCustomPlayerMboundView1AndroidDimenDp200MboundView1AndroidDimenDp140, 0.0f);
        }
        // Mask 0x5: after setViewModel the flags are 0x1 and the adapter is replaced; after only
        // setGridView they are 0x2, 0x2 & 0x5 = 0, and the adapter is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.opusListView, viewModel);
        }
    }
}
