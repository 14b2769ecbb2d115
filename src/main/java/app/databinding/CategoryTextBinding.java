/*
 * Keeps the text view's content in step with a PlaylistCategory through a bit set of dirty flags
 * that is read and written under the instance lock. Setters and change callbacks set bits and
 * request a rebind. executeBindings later takes and clears the bits, and only writes the name when
 * the category bit 0x2 or the invalidate-all bit 0x4 is set. The view model is only stored. Its
 * change callbacks set bit 0x1, which no view update tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.PlaylistCategory;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.playlist.AllPlaylistPresenter;

/**
 * Shows a playlist mCategory's name in one text view, which is also the layout root.
 */
public class CategoryTextBinding extends PlaylistSubtitleItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts        sIncludes                    = null;
    @Nullable
    private static final SparseIntArray                         sViewsWithIds               = null;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x4. Any nonzero value means a rebind is pending.
     */
    private long                                mDirtyFlags                 = -1L;

    public CategoryTextBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CategoryTextBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 holds the view model, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
                , (FocusTextView) bindings[0]
        );
        this.tvItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass writes the text even if setCategory is never
        // called.
        invalidateAll();
    }

    /**
     * Only field id 0, meaning the whole object changed, sets bit 0x1 and returns true. Any other
     * field id returns false and schedules nothing.
     */
    private boolean onBindingChanged(AllPlaylistPresenter mViewModel, int fieldId) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
            // Variable 35 is the mCategory and 67 the view model. Any other id returns false.
            case 35 :
                setCategory((PlaylistCategory) variable);
                return true;
            case 67 :
                setViewModel((AllPlaylistPresenter) variable);
                return true;
        }
        return false;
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
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((AllPlaylistPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCategory(@Nullable PlaylistCategory mCategory) {
        this.mCategory = mCategory;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the name. notifyPropertyChanged(35) informs
            // listeners of this binding before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AllPlaylistPresenter mViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a setter running during the pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryCategoryName = null;
        PlaylistCategory mCategory = this.mCategory;

        // 0x6 is the mCategory (0x2) or invalidate-all (0x4). A null mCategory passes a null name to
        // setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mCategory != null) {
                categoryCategoryName = mCategory.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setCategory(c) the flags are 0x2, 0x2 & 0x6 is 0x2, so the view
            // receives c's name.
            TextViewBindingAdapter.setText(this.tvItem, categoryCategoryName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mCategory
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
