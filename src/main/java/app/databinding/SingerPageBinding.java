/*
 * Binds a singer grid page: the constructor maps six views and creates two click listeners, and
 * executeBindings attaches the listeners and hands the adapter to the singer list. onItemClick
 * turns a button press into a page turn on the grid view. Dirty bits in dirtyFlags, guarded by
 * synchronized(this), say what to redo: 0x4 is a full refresh, 0x1 a new adapter and 0x2 a new
 * grid view. setVariable routes ids 3 and 11 to the two setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.binding.BindingAdapters;
import app.list.adapter.SingerGridAdapter;
import app.ui.listener.ItemClickListener;

public class SingerPageBinding extends SingerGridBinding2  implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRightPage, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }

    private long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor, so every full refresh reattaches the same two listener
     * instances.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback1;

    public SingerPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and slot 1 the singer list. Each listener carries this handler and an id
     * that onItemClick branches on. The listeners are built before invalidateAll, so the first
     * full bind finds them non-null.
     */
    private SingerPageBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FocusImageView) bindings[3]
                , (FocusImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.leanback.widget.VerticalGridView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.nextPageButton.setTag(null);
        this.previousPageButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singerListView.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ItemClickListener(this, 2);
        callback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0L
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 must carry a SingerGridAdapter and 11 a BaseSingerGridView, or the cast throws;
        // other ids return false.
        if (3 == variableId) {
            setSingerAdapter(((SingerGridAdapter) variable));
        }
        else if (11 == variableId) {
            setSingerGridView(((BaseSingerGridView) variable));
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SingerGridAdapter singerAdapter = this.singerAdapter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextPageButton.setOnClickListener(callback2);
            this.previousPageButton.setOnClickListener(callback1);
        }
        // 0x5 is the adapter bit or the full bit; bit 0x2 matches neither mask, so a new grid view
        // alone updates no view.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.singerListView, singerAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseSingerGridView singerGridView = this.singerGridView;
        boolean singerGridViewJavaLangObjectNull = false;

        singerGridViewJavaLangObjectNull = (singerGridView) != (null);
        // If no grid view has been set, the click is ignored. The local copy above keeps the check
        // and the call on the same object even if setSingerGridView runs meanwhile.
        if (singerGridViewJavaLangObjectNull) {

            // Source 1 comes from previousPageButton and 2 from nextPageButton, as wired in
            // executeBindings; both calls pass false and true to the grid view's page methods.
            if (sourceId == 1) {

                singerGridView.onPreviousPage(false, true);
            }
            else if (sourceId == 2) {

                singerGridView.onNextPage(false, true);
            }
        }
    }
    // Setter Stubs
    @Override
    public void setSingerAdapter(@androidx.annotation.Nullable SingerGridAdapter SingerAdapter) {
        this.singerAdapter = SingerAdapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSingerGridView(@androidx.annotation.Nullable BaseSingerGridView SingerGridView) {
        // The grid view is read only when a click arrives, so bit 0x2 needs no view update;
        // notifyPropertyChanged(11) still tells observers.
        this.singerGridView = SingerGridView;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
