/*
 * Binds the play log dialog layout to a MusicLogAdapter for the tab row and a SongRowAdapter for
 * the song list, and picks between two arrangements of the dialog using
 * FeatureGate.isKtvEnabled(). Each setter raises a dirty bit (1 for tabs, 2 for songs), notifies
 * its property id and requests a rebind, while invalidateAll sets bit 4. executeBindings copies
 * and clears the bits under the lock and updates visibility only on bit 4. It pushes each adapter
 * only when that adapter's bit or bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.adapter.MusicLogAdapter;
import app.adapter.SongRowAdapter;
import app.util2.FeatureGate;

public class TabListBinding extends PlayLogListDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout llTabs;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by these ids, slots 1 to 5 are the tagged views whose tags the
        // constructor clears, and slot 0 is the root, eight slots in all.
        sViewsWithIds.put(R.id.ivDialogClose, 6);
        sViewsWithIds.put(R.id.tvSutTitle, 7);
    }

    public TabListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 65 and 41 match the ids that setTabAdapter and setIndicatorAdapter pass to
        // notifyPropertyChanged; any other id returns false.
        if (65 == variableId) {
            this.setTabAdapter((MusicLogAdapter) variable);
        } else if (41 == variableId) {
            this.setIndicatorAdapter((SongRowAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void setIndicatorAdapter(@Nullable SongRowAdapter indicatorAdapter) {
        this.indicatorAdapter = indicatorAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setTabAdapter(@Nullable MusicLogAdapter tabAdapter) {
        this.tabAdapter = tabAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MusicLogAdapter tabData = this.tabAdapter;
        SongRowAdapter songData = this.indicatorAdapter;
        long listDirtyFlags = dirtyFlags & 6L;
        if ((dirtyFlags & 4L) != 0L) {
            long branchFlags;
            if ((dirtyFlags & 4L) != 0L) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 16L;
                    branchFlags = 64L;
                } else {
                    dirtyFlags |= 8L;
                    branchFlags = 32L;
                }

                dirtyFlags |= branchFlags;
            }

            // With the gate on, indicator and pager are shown while llTabs and playLogTitle are
            // gone; with it off the reverse holds. This runs only under bit 4, so a change in the
            // gate appears only after invalidateAll.
            this.indicator.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.llTabs.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.playLogTitle.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.pager.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }

        // Example: setIndicatorAdapter alone leaves flags of 2, so 2 & 6 is nonzero and
        // playLogList gets songData, while 2 & 5 and 2 & 4 are zero and the tabs and visibility
        // stay as they are.
        if (listDirtyFlags != 0L) {
            BindingAdapters.setVerticalAdapter(this.playLogList, songData);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // playLogTitle is cast to HorizontalGridView before the tab adapter is set on it,
            // which happens on bit 1 or bit 4.
            BindingAdapters.setHorizontalAdapter((HorizontalGridView) this.playLogTitle, tabData);
        }

    }

    private TabListBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (DialogCloseImageView) bindings[6], null, (MagicIndicator) bindings[2], (MarqueeTextView) bindings[7], (VerticalGridView) bindings[4], (View) bindings[1], (ViewPager2) bindings[5]);
        this.mDirtyFlags = -1L;
        this.indicator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llTabs = (LinearLayout) bindings[3];
        this.llTabs.setTag(null);
        this.playLogList.setTag(null);
        this.playLogTitle.setTag(null);
        this.pager.setTag(null);
        this.setRootTag(_root);
        // Flags go from all bits set to 4, so the first pass sets visibility and both adapters,
        // null ones included.
        this.invalidateAll();
    }
}
