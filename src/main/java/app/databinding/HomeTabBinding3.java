/*
 * Binds a home tab screen holding a tab grid, a tab indicator, a pager and a fragment container,
 * choosing which of them to show from FeatureGate flags and putting a TabAdapter into the grid.
 * Changes are tracked as bits in mDirtyFlags: invalidateAll sets bit 4 and setViewModel sets bit
 * 2, and each then asks for a rebind. executeBindings reads and clears those bits under the
 * object's lock. Bit 4 re-evaluates every visibility, and either bit reinstalls the grid adapter.
 * Setting the presenter only stores it and starts no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import app.list.adapter.TabAdapter;
import app.binding.BindingAdapters;
import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.karaoke.ui.HistoryTabPresenter;
import androidx.databinding.DataBindingComponent;

/**
 * Shows either vgvPortTab, or the indicator and pager, depending on FeatureGate. The TabAdapter is
 * pushed into vgvPortTab.
 */
public class HomeTabBinding3 extends FragHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // These ids are looked up by id and stored at the given slots of the array that
        // mapBindings builds; slots 0 to 4 hold the root and the four views whose tags are cleared
        // in the constructor.
        sViewsWithIds.put(R.id.llItem, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
    }

    public HomeTabBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array and must cover every slot from 0 to 8 that the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeTabBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects, so a layout whose
        // views differ in type fails here with ClassCastException; the 1 declares one observable
        // local field.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[4],
                (LogoImageView) bindings[8],
                (View) bindings[5],
                (MagicIndicator) bindings[2],
                (AppCompatTextView) bindings[6],
                (TitleTextView) bindings[7],
                null,
                (BaseFocusGridView) bindings[1],
                (ViewPager2) bindings[3]);
        // Every bit is set for a moment, but invalidateAll below replaces the value with 4, so the
        // first executeBindings applies both the visibilities and the grid adapter.
        this.mDirtyFlags = -1;
        // The views have been located by this point, so their marker tags are cleared and the
        // views keep no leftover tag.
        this.flFragment.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vgvPortTab.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 11 goes to setPresenter and id 3 to setViewModel, and a value of the wrong type
        // throws ClassCastException; any other id returns false so the caller knows this layout
        // has no such variable.
        if (11 == variableId) {
            setPresenter((HistoryTabPresenter) variable);
        } else if (3 == variableId) {
            setViewModel((TabAdapter) variable);
        } else {
            return false;
        }
        return true;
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
            // Assigning 4 wipes a pending bit 2, yet nothing is lost, because executeBindings
            // installs the grid adapter whenever bit 4 or bit 2 is set.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((HistoryTabPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBinding(HistoryTabPresenter Binding, int fieldId) {
        // Only field id 0, meaning the whole observed object changed, sets bit 1; any other
        // property id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TabAdapter ViewModel) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new adapter; notifyPropertyChanged(3) uses the same id that setVariable routes
        // here.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable HistoryTabPresenter presenter) {
        // Only stored: no dirty bit is set and no rebind is requested, so a new presenter changes
        // no view on its own.
        this.mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
        boolean featureGateIsKtvEnabled;
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The adapter is read once, so the whole pass works with one value; it may be null and is
        // passed on as it is.
        TabAdapter viewModel = this.mViewModel;
        // Record which feature branch applies in the dirty-flag bits
        if ((dirtyFlags & 4) != 0) {
            if ((dirtyFlags & 4) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags = dirtyFlags | 16 | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 512;
                }
            }
            if ((dirtyFlags & 4) != 0) {
                if (FeatureGate.isKtvEnabled() & (!FeatureGate.isEnabled())) {
                    dirtyFlags = dirtyFlags | 64 | 256;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 128;
                }
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // With KTV enabled, flFragment hides and viewPager shows. With it disabled, the
            // reverse.
            if (FeatureGate.isKtvEnabled()) {
                featureGateIsKtvEnabled = false;
            } else {
                featureGateIsKtvEnabled = true;
            }
            // featureGateIsKtvEnabled holds the opposite of what its name says: it is true when
            // isKtvEnabled returns false.
            this.flFragment.setVisibility(featureGateIsKtvEnabled ? View.VISIBLE : View.GONE);
            // The indicator is visible only when isKtvEnabled is true and isEnabled is false, and
            // vgvPortTab uses the exact reverse test, so exactly one of the two shows. For
            // example, with both flags true the indicator is GONE and the grid is VISIBLE. The
            // non-short-circuit & calls both methods every time.
            this.magicIndicator.setVisibility((FeatureGate.isKtvEnabled() & (!FeatureGate.isEnabled())) ? View.VISIBLE : View.GONE);
            this.vgvPortTab.setVisibility((FeatureGate.isKtvEnabled() & (!FeatureGate.isEnabled())) ? View.GONE : View.VISIBLE);
            ViewPager2 viewPager2 = this.viewPager;
            viewPager2.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        // The mask 6 covers bits 2 and 4, so the adapter is pushed after setViewModel and after a
        // full invalidation.
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setGridAdapter(this.vgvPortTab, viewModel);
        }
    }
}
