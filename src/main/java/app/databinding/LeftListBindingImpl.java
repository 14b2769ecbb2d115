/*
 * Binds a layout holding a left image and a music list, and its only view work is giving the root
 * a default background on the first pass. The constructor maps three views and calls
 * invalidateAll, which sets bit 0x2. executeBindings clears the dirty bits and calls
 * setBackgroundWithDefault on parentLayout when 0x2 was set. setVariable accepts id 11 for a
 * TopSongPresenter, and setViewModel stores it in viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.hotlist.TopSongPresenter;

public class LeftListBindingImpl extends FragFirstSongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the left image and the music list, which carry no binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.musicListView, 2);
    }

    /**
     * Starts at -1 until invalidateAll. 0x2 means full invalidation, and 0x1 means a presenter
     * change reported through onChangeBinding.
     */
    private long mDirtyFlags = -1L;

    public LeftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for a TopSongPresenter.
        super(bindingComponent, root, 1
            , (LeftImageView) bindings[1]
            , (View) bindings[0]
            , (BaseMusicListView) bindings[2]
            );
        // parentLayout is bindings[0], the root itself, so no separate root field is kept.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the root background.
        invalidateAll();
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
                // Assigns rather than ORs, so any pending 0x1 is replaced by the full invalidation
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for viewModel; any other id returns false.
        if (11 == variableId) {
            setViewModel((TopSongPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 is routed to onChangeBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((TopSongPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(TopSongPresenter Binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; other field ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TopSongPresenter viewModel) {
        // Only stores the presenter. executeBindings reads nothing from it, so no rebind is
        // requested here.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps later invalidations for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The cast is needed because the superclass types parentLayout as View; the root
            // mapped into bindings[0] is a LinearLayout.
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.parentLayout, true, null);
        }
    }
}
