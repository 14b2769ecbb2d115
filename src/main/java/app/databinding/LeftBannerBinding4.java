/*
 * Binds the left banner layout. mapBindings finds six views, the private constructor hands them to
 * LeftBannerBinding, and a full rebind styles the selected-item image through BindingAdapters.
 * mDirtyFlags starts at -1 so the binding reports pending work, and invalidateAll narrows it to
 * bit 2, the only bit executeBindings checks. setLeftBanner stores the banner view but sets no
 * dirty bit, so it causes no executeBindings work by itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.binding.BindingAdapters;

public class LeftBannerBinding4 extends LeftBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id get slots 2 to 5; slots 0 and 1, leftLayout and selectItem, are
        // located by mapBindings through layout tags instead.
        sparseIntArray.put(R.id.recyclerView, 2);
        sparseIntArray.put(R.id.llTitle, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.ivLogo, 5);
    }

    public LeftBannerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Only variable id 11 is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (11 != i) {
            z = false;
        } else {
            setLeftBanner((LeftBannerView) obj);
            z = true;
        }
        return z;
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
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLeftBanner(@Nullable LeftBannerView leftBannerView) {
        this.leftBanner = leftBannerView;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so an invalidateAll arriving after this
            // point schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((2 & j) != 0) {
            // Both adapters get fixed literal arguments, so the styling of selectItem does not
            // depend on the banner variable.
            BindingAdapters.setBorderBackground(this.selectItem, false, null, null, null, true, true);
            BindingAdapters.loadMainImage(this.selectItem, null, null, null, null, false, null, false, true, 0, false);
        }
    }

    private LeftBannerBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Array slots: 5 logo, 1 selectItem image, 3 title row, 2 recycler, 0 root RelativeLayout,
        // 4 title text.
        super(bindingComponent, view, 0, (LogoImageView) objArr[5], (AppCompatImageView) objArr[1], (LinearLayout) objArr[3], (RecyclerView) objArr[2], (RelativeLayout) objArr[0], (TitleTextView) objArr[4]);
        this.selectItem.setTag(null);
        this.leftLayout.setTag(null);
        setRootTag(view);
        // Construction ends with a full rebind, so selectItem is styled on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
