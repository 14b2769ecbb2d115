/*
 * Binds a paged grid layout to an adapter model, the grid view that pages it, and a loading flag.
 * Setters record dirty bits and request a rebind, and executeBindings takes and clears the bits
 * under the lock. On a full invalidation it reads ChannelUtils.isVariantO() to choose the grid
 * height and the page-number text size, then wires the page buttons. The adapter is reapplied on
 * that pass or whenever the model changes, and clicks return through onItemClick, which pages the
 * stored grid view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.list.adapter.GridPageAdapter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;

public class PageGridBinding extends ViewGridListBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Widgets
    @NonNull
    private final LinearLayout rootLayout;
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    // Dirty flags
    private long dirtyFlags = -1L;

    public PageGridBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setListModel((GridPageAdapter)variable);
        } else if (11 == variableId) {
            setGridList((GridListView)variable);
        } else if (43 == variableId) {
            // Id 43 must carry a non-null Boolean, because the value is unboxed for setLoading.
            setLoading((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, @Nullable android.view.View callbackView) {
        switch (viewId) {
            case 1: {
                if(gridList!=null){
                    // Reached from the previous-page button, whose listener carries id 1. Nothing
                    // happens until setGridList has stored a view.
                    gridList.prevPage(false);
                }
                break;
            }
            case 2:
            {
                if(gridList!=null){
                    gridList.nextPage(false);
                }
                break;
            }
        }
    }

    @Override
    public void setListModel(@Nullable GridPageAdapter listModel) {
        this.listModel = listModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setGridList(@Nullable GridListView gridList) {
        this.gridList = gridList;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Stores the flag without setting a dirty bit or requesting a rebind, and executeBindings
        // never reads it.
        this.loading = loading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GridPageAdapter listModel = this.listModel;
        boolean variantO = false;

        // Bit 0x8 is set only by invalidateAll. The variant is therefore read on the first pass
        // and on later full invalidations, but not on model or grid changes.
        long mask8 = dirtyFlags & 0x8L;
        float height = 0.0f;
        float pageTextSize = 0.0f;

        if (mask8 != 0) {
            variantO = ChannelUtils.isVariantO();
            // Mark the expressions that depend on the selected variant as dirty
            if (variantO) {
                dirtyFlags |= 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x10L | 0x40L;
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // getDimension returns pixels for the chosen resource: dp_360 and sp_14 when variantO
            // is true, otherwise dp_380 and sp_20.
            height = gridListView.getResources().getDimension(variantO ? R.dimen.dp_360 : R.dimen.dp_380);
            pageTextSize = pageNumberView.getResources().getDimension(variantO ? R.dimen.sp_14 : R.dimen.sp_20);
        }

        // listeners
        if ((dirtyFlags & 0x8L) != 0) {
            nextPageButton.setOnClickListener(firstClickListener);
            previousPageButton.setOnClickListener(secondClickListener);
            // height and pageTextSize stay zero unless bit 0x8 is set, and this block runs only in
            // that same case, so the zeros never reach the views.
            BindingAdapters.setViewSize(gridListView, height, 0.0f);
            // The androidx adapter applies the size in pixel units, which matches the pixel value
            // returned by getDimension.
            TextViewBindingAdapter.setTextSize(pageNumberView, pageTextSize);
        }
        // 0x9 is model bit 0x1 plus full-invalidate bit 0x8. Setting only the grid list gives 0x2
        // & 0x9 = 0, so the adapter is not reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setVerticalAdapter(gridListView, listModel);
        }
    }

    private PageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.qs.kugou.tv.widget.FocusImageView) bindings[3], (com.qs.kugou.tv.widget.FocusImageView) bindings[2], (androidx.leanback.widget.VerticalGridView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gridListView.setTag(null);
        this.pageNumberView.setTag(null);
        this.setRootTag(root);
        // Id 2 goes on the next-page button and id 1 on the previous-page button, matching the
        // cases in onItemClick.
        this.firstClickListener = new ItemClickListener(this, 2);
        this.secondClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
