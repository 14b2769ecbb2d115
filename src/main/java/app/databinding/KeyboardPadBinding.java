/*
 * Binds the keyboard pad layout. The constructor maps seven view slots, passes them to the base
 * binding and requests a full rebind. setViewData stores the data, marks bit 0x1 and requests a
 * rebind. executeBindings then pushes the data into the key grid through
 * BindingAdapters.setRefreshAdapter. The keyboard view variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.adapter.BindingData;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the keyboard pad layout. Only the key grid, rvKeyBoardView, is fed from mViewData.
 */
public class KeyboardPadBinding extends SearchKeyBoardBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Slots 2 to 6 are the rlKeyBoard container and the four direction labels, found by id.
        // Slot 1 (the key grid) and slot 0 (the root) are found by their binding tags.
        sViewsWithIds.put(R.id.rlKeyBoard, 2);
        sViewsWithIds.put(R.id.tvUp, 3);
        sViewsWithIds.put(R.id.tvLeft, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
        sViewsWithIds.put(R.id.tvDown, 6);
    }


    /**
     * Bit 0x1 marks mViewData and 0x4 marks a full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public KeyboardPadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private KeyboardPadBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base constructor takes views in its own order, so slot 6 (tvDown) comes before 4, 5
        // and 3. These indices must stay in step with sViewsWithIds whenever the layout ids
        // change.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RefreshRecyclerView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                );
        // All bits are set first and invalidateAll then leaves only 0x4, so the first pass binds
        // the key grid even if no data was ever set.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.rvKeyBoardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the view data and 67 the keyboard view; any other id returns false.
        if (3 == variableId) {
            setViewData((BindingData) variable);
        }
        else if (67 == variableId) {
            setKeyBoardView((SearchKeyBoardView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewData(@Nullable BindingData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setKeyBoardView(@Nullable SearchKeyBoardView KeyBoardView) {
        // No dirty bit is set and no rebind is requested, because no binding reads mRadioGrid.
        this.mRadioGrid = KeyBoardView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a concurrent setViewData re-marks
            // its bit for the next pass rather than having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mViewData
        BindingData mViewData = this.mViewData;



        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 means mViewData (0x1) or a full rebind (0x4). A null mViewData is passed on as is.
            BindingAdapters.setRefreshAdapter(this.rvKeyBoardView, mViewData, false, 0);
        }
    }
}
