/*
 * Binding whose root view is a single BaseMusicListView, holding a HeardSongPresenter in model.
 * setModel only stores the reference. executeBindings writes no view and only clears the dirty
 * flags. hasPendingBindings therefore becomes false after the first pass. A whole-object change
 * reported through onChangeModel sets bit 0x1 and leads only to another flag reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import qs.karaoke.ui.HeardSongPresenter;

public class MusicListBinding12 extends HistoryMusicBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public MusicListBinding12(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One binding slot: bindings[0] is the root list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MusicListBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, INDEX_FOR_MODEL, whose changes arrive in onChangeModel.
        super(bindingComponent, root, 1
            , (BaseMusicListView) bindings[0]
            );
        this.musicListView.setTag(null);
        setRootTag(root);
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
            // Replaces the initial all-ones value so hasPendingBindings reports work until the
            // first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    static final int INDEX_FOR_MODEL = 0;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_FOR_MODEL :
                return onChangeModel((HeardSongPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HeardSongPresenter Binding, int fieldId) {
        // Field id 0 means the whole object changed. Other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 11 maps to model. Any other id returns false.
            if (11 == variableId) {
                setModel((HeardSongPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable HeardSongPresenter Binding) {
        // Stores only. No dirty bit is set and no rebind is requested.
        this.model = Binding;
    }

    @Override
    protected void executeBindings() {
        // No view depends on model, so the pass only zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
