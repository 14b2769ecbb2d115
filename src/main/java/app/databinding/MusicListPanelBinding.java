/*
 * Binds a music list panel layout to a subtitle string and a HotListPresenter2 view model. Setters
 * and field changes mark bits in mDirtyFlags: bit 1 for a view model field change, bit 2 for the
 * subtitle and bit 4 for a full invalidation; executeBindings takes and clears them under the
 * lock. On a full invalidation it sizes the subtitle and its text from ChannelUtils checks and
 * sets the root background, and the subtitle text is reapplied on bit 2 or bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.hotlist.HotListPresenter2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ChannelUtils;

public class MusicListPanelBinding extends MusicListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped views, held here because the base constructor does not take it.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public MusicListPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MusicListPanelBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 tells the base class one observable slot is tracked; the subtitle view is slot 1
        // because it carries a binding expression, while slots 2 and 3 come from sViewsWithIds.
        super(bindingComponent, view, 1, (LeftBannerView) objArr[2], (BaseMusicListView) objArr[3], (MarqueeTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeBinding(HotListPresenter2 hotListPresenter, int i) {
        // Only field id 0, sent when the whole view model reports a change, sets bit 1; other
        // field ids are ignored.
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
        // Id 61 is the subtitle and 11 the view model; any other id returns false so the caller
        // knows it was not applied.
        if (61 == i) {
            setSubTitle((String) obj);
            return true;
        } else if (11 != i) {
            return false;
        } else {
            setViewModel((HotListPresenter2) obj);
            return true;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.leftList, 2);
        sViewsWithIds.put(R.id.musicListView, 3);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeBinding((HotListPresenter2) obj, i2);
    }

    public void setViewModel(@Nullable HotListPresenter2 hotListPresenter) {
        // Only stores the reference; unlike setSubTitle it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = hotListPresenter;
    }

    public void setSubTitle(@Nullable String str) {
        this.mSubTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        float f;
        float f2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mSubTitle;
        // f3 starts at zero and gets the size only in the full-invalidation branch, where f2
        // copies it.
        float f3 = 0.0f;
        if ((j & 4) != 0) {
            // Both checks are read once per full rebind; bits 8 to 64 are set only on the local j
            // to record which branch each check chose.
            boolean isCustomPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
            boolean isCompactLayout = ChannelUtils.isCompactLayout();
            if ((j & 4) != 0) {
                if (isCustomPlayerEnabled) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if ((j & 4) != 0) {
                if (isCompactLayout) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // getDimension gives pixels: dp_180 when the custom player is enabled, else dp_400,
            // later passed as the second size argument; the text size is sp_16 on compact layouts,
            // else sp_22.
            f3 = this.tvSubTitle.getResources().getDimension(isCustomPlayerEnabled ? R.dimen.dp_180 : R.dimen.dp_400);
            f = this.tvSubTitle.getResources().getDimension(isCompactLayout ? R.dimen.sp_16 : R.dimen.sp_22);
            f2 = f3;
        } else {
            f = 0.0f;
            f2 = 0.0f;
        }
        if ((j & 4) != 0) {
            // Runs only on a full invalidation, so the background is set once per invalidateAll
            // rather than on each subtitle change.
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            TextViewBindingAdapter.setTextSize(this.tvSubTitle, f);
            BindingAdapters.setViewSize(this.tvSubTitle, 0.0f, f2);
        }
        // Bits 2 and 4: for example setSubTitle("Top") leaves mDirtyFlags at 2, so j & 4 is 0 and
        // only the text is set, keeping the sizes from the last full bind.
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, str);
        }
    }
}
