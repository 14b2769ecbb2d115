/*
 * Binds a paged collection list to an accompaniment adapter, stored as controlView, and to a
 * remote-control collect list view. Setters mark a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock. On a full rebind it wires the four button listeners,
 * and it attaches the adapter to accListView when the adapter changed or on a full rebind. Clicks
 * route through onItemClick by listener id: 1 VIP page, 2 reload, 3 previous page, 4 next page.
 * Each is skipped while no list view is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.binding.BindingAdapters;
import app.list.adapter.AccompanimentListAdapter2;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlCollectListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;

public class PagedCollectListBinding extends RemoteControlCollectAccListBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener4;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener3;
    private long mDirtyFlags = -1L;

    static {
        // The page number and the previous/next row take slots 6 and 7; the other slots come from
        // the layout's tagged views.
        sViewsWithIds.put(R.id.tvPageNumber, 6);
        sViewsWithIds.put(R.id.llNextAndPrevious, 7);
    }

    public PagedCollectListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0, then the views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PagedCollectListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The fourth argument is passed as null, so the parent receives no view for that position
        // in this layout.
        super(
                bindingComponent,
                root,
                0,
                null,
                (FocusImageView) bindings[5],
                (FocusImageView) bindings[4],
                (LinearLayoutCompat) bindings[7],
                (FocusLinearLayout) bindings[2],
                (VerticalGridView) bindings[3],
                (AppCompatTextView) bindings[6],
                (FocusTextView) bindings[1]
        );

        // Clears tags used only to find the views while mapping.
        nextPageButton.setTag(null);
        previousPageButton.setTag(null);
        updateLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        accListView.setTag(null);
        vipText.setTag(null);
        setRootTag(root);

        // The ids must match onItemClick: executeBindings gives listener 4 to the next button, 3
        // to the previous button, 2 to updateLayout and 1 to vipText.
        clickListener4 = new ItemClickListener(this, 4);
        clickListener1 = new ItemClickListener(this, 1);
        clickListener2 = new ItemClickListener(this, 2);
        clickListener3 = new ItemClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (3 == variableId) {
            // Id 3 sets controlView, the adapter for accListView, and id 11 sets listView; other
            // ids return false, and a wrong type fails the cast.
            setControlView((AccompanimentListAdapter2) variable);
        } else if (11 == variableId) {
            setListView((RemoteControlCollectListView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which alone runs every step of executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // Each case reads listView when the click happens, so a list view set after
                // construction needs no new listeners.
                RemoteControlCollectListView listView = this.listView;
                if ((listView != null)) {
                    listView.openVipPage();
                }
                break;
            }
            case 2: {
                RemoteControlCollectListView listView = this.listView;
                if ((listView != null)) {
                    listView.reloadList();
                }
                break;
            }
            case 3: {
                RemoteControlCollectListView listView = this.listView;
                if ((listView != null)) {
                    // Previous and next both pass false to the list view; updateLayout's click
                    // above only reloads.
                    listView.goPreviousPage(false);
                }
                break;
            }
            case 4: {
                RemoteControlCollectListView listView = this.listView;
                if ((listView != null)) {
                    listView.goNextPage(false);
                }
                break;
            }
        }
    }

    @Override
    public void setControlView(@androidx.annotation.Nullable AccompanimentListAdapter2 controlView) {
        this.controlView = controlView;
        synchronized (this) {
            // Bit 1 leads executeBindings to reattach controlView to accListView.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListView(@androidx.annotation.Nullable RemoteControlCollectListView listView) {
        this.listView = listView;
        synchronized (this) {
            // Bit 2 has no step in executeBindings; it only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass mark bits for the
            // following one.
            mDirtyFlags = 0L;
        }

        final AccompanimentListAdapter2 controlView = this.controlView;

        // Flag 1 marks a new adapter, flag 4 a full rebind
        long changedMask = dirtyFlags & 5L;
        // Example: setControlView then setListView before a pass gives 3; 3 & 5 = 1, so the
        // adapter is set, and isDirty is false, so the listeners are left alone.
        boolean isDirty = (dirtyFlags & 4L) != 0L;

        if (isDirty) {
            nextPageButton.setOnClickListener(clickListener4);
            previousPageButton.setOnClickListener(clickListener3);
            updateLayout.setOnClickListener(clickListener2);
            vipText.setOnClickListener(clickListener1);
        }

        if (changedMask != 0L) {
            // A full rebind passes controlView even if it is still null.
            BindingAdapters.setVerticalAdapter(accListView, controlView);
        }
    }
}
