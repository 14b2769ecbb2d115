/*
 * Binds one settings row shown either as a switch or as a text value, with sizes that depend on
 * ChannelUtils.isVariantO. Dirty bits are 1 for the presenter, 2 for the item, 4 for the position
 * and 8 for invalidateAll, and executeBindings copies and clears them under the lock. Item text,
 * the switch image and value visibilities are rebuilt when bit 2 or 8 is set. Text sizes, view
 * sizes, variant visibilities and the click listener are applied only on bit 8. A row click passes
 * the current position and item to the presenter's onMvItemClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.settings2.MvSettingPresenter;
import app.util3.ChannelUtils;

public class TextValueSelectBindingImpl extends SetMvRelatedItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle4;
    @NonNull
    private final LinearLayout llSubtitle;
    @NonNull
    private final TextView tvValue2;
    @NonNull
    private final TextView tvSubTitle;
    @NonNull
    private final View vDivider;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextValueSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size; no view has an id mapping, so slots 0 to 9 all come from
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TextValueSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the view model, registered in setModel() and
        // dispatched in onFieldChange().
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[9], (FocusLinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[8]);
        // Clearing the binding tags once the views are held leaves each view's tag free.
        this.ivSwitch.setTag(null);
        this.llItem.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle4 = (TextView) bindings[2];
        this.tvTitle4.setTag(null);
        this.llSubtitle = (LinearLayout) bindings[4];
        this.llSubtitle.setTag(null);
        this.tvValue2 = (TextView) bindings[5];
        this.tvValue2.setTag(null);
        this.tvSubTitle = (TextView) bindings[6];
        this.tvSubTitle.setTag(null);
        this.vDivider = (View) bindings[7];
        this.vDivider.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // Sets bit 8 so the first executeBindings applies sizes, the listener and the item parts.
        invalidateAll();
    }

    private boolean onViewModelChange(MvSettingPresenter viewModel, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the presenter dirty; other property
        // changes return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 1 is in neither mask 10 nor mask 8, so this makes bindings pending without
            // changing any view.
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setItem((TextValueModel)variable);
        } else if (50 == variableId) {
            setPosition((Integer)variable);
        } else if (67 == variableId) {
            this.setModel((MvSettingPresenter)variable);
        } else {
            // Unknown ids return false so the caller knows the variable was not taken.
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because bit 8 alone drives every view update
            // in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // Read at click time, so the click reports the item and position set last. Position is
        // null if setPosition was never called, and with no presenter the click does nothing.
        TextValueModel item = mItem;
        Integer position = mPosition;
        MvSettingPresenter viewModel = mModel;
        if (viewModel != null) {
            viewModel.onMvItemClick(position, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MvSettingPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TextValueModel item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 4 drives no view; onItemClick reads mPosition when the row is clicked.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable MvSettingPresenter viewModel) {
        // Registers the presenter in observable slot 0, replacing the previous registration, so
        // its change notifications reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextValueModel item = this.mItem;
        // Mask 10 is bit 2 (item) or bit 8 (invalidate); a presenter or position change alone
        // leaves it zero.
        long itemDirtyFlags = dirtyFlags & 10L;
        String tvValueStrValue = null;
        String tvTitle4TextTitle;
        int ivSwitchVisibility;
        int tvValueVisibility;
        String tvSubTitleTextSubTitle;
        Drawable ivSwitchDrawable;

        if (itemDirtyFlags != 0L) {
            boolean itemIsValue;
            // With a null item, every text is null and itemIsValue is false.
            if (item != null) {
                // read item.value
                itemIsValue = item.isValue();
                // read item.strValue
                tvValueStrValue = item.getStrValue();
                // read item.text
                tvTitle4TextTitle = item.getText();
                // read item.subTitle
                tvSubTitleTextSubTitle = item.getSubTitle();
            } else {
                tvSubTitleTextSubTitle = null;
                tvValueStrValue = null;
                tvTitle4TextTitle = null;
                itemIsValue = false;
            }
            if (itemDirtyFlags != 0L) {
                if (itemIsValue) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }

            // Example: an item whose value is true gets svg_theme_color_switch, while false or a
            // null item gets svg_gray9_switch.
            ivSwitchDrawable = AppCompatResources.getDrawable(ivSwitch.getContext(), itemIsValue ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch);

            // Null and "" are both empty here, so a row with no value string shows the switch and
            // hides tvValue.
            boolean itemStrValueIsEmpty = TextUtils.isEmpty(tvValueStrValue);
            if ((dirtyFlags & 10L) != 0L) {
                if (itemStrValueIsEmpty) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 1048576L;
                }
            }

            // the switch is shown only when the item has no text value
            ivSwitchVisibility = itemStrValueIsEmpty ? View.VISIBLE : View.GONE;
            tvValueVisibility = itemStrValueIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These placeholders are never applied: the block that uses them runs under the same
            // mask 10, and none of the bits ORed in above change it.
            ivSwitchDrawable = null;
            tvSubTitleTextSubTitle = null;
            tvTitle4TextTitle = null;
            tvValueVisibility = 0;
            ivSwitchVisibility = 0;
        }

        // Variant values are computed only on bit 8, so ChannelUtils.isVariantO is read once per
        // invalidateAll, not on each item change.
        long variantDirtyFlags = dirtyFlags & 8L;
        float tvTitleTextSize;
        float tvTitle4TextSize;
        float tvValueTextSize;
        int titleVisibility;
        float ivSwitchSize;
        int subtitleVisibility;
        float tvValue2TextSize;
        float llItemSize;
        float tvSubTitleTextSize;
        if (variantDirtyFlags != 0L) {
            boolean utilsIsVariantO = ChannelUtils.isVariantO();
            if (variantDirtyFlags != 0L) {
                if (utilsIsVariantO) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 524288L;
                    dirtyFlags |= 33554432L;
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 16384L;
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 16777216L;
                    dirtyFlags |= 67108864L;
                }
            }

            // Example: for variant O, tvValue and tvValue2 use sp_16, the switch is dp_40 square
            // and the row dp_50; otherwise they use sp_22, dp_50 and dp_70.
            Resources tvValueResources = tvValue.getResources();
            tvValueTextSize = utilsIsVariantO ? tvValueResources.getDimension(R.dimen.sp_16) : tvValueResources.getDimension(R.dimen.sp_22);
            Resources ivSwitchResources = ivSwitch.getResources();
            ivSwitchSize = utilsIsVariantO ? ivSwitchResources.getDimension(R.dimen.dp_40) : ivSwitchResources.getDimension(R.dimen.dp_50);
            // Variant O hides the subtitle row and the divider and shows both title views; the
            // other variant does the reverse.
            subtitleVisibility = utilsIsVariantO ? View.GONE : View.VISIBLE;
            Resources tvSubTitleResources = tvSubTitle.getResources();
            tvSubTitleTextSize = utilsIsVariantO ? tvSubTitleResources.getDimension(R.dimen.sp_14) : tvSubTitleResources.getDimension(R.dimen.sp_18);
            tvTitleTextSize = utilsIsVariantO ? tvTitle.getResources().getDimension(R.dimen.sp_14) : tvTitle.getResources().getDimension(R.dimen.sp_20);
            tvTitle4TextSize = tvTitle4.getResources().getDimension(!utilsIsVariantO ? R.dimen.sp_22 : R.dimen.sp_16);
            if (utilsIsVariantO) {
                llItemSize = llItem.getResources().getDimension(R.dimen.dp_50);
            } else {
                llItemSize = llItem.getResources().getDimension(R.dimen.dp_70);
            }
            titleVisibility = utilsIsVariantO ? View.VISIBLE : View.GONE;
            tvValue2TextSize = tvValue2.getResources().getDimension(utilsIsVariantO ? R.dimen.sp_16 : R.dimen.sp_22);
        } else {
            // Unused placeholders; they are applied only under mask 8, which is zero on this path.
            llItemSize = 0.0F;
            tvValue2TextSize = 0.0F;
            tvSubTitleTextSize = 0.0F;
            ivSwitchSize = 0.0F;
            subtitleVisibility = 0;
            tvTitle4TextSize = 0.0F;
            titleVisibility = 0;
            tvTitleTextSize = 0.0F;
            tvValueTextSize = 0.0F;
        }

        if ((dirtyFlags & 10L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, ivSwitchDrawable);
            this.ivSwitch.setVisibility(ivSwitchVisibility);

            // tvTitle4 and tvValue2 both receive the item text, and tvSubTitle and tvTitle both
            // receive the subtitle; which ones are seen depends on the variant visibilities set
            // below.
            TextViewBindingAdapter.setText(this.tvTitle4, tvTitle4TextTitle);
            TextViewBindingAdapter.setText(this.tvValue2, tvTitle4TextTitle);
            TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleTextSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, tvSubTitleTextSubTitle);
            TextViewBindingAdapter.setText(this.tvValue, tvValueStrValue);
            this.tvValue.setVisibility(tvValueVisibility);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // The switch is sized square, with the same dimension for width and height.
            BindingAdapters.setViewSize(this.ivSwitch, ivSwitchSize, ivSwitchSize);
            // Attached under bit 8, so the listener is set once per invalidateAll and stays across
            // item changes.
            this.llItem.setOnClickListener(mCallback);
            BindingAdapters.setViewSize(this.llItem, llItemSize, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvTitle4, tvTitle4TextSize);
            this.tvTitle4.setVisibility(titleVisibility);
            this.llSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setTextSize(this.tvValue2, tvValue2TextSize);
            TextViewBindingAdapter.setTextSize(this.tvSubTitle, tvSubTitleTextSize);
            // The divider follows the subtitle row's visibility.
            this.vDivider.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setTextSize(this.tvTitle, tvTitleTextSize);
            this.tvTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setTextSize(this.tvValue, tvValueTextSize);
        }
    }
}
