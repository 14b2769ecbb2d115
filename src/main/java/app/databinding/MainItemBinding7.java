/*
 * Binds one grid item view to a sub-item model, a parent model and a presenter, and tracks which
 * of them changed in a bit set of dirty flags. Setters and setVariable store a value, set its bit
 * and request a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views that depend on what changed. Sub-item data drive the title texts, icon,
 * border background and main image, while parent settings drive title visibility and the circle
 * argument for the image. Clicks on the item layout and on the image both go through onItemClick
 * to the presenter.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;

/**
 * Dirty bits are 1 for the presenter, 2 for subItem, 4 for parentItem and 8 for a full
 * invalidation; executeBindings tests combinations such as 0xa (subItem or full) and 0xc
 * (parentItem or full).
 */
public class MainItemBinding7 extends MainGridLineItemBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views fill slots 7 to 10 of the bindings array that mapBindings builds; slots 0 to
        // 6 are the views the private constructor reads and clears tags from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSpaceItemLeft, 7);
        sViewsWithIds.put(R.id.vSpaceImage, 8);
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.vSpaceItemRight, 10);
    }

    /**
     * mCallback2 is attached to ivImage and mCallback1 to llItem when bit 8 is processed; each
     * passes its own id to onItemClick.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mBoundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8, which
     * enables every masked branch of the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * This constructor should be used by data binding when inflating the view
     *
     * @param doBindingsCallback the component that associated with data binding
     * @param root               the root view that inflated for data binding
     */
    public MainItemBinding7(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent doBindingsCallback, @androidx.annotation.NonNull final View root) {
        // mapBindings collects 11 views from the inflated tree into an array, which the private
        // constructor hands to the base class in a fixed order.
        this(doBindingsCallback, root, mapBindings(doBindingsCallback, root, 11, sIncludes, sViewsWithIds));
    }

    private MainItemBinding7(final androidx.databinding.DataBindingComponent doBindingsCallback, final View root, final Object[] bindings) {
        super(doBindingsCallback, root, 1
                , (AppCompatImageView) bindings[6]
                , (FocusImageView) bindings[2]
                , (FocusLinearLayout) bindings[1]
                , (LinearLayout) bindings[9]
                , (MarqueeTextView) bindings[5]
                , (MarqueeTextView) bindings[3]
                , (View) bindings[8]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[4]
        );
        // Tags on the captured views are cleared; setRootTag then associates the root view with
        // this binding.
        this.ivIcon.setTag(null);
        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vSpaceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // invalidate all when needed.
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
            // Replaces rather than ORs the flags, because bit 8 alone is part of every mask
            // executeBindings tests for its inputs.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // --------------------
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subItem
        final MainItemSubModel subItem = this.subItem;
        // parentItem
        final MainItemParentModel parentItem = this.parentItem;
        // viewModel
        final MainTabPresenter2 viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Both ids make the same presenter call with the locals read above, so a click on the
        // image and a click on the item container act alike; with no presenter set, a click does
        // nothing.
        switch (sourceViewId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(parentItem, subItem);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(parentItem, subItem);
                }
                break;
            }
            default: {

            }
        }
    }

    /**
     * Only fieldId 0, a change of the whole observable presenter, marks bit 1; any other field
     * notification returns false.
     */
    private boolean onChangeViewModel(MainTabPresenter2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((MainTabPresenter2) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setSubItem(@androidx.annotation.Nullable MainItemSubModel Item) {
        // Each setter stores the field first, then sets its bit under the lock, then announces its
        // property id and requests a rebind, so executeBindings sees the new value.
        this.subItem = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setParentItem(@androidx.annotation.Nullable MainItemParentModel ParentItem) {
        this.parentItem = ParentItem;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MainTabPresenter2 ViewModel) {
        // Registers the presenter in observed slot 0 so its change events reach onFieldChange; bit
        // 1 feeds no view update in executeBindings, so the presenter is read only when a click
        // arrives.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // An unknown id returns false; a known id given a value of the wrong type fails the cast
        // with ClassCastException, while null passes through.
        boolean variableSet = true;
        if (35 == variableId) {
            setSubItem((MainItemSubModel) variable);
        } else if (47 == variableId) {
            setParentItem((MainItemParentModel) variable);
        } else if (67 == variableId) {
            setViewModel((MainTabPresenter2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means setters called during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // subItem
        final MainItemSubModel subItem = this.subItem;
        // parentItem
        final MainItemParentModel parentItem = this.parentItem;
        // subItem.bgColor
        List<String> subItemBgColor = null;
        // subItem.backgroundBorderColor
        List<String> subItemBackgroundBorderColor = null;
        // subItem.title
        String subItemTitle = null;
        // subItem.icon
        String subItemIcon = null;
        // subItem.subTitle
        String subItemSubTitle = null;
        // subItem.image
        String subItemImage = null;
        // subItem.backgroundBorderWidth
        String subItemBackgroundBorderWidth = null;
        // subItem.radius
        List<String> subItemRadius = null;
        // !subItem.icon.isEmpty()
        boolean subItemIconNotEmpty = false;
        // (parentItem.circle > 0) ? true : false
        boolean ItemCircle0 = false;
        // (parentItem.hasTitle > 0) ? VISIBLE : GONE
        int PItemHasTitle0TvTitleVISIBLEJavaLangObjectNull = 0;
        // (parentItem.hasSubTitle > 0) ? VISIBLE : GONE
        int PItemHasSubTitle0TvTitleVSpaceTitleVISIBLEJavaLangObjectNull = 0;

        // 0xe means subItem, parentItem or a full invalidation; the image fields and the circle
        // flag below are computed even when only parentItem changed, because loadMainImage takes
        // values from both.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (subItem != null) {
                    subItemBgColor = subItem.getBgColor();
                    subItemBackgroundBorderColor = subItem.getBackgroundBorderColor();
                    subItemTitle = subItem.getTitle();
                    subItemIcon = subItem.getIcon();
                    subItemSubTitle = subItem.getSubTitle();
                }
                // Example: a null or "" icon gives false, so bit 0x100 is set and the select icon
                // is checked below; an icon of "a.png" gives true and the select icon is never
                // read.
                subItemIconNotEmpty = !TextUtils.isEmpty(subItemIcon);
                // the select icon is only looked at when there is no icon
                if (subItemIconNotEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (subItem != null) {
                subItemImage = subItem.getImage();
                subItemBackgroundBorderWidth = subItem.getBackgroundBorderWidth();
                subItemRadius = subItem.getRadius();
            }
            // parentItem.circle
            final int parentItemCircle = (parentItem) == null ? 0 : parentItem.getCircle();
            ItemCircle0 = parentItemCircle > 0 ? true : false;
            if ((dirtyFlags & 0xcL) != 0) {
                // parentItem.hasSubTitle
                final int parentItemHasSubTitle = (parentItem) == null ? 0 : parentItem.getHasSubTitle();
                // parentItem.hasTitle
                final int parentItemHasTitle = (parentItem) == null ? 0 : parentItem.getHasTitle();
                final boolean PItemHasSubTitle0 = parentItemHasSubTitle > 0;
                final boolean PItemHasTitle0 = parentItemHasTitle > 0;
                dirtyFlags |= PItemHasSubTitle0 ? 32L : 16L;
                dirtyFlags |= PItemHasTitle0 ? 128L : 64L;
                PItemHasTitle0TvTitleVISIBLEJavaLangObjectNull = PItemHasTitle0 ? View.VISIBLE : View.GONE;
                PItemHasSubTitle0TvTitleVSpaceTitleVISIBLEJavaLangObjectNull = PItemHasSubTitle0 ? View.VISIBLE : View.GONE;
            }
        }
        // !subItem.selectIcon.isEmpty()
        boolean subItemSelectIconNotEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            subItemSelectIconNotEmpty = !TextUtils.isEmpty(subItem != null ? subItem.getSelectIcon() : null);
        }
        int ivIconVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // icon or select icon is set
            final boolean SubItemIcon1 = subItemIconNotEmpty ? true : subItemSelectIconNotEmpty;
            dirtyFlags |= SubItemIcon1 ? 2048L : 1024L;
            ivIconVisibility = SubItemIcon1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.ivIcon.setVisibility(ivIconVisibility);
            BindingAdapters.loadStyledImage(this.ivIcon, subItemIcon, null, null, 0, false, 0, 0, 0, 0, false, false);
            // The llItem background comes from the sub-item's colour lists, radius list and border
            // width; a null subItem passes null for all of them.
            BindingAdapters.setBgBorderBackground(this.llItem, false, subItemBgColor, subItemBackgroundBorderColor, subItemRadius, subItemBackgroundBorderWidth, true, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subItemTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidation, which the constructor performs,
            // because they never change afterwards.
            this.ivImage.setOnClickListener(mCallback2);
            this.llItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // img_default_circle is the fallback drawable, resolved through AppCompatResources
            // from ivImage's context.
            BindingAdapters.loadMainImage(this.ivImage, subItemImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.img_default_circle), subItemRadius, ItemCircle0, subItemBackgroundBorderWidth, false, true, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // tvSubTitle and vSpaceTitle share the hasSubTitle visibility, so the spacer appears
            // only together with the subtitle.
            this.tvSubTitle.setVisibility(PItemHasSubTitle0TvTitleVSpaceTitleVISIBLEJavaLangObjectNull);
            this.tvTitle.setVisibility(PItemHasTitle0TvTitleVISIBLEJavaLangObjectNull);
            this.vSpaceTitle.setVisibility(PItemHasSubTitle0TvTitleVSpaceTitleVISIBLEJavaLangObjectNull);
        }
    }

}
