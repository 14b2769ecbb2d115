/*
 * Binds a paged vertical grid: the adapter given to setListModel is put into gridListView, and the
 * two page buttons call onItemClick, which pages whatever GridListView is held in gridList at
 * click time. Each setter records a dirty bit under a lock and requests a rebind. executeBindings
 * later takes and clears all bits in one step and applies only the parts they mark. Bit 0x1 is the
 * adapter, 0x2 the list view and 0x8 a full rebind, so the first pass both attaches the listeners
 * and sets the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.GridPageAdapter;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusImageView;

public class GridPageBinding extends ViewGridListBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;

    static {
        sViewsWithIds.put(R.id.tvPageNumber, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x8.
     */
    private long dirtyFlags = -1L;


    public GridPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // mapBindings fills five slots, 0 to 4, which the private constructor casts to the root
        // layout, the grid, the two page buttons and the page-number text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GridPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[2]
            , (VerticalGridView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // The tags on captured views are cleared here; setRootTag below stores this binding on the
        // root view.
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gridListView.setTag(null);
        setRootTag(root);
        // Source id 1 maps to previousPage and id 2 to nextPage in onItemClick. These
        // ids must match those cases.
        this.clickListener0 = new ItemClickListener(this, 1);
        this.clickListener1 = new ItemClickListener(this, 2);
        // Schedules the first pass with only bit 0x8 set, which is enough to attach both listeners
        // and set the adapter.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3, 11 and 43 are accepted; any other id returns false. A value of the wrong
        // type fails the cast, and id 43 needs a non-null Boolean because it is unboxed for
        // setLoading.
        if (3 == variableId) {
            setListModel((GridPageAdapter) variable);
        }
        else if (11 == variableId) {
            setGridList((GridListView) variable);
        }
        else if (43 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                GridListView gridList = this.gridList;
                if (gridList != null) {
                    gridList.prevPage(false);
                }
                break;
            }
            case 2: {
                GridListView gridList = this.gridList;
                if (gridList != null) {
                    gridList.nextPage(false);
                }
                break;
            }
        }
    }

    @Override
    public void setListModel(@androidx.annotation.Nullable GridPageAdapter Adapter) {
        this.listModel = Adapter;
        synchronized(this) {
            // Example: after the first pass, setting a new adapter leaves dirtyFlags at 0x1. 0x1 &
            // 0x8 is zero, so the listeners stay as they are. 0x1 & 0x9 is non-zero, so the grid
            // receives the new adapter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setGridList(@androidx.annotation.Nullable GridListView Binding) {
        this.gridList = Binding;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Moer) {
        // Only stores the value. No dirty bit, notification or rebind follows, so the view does
        // not change because of it.
        this.loading = Moer;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing in one locked step means a setter that runs during binding adds
        // bits for the next pass, and those bits are not wiped.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    GridPageAdapter listModel = this.listModel;

    // Listeners are attached only on a full rebind. They read gridList when clicked, so replacing
    // gridList needs no rebinding.
    if ((dirtyFlags & 0x8L) != 0) {

        this.nextPageButton.setOnClickListener(clickListener1);
        this.previousPageButton.setOnClickListener(clickListener0);
    }
    // Mask 0x9 joins the adapter bit and the full-rebind bit, so the adapter is applied on the
    // first pass and after each setListModel.
    if ((dirtyFlags & 0x9L) != 0) {

        app.binding.BindingAdapters.setVerticalAdapter(this.gridListView, listModel);
    }
    }
}
