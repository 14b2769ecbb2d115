/*
 * Binds one grid item. A sub-item model supplies the image, texts, colours, radius and border. A
 * parent model supplies the circle, title and subtitle switches, and a MainTabPresenter2 receives
 * clicks. Setters and observable changes set bits in mDirtyFlags: 0x1 presenter, 0x2 sub-item, 0x4
 * parent and 0x8 full refresh. executeBindings snapshots and clears these bits, derives
 * visibilities and background flags, then updates only the views whose masks matched. The
 * presenter is also registered as an observable at local slot 0, and both click listeners forward
 * to its onItemClick with the current parent and sub-item.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;

public class MainItemBinding3 extends MainGridItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two spacers are found by id into slots 7 and 8, while slots 0 to 6 come from views
        // that carry binding tags.
        sViewsWithIds.put(R.id.vSpaceItemLeft, 7);
        sViewsWithIds.put(R.id.vSpaceItemRight, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootRelative;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // runtime flags
    private long mDirtyFlags = -1L;

    public MainItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Captures 9 view slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setItemModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[6]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // initialize
        this.imageView.setTag(null);
        this.titleLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRootRelative = (android.widget.RelativeLayout) bindings[1];
        this.mRootRelative.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.spaceTitle.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        // Source 2 is attached to imageView and source 1 to mRootRelative; both end in the same
        // presenter call.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-refresh bit 0x8. Every mask checked in executeBindings
                // includes it, so the next pass redraws all views and attaches the listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35, 47 and 67 select the sub-item, parent and presenter. An unknown id returns
        // false, and an object of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setSubModel((MainItemSubModel) variable);
        }
        else if (47 == variableId) {
            setParentModel((MainItemParentModel) variable);
        }
        else if (67 == variableId) {
            setItemModel((MainTabPresenter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both sources read the presenter and both models at click time and call
     * onItemClick(parentModel, subModel). Either model may be null when passed, and nothing
     * happens while the presenter is null.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // subModel
                MainItemSubModel subModel = this.subModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;
                // itemModel
                MainTabPresenter2 itemModel = this.itemModel;
                // parentModel
                MainItemParentModel parentModel = this.parentModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onItemClick(parentModel, subModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // subModel
                MainItemSubModel subModel = this.subModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;
                // itemModel
                MainTabPresenter2 itemModel = this.itemModel;
                // parentModel
                MainItemParentModel parentModel = this.parentModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onItemClick(parentModel, subModel);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the presenter registered in setItemModel; changes from any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainTabPresenter2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainTabPresenter2 ViewModel, int fieldId) {
        // Only fieldId 0 is handled: it marks bit 0x1 and returns true, while other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSubModel(@Nullable MainItemSubModel Item) {
        this.subModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setParentModel(@Nullable MainItemParentModel ParentItem) {
        this.parentModel = ParentItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable MainTabPresenter2 ViewModel) {
        // Registers the new presenter at observable slot 0 before storing it, replacing the
        // previous registration, so onFieldChange hears its changes. Bit 0x1 appears in no mask of
        // executeBindings, so a new presenter redraws nothing and is only read on click.
        updateRegistration(0, ViewModel);
        this.itemModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under one lock, so a setter that runs during this pass
        // marks its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // parentModel.getHasSubTitle() > 0 ? View.VISIBLE : View.GONE
        int subTitleVisibility = 0;
        java.util.List<java.lang.String> bgColor = null;
        java.util.List<java.lang.String> radius = null;
        java.lang.String title = null;
        java.lang.String image = null;
        java.lang.String selectImage = null;
        java.lang.String subTitle = null;
        java.util.List<java.lang.String> backgroundBorderColor = null;
        java.lang.String backgroundBorderWidth = null;
        // localize variables for thread safety
        // subModel
        MainItemSubModel subModel = this.subModel;
        // parentModel
        MainItemParentModel parentModel = this.parentModel;
        // parentModel != null ? parentModel.getHasSubTitle() > 0 : false
        boolean parentModelJavaLangObjectNullParentModelGetHasSubTitleGt0 = false;
        // android.text.TextUtils.isEmpty(selectImage)
        boolean selectImageEmpty = false;
        // parentModel.getHasTitle()
        int parentModelGetHasTitle = 0;
        // parentModel.getHasTitle() <= 0
        boolean noTitle = false;
        // parentModel.getCircle()
        int parentModelGetCircle = 0;
        // parentModel.getCircle() > 0
        boolean isCircle = false;
        // "查看更多".equals(title)
        boolean titleConstantsViewMore = false;

        // Mask 0xe means the sub-item or parent changed, or a full refresh is due. A null subModel
        // leaves image, title, radius, border and selectImage null. A null parent leaves getCircle
        // at 0, so isCircle is false.
        if ((dirtyFlags & 0xeL) != 0) {

                // bgColor and subTitle feed only the 0xa writes, so they are read only under that
                // mask. When only the parent changed, they stay null and the 0xa block is skipped
                // as well.
                if ((dirtyFlags & 0xaL) != 0 && subModel != null) {
                    // read subModel.getBgColor()
                    bgColor = subModel.getBgColor();
                    // read subModel.getSubTitle()
                    subTitle = subModel.getSubTitle();
                }

                if (subModel != null) {
                    // read subModel.getImage()
                    image = subModel.getImage();
                    // read subModel.getBackgroundBorderWidth()
                    backgroundBorderWidth = subModel.getBackgroundBorderWidth();
                    // read subModel.getBackgroundBorderColor()
                    backgroundBorderColor = subModel.getBackgroundBorderColor();
                    // read subModel.getSelectImage()
                    selectImage = subModel.getSelectImage();
                    // read subModel.getTitle()
                    title = subModel.getTitle();
                    // read subModel.getRadius()
                    radius = subModel.getRadius();
                }

                if (parentModel != null) {
                    // read parentModel.getCircle()
                    parentModelGetCircle = parentModel.getCircle();
                }

                // read android.text.TextUtils.isEmpty(selectImage)
                selectImageEmpty = android.text.TextUtils.isEmpty(selectImage);
                // read "查看更多".equals(title)
                titleConstantsViewMore = "查看更多".equals(title);
                // read parentModel.getCircle() > 0
                isCircle = parentModelGetCircle > 0;
            // Bit 0x40 is set when the title is not the fixed literal compared above, and it gates
            // reading selectImageNotEmpty; otherwise that flag stays false.
            if((dirtyFlags & 0xaL) != 0) {
                if(titleConstantsViewMore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x100 is set when the title is not that literal, and it gates reading
            // getHasTitle. For the literal, noTitle stays false, and the literal alone hides the
            // title.
            if((dirtyFlags & 0xeL) != 0) {
                if(titleConstantsViewMore) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Mask 0xc: a null parent counts as hasSubTitle 0. A value of 2 gives VISIBLE and 0
            // gives GONE.
            if((dirtyFlags & 0xcL) != 0) {

                // read parentModel != null ? parentModel.getHasSubTitle() > 0 : false
                parentModelJavaLangObjectNullParentModelGetHasSubTitleGt0 = ((parentModel != null) ? parentModel.getHasSubTitle() : 0) > 0;
                if(parentModelJavaLangObjectNullParentModelGetHasSubTitleGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read parentModel != null ? parentModel.getHasSubTitle() > 0 : false ? View.VISIBLE : View.GONE
                subTitleVisibility = (parentModelJavaLangObjectNullParentModelGetHasSubTitleGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // !android.text.TextUtils.isEmpty(selectImage), only read while the title is not "查看更多"
        boolean selectImageNotEmpty = ((dirtyFlags & 0x40L) != 0) ? (!selectImageEmpty) : (false);
        if ((dirtyFlags & 0x100L) != 0) {

                if (parentModel != null) {
                    // read parentModel.getHasTitle()
                    parentModelGetHasTitle = parentModel.getHasTitle();
                }

                // read parentModel.getHasTitle() <= 0
                noTitle = parentModelGetHasTitle <= 0;
        }
        // !("查看更多".equals(title) || !android.text.TextUtils.isEmpty(selectImage))
        boolean noSelectImage = ((dirtyFlags & 0xaL) != 0) ? (!(titleConstantsViewMore || selectImageNotEmpty)) : (false);
        // !("查看更多".equals(title) || parentModel.getHasTitle() <= 0) ? View.VISIBLE : View.GONE
        int titleViewVisibility = 0;
        // The title shows only when it is not the literal and hasTitle is above 0. Title "Hits"
        // with hasTitle 1 is VISIBLE, while hasTitle 0 or a null parent gives GONE, and the
        // literal is GONE whatever hasTitle is.
        if ((dirtyFlags & 0xeL) != 0) {
                boolean showTitle = !(titleConstantsViewMore || noTitle);
                if(showTitle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                titleViewVisibility = (showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Listeners are attached only on a full refresh; their handlers read the models at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback2);

            this.mRootRelative.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes a circle drawable loaded from resources, together with the sub-item's image,
            // radius and border width and the parent's circle flag; the other arguments are fixed
            // literals.
            BindingAdapters.loadMainImage(this.imageView, image, null, AppCompatResources.getDrawable(this.imageView.getContext(), com.zaltatro.tv.R.drawable.img_default_circle), radius, isCircle, backgroundBorderWidth, false, true, 0, false);

            // selectImageEmpty goes in unfiltered, unlike noSelectImage, which also depends on the
            // title.
            BindingAdapters.setBorderBackground(this.imageView, isCircle, backgroundBorderColor, radius, backgroundBorderWidth, false, selectImageEmpty);
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // noSelectImage is true when the title is not the literal and selectImage is null or
            // empty. For example, "Hits" with no select image gives true, and the literal title
            // gives false.
            BindingAdapters.setRadiusBackground(this.titleLayout, bgColor, radius, backgroundBorderWidth, true, noSelectImage, 3);
            TextViewBindingAdapter.setText(this.subTitleView, subTitle);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.subTitleView.setVisibility(subTitleVisibility);
            // spaceTitle takes the subtitle's visibility, so the two appear and disappear
            // together.
            this.spaceTitle.setVisibility(subTitleVisibility);
        }
    }
}
