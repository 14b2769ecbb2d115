/*
 * Concrete binding for the hot single-song list screen. It maps the parent layout, the music list
 * view and a left image view and passes them to HotSingleMusicListBinding. It keeps the dirty-flag
 * bookkeeping of a generated binding, but executeBindings only clears the flags, so neither
 * setViewModel nor a field change writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.hotlist.HotListPresenter;

public class MusicListBinding6 extends HotSingleMusicListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from onChangeBinding and bit 2 from invalidateAll; hasPendingBindings reports
     * true while any bit is set.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes on other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((HotListPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(HotListPresenter Binding, int fieldId) {
        // Field id 0 sets bit 1 and returns true so the library schedules a rebind; other ids
        // return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable HotListPresenter Binding) {
        this.viewModel = Binding;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((HotListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public MusicListBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes,
            sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits under the lock so hasPendingBindings turns false; no view is
        // written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private MusicListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 1 is the music list view and slot 2 the left image,
        // both found by id.
        super(bindingComponent, root, 1
            , (LeftImageView) bindings[2]
            , (View) bindings[0]
            , (BaseMusicListView) bindings[1]
        );
        // All bits start set; invalidateAll below narrows them to bit 2 and schedules the first
        // binding.
        this.mDirtyFlags = -1;
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musicListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }
}
