/*
 * Binds one recharge item row by filling names, prices, tag and description from a
 * RechargeItemModel, choosing the cover image from the vipFlag state, and sizing the views for a
 * compact or a normal layout. setRechargeItem and setVipFlag store their value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the groups whose mask matches. Bit 2 marks the item, bit 8 the flag, and bit 16 a full
 * refresh, which alone triggers the resource-based sizing; the views are located once in the
 * constructor and held here and in the base class.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.UnderscoreTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;
import app.vip.VipRechargePresenter;

public class RechargeItemBinding extends PayVipItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized (this): 1 is a view model
     * field change, 2 the recharge item, 8 vipFlag, 16 a full refresh. executeBindings ORs larger
     * bits into its local copy to record which branch each value took.
     */
    private long mDirtyFlags;
    @NonNull
    private final AppCompatImageView imgCover;
    @NonNull
    private final AppCompatTextView tvOriginalPrice;
    @NonNull
    private final AppCompatTextView tvName;
    @NonNull
    private final MarqueeTextView tvDescription;
    @NonNull
    private final AppCompatTextView tvTag;

    static {
        // Views that have ids but no bound expression get fixed slots after the bound views:
        // llSelectPrice lands in slot 17 and line in slot 18, which the constructor casts back out
        // by those indices.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llSelectPrice, 17);
        sparseIntArray.put(R.id.line, 18);
    }

    public RechargeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a 19-slot array (indices 0 to 18), which the
        // private constructor unpacks purely by index, so slot numbers here and below must stay in
        // step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    private RechargeItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 0 is the root FocusRelativeLayout; the base class receives the views it declares,
        // while slots 5, 6, 7, 14 and 15 go to this class's own final fields below.
        super(_bindingComponent, _root, 1, (AppCompatImageView) bindings[16], (View) bindings[18], (LinearLayoutCompat) bindings[17], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (FocusRelativeLayout) bindings[0], (MarqueeTextView) bindings[13], (AppCompatTextView) bindings[12], (UnderscoreTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (UnderscoreTextView) bindings[4], (AppCompatTextView) bindings[2]);
        // The -1 is replaced by invalidateAll at the end of the constructor, so the first binding
        // pass starts from bit 16.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the layout tag that mapBindings used to find the view;
        // setRootTag then tags the root with this binding.
        this.payVipArrow.setTag(null);
        this.selectVipPayItem.setTag(null);
        this.unselectVipPayItem.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[14];
        this.imgCover = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[15];
        this.tvOriginalPrice = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[5];
        this.tvName = appCompatTextView2;
        appCompatTextView2.setTag(null);
        MarqueeTextView marqueeTextView = (MarqueeTextView) bindings[6];
        this.tvDescription = marqueeTextView;
        marqueeTextView.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[7];
        this.tvTag = appCompatTextView3;
        appCompatTextView3.setTag(null);
        this.itemLayout.setTag(null);
        this.description.setTag(null);
        this.name.setTag(null);
        this.originalPrice.setTag(null);
        this.vipDiscountsPrice.setTag(null);
        this.vipDiscountsPriceUnselect.setTag(null);
        this.vipMoney.setTag(null);
        this.vipStandardPriceUnselect.setTag(null);
        this.unit.setTag(null);
        setRootTag(_root);
        // Marks everything for refresh and schedules the first executeBindings, so texts, sizes
        // and the cover are applied even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Only fieldId 0 is handled: it ORs bit 1 and returns true to report the change as consumed,
     * while any other field id returns false.
     */
    private boolean onChangeViewModel(VipRechargePresenter viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Maps binding variable ids to setters: 35 recharge item, 50 position, 20 vipFlag, 67
     * payVipModel. Any other id returns false so the caller knows the variable is not part of this
     * layout; a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (35 == variableId) {
            setRechargeItem((RechargeItemModel) value);
        } else if (50 == variableId) {
            setPosition((Integer) value);
        } else if (20 == variableId) {
            setVipFlag((Boolean) value);
        } else {
            if (67 != variableId) {
                return false;
            }
            setPayVipModel((VipRechargePresenter) value);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until executeBindings zeroes the field.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than ORing drops bits already pending; 16 alone is enough
            // because every group in executeBindings tests a mask containing it (0x10, 0x12,
            // 0x1a).
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object this binding has, so every other id is rejected.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((VipRechargePresenter) object, fieldId);
    }

    @Override
    public void setVipFlag(@Nullable Boolean isFocus) {
        this.vipFlag = isFocus;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setRechargeItem(@Nullable RechargeItemModel item) {
        this.rechargeItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    @Override
    public void setPayVipModel(@Nullable VipRechargePresenter viewModel) {
        this.payVipModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read once into locals so one pass works from a single item and flag
        // value.
        RechargeItemModel item = this.rechargeItem;
        Boolean isFocus = this.vipFlag;
        // 0x12 is item bit 2 plus refresh bit 16; when neither is set the text values keep their
        // defaults and are never applied, because the block at the end tests the same mask.
        long itemFlags = dirtyFlags & 0x12L;
        String tag;
        int tagVisibility;
        String name;
        String description;
        int descVisibility;
        String originalPriceText;
        int originalPriceVisibility;
        String currentPrice;
        if (itemFlags != 0L) {
            String originalPrice;
            // A null item yields null for every text, which clears the views; TextUtils treats
            // null as empty, so description and tag are then hidden.
            if (item != null) {
                description = item.getDescription();
                currentPrice = item.getCurrentPrice();
                originalPrice = item.getOriginalPrice();
                tag = item.getTag();
                name = item.getName();
            } else {
                description = null;
                currentPrice = null;
                originalPrice = null;
                tag = null;
                name = null;
            }
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            StringBuilder originalPriceBuilder = new StringBuilder();
            // StringBuilder.append with a null String appends "null", so a missing original price
            // yields "￥null"; when the current price is also null, TextUtils.equals(null, null) is
            // true and that text is hidden.
            originalPriceBuilder.append("￥");
            originalPriceBuilder.append(originalPrice);
            originalPriceText = originalPriceBuilder.toString();
            // Example: original "68" and current "68" give "￥68" with GONE, so only the current
            // price shows; a current price of "30" makes "￥68" VISIBLE.
            boolean samePrice = TextUtils.equals(originalPrice, currentPrice);
            boolean tagEmpty = TextUtils.isEmpty(tag);
            if (itemFlags != 0L) {
                dirtyFlags |= descriptionEmpty ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= samePrice ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= tagEmpty ? 274877906944L : 137438953472L;
            }
            // GONE rather than INVISIBLE takes the view out of layout, so its neighbours close the
            // gap.
            descVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            originalPriceVisibility = samePrice ? View.GONE : View.VISIBLE;
            tagVisibility = tagEmpty ? View.GONE : View.VISIBLE;
        } else {
            tagVisibility = 0;
            descVisibility = 0;
            originalPriceText = null;
            originalPriceVisibility = 0;
            description = null;
            currentPrice = null;
            tag = null;
            name = null;
        }
        // Bit 16 comes only from invalidateAll, so resource sizes are looked up on the first pass
        // and after a full refresh, never on item or flag changes.
        long sizeFlags = dirtyFlags & 0x10L;
        float selectedNameTextSize;
        float descriptionTextSize;
        float selectedDescriptionTextSize;
        float selectedOriginalPriceTextSize;
        float selectedCurrentPriceTextSize;
        float normalPriceUnitTextSize;
        float originalPriceWidth;
        float nameTextSize;
        float normalCurrentPriceTextSize;
        float tagTextSize;
        float selectedPriceUnitTextSize;
        float normalOriginalPriceTextSize;
        float selectedLayoutWidth;
        float badgeWidth;
        float badgeHeight;
        float coverWidth;
        float tagWidth;
        float originalPriceTextSize;
        float normalLayoutWidth;
        if (sizeFlags != 0L) {
            // isCompactLayout selects the smaller dimension for every view, e.g. cover width dp_40
            // instead of dp_60 and current price text sp_31 instead of sp_37.
            boolean compact = ChannelUtils.isCompactLayout();
            if (sizeFlags != 0L) {
                long sizeBits;
                long extraBit;
                if (compact) {
                    sizeBits = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L
                            | 0x1000000L | 0x4000000L | 0x10000000L | 0x100000000L | 0x400000000L | 0x10000000000L
                            | 0x40000000000L | 0x100000000000L | 0x400000000000L;
                    extraBit = 281474976710656L;
                } else {
                    sizeBits = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                            | 0x800000L | 0x2000000L | 0x8000000L | 0x80000000L | 0x200000000L | 0x8000000000L
                            | 0x20000000000L | 0x80000000000L | 0x200000000000L;
                    extraBit = 140737488355328L;
                }
                dirtyFlags = sizeBits | extraBit;
            }
            // Each dimension is read through the Resources of the view it will size; getDimension
            // returns pixels already scaled by the display metrics.
            Resources res = this.name.getResources();
            selectedNameTextSize = compact ? res.getDimension(R.dimen.sp_19) : res.getDimension(R.dimen.sp_25);
            res = this.tvOriginalPrice.getResources();
            originalPriceTextSize = compact ? res.getDimension(R.dimen.sp_10) : res.getDimension(R.dimen.sp_14);
            res = this.tvTag.getResources();
            tagTextSize = compact ? res.getDimension(R.dimen.sp_10) : res.getDimension(R.dimen.sp_14);
            res = this.description.getResources();
            // The condition is written the other way round here, but the split is the same as
            // elsewhere: sp_12 for compact, sp_18 otherwise.
            selectedDescriptionTextSize = res.getDimension(!compact ? R.dimen.sp_18 : R.dimen.sp_12);
            res = this.tvOriginalPrice.getResources();
            originalPriceWidth = compact ? res.getDimension(R.dimen.dp_22) : res.getDimension(R.dimen.dp_42);
            res = this.originalPrice.getResources();
            selectedOriginalPriceTextSize = compact ? res.getDimension(R.dimen.sp_12) : res.getDimension(R.dimen.sp_18);
            res = this.unselectVipPayItem.getResources();
            normalLayoutWidth = compact ? res.getDimension(R.dimen.dp_63) : res.getDimension(R.dimen.dp_83);
            res = this.vipDiscountsPrice.getResources();
            selectedCurrentPriceTextSize = compact ? res.getDimension(R.dimen.sp_31) : res.getDimension(R.dimen.sp_37);
            res = this.tvDescription.getResources();
            descriptionTextSize = compact ? res.getDimension(R.dimen.sp_12) : res.getDimension(R.dimen.sp_18);
            res = this.selectVipPayItem.getResources();
            selectedLayoutWidth = compact ? res.getDimension(R.dimen.dp_131) : res.getDimension(R.dimen.dp_151);
            res = this.payVipArrow.getResources();
            badgeWidth = compact ? res.getDimension(R.dimen.dp_31) : res.getDimension(R.dimen.dp_36);
            res = this.unit.getResources();
            normalPriceUnitTextSize = compact ? res.getDimension(R.dimen.sp_15) : res.getDimension(R.dimen.sp_21);
            res = this.tvName.getResources();
            nameTextSize = compact ? res.getDimension(R.dimen.sp_19) : res.getDimension(R.dimen.sp_25);
            res = this.vipStandardPriceUnselect.getResources();
            normalOriginalPriceTextSize = compact ? res.getDimension(R.dimen.sp_12) : res.getDimension(R.dimen.sp_17);
            res = this.imgCover.getResources();
            coverWidth = compact ? res.getDimension(R.dimen.dp_40) : res.getDimension(R.dimen.dp_60);
            res = this.tvTag.getResources();
            tagWidth = compact ? res.getDimension(R.dimen.dp_22) : res.getDimension(R.dimen.dp_42);
            res = this.vipDiscountsPriceUnselect.getResources();
            normalCurrentPriceTextSize = compact ? res.getDimension(R.dimen.sp_31) : res.getDimension(R.dimen.sp_37);
            res = this.vipMoney.getResources();
            selectedPriceUnitTextSize = compact ? res.getDimension(R.dimen.sp_15) : res.getDimension(R.dimen.sp_21);
            // The badge height follows the same choice: dp_18 when compact, dp_23 otherwise.
            badgeHeight = this.payVipArrow.getResources().getDimension(compact ? R.dimen.dp_18 : R.dimen.dp_23);
        } else {
            tagTextSize = 0.0F;
            originalPriceWidth = 0.0F;
            normalLayoutWidth = 0.0F;
            descriptionTextSize = 0.0F;
            tagWidth = 0.0F;
            originalPriceTextSize = 0.0F;
            nameTextSize = 0.0F;
            badgeWidth = 0.0F;
            coverWidth = 0.0F;
            selectedLayoutWidth = 0.0F;
            badgeHeight = 0.0F;
            normalOriginalPriceTextSize = 0.0F;
            selectedPriceUnitTextSize = 0.0F;
            normalCurrentPriceTextSize = 0.0F;
            selectedCurrentPriceTextSize = 0.0F;
            selectedOriginalPriceTextSize = 0.0F;
            selectedDescriptionTextSize = 0.0F;
            normalPriceUnitTextSize = 0.0F;
            selectedNameTextSize = 0.0F;
        }
        // 0x1a is item bit 2, flag bit 8 and refresh bit 16, since the cover depends on both the
        // item's image paths and the flag.
        long focusFlags = dirtyFlags & 0x1aL;
        boolean notFocused;
        if (focusFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset vipFlag counts as not focused
            // and picks the normal image path.
            notFocused = !ViewDataBinding.safeUnbox(isFocus);
            if (focusFlags != 0L) {
                // The two bits record which image path is needed, so the next block reads only
                // that one path from the item.
                if (notFocused) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            notFocused = false;
        }
        String selectImgPath;
        String imgPath;
        if ((dirtyFlags & 0x1800000000L) != 0L) {
            // Example: vipFlag true sets 0x800000000, so only getSelectImgPath is read and imgPath
            // stays null; a null item leaves both paths null.
            selectImgPath = (dirtyFlags & 0x800000000L) != 0L && item != null ? item.getSelectImgPath() : null;
            imgPath = (dirtyFlags & 0x1000000000L) != 0L && item != null ? item.getImgPath() : null;
        } else {
            imgPath = null;
            selectImgPath = null;
        }
        long imageFlags = dirtyFlags & 0x1aL;
        // focused items show the selected image, others the normal one
        String coverPath = imageFlags != 0L ? !notFocused ? selectImgPath : imgPath : null;
        // Sizes are applied under the same refresh-only condition under which they were computed,
        // so the zero defaults above are never applied.
        if ((dirtyFlags & 0x10L) != 0L) {
            // payVipArrow is the only view given a non-zero second dimension; the other
            // setViewSize calls pass 0.0F for it.
            BindingAdapters.setViewSize(this.payVipArrow, badgeWidth, badgeHeight);
            BindingAdapters.setViewSize(this.selectVipPayItem, selectedLayoutWidth, 0.0F);
            BindingAdapters.setViewSize(this.unselectVipPayItem, normalLayoutWidth, 0.0F);
            BindingAdapters.setViewSize(this.imgCover, coverWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvOriginalPrice, originalPriceTextSize);
            BindingAdapters.setViewSize(this.tvOriginalPrice, originalPriceWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvName, nameTextSize);
            TextViewBindingAdapter.setTextSize(this.tvDescription, descriptionTextSize);
            TextViewBindingAdapter.setTextSize(this.tvTag, tagTextSize);
            BindingAdapters.setViewSize(this.tvTag, tagWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(this.description, selectedDescriptionTextSize);
            TextViewBindingAdapter.setTextSize(this.name, selectedNameTextSize);
            TextViewBindingAdapter.setTextSize(this.originalPrice, selectedOriginalPriceTextSize);
            TextViewBindingAdapter.setTextSize(this.vipDiscountsPrice, selectedCurrentPriceTextSize);
            TextViewBindingAdapter.setTextSize(this.vipDiscountsPriceUnselect, normalCurrentPriceTextSize);
            TextViewBindingAdapter.setTextSize(this.vipMoney, selectedPriceUnitTextSize);
            TextViewBindingAdapter.setTextSize(this.vipStandardPriceUnselect, normalOriginalPriceTextSize);
            TextViewBindingAdapter.setTextSize(this.unit, normalPriceUnitTextSize);
        }
        // Runs on any item, flag or refresh change, and a null coverPath is passed to
        // loadStyledImage as it is.
        if (imageFlags != 0L) {
            BindingAdapters.loadStyledImage(this.imgCover, coverPath, null, null, 0, false, 0, 0, 0, 0, false, false);
        }
        // Selected and unselected views of each field receive the same value here, so both already
        // hold the current text whatever the flag is.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOriginalPrice, tag);
            this.tvOriginalPrice.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvDescription, description);
            this.tvDescription.setVisibility(descVisibility);
            TextViewBindingAdapter.setText(this.tvTag, tag);
            this.tvTag.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.description, description);
            this.description.setVisibility(descVisibility);
            TextViewBindingAdapter.setText(this.name, name);
            TextViewBindingAdapter.setText(this.originalPrice, originalPriceText);
            this.originalPrice.setVisibility(originalPriceVisibility);
            // The current price is set without the "￥" prefix in both views, unlike
            // originalPriceText.
            TextViewBindingAdapter.setText(this.vipDiscountsPrice, currentPrice);
            TextViewBindingAdapter.setText(this.vipDiscountsPriceUnselect, currentPrice);
            TextViewBindingAdapter.setText(this.vipStandardPriceUnselect, originalPriceText);
            this.vipStandardPriceUnselect.setVisibility(originalPriceVisibility);
        }
    }
}
