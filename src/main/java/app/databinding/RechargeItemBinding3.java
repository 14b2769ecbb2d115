/*
 * Shows one recharge tab's level name and description in two text views inside a focusable linear
 * layout that is itself the root. The constructor maps the three views, clears their tags and
 * marks everything dirty. setTab sets bit 0x2 and requests a rebind. executeBindings reads the
 * tab's level name and description and writes them with TextViewBindingAdapter.setText. Position
 * and view model are stored without a rebind. View-model changes set bit 0x1, which the bind mask
 * 0xa leaves out.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.vip.VipRechargePresenter;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RechargeItemBinding3 extends RechargeTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RechargeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root item layout at 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RechargeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is rlItem itself, so this class keeps no separate root field.
        super(bindingComponent, root, 1
            , (FocusLinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rlItem.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit here, above the view-model bit 0x1 and the tab
                // bit 0x2.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    private boolean onChangeViewModel(VipRechargePresenter ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; property-level
        // changes return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VipRechargePresenter) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setTab((RechargeTabAndItemBean) variable);
        }
        else if (50 == variableId) {
            // The value must be an Integer or null; any other type throws a ClassCastException on
            // this cast.
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setViewModel((VipRechargePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable RechargeTabAndItemBean Tab) {
        this.tab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is only stored; no dirty bit is set, so changing it alone does not refresh the
        // texts.
        this.position = Position;
    }
    @Override
    public void setViewModel(@Nullable VipRechargePresenter ViewModel) {
        // The view model is stored the same way, without triggering a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabDescribe = null;
        java.lang.String tabLeveName = null;
        RechargeTabAndItemBean tab = this.tab;

        // 0xa is the tab bit 0x2 combined with the full bit 0x8. After setTab the flags are 0x2,
        // and 0x2 & 0xa = 2, so the block runs; a view-model change alone gives 0x1 & 0xa = 0.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null tab both strings stay null, so both text views receive null text.
                if (tab != null) {
                    // read tab.describe
                    tabDescribe = tab.getDescribe();
                    // read tab.leveName
                    tabLeveName = tab.getLeveName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The description goes to the subtitle and the level name to the title.
            TextViewBindingAdapter.setText(this.tvSubTitle, tabDescribe);
            TextViewBindingAdapter.setText(this.tvTitle, tabLeveName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
