/*
 * Binds a dialog layout to two adapters and sizes its title text from channel settings. The layout
 * holds a marquee title and two vertical grids. The constructor maps the inflated views and calls
 * invalidateAll, which sets bit 0x4 so that the first executeBindings applies the sizing and both
 * adapters. Each adapter setter ORs its own dirty bit (0x1 for tab, 0x2 for indicator), reports
 * the property and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.adapter.MusicLogAdapter;
import app.adapter.SongRowAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;

public class DialogLogoBindingImpl extends PlayLogListDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to their slots in the bindings array;
        // slots 4 and 5 feed the close and logo views handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
    }

    /**
     * Starts at -1, with every bit set, so a rebind before invalidateAll still treats every part
     * as dirty. Bits in use: 0x1 tab adapter, 0x2 indicator adapter, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    public DialogLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: index 0 is the root, 1 to 3 are views tagged in the
        // layout, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DialogCloseImageView) bindings[4]
            , (LogoImageView) bindings[5]
            , null
            , (MarqueeTextView) bindings[2]
            , (VerticalGridView) bindings[3]
            , (View) bindings[1]
            , null
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The layout tags were only needed by mapBindings to find these views, so they are cleared
        // once the views are captured.
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.playLogList.setTag(null);
        this.playLogTitle.setTag(null);
        setRootTag(root);
        // Must run after the views are stored, since the rebind it schedules applies the title
        // sizing and both adapters to them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone reaches every branch: the adapter
                // checks use masks 0x6 and 0x5, and both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 and 41 are the variable ids for tabAdapter and indicatorAdapter, the same ids passed
        // to notifyPropertyChanged. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (65 == variableId) {
            setTabAdapter((MusicLogAdapter) variable);
        }
        else if (41 == variableId) {
            setIndicatorAdapter((SongRowAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can report a
        // change here.
        return false;
    }

    @Override
    public void setIndicatorAdapter(@Nullable SongRowAdapter ItemAdapter) {
        this.indicatorAdapter = ItemAdapter;
        synchronized(this) {
            // Bit 0x2 makes the next pass reattach indicatorAdapter to playLogList without redoing
            // the title sizing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setTabAdapter(@Nullable MusicLogAdapter TitleAdapter) {
        this.tabAdapter = TitleAdapter;
        synchronized(this) {
            // Bit 0x1 makes the next pass reattach tabAdapter to playLogTitle only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicLogAdapter tabAdapter = this.tabAdapter;
        SongRowAdapter indicatorAdapter = this.indicatorAdapter;
        // Only a full invalidation recomputes the channel-dependent title size.
        long invalidateFlags = dirtyFlags & 0x4L;
        float dimension;
        if (invalidateFlags != 0) {
            boolean customPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
            // record which branch each conditional took
            if (invalidateFlags != 0) {
                dirtyFlags |= customPlayerEnabled ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= ChannelUtils.isCompactLayout() ? 0x40L : 0x20L;
            }
            // Chooses dp_200 when the custom player is enabled and dp_240 otherwise. The 0.0f
            // fallback is never used, because the block that reads dimension needs the same 0x4
            // bit.
            dimension = titleText.getResources().getDimension(customPlayerEnabled ? R.dimen.dp_200 : R.dimen.dp_240);
        } else {
            dimension = 0.0f;
        }
        // Nonzero when the indicator changed (0x2) or everything was invalidated (0x4). For
        // example, after only setTabAdapter the flags are 0x1, and 0x6 & 0x1 = 0, so playLogList
        // is left alone.
        long adapterFlags = 0x6L & dirtyFlags;
        if ((0x4L & dirtyFlags) != 0) {
            MarqueeTextView view = titleText;
            Resources resources;
            int textSizeRes;
            // Compact layouts get sp_16 text and other layouts get sp_22; both values are read
            // from titleText's resources.
            if (ChannelUtils.isCompactLayout()) {
                resources = titleText.getResources();
                textSizeRes = R.dimen.sp_16;
            } else {
                resources = titleText.getResources();
                textSizeRes = R.dimen.sp_22;
            }
            TextViewBindingAdapter.setTextSize(view, resources.getDimension(textSizeRes));
            // Passes 0.0f as the first size argument and the channel-dependent dimension from
            // above as the second.
            BindingAdapters.setViewSize(titleText, 0.0f, dimension);
        }
        if (adapterFlags != 0) {
            BindingAdapters.setVerticalAdapter(this.playLogList, indicatorAdapter);
        }
        // Mask 0x5 fires on a tab adapter change (0x1) or a full invalidation (0x4); a null
        // tabAdapter is passed through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter((VerticalGridView) this.playLogTitle, tabAdapter);
        }
    }
}
