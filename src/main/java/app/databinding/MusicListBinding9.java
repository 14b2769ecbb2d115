/*
 * Binds a layout made of a side image and a music list inside a parent container, and its only
 * view work is giving that container a default background. invalidateAll sets bit 2 and requests a
 * rebind. executeBindings then reads and clears the flags under the lock and applies the
 * background only if bit 2 was set. That happens on the first pass and after every later
 * invalidateAll. setModel only stores the LikeMusicPresenter and sets no bit.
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
import app.hotlist.LikeMusicPresenter;
import androidx.databinding.DataBindingComponent;

public class MusicListBinding9 extends LikeMusicListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // leftImageView and musicListView are found by id and placed in slots 1 and 2; slot 0 is
        // the root, which the parent receives as llParent.
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.musicListView, 2);
    }

    public MusicListBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 matches slots 0 to 2, the highest being the music list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MusicListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LeftImageView) bindings[1],
                (View) bindings[0],
                (BaseMusicListView) bindings[2]);
        // invalidateAll replaces this right away, leaving only bit 2 set.
        this.mDirtyFlags = -1;
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and its value must be a LikeMusicPresenter or the cast
        // throws; any other id returns false.
        if (11 == variableId) {
            setModel((LikeMusicPresenter) variable);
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
            // Assigning rather than OR-ing drops any pending bit 1 and leaves only bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((LikeMusicPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBinding(LikeMusicPresenter LikeFujiPresenter, int fieldId) {
        // Field id 0 stands for a change to the whole observed object; other property ids leave
        // the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable LikeMusicPresenter model) {
        // The model is stored without marking anything dirty, so setting it starts no rebind.
        this.model = model;
    }

    @Override
    protected void executeBindings() {
        boolean hasFocusFrag;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so a pass started for any other reason skips the
        // background.
        if ((2 & dirtyFlags) != 0) {
            hasFocusFrag = true;
        } else {
            hasFocusFrag = false;
        }
        if (hasFocusFrag) {
            // llParent is cast to LinearLayout, so the root of this layout must be a LinearLayout
            // or the cast throws.
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.llParent, true, null);
        }
    }
}
