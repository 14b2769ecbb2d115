/*
 * Binds the TouchCollectAcc layout: the constructor maps six views and creates two click
 * listeners. executeBindings attaches them to updateLayout and vipText and hands the adapter to
 * accRecyclerView. onItemClick forwards a press to the list view as openVipPage or reload.
 * dirtyFlags, guarded by synchronized(this), holds 0x4 for a full refresh, 0x1 for a new adapter
 * and 0x2 for a new list view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchCollectAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import app.list.adapter.AccompanimentListAdapter2;
import app.ui.listener.ItemClickListener;

public class TouchCollectBinding extends TouchCollectAccBinding  implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps ivLogo and refreshLayout, which have ids but no bindings, to slots 4 and 5 of the
     * six-slot array that mapBindings fills.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }

    private long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback2;

    public TouchCollectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, and the other four bound views get their tags cleared after mapping. The
     * listeners are built before invalidateAll, so the first full bind attaches non-null
     * listeners.
     */
    private TouchCollectBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (LogoImageView) bindings[4]
                , (FocusLinearLayout) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (FocusTextView) bindings[1]
        );
        this.updateLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accRecyclerView.setTag(null);
        this.vipText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ItemClickListener(this, 1);
        callback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0L
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 must carry an AccompanimentListAdapter2 and 11 a TouchCollectAccListView, or the
        // cast throws; other ids return false.
        if (3 == variableId) {
            setAccAdapter(((AccompanimentListAdapter2) variable));
        }
        else if (11 == variableId) {
            setAccListView(((TouchCollectAccListView) variable));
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a setter that runs during this pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccompanimentListAdapter2 accAdapter = this.accAdapter;
        // Both listeners are final, so only a full refresh attaches them; vipText gets id 1 and
        // updateLayout gets id 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.updateLayout.setOnClickListener(callback2);
            this.vipText.setOnClickListener(callback1);
        }
        // For example, setAccAdapter leaves 0x1, and 0x1 & 0x5 is nonzero, so the RecyclerView
        // gets the new adapter, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            this.accRecyclerView.setAdapter(accAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        TouchCollectAccListView accListView = this.accListView;
        boolean accListViewJavaLangObjectNull = false;

        accListViewJavaLangObjectNull = (accListView) != (null);
        // With no list view set, presses are dropped; the local copy keeps the null check and the
        // call on one object.
        if (accListViewJavaLangObjectNull) {

            if (sourceId == 1) {

                accListView.openVipPage();
            }
            else if (sourceId == 2) {

                accListView.reload();
            }
        }
    }
    // Setter Stubs
    @Override
    public void setAccAdapter(@androidx.annotation.Nullable AccompanimentListAdapter2 AccAdapter) {
        this.accAdapter = AccAdapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAccListView(@androidx.annotation.Nullable TouchCollectAccListView AccListView) {
        this.accListView = AccListView;
        // Bit 0x2 matches neither mask in executeBindings, since the list view is read only when a
        // click arrives.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
