/*
 * Binds the collected-MV grid layout to a grid view object and a list adapter, and sizes its views
 * according to the device channel. Each setter stores its variable, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits and does
 * only the work they select. Bit 0x4, set by invalidateAll, drives the layout sizing and the
 * click-listener wiring; bit 0x2 or 0x4 refreshes the list adapter. Clicks on three views reach
 * onItemClick through ItemClickListener ids 1 to 3 and are forwarded to the grid view object read
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.list.adapter.CollectMvGridAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

/**
 * Implements the abstract setters of TouchCollectMvGridBinding and is the ItemClickHandler for its
 * own three listeners.
 */
public class CollectMvBinding extends app.databinding.TouchCollectMvGridBinding  implements ItemClickListener.ItemClickHandler{


    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to fixed slots in the bindings array: ivLogo
     * to 9 and refreshLayout to 10. Slots 0 to 8 hold the bound views that the constructor casts
     * below.
     */
    private static final SparseIntArray sViewsWithIds;


    /**
     * Dirty bits: 0x1 means the grid view changed, 0x2 the adapter changed, 0x4 a full rebind. The
     * field starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x4,
     * and it is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Built once in the constructor. Each listener carries the id that onItemClick switches on:
     * callback1 goes on tvVip, callback2 on llUpdate and callback3 on llManagement, as wired in
     * executeBindings.
     */
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback3;

    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    private final android.widget.LinearLayout rootLayout;

