/*
 * Binds a layout holding a logo, a refresh layout, a vertical grid and a VIP text to two
 * variables. The album list adapter is set on the grid, and the album list view receives the VIP
 * text's clicks. Each setter records its bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and updates only the views that the set
 * bits concern. The sizes and margin come from ChannelUtils and are read only on a full rebind
 * (bit 0x4), so the constructor's invalidateAll call is what first applies them.
 */
package app.databinding;

import android.view.View;

import com.zaltatro.tv.R;

public class AlbumListRefreshBinding extends TouchAlbumListBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public AlbumListRefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 7 slots from the view tree, and slots 5 and 6 are placed
        // by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlbumListRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each view was placed in, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.leanback.widget.VerticalGridView) bindings[4]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[3]
            );
        // Each located view's tag is cleared once its slot has been read.
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.albumGrid.setTag(null);
        this.vipText.setTag(null);
        // Ties this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener = new app.ui.listener.ItemClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a setter that ran after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything, 0x1 is albumListView and 0x2 is albumData.
            // Assigning rather than OR-ing drops the other bits, which the full pass covers
            // anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 selects the album list view and id 3 the adapter. Any other id returns
        // false, so the caller can tell the value was not taken.
        if (11 == variableId) {
            setAlbumListView((com.qs.kugou.tv.ui.list.weight.TouchAlbumListView) variable);
        }
        else if (3 == variableId) {
            setAlbumData((app.list.adapter.AlbumListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumListView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.TouchAlbumListView AlbumListView) {
        // executeBindings reads nothing under bit 0x1. onItemClick reads this field at click time,
        // so setting it updates no view.
        this.albumListView = AlbumListView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAlbumData(@androidx.annotation.Nullable app.list.adapter.AlbumListAdapter AlbumData) {
        this.albumData = AlbumData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float contentLayoutMargin;
        float vipTextViewSize;
        float rootLayout2Size;
        float vipTextSize;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // albumData
        app.list.adapter.AlbumListAdapter albumData = this.albumData;

        // The ChannelUtils checks and the dimension reads run only on a full rebind. Otherwise the
        // four values stay 0f, and they go unused because the block that applies them has the same
        // condition. For example, with compact mode on and the custom player off, rootLayout2 gets
        // dp_50, vipText gets size dp_30 and text size sp_14, and contentLayout gets margin
        // dp_140.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean customPlayer = app.util3.ChannelUtils.isCustomPlayerEnabled();
            boolean compactMode = app.util3.ChannelUtils.isCompactMode();
            if ((dirtyFlags & 0x4L) != 0) {
                if(customPlayer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if(compactMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read customPlayer ? @dimen/dp_200 : @dimen/dp_140
            contentLayoutMargin = contentLayout.getResources().getDimension(customPlayer ? R.dimen.dp_200 : R.dimen.dp_140);
            // read compactMode ? @dimen/dp_30 : @dimen/dp_40
            vipTextViewSize = vipText.getResources().getDimension(compactMode ? R.dimen.dp_30 : R.dimen.dp_40);
            // read compactMode ? @dimen/dp_50 : @dimen/dp_60
            rootLayout2Size = rootLayout2.getResources().getDimension(compactMode ? R.dimen.dp_50 : R.dimen.dp_60);
            // read compactMode ? @dimen/sp_14 : @dimen/sp_20
            vipTextSize = vipText.getResources().getDimension(compactMode ? R.dimen.sp_14 : R.dimen.sp_20);
        }
        else {
            contentLayoutMargin = 0f;
            vipTextViewSize = 0f;
            rootLayout2Size = 0f;
            vipTextSize = 0f;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            app.binding.BindingAdapters.setViewSize(this.rootLayout2, rootLayout2Size, 0f);
            app.binding.BindingAdapters.setMargins(this.contentLayout, contentLayoutMargin, 0f);
            this.vipText.setOnClickListener(clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.vipText, vipTextSize);
            app.binding.BindingAdapters.setViewSize(this.vipText, vipTextViewSize, 0f);
        }
        // 0x6 covers an adapter change (0x2) or a full rebind (0x4). A change to albumListView
        // alone (0x1) does not reset the grid's adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.albumGrid, albumData);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read when the click happens, so a view set after binding is still the one
        // called. A null view makes the click do nothing.
        com.qs.kugou.tv.ui.list.weight.TouchAlbumListView albumListView = this.albumListView;
        // albumListView != null
        if (albumListView != null) {
            // read albumListView.openVipPage()
            albumListView.openVipPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
