/*
 * Connects a paged long-audio grid to its data. setData and setListView each store a value, set a
 * dirty bit under the object's lock and request a rebind. executeBindings later reads and clears
 * the bits and applies only what changed. The adapter is pushed into rvPlayList, while the list
 * view is kept only so the page buttons can page it when clicked.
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
import app.list.adapter.LongAudioGridAdapter;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlLongAudioGridView;
import com.qs.kugou.tv.widget.FocusImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a paged long-audio grid. The adapter goes into rvPlayList, and the previous and next
 * buttons page the list view. Bits are 1 mData, 2 mListView and 4 full invalidate.
 */
public class LongAudioGridBinding3 extends BaseLongAudioBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;
    private long dirtyFlags;

    public LongAudioGridBinding3(@Nullable DataBindingComponent bc, @NonNull View root) {
        // mapBindings fills a six-slot array from root: slot 0 is the root LinearLayout, slots 1
        // to 3 are the grid and the two page buttons, and slots 4 and 5 are the views listed in
        // viewsWithIds.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 6, includes, viewsWithIds));
    }

    private LongAudioGridBinding3(DataBindingComponent bc, View root, Object[] objs) {
        // The 0 means no observable fields are registered, which is why onFieldChange can always
        // return false.
        super(bc, root, 0, (FocusImageView) objs[3], (FocusImageView) objs[2], (LinearLayoutCompat) objs[4], (VerticalGridView) objs[1], (AppCompatTextView) objs[5]);
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with the full-invalidate bit alone.
        this.dirtyFlags = -1;
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.rvPlayList.setTag(null);
        setRootTag(root);
        // Each listener calls onItemClick with its fixed id; they are attached in executeBindings,
        // not here.
        this.secondClickListener = new ItemClickListener(this, 2);
        this.firstClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 3 and 11 return false, so the caller knows this binding did not take the
        // variable.
        if (3 == variableId) {
            setData((LongAudioGridAdapter) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setListView((RemoteControlLongAudioGridView) variable);
        }
        return true;
    }

    @Override
    public void setData(@Nullable LongAudioGridAdapter adapter) {
        this.mData = adapter;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set from another
        // thread is not lost.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        // This only schedules a pass; the adapter reaches rvPlayList when executeBindings runs and
        // sees bit 1.
        super.requestRebind();
    }

    /**
     * Bit 2 is not tested in executeBindings. The page buttons read mListView only when clicked.
     */
    @Override
    public void setListView(@Nullable RemoteControlLongAudioGridView binding) {
        this.mListView = binding;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock lets setters mark new changes while this
            // pass runs; those go to the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LongAudioGridAdapter adapter = this.mData;
        // Bit 4 comes only from invalidateAll, so a plain setData never reattaches the listeners.
        if ((flags & 4) != 0) {
            this.ivNextPage.setOnClickListener(this.secondClickListener);
            this.ivPreviousPage.setOnClickListener(this.firstClickListener);
        }
        // 5 = mData (1) or full invalidate (4).
        if ((flags & 5) != 0) {
            // Example: after setData alone flags is 1, so 1 & 4 is 0 and the listeners stay, but 1
            // & 5 is 1 and the adapter is rebound, even a null one.
            BindingAdapters.setVerticalAdapter(this.rvPlayList, adapter);
        }
    }


    /**
     * Source 1 is ivPreviousPage and 2 is ivNextPage. Nothing happens while mListView is null or
     * for any other id.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                RemoteControlLongAudioGridView mListView = this.mListView;
                if (mListView != null) {
                    mListView.goToNextPage(false, true);
                }
            }
        } else {
            RemoteControlLongAudioGridView mListView = this.mListView;
            if (mListView != null) {
                mListView.goToPreviousPage(false, true);
            }
        }

    }

    static {
        // No included layouts; the two ids below are given slots 4 and 5 of the mapBindings array.
        includes = null;
        viewsWithIds = new SparseIntArray();
        SparseIntArray sparseIntArray = viewsWithIds;
        sparseIntArray.put(R.id.llNextAndPrevious, 4);
        sparseIntArray.put(R.id.tvPageNumber, 5);
    }
}
