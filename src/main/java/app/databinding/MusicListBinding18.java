/*
 * Binds a layout whose only bound view is a BaseMusicListView and accepts a MyLikePresenter as
 * variable 11. executeBindings pushes nothing to the view and only clears the pending bits, so
 * setters and change callbacks affect only hasPendingBindings and rebind scheduling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

import app.collect.MyLikePresenter;

public class MusicListBinding18 extends CollectLikeBinding {

    /**
     * Bits: 0x1 means a presenter field changed and 0x2 means a full rebind. The constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public MusicListBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the root is the music list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MusicListBinding18(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseMusicListView) bindings[0]
        );
        this.musicListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 11 is rejected with false.
        if (11 == variableId) {
            setViewModel((MyLikePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll or a field change until executeBindings clears the bits.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((MyLikePresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 marks the bit; any other property id returns false.
     */
    private boolean handleFieldChange(MyLikePresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyLikePresenter viewModel) {
        // Stores the presenter without marking a bit or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
