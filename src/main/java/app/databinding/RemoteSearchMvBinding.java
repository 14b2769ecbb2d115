/*
 * Binds an MvGridAdapter into the search grid and wires two page buttons to a
 * RemoteControlSearchMvGridView. setViewModel and setBinding each set one bit of mDirtyFlags and
 * request a rebind, while invalidateAll sets bit 4. executeBindings takes and clears the flags
 * under the instance lock, attaches the page listeners on a full rebind and refreshes the adapter
 * when the model bit is present. Button clicks go through ItemClickListener into onItemClick,
 * which reads mBinding at click time.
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

public class RemoteSearchMvBinding extends ViewRemoteControlSearchMvGridBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions, so they fill slots 4 to 6 of the bindings
        // array.
        sViewsWithIds.put( R.id.line,4 );
        sViewsWithIds.put( R.id.tvPageNumber,5 );
        sViewsWithIds.put( R.id.llNextAndPrevious,6 );
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener leftClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener rightClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with bit 4.
     */
    private long mDirtyFlags = -1L;

    public RemoteSearchMvBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @androidx.annotation.NonNull View root) {
        this( bindingComponent,root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds ));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        switch(variableId) {
            // Id 3 takes the grid adapter and id 11 the grid view; any other id returns false, and
            // a mismatched type fails at the cast.
            case 3 :
                setViewModel((MvGridAdapter) variable);
                return true;
            case 11 :
                setBinding((RemoteControlSearchMvGridView) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view1)
    {
        // Source 1 turns to the previous page and source 2 to the next; both pass false then true,
        // and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Do not execute this listener when the variable binding is null.
                RemoteControlSearchMvGridView binding = mBinding;
                boolean binding_noReturn = (binding != null);
                if (binding_noReturn) {
                    binding.previousPage(false, true);
                }
                break;
            }
            case 2: {
                // Do not execute this listener when the variable binding is null.
                RemoteControlSearchMvGridView binding = mBinding;
                boolean binding_noReturn = (binding != null);
                if (binding_noReturn) {
                    binding.nextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MvGridAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBinding(@androidx.annotation.Nullable RemoteControlSearchMvGridView binding) {
        this.mBinding = binding;
        synchronized (this) {
            // Bit 2 is in neither mask that executeBindings tests, so this rebind changes no view;
            // the new value takes effect because clicks read mBinding when they happen.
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
            // Clearing under the lock means a setter running during this pass schedules another
            // one rather than being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MvGridAdapter viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 1, so the adapter is applied but the
        // listeners are not; after invalidateAll they are 4, so both happen.
        boolean viewModelDataNull = (dirtyFlags & 0x5L) != 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // leftClickListener carries source 2, so the next-page image ends up calling nextPage.
            this.ivNextPage.setOnClickListener(leftClickListener);
            // rightClickListener carries source 1, so the previous-page image ends up calling
            // previousPage.
            this.ivPreviousPage.setOnClickListener(rightClickListener);
        }
        if (viewModelDataNull) {
            // The adapter is passed through even when it is null.
            BindingAdapters.setVerticalAdapter(this.rvMvList, viewModel);
        }
    }

    private RemoteSearchMvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (FocusImageView) bindings[3]
                , (FocusImageView) bindings[2]
                , (View) bindings[4]
                , (LinearLayoutCompat) bindings[6]
                , (VerticalGridView) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvMvList.setTag(null);

        setRootTag(root);
        // listeners
        this.rightClickListener = new ItemClickListener(this, 1);
        this.leftClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }
}
