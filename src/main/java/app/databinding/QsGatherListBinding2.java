/*
 * Binds a paged album grid. The constructor maps six views, creates listeners with source ids 1
 * and 2 and calls invalidateAll. setData and setListView store a variable, set bit 0x1 or 0x2 and
 * request a rebind. executeBindings takes and clears the bits under a lock. It hands the adapter
 * to the grid when 0x1 or 0x4 is set, and attaches the two page images' click listeners only on
 * the full rebind 0x4. Clicks return through onItemClick, which turns them into previousPage or
 * nextPage calls on the list view held at click time.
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
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.list.adapter.GatherGridAdapter;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlQsGatherListGridView;
import com.qs.kugou.tv.widget.FocusImageView;

public class QsGatherListBinding2 extends RemoteControlGatherGridBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 and 5; slots 0 to 3 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.llRightPage, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }

    @Nullable
    private final View.OnClickListener pageNextListener;
    @Nullable
    private final View.OnClickListener pagePrevListener;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 4, so hasPendingBindings
     * is true from the start.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public QsGatherListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QsGatherListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FocusImageView) bindings[3]
                , (FocusImageView) bindings[2]
                , (LinearLayoutCompat) bindings[4]
                , (VerticalGridView) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvAlbumList.setTag(null);
        setRootTag(root);
        // The ids given here are the cases of onItemClick: 1 calls previousPage and 2 calls
        // nextPage.
        this.pagePrevListener = new app.ui.listener.ItemClickListener(this, 1);
        this.pageNextListener = new app.ui.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 3 and 11 are accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (3 == variableId) {
            setData((GatherGridAdapter) variable);
        } else if (11 == variableId) {
            setListView((RemoteControlQsGatherListGridView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 4 passes both masks in executeBindings, so a full invalidate rebinds the adapter and
            // attaches both listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RemoteControlQsGatherListGridView mListView = this.mListView;
                // mListView != null
                boolean mListViewJavaLangObjectNull = false;


                mListViewJavaLangObjectNull = (mListView) != (null);
                if (mListViewJavaLangObjectNull) {



                    mListView.previousPage(false, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RemoteControlQsGatherListGridView mListView = this.mListView;
                // mListView != null
                boolean mListViewJavaLangObjectNull = false;


                mListViewJavaLangObjectNull = (mListView) != (null);
                if (mListViewJavaLangObjectNull) {



                    mListView.nextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    public void setData(@Nullable GatherGridAdapter data) {
        this.mData = data;
        synchronized (this) {
            // Example: a new adapter after the first bind leaves the flags at 0x1, so 0x1 & 0x5
            // rebinds the grid and 0x1 & 0x4 is 0, leaving the listeners alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListView(@Nullable RemoteControlQsGatherListGridView listView) {
        this.mListView = listView;
        synchronized (this) {
            // No binding tests 0x2, so this only schedules a pass; the handlers read the new list
            // view when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing in one locked step keeps bits set by a setter during this pass
            // for the next one.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        GatherGridAdapter data = mData;




        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVerticalAdapter(this.rvAlbumList, data);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // ivNextPage gets the id-2 listener and ivPreviousPage the id-1 listener. Both
            // listeners are final, so attaching them once on the full rebind is enough.
            this.ivNextPage.setOnClickListener(pageNextListener);
            this.ivPreviousPage.setOnClickListener(pagePrevListener);
        }
    }
}
