/*
 * Binds a tab screen whose root RelativeLayout holds a container frame, an indicator, a title, a
 * language tab grid and a ViewPager2. Variable id 3 goes to setPageState, which stores the tab
 * adapter, marks bit 2, notifies property 3 and requests a rebind. Id 11 goes to setPageModel,
 * which only stores the presenter. On a full invalidation, executeBindings reads FeatureGate flags
 * to choose which views are visible. On either a full invalidation or a new page state, it hands
 * the adapter to the grid. The flags are read and cleared under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import app.collect.CollectTabsPresenter;
import app.util2.FeatureGate;
import app.tabs.TabAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainTabsBinding extends FragCollectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title is found by id, at slot 5; slots 1 to 4 come from the layout's other
        // bound views, filling the 6 slots requested.
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    /**
     * Every bit starts set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public MainTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 sets bit 1 and returns true; other ids return false.
     */
    private boolean onLocalFieldChange(CollectTabsPresenter item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPageState((TabAdapter) variable);
        }
        else if (11 == variableId) {
            setPageModel((CollectTabsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the full-rebind bit, above bit 1 (page model field) and bit 2 (page
                // state).
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalFieldChange((CollectTabsPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPageState(@androidx.annotation.Nullable TabAdapter PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Notifies property 3, the id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPageModel(@androidx.annotation.Nullable CollectTabsPresenter PageModel) {
        // Stores the presenter without marking a flag or requesting a rebind.
        this.mPageModel = PageModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabAdapter pageState = mPageState;

        if ((dirtyFlags & 0x4L) != 0) {

                if (FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled()) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }

        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: with isKtvEnabled true and isEnabled false, the container and grid are gone
            // and the indicator and pager are visible. With both true, only the grid and pager are
            // visible. With isKtvEnabled false, the container and grid are visible and the
            // indicator and pager are gone.
            this.fragmentContainer.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            // The non-short-circuit & always calls both gate methods; for booleans the result
            // matches &&.
            this.magicIndicator.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
            this.langTabGrid.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
            this.viewPager.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        // 0x6 matches bit 2 from setPageState or bit 4 from invalidateAll, so the grid gets the
        // current adapter after either.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setGridAdapter(this.langTabGrid, pageState);
        }
    }
    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed as index 4 container, 2 indicator, 5 title, 1 grid, 3 pager; the two
        // remaining view parameters receive null.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , null
            , (MagicIndicator) bindings[2]
            , (TitleTextView) bindings[5]
            , (BaseFocusGridView) bindings[1]
            , null
            , (ViewPager2) bindings[3]
            );
        this.fragmentContainer.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.langTabGrid.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 4, applying visibility and the grid adapter.
        invalidateAll();
    }
}
