/*
 * Binds one grid cell from a sub-item model and its parent model. This covers the title text, an
 * optional icon, a spacer shown only with a title, and a main image whose background and shape
 * take the sub-item's colors, radius and border plus the parent's circle flag. Setters store the
 * value, set a dirty bit and schedule a rebind. executeBindings then takes and clears the bits
 * under the object lock and updates only the view groups whose inputs changed. Clicks on the main
 * image or on the item layout both go to the view model's onItemClick with the parent and sub
 * item.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Dirty bits: 1 is mViewModel, 2 is mSubItem, 4 is mParentItem, and 8 is a full invalidate. Mask 0xe
 * means mSubItem, mParentItem or full, and 0xa means mSubItem or full. Bit 1 is in no view mask,
 * because the view model is only used on click.
 */
public class MainItemBinding5 extends ItemMainGridLineBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views are located by id at indices 6 to 8. The other six slots hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSpaceItemLeft, 6);
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.vSpaceItemRight, 8);
    }

    /**
     * Holds all ones until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public MainItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private MainItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the mViewModel registration in setViewModel.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (FocusImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (MarqueeTextView) bindings[5]
                , (View) bindings[4]
                , (View) bindings[6]
                , (View) bindings[8]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.icon.setTag(null);
        this.image.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.itemLayout.setTag(null);
        this.title.setTag(null);
        this.spaceImage.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Two listeners let onItemClick tell the image (2) from the item layout (1). Both are
        // attached only on a full rebind.
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 discards pending bits, but 8 lies inside the 0xe and 0xa masks and is
            // itself tested for the click listeners, so every view group is rebound.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setSubItem((MainItemSubModel)variable);
        }
        else if (47 == variableId) {
            setParentItem((MainItemParentModel)variable);
        }
        else if (67 == variableId) {
            setViewModel((MainTabPresenter2)variable);
        }
        else {
            // Returns false for any id this layout does not declare.
            return false;
        }
        return true;
    }

    @Override
    public void setSubItem(@Nullable MainItemSubModel mSubItem) {
        // Stored before the bit is set, so executeBindings reads the new value.
        this.mSubItem = mSubItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setParentItem(@Nullable MainItemParentModel mParentItem) {
        this.mParentItem = mParentItem;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainTabPresenter2 mViewModel) {
        // Moves slot 0's listener from the previous view model to this one, so its change events
        // reach onFieldChange. A null view model only drops the old registration.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MainTabPresenter2) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(MainTabPresenter2 ViewModel, int fieldId) {
        // Only fieldId 0 is handled, and other property ids from the view model are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            // A true result tells the base class the change matters, which leads to a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears in one locked step, so a setter running during binding marks a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subItemBackgroundBorderWidth = null;
        java.util.List<java.lang.String> subItemBgColor = null;
        boolean androidTextTextUtilsIsEmptyItemGetIcon= false;
        int androidTextTextUtilsIsEmptyItemGetIconViewGONEViewVISIBLE1= 0;
        java.util.List<java.lang.String> subItemRadius = null;
        java.lang.String subItemImage = null;
        java.lang.String subItemIcon = null;
        int videoSelectIconLength0 = 0;
        com.qs.kugou.tv.ui.main.model.MainItemSubModel mSubItem = this.mSubItem;
        java.util.List<java.lang.String> subItemBackgroundBorderColor = null;
        int androidTextTextUtilsIsEmptyItemGetTitleViewGONEViewVISIBLE00 = 0;
        boolean androidTextTextUtilsIsEmptyItemGetIconViewEmptyItemGetSelectIconItem = false;
        java.lang.String subItemTitle = null;
        com.qs.kugou.tv.ui.main.model.MainItemParentModel mParentItem = this.mParentItem;
        boolean parentItemCircleInt01 = false;

        // The background and main image depend on both items, because the circle flag comes from
        // mParentItem.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null sub-item leaves every style value null, and both image calls then receive
            // those nulls.
            if (mSubItem != null) {
                // read mSubItem.bgColor
                subItemBgColor = mSubItem.getBgColor();
                // read mSubItem.radius
                subItemRadius = mSubItem.getRadius();
                // read mSubItem.image
                subItemImage = mSubItem.getImage();
                // read mSubItem.backgroundBorderWidth
                subItemBackgroundBorderWidth = mSubItem.getBackgroundBorderWidth();
                // read mSubItem.backgroundBorderColor
                subItemBackgroundBorderColor = mSubItem.getBackgroundBorderColor();
            }

            // read ((mParentItem.circle) > (0))
            if ((mParentItem != null ? mParentItem.getCircle() : 0) > 0) {
                // The circle flag is on only for a parent circle value above 0, and a null parent
                // counts as 0. For example, 1 turns it on, while 0 or -1 leaves it off.
                parentItemCircleInt01 = true;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Title and icon depend only on the sub-item, so a parent-only change (bit 4) skips
            // this block.
            if (mSubItem != null) {
                // read mSubItem.title
                subItemTitle = mSubItem.getTitle();
                // read mSubItem.icon
                subItemIcon = mSubItem.getIcon();
            }

            // read TextUtils.isEmpty(mSubItem.title)
            boolean androidTextTextUtilsIsEmptySubItemGetTitle = TextUtils.isEmpty(subItemTitle);
            // read TextUtils.isEmpty(mSubItem.icon)
            boolean androidTextTextUtilsIsEmptySubItemGetIcon = TextUtils.isEmpty(subItemIcon);
            // Bits 16 and up live only in this local copy and last only for this pass. Of them,
            // 0x100 is the one that later gates the select-icon read.
            if ((dirtyFlags & 0xaL) != 0) {
                if(androidTextTextUtilsIsEmptySubItemGetTitle) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }

            // read TextUtils.isEmpty(mSubItem.title) ? View.GONE : View.VISIBLE
            androidTextTextUtilsIsEmptyItemGetTitleViewGONEViewVISIBLE00 = androidTextTextUtilsIsEmptySubItemGetTitle ? android.view.View.GONE : android.view.View.VISIBLE;
            // read !TextUtils.isEmpty(mSubItem.icon)
            androidTextTextUtilsIsEmptyItemGetIcon = !androidTextTextUtilsIsEmptySubItemGetIcon;
            if((dirtyFlags & 0xaL) != 0) {
                if(androidTextTextUtilsIsEmptyItemGetIcon) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    // 0x100 marks an empty icon, which is the only case where the select icon is
                    // read.
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // Runs only when the icon was empty in this pass, so the select icon is never read when
        // the icon alone decides visibility.
        if ((dirtyFlags & 0x100L) != 0) {
            // read TextUtils.isEmpty(videoSelectIcon)
            boolean androidTextTextUtilsIsEmptyVideoSelectIcon = false;
            java.lang.String videoSelectIcon = null;
            if (mSubItem != null) {
                videoSelectIcon = mSubItem.getSelectIcon();
            }

            // A null select icon keeps length 0 and so counts as empty, the same result
            // TextUtils.isEmpty gives.
            if (videoSelectIcon != null) {
                videoSelectIconLength0 = videoSelectIcon.length();
            }

            if(videoSelectIconLength0 == 0) {
                androidTextTextUtilsIsEmptyVideoSelectIcon = true;
            } else {
                androidTextTextUtilsIsEmptyVideoSelectIcon = false;
            }

            // read !TextUtils.isEmpty(videoSelectIcon)
            androidTextTextUtilsIsEmptyItemGetIconViewEmptyItemGetSelectIconItem = !androidTextTextUtilsIsEmptyVideoSelectIcon;
        }

        // For example, a null icon with select icon "a" gives VISIBLE, and a null or empty icon
        // and select icon give GONE. A non-empty icon gives VISIBLE without the select icon being
        // read.
        if ((dirtyFlags & 0xaL) != 0) {
            // without an icon, fall back to whether a select icon exists
            if(!androidTextTextUtilsIsEmptyItemGetIcon) {
                androidTextTextUtilsIsEmptyItemGetIcon = androidTextTextUtilsIsEmptyItemGetIconViewEmptyItemGetSelectIconItem;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidTextTextUtilsIsEmptyItemGetIcon) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read icon or select icon present ? View.VISIBLE : View.GONE
            androidTextTextUtilsIsEmptyItemGetIconViewGONEViewVISIBLE1 = androidTextTextUtilsIsEmptyItemGetIcon ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The icon view can be shown through the select-icon fallback, while loadStyledImage
            // is still given the sub-item's icon value.
            this.icon.setVisibility(androidTextTextUtilsIsEmptyItemGetIconViewGONEViewVISIBLE1);
            BindingAdapters.loadStyledImage(this.icon, subItemIcon, null, null, 0, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.title, subItemTitle);
            // The spacer is GONE for a null or empty title and VISIBLE otherwise.
            this.spaceImage.setVisibility(androidTextTextUtilsIsEmptyItemGetTitleViewGONEViewVISIBLE00);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are attached only on a full invalidate, each
            // with its own source id.
            this.image.setOnClickListener(mCallback2);
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The background and the main image get the same radius, border width and circle flag,
            // so a parent-only change (bit 4) redraws both. The main image also gets the
            // img_default_circle drawable.
            BindingAdapters.setBgBorderBackground(this.image, parentItemCircleInt01, subItemBgColor, subItemBackgroundBorderColor, subItemRadius, subItemBackgroundBorderWidth, false, true);
            BindingAdapters.loadMainImage(this.image, subItemImage, null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.img_default_circle), subItemRadius, parentItemCircleInt01, subItemBackgroundBorderWidth, false, true, 0, false);
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // mSubItem
        com.qs.kugou.tv.ui.main.model.MainItemSubModel mSubItem = this.mSubItem;
        // mParentItem
        com.qs.kugou.tv.ui.main.model.MainItemParentModel mParentItem = this.mParentItem;
        // mViewModel
        MainTabPresenter2 mViewModel = this.mViewModel;
        // mViewModel != null

        boolean viewModelJavaLangObjectNull = (mViewModel) != (null);

        // Both sources make the same call. A null view model drops the click, and a null mSubItem
        // or mParentItem is passed on as is.
        switch(sourceId) {
            // Fields are read at click time, so the latest models set on this binding are used.
            // Ids other than 1 or 2 match no case and do nothing.
            case 1: {
                if (viewModelJavaLangObjectNull) {



                    mViewModel.onItemClick(mParentItem, mSubItem);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {



                    mViewModel.onItemClick(mParentItem, mSubItem);
                }
                break;
            }
        }
    }
}
