/*
 * Binds a settings row that shows either a switch icon or a text value from a TextValueModel, and
 * forwards clicks on the row to an MvSettingPresenter. Setters store the presenter (bit 1), item
 * (bit 2) and position (bit 4), and invalidateAll sets bit 8. executeBindings applies the item's
 * values when bit 2 or 8 is set and attaches the click listener only on bit 8. The presenter and
 * position are read only when a click arrives.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.settings2.MvSettingPresenter;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class TextValueItemBindingImpl2 extends SetMvRelatedItemBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills all 6 slots from bound views.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final TextView mTvTitle;

    /**
     * The single listener has source id 1 and is attached to llItem; onItemClick ignores the id.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * The -1 start value lasts until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public TextValueItemBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextValueItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model set in setModel.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[5]
                , (FocusLinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.ivSwitch.setTag(null);
        this.llItem.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvTitle = (TextView) bindings[2];
        this.mTvTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies inside both tested masks, 0xa and 0x8, so the next pass refreshes every view
            // and attaches the listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A value of the wrong type fails the cast with ClassCastException, and an unknown id
        // returns false with no state changed.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setModel((MvSettingPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable TextValueModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 2 is part of 0xa, so a new item refreshes every bound view except the listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 4 is tested by no binding block, because the position is read only on click.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable MvSettingPresenter ViewModel) {
        // Registers the presenter as observable field 0, replacing any earlier one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MvSettingPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MvSettingPresenter ViewModel, int fieldId) {
        // Only field id 0 marks bit 1, and other ids return false. Bit 1 is in no mask that
        // executeBindings tests, so this alters no view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel == null ? null : viewModel.onMvItemClick(position, item)
        TextValueModel ItemModel = this.mItem;
        Integer posInt = this.mPosition;
        MvSettingPresenter ModelViewModel = this.mModel;
        // With no presenter set, a click does nothing.
        boolean ModelViewModelBool = ModelViewModel != null;
        if (ModelViewModelBool) {
            ModelViewModel.onMvItemClick(posInt, ItemModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter call during this pass is kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextValueModel ItemModel = this.mItem;
        // With no item set, isValue stays false and every string stays null, which selects the
        // gray switch and the empty-value layout.
        Drawable ItemModelValueDr = null;
        boolean ItemModelValueBool = false;
        boolean isEmptyStrBool = false;
        int imgSwitchGongInt = 0;
        int tvLabelGongInt = 0;
        String ItemModelStrValue = null;
        String ItemModelText = null;
        String ItemModelSubTitle = null;

        if ((0xaL & dirtyFlags) != 0) {
            if (ItemModel != null) {
                ItemModelValueBool = ItemModel.isValue();
                ItemModelStrValue = ItemModel.getStrValue();
                ItemModelText = ItemModel.getText();
                ItemModelSubTitle = ItemModel.getSubTitle();
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (ItemModelValueBool) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            // The drawable is resolved through AppCompatResources against ivSwitch's context: the
            // theme-colour switch when isValue is true, the gray one otherwise. It is loaded even
            // when a non-empty value hides the switch.
            Context context = this.ivSwitch.getContext();
            int drawId = ItemModelValueBool
                    ? R.drawable.svg_theme_color_switch
                    : R.drawable.svg_gray9_switch;
            ItemModelValueDr = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawId);
            isEmptyStrBool = TextUtils.isEmpty(ItemModelStrValue);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isEmptyStrBool) {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }
            // A null or empty string value shows the switch and hides tvValue, while a non-empty
            // value such as "On" does the reverse. tvLabelGongInt goes to ivSwitch and
            // imgSwitchGongInt goes to tvValue.
            imgSwitchGongInt = isEmptyStrBool ? View.GONE : View.VISIBLE;
            tvLabelGongInt = isEmptyStrBool ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, ItemModelValueDr);
            this.ivSwitch.setVisibility(tvLabelGongInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTvTitle, ItemModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, ItemModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvValue, ItemModelStrValue);
            this.tvValue.setVisibility(imgSwitchGongInt);
        }

        // The listener is attached only on full invalidations, which includes the constructor's
        // first pass.
        if ((dirtyFlags & 0x8) != 0) {
            this.llItem.setOnClickListener(this.mCallback);
        }
    }
}
