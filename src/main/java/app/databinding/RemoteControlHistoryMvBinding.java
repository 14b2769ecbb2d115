/*
 * Binds a paged vertical grid of history MVs with previous-page and next-page buttons. The
 * constructor maps seven views, makes two click listeners and marks everything dirty. The first
 * bind pass attaches those listeners. Each click goes through onItemClick to the current grid
 * view's paging methods. setPageModel sets bit 0x1 and rebinds the grid adapter. setMvGridView
 * sets bit 0x2, but the grid view is read directly at click time.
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
import app.list.adapter.HistoryMvAdapter;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusImageView;
import androidx.databinding.DataBindingComponent;

public class RemoteControlHistoryMvBinding extends RemoteControlHistoryBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The line, the right-hand container and the page-number text have ids but no expressions,
        // so they are found by id at slots 4 to 6.
        sViewsWithIds.put(R.id.llLine, 4);
        sViewsWithIds.put(R.id.llRight, 5);
        sViewsWithIds.put(R.id.tvPageNumber, 6);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public RemoteControlHistoryMvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, list 1, previous 2, next 3, and the three id-only views 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RemoteControlHistoryMvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayout) bindings[0]
            , (VerticalGridView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.llRoot.setTag(null);
        this.rvMvList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 1);
        mCallback3 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The grid view is read at click time, so a view set after binding is still used; while it
        // is null, clicks do nothing.
        com.qs.kugou.tv.ui.list.weight.RemoteControlHistoryMvGridView mvGridView = mMvGridView;
        // mvGridView != null
        boolean mvGridViewJavaLangObjectNull = false;

        mvGridViewJavaLangObjectNull = (mvGridView) != (null);
        if (mvGridViewJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // Both buttons pass false and then true to the paging call; the two directions
                    // use the same arguments.
                    mvGridView.previousPage(false, true);
                    break;
                }
                case 2: {
                    mvGridView.nextPage(false, true);
                    break;
                }
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // Passing an unsupported type for either id throws a ClassCastException on the cast.
            setPageModel((HistoryMvAdapter) variable);
        }
        else if (11 == variableId) {
            setMvGridView((com.qs.kugou.tv.ui.list.weight.RemoteControlHistoryMvGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable HistoryMvAdapter PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMvGridView(@Nullable com.qs.kugou.tv.ui.list.weight.RemoteControlHistoryMvGridView MvGridView) {
        // Bit 0x2 is set and a rebind requested, but no bind block tests 0x2 alone, because clicks
        // read this field directly.
        this.mMvGridView = MvGridView;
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
        HistoryMvAdapter pageModel = this.mPageModel;

        // The listeners are fixed objects, so they are attached only on a full invalidation, such
        // as the constructor's first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivNextPage.setOnClickListener(mCallback3);
            this.ivPreviousPage.setOnClickListener(mCallback2);
        }
        // 0x5 is the page-model bit 0x1 combined with the full bit 0x4. After setPageModel the
        // flags are 0x1, and 0x1 & 0x5 = 1, so the adapter is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVerticalAdapter(this.rvMvList, pageModel);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
