/*
 * Binds a settings tab page layout to a SetupItemAdapter for its port tab grid. A feature gate
 * decides whether the tab indicator or the grid is shown. setLangTabAdapter marks bit 0x2 and a
 * full invalidation sets 0x4. executeBindings consumes the flags under the lock, applies the
 * visibility pair on 0x4 and hands the adapter to BindingAdapters.setGridAdapter on either bit.
 * The presenter is only stored and drives no view in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.settings2.SettingTabPresenter;
import app.ui.list.SetupItemAdapter;

public class TabPageBinding extends SetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id rather than by binding tag; the values are their slots in
        // the mapped array of 7.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TabPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 is the root, slots 1 and 2 are the tagged grid and indicator, and slots 3 to 6
        // are the id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TabPageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes null for the fifth view, so that field of the superclass stays null for this
        // layout.
        super(bindingComponent, view, 1
                , (LogoImageView) objects[6]
                , (MagicIndicator) objects[2]
                , (AppCompatTextView) objects[4]
                , (TitleTextView) objects[5]
                , null
                , (BaseFocusGridView) objects[1]
                , (ViewPager2) objects[3]
        );
        // Only the tag-bound views have their tags cleared.
        this.magicIndicator.setTag(null);
        this.mRootLayout = (RelativeLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.vgvPortTab.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false without touching the flags.
     */
    private boolean onBindingFieldChange(SettingTabPresenter binder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setLangTabAdapter((SetupItemAdapter) variable);
        } else if (11 == variableId) {
            setViewModel((SettingTabPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags outright, since 0x4 alone triggers both the visibility and the
            // adapter steps.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingFieldChange((SettingTabPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLangTabAdapter(@Nullable SetupItemAdapter langTabAdapter) {
        // Applied on the next executeBindings through bit 0x2.
        this.mAdapterHolder = langTabAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingTabPresenter viewModel) {
        // Only stores the presenter: no flag is set, no rebind is requested and nothing is
        // registered for change callbacks.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetupItemAdapter adapterHolder = mAdapterHolder;

        long dirtyFlagsAndBindingCondition1 = dirtyFlags & 0x4L;
        if (dirtyFlagsAndBindingCondition1 != 0) {
            // Non-short-circuit & calls both gate methods every time.
            if (FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled()) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }

        // Nonzero when the adapter changed or on a full invalidation.
        long dirtyFlagsAndBindingCondition = dirtyFlags & 0x6L;
        // the tab indicator and the port tab grid are shown alternately
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: isKtvEnabled true and isEnabled false show the indicator and hide the grid;
            // any other pair does the reverse.
            this.magicIndicator.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
            this.vgvPortTab.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
        }
        if (dirtyFlagsAndBindingCondition != 0) {
            // Also runs on a full invalidation, so the current adapter, possibly null, is
            // reapplied after invalidateAll.
            BindingAdapters.setGridAdapter(this.vgvPortTab, adapterHolder);
        }
    }
}
