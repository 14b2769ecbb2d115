/*
 * Binds a layout of seven views, setting mainLayout's background from pageTitle and navGridView's
 * adapter from pageItem. setPageTitle and setPageItem mark bits 0x8 and 0x4 and request a rebind.
 * invalidateAll marks 0x10, which both masks in executeBindings include, so a full refresh redoes
 * both updates. setPageHeader and setHomeModel only store their values, and executeBindings reads
 * neither.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import app.binding.BindingAdapters;
import app.main.MainTabItemAdapter;
import app.main.MainTabPagerAdapter;
import app.ui.main.MainTabRecyclerPresenter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

public class MainNavigationBinding2 extends FragmentMainTvBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 3 to 6; slots 0 to 2 are the tagged rootLayout, mainLayout
        // and navGridView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainNavigationBar, 3);
        sViewsWithIds.put(R.id.flMainFragment, 4);
        sViewsWithIds.put(R.id.llQr, 5);
        sViewsWithIds.put(R.id.wxQrCode, 6);
    }

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public MainNavigationBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the layout's seven views into one array before the private constructor casts
        // each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainNavigationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, the only slot onFieldChange
        // handles.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (FrameLayout) bindings[4], (HorizontalGridView) bindings[2], (LinearLayout) bindings[5], (MainNavigationBar) bindings[3], (KtvWxaQRCodeView) bindings[6]);
        this.mainLayout.setTag(null);
        this.navGridView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x10 is in both masks that executeBindings tests (0x18 and 0x14), so this one bit
            // forces both updates; it also replaces the all-ones initial value on construction.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeBinding(MainTabRecyclerPresenter binding, int fieldId) {
        // Only field id 0 from the object in slot 0 marks bit 0x1, and returning true asks the
        // base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((MainTabRecyclerPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPageTitle(@androidx.annotation.Nullable String bgImage) {
        // The parameter bgImage is stored as pageTitle and later passed to
        // setBackgroundWithDefault under bit 0x8.
        this.pageTitle = bgImage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setHomeModel(@androidx.annotation.Nullable MainTabRecyclerPresenter binding) {
        // Stores the presenter without setting a dirty bit, requesting a rebind or registering it
        // in slot 0.
        this.homeModel = binding;
    }

    @Override
    public void setPageItem(@androidx.annotation.Nullable MainTabItemAdapter tabAdapter) {
        this.pageItem = tabAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPageHeader(@androidx.annotation.Nullable MainTabPagerAdapter viewPagerAdapter) {
        this.pageHeader = viewPagerAdapter;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setPageHeader((MainTabPagerAdapter) variable);
        } else if (11 == variableId) {
            setHomeModel((MainTabRecyclerPresenter) variable);
        } else if (62 == variableId) {
            setPageItem((MainTabItemAdapter) variable);
        } else if (9 == variableId) {
            setPageTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps out the pending bits under the lock, so changes that arrive during this pass wait
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainTabItemAdapter pageItem = this.pageItem;
        String pageTitle = this.pageTitle;

        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when pageTitle changed or on a full refresh. With setPageTitle alone the bits
            // are 0x8: 0x8 & 0x18 is nonzero while 0x8 & 0x14 is zero, so only the background is
            // reset.
            BindingAdapters.setBackgroundWithDefault(this.mainLayout, true, pageTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // pageItem may be null here and is passed on unchanged.
            BindingAdapters.setHorizontalAdapter(this.navGridView, pageItem);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
