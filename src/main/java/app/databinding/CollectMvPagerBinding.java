/*
 * Binds a paged MV grid screen. The adapter variable is set on a vertical grid, and five clickable
 * views route through ItemClickListener instances to one onItemClick switch that calls the grid
 * view variable. Setters mark bit 0x1 (adapter) or 0x2 (grid view) and request a rebind.
 * executeBindings clears the flags under the lock, sets the listeners only on a full rebind (0x4),
 * and resets the adapter on 0x1 or 0x4. The grid view is read at click time rather than during
 * binding, so its setter needs no view update.
 */
package app.databinding;

import android.view.View;

import com.zaltatro.tv.R;

public class CollectMvPagerBinding extends RemoteControlCollectMvGridBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 7, 8 and 9 of the 10-slot array.
        sViewsWithIds.put(R.id.tvManagement, 7);
        sViewsWithIds.put(R.id.llNextAndPrevious, 8);
        sViewsWithIds.put(R.id.tvPageNumber, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener pageBackListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener managementClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener refreshClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener lastClickListener;

    public CollectMvPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectMvPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[6]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[5]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
            );
        this.nextPageImage.setTag(null);
        this.previousPageImage.setTag(null);
        this.managementLayout.setTag(null);
        this.updateLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mvListView.setTag(null);
        this.vipText.setTag(null);
        setRootTag(root);
        // listeners
        pageBackListener = new app.ui.listener.ItemClickListener(this, 1);
        managementClickListener = new app.ui.listener.ItemClickListener(this, 3);
        refreshClickListener = new app.ui.listener.ItemClickListener(this, 2);
        nextClickListener = new app.ui.listener.ItemClickListener(this, 4);
        lastClickListener = new app.ui.listener.ItemClickListener(this, 5);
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
            // 0x4 is the full-rebind bit. Assigning it drops 0x1 and 0x2, which a full pass covers
            // anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 takes the adapter and id 11 the grid view. Any other id returns false.
        if (3 == variableId) {
            setAdapter((app.list.adapter.CollectMvGridAdapter) variable);
        }
        else if (11 == variableId) {
            setMvGridView((com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable app.list.adapter.CollectMvGridAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMvGridView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView MvGridView) {
        this.mvGridView = MvGridView;
        synchronized(this) {
            // No view depends on bit 0x2 in executeBindings. It only makes the binding report
            // pending work until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setter that runs during
            // this pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Adapter
        app.list.adapter.CollectMvGridAdapter adapter = this.adapter;

        // 0x5 is an adapter change (0x1) or a full rebind (0x4). A grid view change (0x2) alone
        // resets nothing.
        long dirtyFlagsForAdapter = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0) {
            // nextPageImage gets source id 5, which calls goNextPage, and previousPageImage gets
            // source id 4, which calls goPreviousPage.
            this.nextPageImage.setOnClickListener(lastClickListener);
            this.previousPageImage.setOnClickListener(nextClickListener);
            this.managementLayout.setOnClickListener(managementClickListener);
            this.updateLayout.setOnClickListener(refreshClickListener);
            this.vipText.setOnClickListener(pageBackListener);
        }
        if ((dirtyFlagsForAdapter) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.mvListView, adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case and does nothing. Each case reads the grid view
        // when the click happens and skips the call if it is null.
        switch(sourceId) {
            case 1: {
                com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView mvGridView = this.mvGridView;
                // mvGridView != null
                if (mvGridView != null) {
                    // read mvGridView.openVipPage()
                    mvGridView.openVipPage();
                }
                break;
            }
            case 2: {
                com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView mvGridView = this.mvGridView;
                // mvGridView != null
                if (mvGridView != null) {
                    // read mvGridView.clearSelection()
                    mvGridView.clearSelection();
                }
                break;
            }
            case 3: {
                com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView mvGridView = this.mvGridView;
                // mvGridView != null
                if (mvGridView != null) {
                    // read mvGridView.toggleManagement()
                    mvGridView.toggleManagement();
                }
                break;
            }
            case 4: {
                com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView mvGridView = this.mvGridView;
                // mvGridView != null
                if (mvGridView != null) {
                    // read mvGridView.goPreviousPage(false, true)
                    mvGridView.goPreviousPage(false, true);
                }
                break;
            }
            case 5: {
                com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView mvGridView = this.mvGridView;
                // mvGridView != null
                if (mvGridView != null) {
                    // read mvGridView.goNextPage(false, true)
                    mvGridView.goNextPage(false, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
