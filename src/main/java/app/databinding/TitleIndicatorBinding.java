/*
 * Binds the collect-tabs layout. pageState, a TabAdapter, is set on portTabGrid, and on full
 * invalidation the FeatureGate checks decide which of fragmentContainer, magicIndicator,
 * portTabGrid and viewPager are visible. setPageState ORs bit 0x2 and requests a rebind, while
 * setPageModel only stores its reference. One observed field slot is declared, and onFieldChange
 * routes slot 0 to onChangeViewModel. executeBindings copies and clears mDirtyFlags under the lock
 * and runs each step whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.collect.CollectTabsPresenter;
import androidx.databinding.DataBindingComponent;
import app.tabs.TabAdapter;
import com.zaltatro.tv.R;

public class TitleIndicatorBinding extends FragCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TitleIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 to 4 are tagged views, and 5 and 6 are the ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TitleIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One view argument is passed as null, so the matching superclass field is null for this
        // layout. The others are cast by slot number.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[4], (com.qs.kugou.tv.widget.LogoImageView) bindings[6], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2], (com.qs.kugou.tv.widget.TitleTextView) bindings[5], null, (com.qs.kugou.tv.widget.BaseFocusGridView) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.fragmentContainer.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portTabGrid.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation replaces any pending bits with 0x4, which both steps in
            // executeBindings check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 sets pageState and id 11 sets pageModel; any other id returns false.
        if (3 == variableId) {
            setPageState((TabAdapter) variable);
        } else if (11 == variableId) {
            setPageModel((CollectTabsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(CollectTabsPresenter ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * app.tabs.TabAdapter pageState
     *
     * @param pageState
     */
    @Override
    public void setPageState(@Nullable app.tabs.TabAdapter pageState) {
        this.mPageState = pageState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPageModel(@Nullable app.collect.CollectTabsPresenter pageModel) {
        // Stores the reference without setting a dirty bit, notifying or requesting a rebind.
        this.mPageModel = pageModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets under the lock, so setters that run during the pass mark bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pageState
        app.tabs.TabAdapter pageState = mPageState;

        if ((dirtyFlags & 0x4L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                // The non-short-circuit & evaluates both gates every time.
                if(app.util2.FeatureGate.isKtvEnabled() & (!(app.util2.FeatureGate.isEnabled()))) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if(app.util2.FeatureGate.isKtvEnabled()) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Worked cases: with KTV off, fragmentContainer and portTabGrid are VISIBLE and the
            // other two are GONE. With KTV on and isEnabled() false, only magicIndicator and
            // viewPager are shown. With KTV on and isEnabled() true, only portTabGrid and
            // viewPager are shown.
            this.fragmentContainer.setVisibility(app.util2.FeatureGate.isKtvEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.magicIndicator.setVisibility(app.util2.FeatureGate.isKtvEnabled() & (!(app.util2.FeatureGate.isEnabled())) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.portTabGrid.setVisibility(app.util2.FeatureGate.isKtvEnabled() & (!(app.util2.FeatureGate.isEnabled())) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.viewPager.setVisibility(app.util2.FeatureGate.isKtvEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 means pageState (0x2) or full invalidation (0x4). Bit 0x1 alone does not reset the
        // grid adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.setGridAdapter(this.portTabGrid, pageState);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field declared in the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CollectTabsPresenter) object, fieldId);
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageModel
        flag 1 (0x2L): pageState
        flag 2 (0x4L): null
        flag 3 (0x8L): !FeatureGate.isKtvEnabled()
        flag 4 (0x10L): FeatureGate.isKtvEnabled()
        flag 5 (0x20L): !(isKtvEnabled() & !isEnabled())
        flag 6 (0x40L): isKtvEnabled() & !isEnabled()
        flag 7 (0x80L): !(isKtvEnabled() & !isEnabled())
        flag 8 (0x100L): isKtvEnabled() & !isEnabled()
        flag 9 (0x200L): !FeatureGate.isKtvEnabled()
        flag 10 (0x400L): FeatureGate.isKtvEnabled()
    flag mapping end*/
}
