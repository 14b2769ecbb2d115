/*
 * Binds the MV collection grid layout: it maps twelve views from the inflated root, connects five
 * click listeners to the paging, management, update and VIP views, and pushes an adapter into the
 * vertical grid. Setters store the adapter or grid-view host, set a dirty bit and request a
 * rebind. executeBindings then takes those bits under the lock and updates only the views they
 * affect. Clicks come back through onItemClick with a source id and go to whichever
 * BaseCollectMvGridView is set at that moment, so the host can be swapped without a rebind. The
 * constructor's invalidateAll makes the first pass set listeners, margins and the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.CollectMvGridAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

/**
 * Collect MV grid view layout.
 * MV收藏，图形列表
 */
public class CollectMvGridBinding2 extends RemoteControlCollectMvGridBinding implements ItemClickListener.ItemClickHandler {

    private final static @androidx.annotation.Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    private final static @androidx.annotation.Nullable SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Views found by id rather than by binding tag, keyed to their slots 8 to 11 in the array
        // that mapBindings fills.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvManagement, 8);
        viewsWithIds.put(R.id.ivLogo, 9);
        viewsWithIds.put(R.id.llNextAndPrevious, 10);
        viewsWithIds.put(R.id.tvPageNumber, 11);
    }

    /**
     * Bits: 0x1 means the adapter changed, 0x2 the grid-view host changed and 0x4 a full rebind.
     * The constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;
    private final @androidx.annotation.NonNull LinearLayout llLeft;
    private final @androidx.annotation.NonNull LinearLayout llContent;
    private final @androidx.annotation.Nullable View.OnClickListener clickListener1;
    private final @androidx.annotation.Nullable View.OnClickListener clickListener2;
    private final @androidx.annotation.Nullable View.OnClickListener clickListener3;
    private final @androidx.annotation.Nullable View.OnClickListener clickListener4;
    private final @androidx.annotation.Nullable View.OnClickListener clickListener5;

    public CollectMvGridBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills twelve slots. Slot 0 is the root layout, and the
        // others feed the superclass fields and the two private layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private CollectMvGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero here means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (LogoImageView) bindings[9]
            , (FocusImageView) bindings[7]
            , (FocusImageView) bindings[6]
            , (FocusLinearLayout) bindings[4]
            , (LinearLayoutCompat) bindings[10]
            , (FocusLinearLayout) bindings[3]
            , (VerticalGridView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (FocusTextView) bindings[2]
        );
        // Clearing the tags drops the binding markers the layout put on these views, now that they
        // are mapped.
        this.nextPageImage.setTag(null);
        this.previousPageImage.setTag(null);
        this.managementLayout.setTag(null);
        this.updateLayout.setTag(null);
        this.llLeft = (LinearLayout) bindings[0];
        this.llLeft.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.mvListView.setTag(null);
        this.vipText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new ItemClickListener(this, 3);
        this.clickListener2 = new ItemClickListener(this, 4);
        this.clickListener3 = new ItemClickListener(this, 1);
        this.clickListener4 = new ItemClickListener(this, 2);
        this.clickListener5 = new ItemClickListener(this, 5);
        // invalidate target infos
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone enters every branch of
            // executeBindings: the adapter mask 0x5 and the listener mask 0x4 both contain it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 stores the adapter and id 11 the grid-view host. Any other id stores nothing and
        // returns false.
        if (3 == variableId) {
            setAdapter((CollectMvGridAdapter) variable);
        }
        else if (11 == variableId) {
            setMvGridView((BaseCollectMvGridView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mvGridView to a local once, so a host cleared between the check and the
        // call cannot cause a null dereference. A click while no host is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mvGridView != null
                boolean mvGridViewJavaLangObjectNull = false;
                // mvGridView
                BaseCollectMvGridView mvGridView = this.mvGridView;

                mvGridViewJavaLangObjectNull = (mvGridView) != (null);
                if (mvGridViewJavaLangObjectNull) {


                    mvGridView.openVipPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mvGridView != null
                boolean mvGridViewJavaLangObjectNull = false;
                // mvGridView
                BaseCollectMvGridView mvGridView = this.mvGridView;

                mvGridViewJavaLangObjectNull = (mvGridView) != (null);
                if (mvGridViewJavaLangObjectNull) {


                    mvGridView.clearSelection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mvGridView != null
                boolean mvGridViewJavaLangObjectNull = false;
                // mvGridView
                BaseCollectMvGridView mvGridView = this.mvGridView;

                mvGridViewJavaLangObjectNull = (mvGridView) != (null);
                if (mvGridViewJavaLangObjectNull) {


                    mvGridView.toggleManagement();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mvGridView != null
                boolean mvGridViewJavaLangObjectNull = false;
                // mvGridView
                BaseCollectMvGridView mvGridView = this.mvGridView;

                mvGridViewJavaLangObjectNull = (mvGridView) != (null);
                if (mvGridViewJavaLangObjectNull) {


                    mvGridView.goPreviousPage(false, true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mvGridView != null
                boolean mvGridViewJavaLangObjectNull = false;
                // mvGridView
                BaseCollectMvGridView mvGridView = this.mvGridView;

                mvGridViewJavaLangObjectNull = (mvGridView) != (null);
                if (mvGridViewJavaLangObjectNull) {


                    mvGridView.goNextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable CollectMvGridAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings run setVerticalAdapter again, even when the
            // same adapter is set twice.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMvGridView(@androidx.annotation.Nullable BaseCollectMvGridView MvGridView) {
        // The host is only read by onItemClick at click time. executeBindings has no branch for
        // bit 0x2, so setting it redraws nothing.
        this.mvGridView = MvGridView;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        CollectMvGridAdapter adapter = this.adapter;
        // ChannelUtils.isCustomPlayerEnabled()
        boolean channelUtilsIsCustomPlayerEnabled = false;
        // ChannelUtils.isCustomPlayerEnabled() ? @dimen/dp_200 : @dimen/dp_140
        float channelUtilsIsCustomPlayerEnabledDpDimen200DpDimen140 = 0;

        if ((dirtyFlags & 0x4L) != 0) {


            // This runs only on a full rebind. The channel check picks the content layout's margin
            // value: dp_200 when the custom player is enabled, otherwise dp_140. It is not read
            // again until invalidateAll runs.
            channelUtilsIsCustomPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
            if((dirtyFlags & 0x4L) != 0) {
                if(channelUtilsIsCustomPlayerEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read @dimen/dp_200 : @dimen/dp_140
                channelUtilsIsCustomPlayerEnabledDpDimen200DpDimen140 = channelUtilsIsCustomPlayerEnabled ? this.llContent.getResources().getDimension(R.dimen.dp_200) : this.llContent.getResources().getDimension(R.dimen.dp_140);
        }

        // Mask 0x5 is the adapter bit 0x1 or the full-rebind bit 0x4. A null adapter is still
        // passed to setVerticalAdapter.
        if ((dirtyFlags & 0x5L) != 0) {




            BindingAdapters.setVerticalAdapter(this.mvListView, adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextPageImage.setOnClickListener(this.clickListener5);
            this.previousPageImage.setOnClickListener(this.clickListener2);
            this.managementLayout.setOnClickListener(this.clickListener1);
            this.updateLayout.setOnClickListener(this.clickListener4);
            // Passes the dimension chosen above, in pixels as getDimension returns it, together
            // with a fixed 0.
            BindingAdapters.setMargins(this.llContent, channelUtilsIsCustomPlayerEnabledDpDimen200DpDimen140, 0.0f/* 0.0 */);
            this.vipText.setOnClickListener(this.clickListener3);
        }
    }
}
