/*
 * Drives a paged MV search grid. The MvGridAdapter goes into the vertical grid through
 * BindingAdapters.setVerticalAdapter, and two FocusImageView arrows page the
 * RemoteControlSearchMvGridView held as the binding variable. Three dirty bits mark the triggers:
 * 0x1 for a new adapter, 0x2 for a new grid view and 0x4 for a full invalidation. executeBindings
 * attaches the arrow listeners only on 0x4 and resets the adapter on 0x1 or 0x4. Click handling
 * reads mBinding at click time, so a grid view set later still receives the page calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlSearchMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.list.adapter.MvGridAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class RemoteSearchMvBinding2 extends ViewRemoteControlSearchMvGridBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    private final RelativeLayout mboundView0;
    private final View.OnClickListener vicViewsnextPage;
    private final View.OnClickListener vicViewspreviousPage;
    /**
     * Starts at -1, marking every bit dirty until the constructor's invalidateAll sets exactly
     * 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider line, the page-number text and the arrow row have ids only; they take slots
        // 4 to 6, after the bound grid and arrows at 1 to 3.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
        sViewsWithIds.put(R.id.llNextAndPrevious, 6);
    }
    public RemoteSearchMvBinding2(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root) {
        // Seven slots: the root, the three bound views and the three id-only views.
        this(qsv1BindingComponent, root, ViewDataBinding.mapBindings(qsv1BindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteSearchMvBinding2(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root, Object[] bindings) {
        super(qsv1BindingComponent, root, 0
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[2]
            , (View) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (VerticalGridView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMvList.setTag(null);
        setRootTag(root);
        // Next uses id 2 and previous id 1; these must match the cases in onItemClick or the
        // arrows swap or stop working.
        this.vicViewsnextPage = new ItemClickListener(this, 2);
        this.vicViewspreviousPage = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x4, which satisfies both masks in
                // executeBindings, so listeners and adapter are applied together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 takes the adapter and id 11 the grid view, each with an unchecked cast; anything
        // else returns false.
        if (3 == variableId) {
            setViewModel((MvGridAdapter) variable);
        }
        else if (11 == variableId) {
            setBinding((RemoteControlSearchMvGridView) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View eventView) {
        // Ids other than 1 and 2 are ignored.
        switch(viewId) {
            case 1: {
                // localize variables for thread safety
                // binding != null
                boolean bindingJavaLangObjectNull = false;
                // binding
                RemoteControlSearchMvGridView binding = mBinding;



                // The local copy keeps the null check and the call on the same object even if
                // setBinding runs at the same time; with no grid view set, the arrow does nothing.
                bindingJavaLangObjectNull = (binding) != (null);
                if (bindingJavaLangObjectNull) {



                    // Id 1 is the previous arrow; the two boolean arguments are passed to
                    // previousPage unchanged, and nextPage below gets the same pair.
                    binding.previousPage(false, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // binding != null
                boolean bindingJavaLangObjectNull = false;
                // binding
                RemoteControlSearchMvGridView binding = mBinding;



                bindingJavaLangObjectNull = (binding) != (null);
                if (bindingJavaLangObjectNull) {



                    binding.nextPage(false, true);
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable MvGridAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBinding(@androidx.annotation.Nullable RemoteControlSearchMvGridView Binding) {
        this.mBinding = Binding;
        // Bit 0x2 is recorded and a rebind requested, but neither mask in executeBindings includes
        // 0x2, so a new grid view changes no view; it only matters when an arrow is clicked.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MvGridAdapter viewModel = mViewModel;

        // Listeners are reattached only on a full invalidation, never on a plain adapter change.
        if ((dirtyFlags & 0x4L) != 0) {



                this.ivNextPage.setOnClickListener(this.vicViewsnextPage);
                this.ivPreviousPage.setOnClickListener(this.vicViewspreviousPage);
        }
        // For example, setViewModel alone leaves the flags at 0x1: 0x1 & 0x4 = 0 skips the
        // listeners, and 0x1 & 0x5 = 0x1 replaces the adapter.
        if ((dirtyFlags & 0x5L) != 0) {


                BindingAdapters.setVerticalAdapter(this.rvMvList, viewModel);
        }
    }
}
