/*
 * Binds the main screen's layout. It maps the layout's views into the base binding and keeps a
 * dirty-bit mask guarded by the binding's own lock. When a rebind runs, it pushes the pager
 * adapter and the indicator height into the views. Setters and invalidateAll mark bits and request
 * a rebind; executeBindings later takes and clears the mask in one locked step and applies only
 * the parts whose bits were set. The view model and Presenter arrive through their typed setters
 * or through setVariable by numeric id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.main.MainTabPagerAdapter;
import app.ui.main.MainTabPagerPresenter;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 view model, 0x2 Presenter (pager adapter), 0x4 full rebind. 0x8 and 0x10 record
 * which channel branch was taken.
 */
public class ActivityMainBinding extends MainCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainNavigationBar, 3);
        sViewsWithIds.put(R.id.llQr, 4);
        sViewsWithIds.put(R.id.wxQrCode, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MagicIndicator) bindings[1]
                , (LinearLayout) bindings[4]
                , (MainNavigationBar) bindings[3]
                , (ViewPager2) bindings[2]
                , (KtvWxaQRCodeView) bindings[5]
        );
        this.magicIndicator.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets both the indicator height and the
        // pager adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; the full-rebind bit
                // already drives everything executeBindings applies.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the Presenter (a MainTabPagerAdapter) and 11 is the view model. Any other id
        // returns false.
        if (68 == variableId) {
            setPresenter((MainTabPagerAdapter) variable);
        }
        else if (11 == variableId) {
            setViewModel((MainTabPagerPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one routed; any other id returns false and no rebind
                // is asked for.
                return onChangeViewModel((MainTabPagerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainTabPagerPresenter Binding, int fieldId) {
        // Only field id 0 sets the view model bit and reports a change; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainTabPagerPresenter Binding) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = Binding;
    }
    @Override
    public void setPresenter(@Nullable MainTabPagerAdapter ViewPagerAdapter) {
        this.Presenter = ViewPagerAdapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies on id 68, the same id setVariable maps to the Presenter.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set by another thread during this
            // pass stay in the mask for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // Presenter
        MainTabPagerAdapter Presenter = this.Presenter;
        // magicIndicatorHeight
        float magicIndicatorHeight = 0;

        if ((dirtyFlags & 0x4L) != 0) {

            boolean VariantO = ChannelUtils.isVariantO();
            // The 0x10 and 0x8 bits go only into this local copy, so they never reach the stored
            // mask.
            if((dirtyFlags & 0x4L) != 0) {
                if(VariantO) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: on the channel variant the indicator gets the dp_34 dimension,
                // otherwise dp_44, as a pixel value from getDimension.
                magicIndicatorHeight = this.magicIndicator.getResources().getDimension(VariantO
                    ? R.dimen.dp_34 : R.dimen.dp_44);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, so the height changes again only after another
            // invalidateAll.
            BindingAdapters.setViewSize(this.magicIndicator, magicIndicatorHeight, 0.0f);
        }
        // 0x6 = Presenter set (0x2) or full rebind (0x4). A null Presenter is passed through to
        // the adapter binding as is.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setPagerAdapter(this.viewPager, Presenter);
        }
    }
}
