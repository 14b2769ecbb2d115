/*
 * Binds a paged audio grid layout: it wires the next and previous page buttons to paging calls on
 * a grid view and hands an adapter to the vertical grid. Setters store a value, set a bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and applies only the parts whose bits are set. The constructor must map the views and
 * create both click callbacks before invalidateAll, because the first rebind attaches those
 * callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlLongAudioGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.list.adapter.LongAudioGridAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class AudioGridPagerBinding extends BaseLongAudioBinding implements ItemClickListener.ItemClickHandler {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by layout
     * tag; slots 4 and 5 hold the page-button row and the page-number text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llNextAndPrevious, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }
    
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener callbackTwo;
    @Nullable
    private final View.OnClickListener callbackOne;
    /**
     * Starts with every bit set so hasPendingBindings reports true, though the constructor's
     * invalidateAll replaces this with 4 right away.
     */
    private long mDirtyFlags = -1L;
    
    public AudioGridPagerBinding(@Nullable DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private AudioGridPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (VerticalGridView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Slots 0 to 3 were found through their layout tags, so each tag is cleared after mapping;
        // the id-only views in slots 4 and 5 need no reset.
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPlayList.setTag(null);
        setRootTag(root);
        // listeners
        callbackTwo = new ItemClickListener(this, 2);
        callbackOne = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 3 and 11 are accepted; any other id leaves state unchanged and returns false.
        if (3 == variableId) {
            setData((LongAudioGridAdapter) variable);
        }
        else if (11 == variableId) {
            setListView((RemoteControlLongAudioGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks a full rebind, and both masks in executeBindings include it, so the
            // listeners and the adapter are both applied.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable LongAudioGridAdapter adapter) {
        this.mData = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListView(@Nullable RemoteControlLongAudioGridView binding) {
        this.mListView = binding;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings. The click handler reads mListView at
            // click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches a button click by the id fixed when its listener was made: 2 pages forward, 1
     * pages back, through the grid view held at click time; with no view set, or any other id,
     * nothing happens.
     */
    @Override
    public final void onItemClick(int sourceId, View mView) {
        // localize variables for thread safety
        RemoteControlLongAudioGridView mListView = this.mListView;
        // object != null
        boolean objectJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {
                objectJavaLangObjectNull = (mListView) != (null);
                if (objectJavaLangObjectNull) {
                    mListView.goToNextPage(false, true);
                }
                break;
            }
            case 1: {
                objectJavaLangObjectNull = (mListView) != (null);
                if (objectJavaLangObjectNull) {
                    mListView.goToPreviousPage(false, true);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit that the next pass applies, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        final LongAudioGridAdapter mData = this.mData;
        // 0x4: full rebind, 0x1: adapter changed
        final long flag2 = dirtyFlags & 0x4L;
        // Mask 5 joins adapter bit 1 and full-rebind bit 4. Example: after setData alone the flags
        // are 1, so flag2 is 0 and flag5 is 1, and only the adapter is reapplied.
        final long flag5 = dirtyFlags & 0x5L;

        
        if (flag2 != 0) {
            // Listeners are attached only on a full rebind. Replacing mListView later needs no
            // rebind because the listener reads it on each click.
            this.ivNextPage.setOnClickListener(callbackTwo);
            this.ivPreviousPage.setOnClickListener(callbackOne);
        }

        if (flag5 != 0) {
            BindingAdapters.setVerticalAdapter(this.rvPlayList, mData);
        }

    }
}
