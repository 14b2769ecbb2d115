/*
 * Binds one recharge option item. A RechargeItemModel supplies name, description, tag, current and
 * original prices and two image paths, and a nullable vipFlag chooses which image path is loaded.
 * The item and flag setters mark dirty bits and request a rebind. executeBindings then snapshots
 * the bits, derives visibilities from empty or equal values, and writes the same data into both
 * the selected and the unselected view sets. The setters for position and payVipModel only store
 * their values.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.vip.VipRechargePresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;

public class RechargeItemBinding2 extends PayVipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 13 to 19 hold id-only views; the lower slots hold views with binding expressions,
        // with slot 0 being the root itemLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUnselectVipPayItem, 13);
        sViewsWithIds.put(R.id.tvUnit, 14);
        sViewsWithIds.put(R.id.llSelectVipPayItem, 15);
        sViewsWithIds.put(R.id.llSelectPrice, 16);
        sViewsWithIds.put(R.id.tvPayVipMoney, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.ivPayVipArrow, 19);
    }

    /**
     * Bound views that PayVipItemBinding's constructor does not receive, taken from slots 11, 4,
     * 3, 12, 5 and 6 for normal image, description, name, normal tag, selected image and selected
     * tag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mIvNormalImage;
    @NonNull
    private final com.qs.kugou.tv.widget.MarqueeTextView mTvDescription;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTvName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTvNormalTag;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mIvSelectedImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTvSelectedTag;
    /**
     * Pending bits: 0x1 observed presenter, 0x2 rechargeItem, 0x8 vipFlag, 0x10 full invalidation.
     * executeBindings adds 0x20 or 0x40 to pick an image branch.
     */
    private long mDirtyFlags;

    public RechargeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover every index from 0 to 19 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RechargeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for an observable, which is what
        // onFieldChange checks.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[19], (android.view.View) bindings[18], (androidx.appcompat.widget.LinearLayoutCompat) bindings[16], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[13], (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[0], (com.qs.kugou.tv.widget.MarqueeTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (com.qs.kugou.tv.widget.UnderscoreTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (com.qs.kugou.tv.widget.UnderscoreTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
        this.mDirtyFlags = -1;
        this.description.setTag(null);
        this.itemLayout.setTag(null);
        this.mIvNormalImage = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mIvNormalImage.setTag(null);
        this.mIvSelectedImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mIvSelectedImage.setTag(null);
        this.mTvDescription = (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4];
        this.mTvDescription.setTag(null);
        this.mTvName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mTvName.setTag(null);
        this.mTvNormalTag = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mTvNormalTag.setTag(null);
        this.mTvSelectedTag = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mTvSelectedTag.setTag(null);
        this.name.setTag(null);
        this.originalPrice.setTag(null);
        this.vipDiscountsPrice.setTag(null);
        this.vipDiscountsPriceUnselect.setTag(null);
        this.vipStandardPriceUnselect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return this.mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            {
                // 16 is 0x10, which both masks in executeBindings (0x12 and 0x1a) contain, so this
                // one bit redraws every bound view.
                this.mDirtyFlags = 16;
            }
        }
        requestRebind();
    }

    private boolean onChangeViewModel(VipRechargePresenter viewModel, int fieldId) {
        // Field id 0 is the library's whole-object change id; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            changed = this.onChangeViewModel((VipRechargePresenter) object, fieldId);
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Routes variable ids to setters: 35 rechargeItem, 50 position, 20 vipFlag, 67
        // payVipModel. Unknown ids return false, and a wrongly typed value fails at the cast.
        if (35 == variableId) {
            this.setRechargeItem((RechargeItemModel) variable);
            handled = true;
        } else if (50 == variableId) {
            this.setPosition((Integer) variable);
            handled = true;
        } else if (20 == variableId) {
            this.setVipFlag((Boolean) variable);
            handled = true;
        } else if (67 == variableId) {
            this.setPayVipModel((VipRechargePresenter) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setVipFlag(@Nullable Boolean isFocus) {
        // Bit 0x8 falls only in the 0x1a mask, so a flag change reloads the two images and leaves
        // text, prices and visibilities untouched.
        this.vipFlag = isFocus;
        synchronized (this) {
            {
                this.mDirtyFlags |= 0x8;
            }
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setRechargeItem(@Nullable RechargeItemModel item) {
        // Bit 0x2 is in both the 0x12 and 0x1a masks, so a new item redraws text, prices,
        // visibilities and images.
        this.rechargeItem = item;
        synchronized (this) {
            {
                this.mDirtyFlags |= 0x2;
            }
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the value only; no dirty bit, notification or rebind follows, so no view changes
        // from this call alone.
        this.position = position;
    }

    @Override
    public void setPayVipModel(@Nullable VipRechargePresenter viewModel) {
        // Stores the value without updateRegistration, so property changes on this presenter do
        // not reach onFieldChange through this setter.
        this.payVipModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        java.lang.String originalPrice = null;
        java.lang.String descriptionStr = null;
        RechargeItemModel rechargeItem = this.rechargeItem;
        java.lang.String tag = null;
        java.lang.String currentPrice = null;
        Boolean isFocus = this.vipFlag;
        java.lang.String name = null;
        java.lang.String originalPriceText = null;
        boolean descriptionEmpty = false;
        boolean samePrice = false;
        boolean tagEmpty = false;
        int tagVisibility = 0;
        int descriptionVisibility = 0;
        int originalPriceVisibility = 0;
        boolean notFocused = false;
        java.lang.String selectImagePath = null;
        java.lang.String normalImagePath = null;
        java.lang.String imagePath = null;
        long dirtyFlags = 0;
        // synchronized to take the local copy and zero out the dirty flags
        synchronized (this) {
            {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
        }

        // With a null item, every string stays null. The description and tag then count as empty,
        // and the two null prices count as equal, so the tag, description and original-price views
        // are all hidden.
        if ((dirtyFlags & 0x12) != 0) {
            if (rechargeItem != null) {
                descriptionStr = rechargeItem.getDescription();
                currentPrice = rechargeItem.getCurrentPrice();
                originalPrice = rechargeItem.getOriginalPrice();
                tag = rechargeItem.getTag();
                name = rechargeItem.getName();
            }

            descriptionEmpty = TextUtils.isEmpty(descriptionStr);
            samePrice = TextUtils.equals(originalPrice, currentPrice);
            // Example: original "30" and current "25" give "￥30" with the original-price views
            // visible. Original "30" and current "30" hide those views.
            originalPriceText = "￥" + originalPrice;
            tagEmpty = TextUtils.isEmpty(tag);
            if ((dirtyFlags & 0x12) != 0) {
                if (descriptionEmpty) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }

            if ((dirtyFlags & 0x12) != 0) {
                if (samePrice) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }

            if ((dirtyFlags & 0x12) != 0) {
                if (tagEmpty) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE; the same tag visibility applies to both tag
            // views.
            if (tagEmpty) {
                tagVisibility = 8;
            } else {
                tagVisibility = 0;
            }
            if (descriptionEmpty) {
                descriptionVisibility = 8;
            } else {
                descriptionVisibility = 0;
            }
            if (samePrice) {
                originalPriceVisibility = 8;
            } else {
                originalPriceVisibility = 0;
            }
        }

        if ((dirtyFlags & 0x1a) != 0) {
            // safeUnbox turns a null vipFlag into false, so null counts as not focused and leads
            // to the normal image.
            notFocused = !ViewDataBinding.safeUnbox(isFocus);
            if ((dirtyFlags & 0x1a) != 0) {
                if (notFocused) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
        }

        // 0x20 means focused and 0x40 not focused, as set just above; only the getter for the
        // chosen branch is called.
        if ((dirtyFlags & 0x60) != 0) {
            if ((dirtyFlags & 0x20) != 0) {
                if (rechargeItem != null) {
                    selectImagePath = rechargeItem.getSelectImgPath();
                }
            }

            if ((dirtyFlags & 0x40) != 0) {
                if (rechargeItem != null) {
                    normalImagePath = rechargeItem.getImgPath();
                }
            }
        }

        // Example: vipFlag true gives notFocused false and bit 0x20, so imagePath becomes
        // getSelectImgPath(). False or null gives getImgPath() instead.
        if ((dirtyFlags & 0x1a) != 0) {
            if (notFocused) {
                imagePath = normalImagePath;
            } else {
                imagePath = selectImagePath;
            }
        }

        if ((dirtyFlags & 0x1a) != 0) {
            // Both image views receive the same path; which path it is depends on focus, not on
            // which view is being loaded.
            BindingAdapters.loadStyledImage(this.mIvNormalImage, imagePath, null, null, 0, false, 0, 0, 0, 0, false, false);

            BindingAdapters.loadStyledImage(this.mIvSelectedImage, imagePath, null, null, 0, false, 0, 0, 0, 0, false, false);
        }

        if ((dirtyFlags & 0x12) != 0) {
            // Each text value is written to its view in both the selected and the unselected set,
            // and each copy gets the matching visibility.
            TextViewBindingAdapter.setText(this.mTvNormalTag, tag);

            this.mTvNormalTag.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.mTvName, name);

            TextViewBindingAdapter.setText(this.mTvDescription, descriptionStr);

            this.mTvDescription.setVisibility(descriptionVisibility);

            TextViewBindingAdapter.setText(this.mTvSelectedTag, tag);

            this.mTvSelectedTag.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.description, descriptionStr);

            this.description.setVisibility(descriptionVisibility);

            TextViewBindingAdapter.setText(this.name, name);

            TextViewBindingAdapter.setText(this.originalPrice, originalPriceText);

            this.originalPrice.setVisibility(originalPriceVisibility);
            // The current price appears in both sets as the raw string without a prefix. The
            // original price in both sets uses originalPriceText and is hidden when it equals the
            // current price.
            TextViewBindingAdapter.setText(this.vipDiscountsPrice, currentPrice);

            TextViewBindingAdapter.setText(this.vipDiscountsPriceUnselect, currentPrice);
            TextViewBindingAdapter.setText(this.vipStandardPriceUnselect, originalPriceText);

            this.vipStandardPriceUnselect.setVisibility(originalPriceVisibility);
        }
    }
}
