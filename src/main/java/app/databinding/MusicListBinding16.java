/*
 * Concrete binding for a music list fragment layout that exposes a left image view, a parent view
 * and a music list view, with a KgResourcePresenter slot. It tracks the presenter as local field
 * 0, so a change notification with field id 0 sets dirty bit 1. executeBindings only clears the
 * flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.hotlist.KgResourcePresenter;

public class MusicListBinding16 extends KgMusicListFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a presenter change reported through onFieldChange, and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Both views are located by id into slots 1 and 2; llParent at slot 0 is found by its tag.
        sparseIntArray.put(R.id.musicListView, 1);
        sparseIntArray.put(R.id.leftImageView, 2);
        sIncludes = null;
    }

    public MusicListBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onLocalFieldChange(KgResourcePresenter kgResourcePresenter, int fieldId) {
        // Only field id 0 counts as a presenter change; any other id returns false and leaves the
        // flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 11 is the only one mapped; other ids return false.
        if (11 != variableId) {
            return false;
        }
        setViewModel((KgResourcePresenter) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 passed to the base
        // class in the constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onLocalFieldChange((KgResourcePresenter) object, fieldId);
    }

    @Override // app.databinding.MusicListFragmentBinding2
    public void setViewModel(@Nullable KgResourcePresenter kgResourcePresenter) {
        // Stores the presenter only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.viewModel = kgResourcePresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private MusicListBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot that onFieldChange checks as id 0.
        super(bindingComponent, root, 1, (LeftImageView) bindings[2], (View) bindings[0], (BaseMusicListView) bindings[1]);
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