    /**
     * Views bound only by this class; contentLayout, listLayout and titleView receive
     * channel-dependent sizes in executeBindings.
     */
    private final android.widget.RelativeLayout contentLayout;
    private final android.widget.LinearLayout listLayout;
    private final android.widget.TextView titleView;



    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
    }

    /**
     * mapBindings walks root and returns an 11-slot array of views, which the private constructor
     * casts into fields.
     */
    public CollectMvBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CollectMvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked; each slot index
        // must match the position mapBindings gave that view.
        super(bindingComponent, root, 0, (com.qs.kugou.tv.widget.LogoImageView) bindings[9]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[6]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.leanback.widget.VerticalGridView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[3]
            );
        // Clears the tags the library used to find bound views during mapBindings; setRootTag then
        // records this binding on the root.
        this.llManagement.setTag(null);
        this.llUpdate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[2];
        this.listLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.rvMvList.setTag(null);
        this.tvManagement.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ItemClickListener(this, 2);
        callback1 = new ItemClickListener(this, 1);
        callback3 = new ItemClickListener(this, 3);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches by generated variable id: 11 goes to the grid view and 3 to the adapter. Any
        // other id returns false and changes nothing, and a value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setCollectMvGridView((com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView) variable);
        }

        else if (3 == variableId) {
            setCollectViewModel((CollectMvGridAdapter) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending 0x1 and 0x2 bits. Nothing is lost, because bit 0x4
        // alone triggers every step in executeBindings, including the adapter step masked by 0x6.
        synchronized (this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }
    /**
     * Copies the grid view field into a local first, so a setter on another thread cannot null it
     * between the null check and the call. If no grid view is set, the click does nothing.
     */
    @Override
    public final void onItemClick(int viewId, View callbackView) {
        // localize variables for thread safety
        // collectMvGridView
        com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView collectMvGridView = this.collectMvGridView;
        // collectMvGridView != null
        boolean collectMvGridViewJavaLangObjectNull = false;



        // Ids match the listeners: 1 (tvVip) calls openVipPage, 2 (llUpdate) calls clearSelection
        // and 3 (llManagement) calls toggleManagement. Any other id is ignored.
        switch(viewId) {
            case 1: {
                collectMvGridViewJavaLangObjectNull = (collectMvGridView) != (null);
                if (collectMvGridViewJavaLangObjectNull) {
                    collectMvGridView.openVipPage();
                }
                break;
            }
            case 2: {
                collectMvGridViewJavaLangObjectNull = (collectMvGridView) != (null);
                if (collectMvGridViewJavaLangObjectNull) {
                    collectMvGridView.clearSelection();
                }
                break;
            }
            case 3: {
                collectMvGridViewJavaLangObjectNull = (collectMvGridView) != (null);
                if (collectMvGridViewJavaLangObjectNull) {
                    collectMvGridView.toggleManagement();
                }
                break;
            }
        }
    }
    /**
     * Stores the adapter, marks bit 0x2 and notifies observers with id 3, the id setVariable
     * accepts for it. It then schedules executeBindings, which passes the adapter to rvMvList.
     */
    @Override
    public void setCollectViewModel(@androidx.annotation.Nullable CollectMvGridAdapter Adapter) {
        this.collectViewModel = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1 and notifies with id 11. No step in executeBindings tests bit 0x1, because the
     * grid view is read only when a click reaches onItemClick.
     */
    @Override
    public void setCollectMvGridView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView Binding) {
        this.collectMvGridView = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the adapter step uses one value even if a setter runs concurrently.
        CollectMvGridAdapter collectViewModel = this.collectViewModel;
        // These zero defaults apply only when bit 0x4 is clear, and in that case none of the
        // values is used.
        float listLayoutGetResourcesGetDimensionCustomPlayerREdimenDp200DimenDp140 = 0;
        float llUpdateGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = 0;
        float tvVipGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = 0;
        float contentLayoutGetResourcesGetDimensionVariantOREdimenDp50DimenDp60 = 0;
        float llManagementGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = 0;
        float titleViewGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = 0;
        float tvManagementGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = 0;
        float tvVipGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = 0;

        long dirtyFlagsOrMaskedValue1And4 = 0;
        dirtyFlagsOrMaskedValue1And4 = (dirtyFlags) & (0x4L);

        // Sizing depends only on the two ChannelUtils checks, so it is computed on full rebinds
        // and skipped on passes triggered by setters.
        if (dirtyFlagsOrMaskedValue1And4 != 0) {

                    // Queried on every full rebind rather than cached.
                    boolean ch = ChannelUtils.isCustomPlayerEnabled();
                    boolean variant = ChannelUtils.isVariantO();
            if (dirtyFlagsOrMaskedValue1And4 != 0) {
                if (ch) {
                dirtyFlags = dirtyFlags | 0x1000L;
                } else {
                dirtyFlags = dirtyFlags | 0x800L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (variant) {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x4000L | 0x10000L | 0x40000L;
                } else {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L;
                }
            }
                // getDimension returns pixels as a float, already scaled for the display density.
                // For example, with the custom player on listLayout gets dp_200, and with it off
                // it gets dp_140.
                listLayoutGetResourcesGetDimensionCustomPlayerREdimenDp200DimenDp140 = (ch) ? (listLayout.getResources().getDimension(R.dimen.dp_200)) : (listLayout.getResources().getDimension(R.dimen.dp_140));
                // Variant O takes the smaller set: dp_30 for the three button views, dp_50 for
                // contentLayout and sp_14 for text. Otherwise the values are dp_40, dp_60 and
                // sp_20.
                if (variant) {

                            llUpdateGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = ((llUpdate.getResources().getDimension(R.dimen.dp_30)));
                            tvVipGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = ((tvVip.getResources().getDimension(R.dimen.dp_30)));
                            contentLayoutGetResourcesGetDimensionVariantOREdimenDp50DimenDp60 = contentLayout.getResources().getDimension(R.dimen.dp_50);
                            llManagementGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = ((llManagement.getResources().getDimension(R.dimen.dp_30)));
                            titleViewGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = titleView.getResources().getDimension(R.dimen.sp_14);
                            tvManagementGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = tvManagement.getResources().getDimension(R.dimen.sp_14);
                            tvVipGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = ((tvVip.getResources().getDimension(R.dimen.sp_14)));
                } else {

                            llUpdateGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = ((llUpdate.getResources().getDimension(R.dimen.dp_40)));
                            tvVipGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = ((tvVip.getResources().getDimension(R.dimen.dp_40)));
                            contentLayoutGetResourcesGetDimensionVariantOREdimenDp50DimenDp60 = contentLayout.getResources().getDimension(R.dimen.dp_60);
                            llManagementGetResourcesGetDimensionVariantOREdimenDp30DimenDp40 = ((llManagement.getResources().getDimension(R.dimen.dp_40)));
                            titleViewGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = titleView.getResources().getDimension(R.dimen.sp_20);
                            tvManagementGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = tvManagement.getResources().getDimension(R.dimen.sp_20);
                            tvVipGetResourcesGetDimensionVariantOREdimenSp14DimenSp20 = ((tvVip.getResources().getDimension(R.dimen.sp_20)));
                }
        }
        long dirtyFlagsOrMaskedValue1And6 = 0;
        // Mask 0x6 is nonzero when the adapter changed (0x2) or on a full rebind (0x4). For
        // example, after only setCollectMvGridView the bits are 0x1 and this step is skipped.
        dirtyFlagsOrMaskedValue1And6 = (dirtyFlags) & (0x6L);
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners never change after construction, so they are attached on full rebinds
            // only.
            this.llManagement.setOnClickListener(callback3);


            // Sizes go through the project's BindingAdapters, with the second argument fixed at 0.
            BindingAdapters.setViewSize(this.llManagement, llManagementGetResourcesGetDimensionVariantOREdimenDp30DimenDp40, 0.0F);

            this.llUpdate.setOnClickListener(callback2);


            BindingAdapters.setViewSize(this.llUpdate, llUpdateGetResourcesGetDimensionVariantOREdimenDp30DimenDp40, 0.0F);


            BindingAdapters.setViewSize(this.contentLayout, contentLayoutGetResourcesGetDimensionVariantOREdimenDp50DimenDp60, 0.0F);

            BindingAdapters.setMargins(this.listLayout, listLayoutGetResourcesGetDimensionCustomPlayerREdimenDp200DimenDp140, 0.0F);

            // TextViewBindingAdapter.setTextSize treats the float as pixels, which matches what
            // getDimension returned for the sp resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, titleViewGetResourcesGetDimensionVariantOREdimenSp14DimenSp20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvManagement, tvManagementGetResourcesGetDimensionVariantOREdimenSp14DimenSp20);

            this.tvVip.setOnClickListener(callback1);



                    androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvVip, tvVipGetResourcesGetDimensionVariantOREdimenSp14DimenSp20);

            BindingAdapters.setViewSize(this.tvVip, tvVipGetResourcesGetDimensionVariantOREdimenDp30DimenDp40, 0.0F);
        }
        if ((dirtyFlagsOrMaskedValue1And6) != 0) {

            // collectViewModel is passed as is, including null when no adapter has been set.
            BindingAdapters.setVerticalAdapter(this.rvMvList, collectViewModel);
        }
    }

}
