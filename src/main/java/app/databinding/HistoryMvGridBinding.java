/*
 * Binds the MV history grid layout. The constructor maps the root, refresh layout and grid, then
 * requests a full rebind. setHistoryData stores the adapter, sets a dirty bit and requests a
 * rebind, after which executeBindings hands the adapter to BindingAdapters.setVerticalAdapter. On
 * a full rebind it also sets the root's top padding from ChannelUtils.isCompactLayout(). The grid
 * view variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchHistoryMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.HistoryMvAdapter;
import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the MV history grid. mvList shows mHistoryData, and the root gets a dimension chosen by
 * ChannelUtils.isCompactLayout().
 */
public class HistoryMvGridBinding extends TouchHistoryMvGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Only the refresh layout is located by id, at slot 2. The grid in slot 1 and the root in
        // slot 0 are found by their binding tags, giving the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }


    /**
     * Bit 0x1 marks mHistoryData and 0x4 marks a full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public HistoryMvGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HistoryMvGridBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[2]
                , (VerticalGridView) bindings[1]
                );
        // Starting with all bits set, then letting invalidateAll narrow the flags to 0x4, makes
        // the first executeBindings run every branch.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.mvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the adapter and 11 the grid view; any other id returns false.
        if (3 == variableId) {
            setHistoryData((HistoryMvAdapter) variable);
        }
        else if (11 == variableId) {
            setMvGridView((TouchHistoryMvGridView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setHistoryData(@Nullable HistoryMvAdapter HistoryData) {
        this.mHistoryData = HistoryData;
        synchronized(this) {
            // Only bit 0x1 is set, so the resulting rebind refreshes the grid adapter but leaves
            // the padding alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMvGridView(@Nullable TouchHistoryMvGridView MvGridView) {
        // No dirty bit is set and no rebind is requested, because no binding reads mMvGridView.
        this.mMvGridView = MvGridView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter racing with
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mHistoryData
        HistoryMvAdapter mHistoryData = this.mHistoryData;
        // ChannelUtils.isCompactLayout()
        boolean compactLayout = false;
        // compactLayout ? dp_50 : dp_60
        float rootLayoutDimension = 0f;



        // The layout mode is read only on a full rebind. When it is skipped, rootLayoutDimension
        // stays 0f, but the padding branch below is skipped too, so that zero is never applied.
        if ((dirtyFlags & 0x4L) != 0) {


                // read ChannelUtils.isCompactLayout()
                compactLayout = ChannelUtils.isCompactLayout();
            if((dirtyFlags & 0x4L) != 0) {
                if(compactLayout) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, with compact layout true the root's top padding becomes the dp_50
                // dimension, otherwise dp_60. Both are read in pixels from the root's resources.
                rootLayoutDimension = ((compactLayout) ? (rootLayout.getResources().getDimension(R.dimen.dp_50)) : (rootLayout.getResources().getDimension(R.dimen.dp_60)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, rootLayoutDimension);
        }
        // 0x5 means mHistoryData (0x1) or a full rebind (0x4). Replacing the adapter therefore does
        // not re-read the layout mode.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null adapter is passed through unchanged to the binding adapter.
            BindingAdapters.setVerticalAdapter(this.mvList, mHistoryData);
        }
    }
}
