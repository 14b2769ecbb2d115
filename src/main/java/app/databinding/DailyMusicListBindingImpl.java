/*
 * Binds the daily recommendation music list layout, keeping the music list view and left image
 * view found by id plus a DailyRecommendPresenter model. A 64-bit dirty mask guarded by this
 * object's lock tracks pending work. invalidateAll sets bit 2 and requests a rebind, and a model
 * change report sets bit 1. executeBindings only clears the mask and touches no view, and
 * hasPendingBindings reports whether the mask is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;
import app.hotlist.DailyRecommendPresenter;

public class DailyMusicListBindingImpl extends DailyMusicListBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.musicListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }

    public DailyMusicListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings fills a 3-slot array: slot 0 is the root view, and slots 1 and 2 are the
        // views listed in sViewsWithIds, which the private constructor casts to their widget
        // types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(DailyRecommendPresenter dailyRecommendPresenter, int i) {
        // Only property id 0 counts. Any other id returns false and leaves the mask as it was, so
        // no change is signalled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Variable id 11 is the only one accepted. For any other id it returns false, so the
        // caller knows the value was not taken.
        if (11 == i) {
            setModel((DailyRecommendPresenter) obj);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces whatever was set. For example, a mask of 1 becomes 2, not 3, and
            // hasPendingBindings stays true until executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((DailyRecommendPresenter) obj, i2);
    }

    @Override // app.databinding.DailyMusicListBinding
    public void setModel(@androidx.annotation.Nullable DailyRecommendPresenter dailyRecommendPresenter) {
        // Stores the model reference only: the dirty mask is not changed and no rebind is
        // requested here.
        this.model = dailyRecommendPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private DailyMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (LeftImageView) objArr[2], (View) objArr[0], (BaseMusicListView) objArr[1]);
        // -1 marks every bit dirty until the closing invalidateAll narrows the mask to 2 and
        // requests the first rebind.
        this.mDirtyFlags = -1L;
        this.parentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
