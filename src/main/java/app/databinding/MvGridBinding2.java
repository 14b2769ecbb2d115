package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.mvlist.MvListPresenter;

/**
 * Binds the MV grid layout. Only the root background is bound; the grid, title and logo are just
 * handed to the superclass.
 */
public class MvGridBinding2 extends MvIdsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public MvGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 4 view slots. The root is in slot 0, and the ids in sViewsWithIds take
        // slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MvGridBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (LogoImageView) objArr[3], (BaseMvGridView) objArr[1], (TitleTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeBinding(MvListPresenter mvListPresenter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable 11, the view model, is accepted. Any other id returns false.
        if (11 != i) {
            return false;
        }
        setViewModel((MvListPresenter) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mvGridView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings reads. Bit 1, set by field changes, only makes
            // hasPendingBindings true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeBinding((MvListPresenter) obj, i2);
    }

    /**
     * Only stores the field. No dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable MvListPresenter mvListPresenter) {
        this.mViewModel = mvListPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The background is set only on a full refresh, so it is applied once per invalidateAll.
        if ((j & 2) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }
}
