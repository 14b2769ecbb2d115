/*
 * Binds a panel made of a side image and a music list inside parentLayout, and its only view work
 * is a default background on that container. invalidateAll sets bit 2 and requests a rebind.
 * executeBindings copies and clears the flags under the object's lock and applies the background
 * only when bit 2 was set, which covers the first pass and every later invalidateAll. setViewModel
 * stores the SongIdListPresenter without setting any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;
import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.hotlist.SongIdListPresenter;
import androidx.databinding.DataBindingComponent;

public class MusicListPanelBinding2 extends FragMusicListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The two named views are found by id into slots 1 and 2, and slot 0 holds the root that
        // becomes parentLayout.
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.musicListView, 2);
    }

    public MusicListPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 must cover slot 2, the highest slot the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MusicListPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LeftImageView) bindings[1],
                (View) bindings[0],
                (BaseMusicListView) bindings[2]);
        // This all-bits value lasts only until invalidateAll below sets the flags to 2.
        this.mDirtyFlags = -1;
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this layout takes; a value that is not a SongIdListPresenter
        // makes the cast throw, and other ids return false.
        if (11 == variableId) {
            setViewModel((SongIdListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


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
        synchronized (this) {
            // The flags are replaced, not merged, so only bit 2 is pending after this call.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((SongIdListPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBinding(SongIdListPresenter Binding, int fieldId) {
        // Only field id 0 sets bit 1; any other property id returns false with the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SongIdListPresenter ViewModel) {
        // Stored only, with no dirty bit and no rebind, so no view changes until something else
        // triggers a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        boolean hasFocusPlayDataControl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so for example a pass with flags equal to 1 leaves the
        // background untouched.
        if ((2 & dirtyFlags) != 0) {
            hasFocusPlayDataControl = true;
        } else {
            hasFocusPlayDataControl = false;
        }
        if (hasFocusPlayDataControl) {
            // parentLayout is cast to LinearLayout, which holds only if the layout's root is a
            // LinearLayout.
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.parentLayout, true, null);
        }
    }
}
