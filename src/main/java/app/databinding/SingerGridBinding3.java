/*
 * Binds a SingerGridAdapter (variable 3) to the singer grid and turns the two page buttons into
 * paging calls on a BaseSingerGridView (variable 11). Each button's listener is an
 * ItemClickListener carrying a fixed id. onItemClick maps that id to onNextPage or onPreviousPage
 * on the grid view read at click time, and a click with no grid view set does nothing.
 * executeBindings attaches the listeners on the invalidate bit 0x4 and sets the adapter through
 * BindingAdapters.setVerticalAdapter on bit 0x1 or 0x4.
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
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.binding.BindingAdapters;
import app.list.adapter.SingerGridAdapter;

@SuppressWarnings("unchecked")
public class SingerGridBinding3 extends SingerGridBinding2 implements app.ui.listener.ItemClickListener.ItemClickHandler  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // llRightPage and tvPageNumber are found by id into slots 4 and 5. Slot 0 is the root, and
        // slots 1 to 3 hold the grid and the two page buttons.
        sViewsWithIds.put(R.id.llRightPage, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener onNextClickListener;
    @Nullable
    private final View.OnClickListener onPreviousClickListener;
    public SingerGridBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SingerGridBinding3(DataBindingComponent bindingComponent, View root       , Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[3], (FocusImageView) bindings[2]
            , (LinearLayoutCompat) bindings[4], (VerticalGridView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null);
        this.singerListView.setTag(null);
        setRootTag(root);
        // Id 2 leads to onNextPage and is attached to nextPageButton; id 1 leads to onPreviousPage
        // and is attached to previousPageButton. Both listeners exist before invalidateAll
        // schedules the first pass.
        onNextClickListener = new app.ui.listener.ItemClickListener(this, 2);
        onPreviousClickListener = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setSingerAdapter((SingerGridAdapter) variable);
        }
        else if (11 == variableId) {
            setSingerGridView((BaseSingerGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 0x4, which alone re-attaches the listeners and,
                // through mask 0x5, rebinds the adapter.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void onItemClick(int position, View view) {
        // Only ids 1 and 2 do anything, and both pass false and then true to the paging call.
        switch(position) {
            case 1: {
                // The field is read once into a local, so the null check and the paging call use
                // the same reference.
                com.qs.kugou.tv.ui.list.weight.BaseSingerGridView mSinger = singerGridView;
                boolean singerGridViewJavaLangObjectNull = false;
                singerGridViewJavaLangObjectNull = (((mSinger) != (null)));
                if (singerGridViewJavaLangObjectNull) {
                    mSinger.onPreviousPage(false, true);
                }
                break;
            }
            case 2: {
                com.qs.kugou.tv.ui.list.weight.BaseSingerGridView mSinger = singerGridView;
                boolean singerGridViewJavaLangObjectNull = false;
                singerGridViewJavaLangObjectNull = (((mSinger) != (null)));
                if (singerGridViewJavaLangObjectNull) {
                    mSinger.onNextPage(false, true);
                }
                break;
            }
        }
    }
    @Override
    public void setSingerAdapter(@Nullable SingerGridAdapter singerAdapter) {
        this.singerAdapter = singerAdapter;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSingerGridView(@Nullable BaseSingerGridView singerGridView) {
        this.singerGridView = singerGridView;
        synchronized(this) {
                // Bit 0x2 is in neither mask that executeBindings tests, so the rebind requested
                // here changes no view; the grid view matters only when a button is clicked.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter called while views update marks flags for
            // another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        SingerGridAdapter singerAdapter = this.singerAdapter;


        if ((dirtyFlags & 0x4L) != 0) {

            this.nextPageButton.setOnClickListener(onNextClickListener);
            this.previousPageButton.setOnClickListener(onPreviousClickListener);
        }
        // Example: after setSingerAdapter the flags are 0x1, and 0x1 & 0x5 is nonzero, so the grid
        // receives the adapter, or null if null was set.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.singerListView, singerAdapter);
        }
    }

}
