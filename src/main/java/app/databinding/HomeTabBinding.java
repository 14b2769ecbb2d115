/*
 * Binds a seven-view home-tab layout to a PurchasedViewModel, choosing visibility, sizes and text
 * size from static feature-gate and layout checks. The constructor maps the views, clears their
 * tags and calls invalidateAll, which sets the full-refresh bit and requests a rebind.
 * setViewModel sets the model bit instead. executeBindings later reads and clears mDirtyFlags
 * under the object lock and applies only the work those bits call for, so the dirty bits are the
 * state every method shares.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import qs.adapter.PurchasedViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ChannelUtils;

public class HomeTabBinding extends PurchasedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps only tvTitle, to slot 6, so that view is found by id; the other views are found by tag,
     * which is why the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit value 1 means a view model was set and bit value 2 means a full refresh; zero means no
     * binding work is pending.
     */
    private long mDirtyFlags;

    public HomeTabBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Seven slots, as the casts below use them: 0 root, 1 grid, 2 indicator, 3 pager, 4 frame,
        // 5 subtitle, 6 title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private HomeTabBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The two null arguments leave those inherited view slots empty for this layout.
        super(bindingComponent, view, 0, (FrameLayout) objArr[4], null, (MagicIndicator) objArr[2], (AppCompatTextView) objArr[5], (TitleTextView) objArr[6], (BaseFocusGridView) objArr[1], null, (ViewPager2) objArr[3]);
        // Minus one sets every bit until invalidateAll narrows it to 2 a few lines below.
        this.mDirtyFlags = -1L;
        this.flFragment.setTag(null);
        this.magicIndicator.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        this.vgvLangTab.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 3, the view model, is accepted; any other id returns false so the
        // caller knows it was not handled.
        if (3 != i) {
            return false;
        }
        setViewModel((PurchasedViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field change ever marks this binding dirty; only
        // setViewModel and invalidateAll do.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 6);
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
            // Assigns rather than ORs, so a pending model bit is replaced; the grid adapter is
            // still set, because executeBindings tests j & 3, which bit 2 satisfies.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.PurchasedFragmentBinding
    public void setViewModel(@Nullable PurchasedViewModel purchasedViewModel) {
        this.mViewModel = purchasedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        long j2;
        long j3;
        long j4;
        float f;
        float f2;
        float f3;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copying and then zeroing under the lock means a setter called while bindings run
            // marks work for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        PurchasedViewModel purchasedViewModel = this.mViewModel;
        if ((j & 2) != 0) {
            boolean isCompactLayout = ChannelUtils.isCompactLayout();
            if ((j & 2) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    j |= 32;
                    j2 = 32768;
                } else {
                    j |= 16;
                    j2 = 16384;
                }
                j |= j2;
            }
            if ((j & 2) != 0) {
                if (isCompactLayout) {
                    j |= 8 | 128;
                    j3 = 512;
                } else {
                    j |= 4 | 64;
                    j3 = 256;
                }
                j |= j3;
            }
            if ((j & 2) != 0) {
                // The non-short-circuit & calls both gates; the result is true only when
                // isKtvEnabled is true and isEnabled is false.
                if (FeatureGate.isKtvEnabled() & (!FeatureGate.isEnabled())) {
                    j |= 2048;
                    j4 = 8192;
                } else {
                    j |= 1024;
                    j4 = 4096;
                }
                j |= j4;
            }
            Resources resources = this.magicIndicator.getResources();
            // getDimension returns pixels for the current display; compact picks dp_80 and
            // otherwise dp_120, for both the indicator and the grid.
            if (isCompactLayout) {
                f = resources.getDimension(R.dimen.dp_80);
            } else {
                f = resources.getDimension(R.dimen.dp_120);
            }
            if (isCompactLayout) {
                f2 = this.vgvLangTab.getResources().getDimension(R.dimen.dp_80);
            } else {
                f2 = this.vgvLangTab.getResources().getDimension(R.dimen.dp_120);
            }
            f3 = this.tvSubTitle.getResources().getDimension(isCompactLayout ? R.dimen.sp_16 : R.dimen.sp_22);
        } else {
            // These zeros are never applied, since the sizes are used only inside the bit-2 block
            // below.
            f3 = 0.0f;
            f = 0.0f;
            f2 = 0.0f;
        }
        long j5 = j & 3;
        // Example: with isKtvEnabled true and isEnabled false, flFragment and vgvLangTab are
        // hidden and magicIndicator and viewPager are shown. With isKtvEnabled false, flFragment
        // and vgvLangTab are shown and the other two are hidden.
        if ((j & 2) != 0) {
            this.flFragment.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.magicIndicator.setVisibility((FeatureGate.isKtvEnabled() & (!FeatureGate.isEnabled())) ? View.VISIBLE : View.GONE);
            BindingAdapters.setViewSize(this.magicIndicator, f, 0.0f);
            TextViewBindingAdapter.setTextSize(this.tvSubTitle, f3);
            this.vgvLangTab.setVisibility((FeatureGate.isKtvEnabled() & (!FeatureGate.isEnabled())) ? View.GONE : View.VISIBLE);
            BindingAdapters.setViewSize(this.vgvLangTab, f2, 0.0f);
            this.viewPager.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        // Runs on either bit, so both a new model and a full refresh reattach the grid adapter;
        // mViewModel may be null here, since setViewModel accepts null.
        if (j5 != 0) {
            BindingAdapters.setGridAdapter(this.vgvLangTab, purchasedViewModel);
        }
    }
}
