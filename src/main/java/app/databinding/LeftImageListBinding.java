/*
 * Binds a layout holding a left image view, a music list and one presenter variable; the only view
 * work is a one-time background call on the root layout. The constructor maps the views, attaches
 * this binding to the root and calls invalidateAll, which sets flag 0x2. executeBindings takes the
 * flags under the lock and applies the background only when 0x2 is set. A model change reported
 * through onFieldChange sets flag 0x1, and that flag alone updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.hotlist.DailyRecommendPresenter;

public class LeftImageListBinding extends DailyMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are the mapBindings array entries the constructor casts to the image and
        // list views; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.musicListView, 2);
    }

    public LeftImageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 has to cover the highest slot used, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.LeftImageView) bindings[1]
            , (android.view.View) bindings[0]
            , (BaseMusicListView) bindings[2]
            );
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (11 == variableId) {
                setModel((DailyRecommendPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DailyRecommendPresenter Model) {
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((DailyRecommendPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(DailyRecommendPresenter Model, int fieldId) {
        // fieldId 0 is the id the library sends when the whole observed object changes; other ids
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the bind sets flags
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.parentLayout, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
