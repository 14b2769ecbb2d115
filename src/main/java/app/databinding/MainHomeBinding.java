/*
 * Binds the home screen. A title string drives the background of the llQr2 container, and a
 * MainTabPagerAdapter is installed into the ViewPager2. The setters for title and presenter set
 * bits 2 and 4 in mDirtyFlags and request a rebind; bit 8 is a full refresh. executeBindings
 * applies each binding adapter when its own bit or bit 8 is set. The navigation presenter is
 * stored but drives no view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.main.MainTabPagerAdapter;
import app.ui.main.MainTabPagerPresenter2;

public class MainHomeBinding extends MainTouchBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    private final LinearLayout llQr2;
    
    /**
     * Pending-change bits: 1 is a navigation field change, 2 is title, 4 is presenter and 8 is a
     * full refresh. Starting at -1 sets every bit until the constructor's invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 3 to 6 are found by id. Slots 0 to 2, which are the root, llQr2 and the pager, are
        // found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainNavigationBar, 3);
        sViewsWithIds.put(R.id.horizontalGridView, 4);
        sViewsWithIds.put(R.id.llQr, 5);
        sViewsWithIds.put(R.id.wxQrCode, 6);
    }
    
    public MainHomeBinding(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private MainHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the parent's parameter order; slot 2 becomes viewPager, which is why
        // its tag is cleared below.
        super(bindingComponent, root, 1, (MagicIndicator) bindings[4], (LinearLayout) bindings[5],
                (MainNavigationBar) bindings[3], (ViewPager2) bindings[2], (KtvWxaQRCodeView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llQr2 = (LinearLayout) bindings[1];
        this.llQr2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone covers both masks tested in executeBindings, 0xA and 0xC.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        // Ids 11, 9 and 68 map to navigation, title and presenter. Any other id returns false and
        // stores nothing.
        if (11 == variableId) {
            setNavigation((MainTabPagerPresenter2) variable);
        } else if (9 == variableId) {
            setTitle((String) variable);
        } else {
            if (68 != variableId)
                return false;
            setPresenter((MainTabPagerAdapter) variable);
        }
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MainTabPagerPresenter2) object, fieldId);
    }
    
    private boolean onChangeViewModel(MainTabPagerPresenter2 binding, int fieldId) {
        // Marks bit 1 on a whole-object change, but executeBindings updates no view from bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setTitle(@Nullable
    String bgImage) {
        // The title string goes to setBackgroundWithDefault for llQr2, not to a text view.
        this.title = bgImage;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    // Only stored; no rebind is requested for this variable.
    @Override
    public void setNavigation(@Nullable
    MainTabPagerPresenter2 binding) {
        this.navigation = binding;
    }
    
    @Override
    public void setPresenter(@Nullable
    MainTabPagerAdapter viewPagerAdapter) {
        this.presenter = viewPagerAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so setters that run during this pass
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String localTitle = this.title;
        MainTabPagerAdapter localPresenter = this.presenter;
        // The mask 0xA is title (2) or a full refresh (8). The literal true is passed to
        // BindingAdapters.setBackgroundWithDefault together with the title, which may be null.
        if ((0xAL & dirtyFlags) != 0L)
            BindingAdapters.setBackgroundWithDefault(this.llQr2, true, localTitle);
        // The mask 0xC is presenter (4) or a full refresh (8). A null presenter is passed through
        // to setPagerAdapter.
        if ((0xCL & dirtyFlags) != 0L)
            BindingAdapters.setPagerAdapter(this.viewPager, localPresenter);
    }
}
