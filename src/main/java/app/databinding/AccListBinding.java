/*
 * Binds an accompaniment list screen to two variables: an adapter for the vertical grid, and a
 * list view that receives button clicks. The constructor maps the inflated views into a slot
 * array, passes them to the parent, and calls invalidateAll so that the first executeBindings does
 * a full bind. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the instance lock, then wires the three click listeners, sets the select
 * row margin and attaches the adapter. Clicks come back through onItemClick by listener id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.binding.BindingAdapters;
import app.list.adapter.AccompanimentListAdapter3;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccListBinding extends TouchAccListBinding implements ItemClickListener.ItemClickHandler {
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions that still need fields; each R.id maps to its slot in the
     * bindings array, so slots 6 to 9 must match the casts in the private constructor.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener3;
    /**
     * Bit set of pending work: 1 means the adapter changed, 2 the list view changed and 4 a full
     * rebind. It starts as all ones, but invalidateAll in the constructor replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llHavePick, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.llLine, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
    }

    public AccListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: 0 to 5 come from views the layout tags, and 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AccListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (LogoImageView) bindings[7],
                (HavePickView) bindings[6],
                (LinearLayout) bindings[8],
                (FocusLinearLayout) bindings[3],
                (LinearLayout) bindings[0],
                (FocusLinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[9],
                (VerticalGridView) bindings[5],
                (FocusTextView) bindings[2]
        );

        // Clears the tags the layout used to locate these views during mapping.
        llRemoveAll.setTag(null);
        llRoot.setTag(null);
        llSearch.setTag(null);
        llSelect.setTag(null);
        rvAccList.setTag(null);
        tvVip.setTag(null);
        setRootTag(root);

        // Each listener carries the id that onItemClick switches on: 1 opens the VIP page, 2
        // resets the list and 3 reloads it.
        clickListener1 = new ItemClickListener(this, 1);
        clickListener2 = new ItemClickListener(this, 2);
        clickListener3 = new ItemClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for ids 3 and 11; other ids return false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((AccompanimentListAdapter3) variable);
        } else if (11 == variableId) {
            setListView((BaseAccListView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending adapter or list view bits are dropped; bit 4
            // alone still triggers every step in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // sourceId is the id the clicked view's ItemClickListener was created with
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The list view is read at click time, so a null list view makes the click do
                // nothing, and a later setListView takes effect without rewiring listeners.
                BaseAccListView listView = this.mListView;
                if ((listView != null)) {
                    listView.openVipPage();
                }
                break;
            }
            case 2: {
                BaseAccListView listView = this.mListView;
                if ((listView != null)) {
                    listView.resetList();
                }
                break;
            }
            case 3: {
                BaseAccListView listView = this.mListView;
                if ((listView != null)) {
                    listView.reloadList();
                }
                break;
            }
        }
    }

    @Override
    public void setData(@androidx.annotation.Nullable AccompanimentListAdapter3 data) {
        // The field is set before the dirty bit, so the executeBindings that follows requestRebind
        // sees the new adapter.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListView(@androidx.annotation.Nullable BaseAccListView listView) {
        this.mListView = listView;
        synchronized (this) {
            // Bit 2 alone leads to no step in executeBindings, since clicks read mListView when
            // they happen.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final AccompanimentListAdapter3 data = this.mData;

        // Flag 1 marks a new adapter, flag 4 a full rebind
        long changedMask = dirtyFlags & 5L;
        // Example: setData alone gives 1 & 5 = 1, so only the adapter is reattached; invalidateAll
        // gives 4, so listeners, margin and adapter are all set; setListView alone gives 2 & 5 =
        // 0, so nothing runs.
        boolean isDirty = (dirtyFlags & 4L) != 0L;

        final float selectMarginLeft;
        // The larger dimension is used when ChannelUtils.isCustomPlayerEnabled returns true; it is
        // read only on a full rebind, so a change in its result shows only after another
        // invalidateAll.
        if (isDirty) {
            boolean useLargerMargin = ChannelUtils.isCustomPlayerEnabled();
            if (isDirty) {
                dirtyFlags |= useLargerMargin ? 16L : 8L;
            }
            selectMarginLeft = llSelect.getResources().getDimension(
                    useLargerMargin ? R.dimen.dp_200 : R.dimen.dp_140
            );
        } else {
            // Used only when isDirty is false, where setMargins is skipped, so this zero never
            // reaches the view.
            selectMarginLeft = 0f;
        }

        if (isDirty) {
            llRemoveAll.setOnClickListener(clickListener2);
            llSearch.setOnClickListener(clickListener3);
            // Applies the chosen dimension as the first margin argument for llSelect and zero as
            // the second.
            BindingAdapters.setMargins(llSelect,selectMarginLeft,0f);
            tvVip.setOnClickListener(clickListener1);
        }

        if (changedMask != 0L) {
            // A full rebind passes data here even if setData was never called, so the adapter may
            // be null.
            BindingAdapters.setVerticalAdapter(rvAccList, data);
        }
    }
}
