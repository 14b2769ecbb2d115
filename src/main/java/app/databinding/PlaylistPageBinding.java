/*
 * Wires a paged list screen made of five clickable views and a vertical grid that shows the
 * viewModel adapter. Each clickable view gets an ItemClickListener built with this binding and an
 * id. onItemClick switches on that id and forwards to the current BaseAccListView, or does nothing
 * while it is null. The dirty bits are 0x1 for viewModel, 0x2 for accListView and 0x4 for a full
 * invalidate. executeBindings attaches the listeners on 0x4 and sets the grid adapter on 0x1 or
 * 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.list.adapter.AccompanimentListAdapter3;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.HavePickView;
import androidx.databinding.DataBindingComponent;

public class PlaylistPageBinding extends RemoteControlAccListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at binding indices 7 to 11 are found by id through this table. Indices 0 to 6 come
     * from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llSelect, 7);
        sViewsWithIds.put(R.id.llHavePick, 8);
        sViewsWithIds.put(R.id.llLine, 9);
        sViewsWithIds.put(R.id.llRightPage, 10);
        sViewsWithIds.put(R.id.tvPageNumber, 11);
    }
    /**
     * The five listeners are created once in the constructor and reused on every rebind. Only
     * attaching them happens in executeBindings.
     */
    @Nullable
    private final View.OnClickListener callback4Listener;
    @Nullable
    private final View.OnClickListener callback5Listener;
    @Nullable
    private final View.OnClickListener callback1Listener;
    @Nullable
    private final View.OnClickListener callback2Listener;
    @Nullable
    private final View.OnClickListener callback3Listener;
    private long mDirtyFlags = -1L;

    public PlaylistPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PlaylistPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view slot is passed as null. The rest are taken from the mapped array in the
        // superclass's parameter order, not in index order.
        super(bindingComponent, root, 0, null, (FocusImageView) bindings[6], (FocusImageView) bindings[5], (HavePickView) bindings[8], (LinearLayout) bindings[9], (FocusLinearLayout) bindings[3], (LinearLayoutCompat) bindings[10], (LinearLayout) bindings[0], (FocusLinearLayout) bindings[2], (LinearLayout) bindings[7], (VerticalGridView) bindings[4], (AppCompatTextView) bindings[11], (FocusTextView) bindings[1]);
        // Only the seven tag-mapped views carry binding tags to clear; the id-mapped ones at 7 to
        // 11 have none.
        nextPageImage.setTag(null);
        previousPageImage.setTag(null);
        removeAllLayout.setTag(null);
        rootLayout.setTag(null);
        searchLayout.setTag(null);
        accListGrid.setTag(null);
        vipText.setTag(null);
        setRootTag(root);
        // Ids 1 to 5 match the cases in onItemClick. Swapping one here would send a click to a
        // different list action.
        callback4Listener = new ItemClickListener(this, 4);
        callback5Listener = new ItemClickListener(this, 5);
        callback1Listener = new ItemClickListener(this, 1);
        callback2Listener = new ItemClickListener(this, 2);
        callback3Listener = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 11 select viewModel and accListView. Other ids return false and change
        // nothing.
        if (3 == variableId) {
            setViewModel((AccompanimentListAdapter3) variable);
        } else if (11 == variableId) {
            setAccListView((BaseAccListView) variable);
        } else {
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
            // Sets only 0x4, which executeBindings treats as a reason to redo both the listeners
            // and the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were cleared. A setViewModel that races with this pass sets 0x1
        // again and so triggers one more pass.
        AccompanimentListAdapter3 viewModel = this.viewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            // Listener pairing: next page uses id 5, previous page 4, remove-all 3, search 2 and
            // vip text 1.
            this.nextPageImage.setOnClickListener(this.callback5Listener);
            this.previousPageImage.setOnClickListener(this.callback4Listener);
            this.removeAllLayout.setOnClickListener(this.callback3Listener);
            this.searchLayout.setOnClickListener(this.callback2Listener);
            this.vipText.setOnClickListener(this.callback1Listener);
        }
        // The mask 0x5 covers a viewModel change (0x1) or a full rebind (0x4). An accListView
        // change (0x2) alone skips this, because clicks read accListView at the time they happen.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.accListGrid, viewModel);
        }
    }

    @Override
    public final void onItemClick(int which, View view) {
        switch(which) {
            case 1: {
                // vip
                BaseAccListView accListView = this.accListView;
                if (accListView != null) {
                    accListView.openVipPage();
                }
                break;
            }
            case 2: {
                // Search
                BaseAccListView accListView = this.accListView;
                if (accListView != null) {
                    accListView.reloadList();
                }
                break;
            }
            case 3: {
                // removeAll
                BaseAccListView accListView = this.accListView;
                if (accListView != null) {
                    accListView.resetList();
                }
                break;
            }
            case 4: {
                // to previous page
                BaseAccListView accListView = this.accListView;
                if (accListView != null) {
                    accListView.goPreviousPage(false, true);
                }
                break;
            }
            case 5: {
                // to next page
                BaseAccListView accListView = this.accListView;
                if (accListView != null) {
                    accListView.goNextPage(false, true);
                }
                break;
            }
        }
    }

    /**
     * Stores the adapter, marks 0x1, notifies observers of property 3 and schedules a rebind that
     * pushes the adapter into the grid.
     */
    @Override
    public void setViewModel(@Nullable AccompanimentListAdapter3 Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAccListView(@Nullable BaseAccListView AccListView) {
        this.accListView = AccListView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
