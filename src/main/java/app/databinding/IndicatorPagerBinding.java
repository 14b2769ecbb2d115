/*
 * Binds a purchased-content screen to a PurchasedViewModel, showing one of two navigation layouts
 * chosen by FeatureGate. A setter or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then sets view visibility on a full rebind and passes the view model to
 * vgvPortTab through BindingAdapters.setGridAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import app.util2.FeatureGate;
import qs.adapter.PurchasedViewModel;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorPagerBinding extends PurchasedFragmentBinding {
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; invalidateAll in the constructor
     * replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id at slots 5 to 7 of the eight-slot bindings array; no
        // binding step uses them.
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
    }

    public IndicatorPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (LogoImageView) bindings[7], (MagicIndicator) bindings[2], (AppCompatTextView) bindings[5], (TitleTextView) bindings[6], null, (BaseFocusGridView) bindings[1], (ViewPager2) bindings[3]);
        this.flFragment.setTag(null);
        this.magicIndicator.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vgvPortTab.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3, the one setViewModel announces, is accepted; others return false.
        if (3 == variableId) {
            setViewModel((PurchasedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchasedViewModel adapter) {
        this.mViewModel = adapter;
        synchronized (this) {
            // Bit 1 alone triggers only the adapter step, whose mask 3 includes it.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the view model never trigger a rebind; only
        // setViewModel or invalidateAll do.
        return false;
    }


    @Override
    protected void executeBindings() {
        long mDirtyFlags2 = 0L;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        PurchasedViewModel viewModel = this.mViewModel;
        long fullRebind = mDirtyFlags2 & 2;
        if ((fullRebind != 0)) {
            if (fullRebind != 0) {
                if (FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled()) {
                    mDirtyFlags2 |= 32;
                    mDirtyFlags2 |= 128;
                } else {
                    mDirtyFlags2 |= 16;
                    mDirtyFlags2 |= 64;
                }
            }
            if ((mDirtyFlags2 & 2) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    mDirtyFlags2 |= 8;
                    mDirtyFlags2 |= 512;
                } else {
                    mDirtyFlags2 |= 4;
                    mDirtyFlags2 |= 256;
                }
            }
        }
        // Example: isKtvEnabled() true and isEnabled() true give flFragment GONE, magicIndicator
        // GONE, vgvPortTab VISIBLE and viewPager VISIBLE.
        if ((mDirtyFlags2 & 2) != 0) {
            this.flFragment.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            // The non-short-circuit & always calls both FeatureGate methods.
            this.magicIndicator.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
            this.vgvPortTab.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
            this.viewPager.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        // Runs on a new view model or a full rebind, passing null if no view model was set yet.
        if ((mDirtyFlags2 & 3) != 0) {
            BindingAdapters.setGridAdapter(this.vgvPortTab, viewModel);
        }
    }
}
