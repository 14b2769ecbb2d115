/*
 * Binds an accompaniment list layout. The constructor maps nine views, clears their binding tags,
 * creates three click listeners and marks everything dirty. setData and setListView each store a
 * variable, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the same lock and applies only what they select: bit 0x1 is the adapter, 0x2 the list view
 * and 0x4 a full invalidate. Clicks on tvVip, llSearch and llRemoveAll come back through
 * onItemClick, which forwards them to the list view held at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.list.adapter.AccompanimentListAdapter3;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.HavePickView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccListBinding2 extends TouchAccListBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by these ids fill slots 5 to 8 of the bindings array; slots 0 to 4 hold the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelect, 5);
        sViewsWithIds.put(R.id.llHavePick, 6);
        sViewsWithIds.put(R.id.llLine, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }

    @Nullable
    private final View.OnClickListener pageNextListener;
    @Nullable
    private final View.OnClickListener pageRefreshListener;
    @Nullable
    private final View.OnClickListener pagePrevListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;

    public AccListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (HavePickView) bindings[6]
                , (LinearLayout) bindings[7]
                , (FocusLinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (FocusLinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (SmartRefreshLayout) bindings[8]
                , (VerticalGridView) bindings[4]
                , (FocusTextView) bindings[1]
        );
        // Clearing the binding tags frees each view's tag once mapBindings has placed it, and
        // setRootTag lets the root be mapped back to this binding.
        this.llRemoveAll.setTag(null);
        this.llRoot.setTag(null);
        this.llSearch.setTag(null);
        this.rvAccList.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // The ids given here are the cases onItemClick switches on: 1 opens the VIP page, 3 resets
        // the list and 2 reloads it.
        this.pageNextListener = new app.ui.listener.ItemClickListener(this, 1);
        this.pagePrevListener = new app.ui.listener.ItemClickListener(this, 3);
        this.pageRefreshListener = new app.ui.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 11 are the only variables accepted; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((AccompanimentListAdapter3) variable);
        } else if (11 == variableId) {
            setListView((BaseAccListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this because setters may run on another thread while executeBindings clears the
        // flags under the same lock.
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
            // Bit 4 matches both masks in executeBindings: 4 & 0x5 rebinds the adapter and 4 & 0x4
            // attaches all three click listeners.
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
                BaseAccListView mListView = this.mListView;
                // mListView != null
                boolean mListViewJavaLangObjectNull = (mListView) != (null);


                if (mListViewJavaLangObjectNull) {



                    mListView.openVipPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseAccListView mListView = this.mListView;
                // mListView != null
                boolean mListViewJavaLangObjectNull = (mListView) != (null);


                if (mListViewJavaLangObjectNull) {



                    mListView.reloadList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaseAccListView mListView = this.mListView;
                // mListView != null
                boolean mListViewJavaLangObjectNull = (mListView) != (null);


                if (mListViewJavaLangObjectNull) {



                    mListView.resetList();
                }
                break;
            }
        }
    }

    @Override
    public void setData(@Nullable AccompanimentListAdapter3 data) {
        this.mData = data;
        synchronized (this) {
            // Example: after the first bind, setData leaves the flags at 0x1, so 0x1 & 0x5 rebinds
            // the adapter while 0x1 & 0x4 is 0 and the listeners stay as they are.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListView(@Nullable BaseAccListView listView) {
        this.mListView = listView;
        synchronized (this) {
            // No binding tests 0x2, so this only schedules a pass; the click handlers read the new
            // list view when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a setter during
            // this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        AccompanimentListAdapter3 data = mData;




        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVerticalAdapter(this.rvAccList, data);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are final, so attaching them on the full invalidate is enough.
            this.llRemoveAll.setOnClickListener(pagePrevListener);
            this.llSearch.setOnClickListener(pageRefreshListener);
            this.tvVip.setOnClickListener(pageNextListener);
        }
    }
}
