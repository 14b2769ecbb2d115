/*
 * Concrete binding for a recharge tab item: a focusable row whose title and subtitle text views
 * are filled from a RechargeTabAndItemBean. setTab marks bit 0x2 and requests a rebind, and
 * invalidateAll sets bit 0x8. executeBindings takes and clears the flags under the lock, then sets
 * the texts on 0x2 or 0x8 and the text sizes only on 0x8. The position and presenter setters only
 * store their values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;
import app.vip.VipRechargePresenter;

public class RechargeTabItemBinding2 extends RechargeTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RechargeTabItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Three binding slots: 0 is the item layout, 1 is the title and 2 is the subtitle. The
        // casts in the private constructor follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RechargeTabItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which onFieldChange routes to
        // onChangeViewModel.
        super(bindingComponent, root, 1
                , (FocusLinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rlItem.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L flags with the full-rebind bit, so the first pass sets both
        // texts and both sizes.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 35, 50 and 67 go to setTab, setPosition and setViewModel, and any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setTab((RechargeTabAndItemBean) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setViewModel((VipRechargePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTab(@Nullable RechargeTabAndItemBean Item) {
        this.tab = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stores the value only, with no dirty bit and no rebind request.
        this.position = Position;
    }

    @Override
    public void setViewModel(@Nullable VipRechargePresenter ViewModel) {
        // Stores the presenter only. It sets no dirty bit and registers nothing for observation
        // here.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps the change from a setter that
            // runs during this pass; its bit triggers the next pass.
            mDirtyFlags = 0;
        }

        // read tab
        RechargeTabAndItemBean tab = this.tab;
        // read tab.describe
        String itemDescribe = null;
        // read tab.leveName
        String itemLeveName = null;
        // read tvTitle.getResources().getDimension(ChannelUtils.isCompactChannel() ? R.dimen.sp_19 : R.dimen.sp_25)
        float tvMemberLevelTextSize = 0f;
        // read tvSubTitle.getResources().getDimension(ChannelUtils.isCompactChannel() ? R.dimen.sp_12 : R.dimen.sp_18)
        float tvContentTextSize = 0f;

        if ((dirtyFlags & 0xaL) != 0) {

            if (tab != null) {
                // read tab.describe
                itemDescribe = tab.getDescribe();
                // read tab.leveName
                itemLeveName = tab.getLeveName();
            }
        }
        // Sizes depend only on the channel, so they are computed only on a full rebind (0x8).
        // setTab (0x2) updates the texts and leaves the sizes as they were.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ChannelUtils.isCompactChannel()
            boolean compactChannel = ChannelUtils.isCompactChannel();

            if ((dirtyFlags & 0x8L) != 0) {
                if (compactChannel) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // getDimension returns pixels for the current screen. For example, a compact channel
            // gives the title sp_19 and the subtitle sp_12, and any other channel gives sp_25 and
            // sp_18.
            tvMemberLevelTextSize = tvTitle.getResources().getDimension((compactChannel) ? (R.dimen.sp_19) : (R.dimen.sp_25));
            tvContentTextSize = tvSubTitle.getResources().getDimension((compactChannel) ? (R.dimen.sp_12) : (R.dimen.sp_18));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The androidx setTextSize adapter applies the value in pixels, which matches what
            // getDimension returned.
            TextViewBindingAdapter.setTextSize(this.tvSubTitle, tvContentTextSize);
            TextViewBindingAdapter.setTextSize(this.tvTitle, tvMemberLevelTextSize);
        }
        // 0xa means tab or full rebind. A null tab clears both texts.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, itemDescribe);
            TextViewBindingAdapter.setText(this.tvTitle, itemLeveName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 belongs to the presenter, and any other slot reports no change.
                return onChangeViewModel((VipRechargePresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VipRechargePresenter ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the library schedule a
        // rebind. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
