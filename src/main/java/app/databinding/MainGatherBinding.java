/*
 * Keeps five tiles of a grid layout (center, left top, left bottom, right top, right bottom) in
 * step with five MainItemSubModel variables, and sends tile clicks to a MainGatherView. Each
 * setter stores its model, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * swaps the mask for zero under the lock. It redraws only tiles whose own bit, or the full-rebind
 * bit 64, is set, handing icon, image, border and title values to BindingAdapters. Click listeners
 * are attached only during a full rebind and read the current model when clicked, so a model
 * change needs no new listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainGatherView;
import com.qs.kugou.tv.widget.FocusImageView;

import java.util.List;

/**
 * Binds five tiles, each with an icon, an image, a title and a RelativeLayout, to rightTopItem..5.
 * All ten clicks go through onItemClick and are keyed by a source id.
 */
public class MainGatherBinding extends ViewMainGatherBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Null, so mapBindings handles no included layouts for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the four spacer view ids to fixed slots 21 to 24 of the bindings array. These come
     * after slots 0 to 20, which hold the root and the twenty tile views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, read and written only inside synchronized(this). Starting at -1 sets
     * every bit, so hasPendingBindings is true even before the constructor's invalidateAll narrows
     * the mask to 64.
     */
    private long mDirtyFlags = -1L;

    /**
     * The LinearLayout from slot 0; it takes no values, and only its tag is cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Each of the ten listeners wraps this binding and one source id. All are built once in the
     * constructor and attached by the full-rebind section of executeBindings.
     */
    @Nullable
    private final View.OnClickListener itemClickListener1;

    @Nullable
    private final View.OnClickListener itemClickListener2;

    @Nullable
    private final View.OnClickListener itemClickListener3;

    @Nullable
    private final View.OnClickListener itemClickListener4;

    @Nullable
    private final View.OnClickListener itemClickListener5;

    @Nullable
    private final View.OnClickListener itemClickListener6;

    @Nullable
    private final View.OnClickListener itemClickListener7;

    @Nullable
    private final View.OnClickListener itemClickListener8;

    @Nullable
    private final View.OnClickListener itemClickListener9;

    @Nullable
    private final View.OnClickListener itemClickListener10;

    static {
        sIncludes = null;
        // mapBindings places each listed view at the given index, so these numbers must match the
        // casts of bindings[21] to bindings[24] in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSpaceColumnSpacing2, 21);
        sViewsWithIds.put(R.id.vSpaceRowSpacing1, 22);
        sViewsWithIds.put(R.id.vSpaceColumnSpacing1, 23);
        sViewsWithIds.put(R.id.vSpaceRowSpacing2, 24);
    }

    public MainGatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 25 slots, 0 to 24: the root,
        // twenty tile views and the four spacers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MainGatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Image views are passed to the superclass in pairs of AppCompatImageView and
        // FocusImageView (slots 3 and 2, 11 and 10, 7 and 6, 19 and 18, 15 and 14). Five
        // RelativeLayouts and five AppCompatTextViews follow, then the spacers in slot order 23,
        // 21, 22, 24. localFieldCount is 0, which matches onFieldChange watching nothing.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3], (FocusImageView) bindings[2],
                (AppCompatImageView) bindings[11], (FocusImageView) bindings[10],
                (AppCompatImageView) bindings[7], (FocusImageView) bindings[6],
                (AppCompatImageView) bindings[19], (FocusImageView) bindings[18],
                (AppCompatImageView) bindings[15], (FocusImageView) bindings[14],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[13], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[16],
                (View) bindings[23], (View) bindings[21], (View) bindings[22],
                (View) bindings[24]);
        // Each mapped view has its tag cleared once it sits in its field; setRootTag then records
        // this binding on the root view so the binding can be found from that view.
        this.ivCenterIcon.setTag(null);
        this.ivCenterImage.setTag(null);
        this.ivLeftBottomIcon.setTag(null);
        this.ivLeftBottomImage.setTag(null);
        this.ivLeftTopIcon.setTag(null);
        this.ivLeftTopImage.setTag(null);
        this.ivRightBottomIcon.setTag(null);
        this.ivRightBottomImage.setTag(null);
        this.ivRightTopIcon.setTag(null);
        this.ivRightTopImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlCenter.setTag(null);
        this.rlLeftBottom.setTag(null);
        this.rlLeftTop.setTag(null);
        this.rlRightBottom.setTag(null);
        this.rlRightTop.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvLeftBottomTitle.setTag(null);
        this.tvLeftTopTitle.setTag(null);
        this.tvRightBottomTitle.setTag(null);
        this.tvRightTopTitle.setTag(null);
        setRootTag(root);
        // Source ids pair up onto models in onItemClick: 1 and 2 give centerItem, 3 and 4 give
        // leftTopItem, 5 and 6 give leftBottomItem, 7 and 8 give rightTopItem, 9 and 10 give rightBottomItem.
        this.itemClickListener1 = new ItemClickListener(this, 6);
        this.itemClickListener2 = new ItemClickListener(this, 7);
        this.itemClickListener3 = new ItemClickListener(this, 4);
        this.itemClickListener4 = new ItemClickListener(this, 5);
        this.itemClickListener5 = new ItemClickListener(this, 2);
        this.itemClickListener6 = new ItemClickListener(this, 10);
        this.itemClickListener7 = new ItemClickListener(this, 3);
        this.itemClickListener8 = new ItemClickListener(this, 8);
        this.itemClickListener9 = new ItemClickListener(this, 1);
        this.itemClickListener10 = new ItemClickListener(this, 9);
        // Sets the full-rebind bit 64 and schedules the first pass. It has to follow the listener
        // assignments above, because the 64 section of executeBindings reads those fields to
        // attach them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 39 rightTopItem, 40 rightBottomItem, 37 leftBottomItem, 38 centerItem, 36 leftTopItem,
        // 11 mainGatherView. A value of the wrong type throws ClassCastException. Any other id returns
        // false and leaves the binding unchanged.
        if (39 == variableId) {
            setRightTopItem((MainItemSubModel) variable);
        }
        else if (11 == variableId) {
            setMainGatherView((MainGatherView) variable);
        }
        else if (40 == variableId) {
            setRightBottomItem((MainItemSubModel) variable);
        }
        else if (37 == variableId) {
            setLeftBottomItem((MainItemSubModel) variable);
        }
        else if (38 == variableId) {
            setCenterItem((MainItemSubModel) variable);
        }
        else if (36 == variableId) {
            setLeftTopItem((MainItemSubModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bit 2 from setMainGatherView, even though no redraw
        // section tests it; executeBindings clears all bits at once.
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
            // Plain assignment rather than OR: 64 is part of every mask executeBindings tests, so
            // overwriting the pending bits loses no redraw.
            mDirtyFlags = 64L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // needs a redraw here.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The view and the model are read at click time, not at bind time. A null mainGatherView drops
        // the click, a null model is passed on as null, and an unknown sourceId does nothing.
        switch (sourceId) {
            // Example: pressing rlCenter fires itemClickListener9, built with source id 1, so this
            // case runs and hands centerItem to mainGatherView. Pressing ivCenterImage arrives as
            // id 2 with the same result.
            case 1: {
                // The field is copied to a local once, so the null check and the call below use
                // the same reference even if setMainGatherView runs in between.
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;
                MainItemSubModel itemModel4JavaLangObjectNull = this.centerItem;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel4JavaLangObjectNull);
                }
                break;
            }
            case 2: {
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;
                MainItemSubModel itemModel4JavaLangObjectNull = this.centerItem;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel4JavaLangObjectNull);
                }
                break;
            }
            // Id 3 comes from rlLeftTop through itemClickListener7, and id 4 from ivLeftTopImage
            // through itemClickListener3.
            case 3: {
                MainItemSubModel itemModel5JavaLangObjectNull = this.leftTopItem;
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel5JavaLangObjectNull);
                }
                break;
            }
            case 4: {
                MainItemSubModel itemModel5JavaLangObjectNull = this.leftTopItem;
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel5JavaLangObjectNull);
                }
                break;
            }
            // Id 5 comes from rlLeftBottom through itemClickListener4, and id 6 from
            // ivLeftBottomImage through itemClickListener1.
            case 5: {
                MainItemSubModel itemModel3JavaLangObjectNull = this.leftBottomItem;
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel3JavaLangObjectNull);
                }
                break;
            }
            case 6: {
                MainItemSubModel itemModel3JavaLangObjectNull = this.leftBottomItem;
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel3JavaLangObjectNull);
                }
                break;
            }
            // Id 7 comes from rlRightTop through itemClickListener2, and id 8 from ivRightTopImage
            // through itemClickListener8.
            case 7: {
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;
                MainItemSubModel itemModel1JavaLangObjectNull = this.rightTopItem;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel1JavaLangObjectNull);
                }
                break;
            }
            case 8: {
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;
                MainItemSubModel itemModel1JavaLangObjectNull = this.rightTopItem;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel1JavaLangObjectNull);
                }
                break;
            }
            // Id 9 comes from rlRightBottom through itemClickListener10, and id 10 from
            // ivRightBottomImage through itemClickListener6.
            case 9: {
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;
                MainItemSubModel itemModel2JavaLangObjectNull = this.rightBottomItem;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel2JavaLangObjectNull);
                }
                break;
            }
            case 10: {
                MainGatherView gatherViewJavaLangObjectNull = this.mainGatherView;
                MainItemSubModel itemModel2JavaLangObjectNull = this.rightBottomItem;

				boolean gatherViewJavaLangObjectNull1 = gatherViewJavaLangObjectNull != null;
                if (gatherViewJavaLangObjectNull1) {
                    gatherViewJavaLangObjectNull.onItemClick(itemModel2JavaLangObjectNull);
                }
                break;
            }
        }
    }

    @Override
    public void setMainGatherView(@Nullable MainGatherView mainGatherView) {
        this.mainGatherView = mainGatherView;
        synchronized (this) {
            // No section in executeBindings tests bit 2. A new mainGatherView takes effect on the next
            // click because onItemClick reads the field directly.
            mDirtyFlags |= 2L;
        }
        // Property id 11 is the same id setVariable maps to mainGatherView, so property-change
        // listeners see one id whichever path set the value.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setRightTopItem(@Nullable MainItemSubModel rightTopItem) {
        // The model is stored before its bit is set, so any pass that takes bit 1 also reads this
        // model. Bit 1 triggers only the right-top sections, which test mask 65.
        this.rightTopItem = rightTopItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        // Bits from several setters add up until a pass runs, so one pass redraws every tile
        // changed since the previous pass.
        super.requestRebind();
    }

    @Override
    public void setRightBottomItem(@Nullable MainItemSubModel rightBottomItem) {
        this.rightBottomItem = rightBottomItem;
        synchronized (this) {
            // Bit 4 is tested through mask 68, which reads and redraws only the right-bottom tile.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLeftBottomItem(@Nullable MainItemSubModel leftBottomItem) {
        this.leftBottomItem = leftBottomItem;
        synchronized (this) {
            // Bit 8 is tested through mask 72, which reads and redraws only the left-bottom tile.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setCenterItem(@Nullable MainItemSubModel centerItem) {
        this.centerItem = centerItem;
        synchronized (this) {
            // Bit 16 is tested through mask 80, the center tile. Example: setting centerItem and
            // then leftTopItem before a pass leaves 16 | 32 = 48. Only the 80 and 96 sections run,
            // and the other three tiles keep their current views.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLeftTopItem(@Nullable MainItemSubModel leftTopItem) {
        this.leftTopItem = leftTopItem;
        synchronized (this) {
            // Bit 32 is tested through mask 96, which reads and redraws only the left-top tile.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Every tile value starts null and is filled only inside its tile's read block. Each write
        // block below tests the same mask as its read block, so a tile's views get these null
        // defaults only when its model itself is null.
        String itemModel4Title = null;
        List<String> itemModel5Radius = null;
        String itemModel2SelectImage = null;
        String itemModel1Icon = null;
        List<String> itemModel4Radius = null;
        String itemModel3Icon = null;
        List<String> itemModel2Radius = null;
        List<String> itemModel5BackgroundBorderColor = null;
        List<String> itemModel4BackgroundBorderColor = null;
        String itemModel1Image = null;
        long dirtyFlags = 0;
        String itemModel5BackgroundBorderWidth = null;
        String itemModel3BackgroundBorderWidth = null;
        String itemModel4BackgroundBorderWidth = null;
        String itemModel5Image = null;
        String itemModel2Title = null;
        String itemModel3Title = null;
        List<String> itemModel3Radius = null;
        String itemModel5Title = null;
        String itemModel2BackgroundBorderWidth = null;
        String itemModel3Image = null;
        List<String> itemModel1Radius = null;
        String itemModel2Image = null;
        List<String> itemModel2BackgroundBorderColor = null;
        String itemModel3SelectImage = null;
        List<String> itemModel3BackgroundBorderColor = null;
        String itemModel5Icon = null;
        String itemModel1Title = null;
        List<String> itemModel1BackgroundBorderColor = null;
        String itemModel1SelectImage = null;
        String itemModel1BackgroundBorderWidth = null;
        String itemModel2Icon = null;
        String itemModel4Image = null;
        String itemModel4Icon = null;
        String itemModel4SelectImage = null;
        String itemModel5SelectImage = null;

        // The mask is copied and cleared in one locked step. A setter that runs after this point
        // sets its bit again for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Dirty bits: 1 rightTopItem, 2 mainGatherView, 4 rightBottomItem, 8 leftBottomItem, 16 centerItem, 32 leftTopItem, 64 all
        MainItemSubModel itemModel1JavaLangObjectNull = rightTopItem;
        MainItemSubModel itemModel2JavaLangObjectNull = rightBottomItem;
        MainItemSubModel itemModel3JavaLangObjectNull = leftBottomItem;
        MainItemSubModel itemModel4JavaLangObjectNull = centerItem;
        MainItemSubModel itemModel5JavaLangObjectNull = leftTopItem;
        boolean utilsIsEmptyItemModel1SelectImage = false;
        // 65 is 64 | 1: rightTopItem changed, or a full rebind. With a null model every value stays
        // null, and the flag is true because TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 65L) != 0L) {

            if (itemModel1JavaLangObjectNull != null) {
                itemModel1Icon = itemModel1JavaLangObjectNull.getIcon();
                itemModel1Title = itemModel1JavaLangObjectNull.getTitle();
                itemModel1Radius = itemModel1JavaLangObjectNull.getRadius();
                itemModel1BackgroundBorderColor = itemModel1JavaLangObjectNull.getBackgroundBorderColor();
                itemModel1SelectImage = itemModel1JavaLangObjectNull.getSelectImage();
                itemModel1Image = itemModel1JavaLangObjectNull.getImage();
                itemModel1BackgroundBorderWidth = itemModel1JavaLangObjectNull.getBackgroundBorderWidth();
            }

            // The emptiness of the select image is the only value derived here. It becomes the
            // last argument of setBorderBackground for this tile and is true for a null or empty
            // string.
            utilsIsEmptyItemModel1SelectImage = TextUtils.isEmpty(itemModel1SelectImage);
        }
        boolean utilsIsEmptyItemModel2SelectImage1 = false;

        // 68 is 64 | 4, covering rightBottomItem or a full rebind.
        if ((dirtyFlags & 68L) != 0L) {

            if (itemModel2JavaLangObjectNull != null) {
                itemModel2BackgroundBorderWidth = itemModel2JavaLangObjectNull.getBackgroundBorderWidth();
                itemModel2SelectImage = itemModel2JavaLangObjectNull.getSelectImage();
                itemModel2Icon = itemModel2JavaLangObjectNull.getIcon();
                itemModel2Radius = itemModel2JavaLangObjectNull.getRadius();
                itemModel2Image = itemModel2JavaLangObjectNull.getImage();
                itemModel2Title = itemModel2JavaLangObjectNull.getTitle();
                itemModel2BackgroundBorderColor = itemModel2JavaLangObjectNull.getBackgroundBorderColor();
            }

            utilsIsEmptyItemModel2SelectImage1 = TextUtils.isEmpty(itemModel2SelectImage);
        }
        boolean utilsIsEmptyItemModel3SelectImage1 = false;

        // 72 is 64 | 8, covering leftBottomItem or a full rebind.
        if ((dirtyFlags & 72L) != 0L) {

            if (itemModel3JavaLangObjectNull != null) {
                itemModel3BackgroundBorderColor = itemModel3JavaLangObjectNull.getBackgroundBorderColor();
                itemModel3Radius = itemModel3JavaLangObjectNull.getRadius();
                itemModel3Title = itemModel3JavaLangObjectNull.getTitle();
                itemModel3Image = itemModel3JavaLangObjectNull.getImage();
                itemModel3Icon = itemModel3JavaLangObjectNull.getIcon();
                itemModel3SelectImage = itemModel3JavaLangObjectNull.getSelectImage();
                itemModel3BackgroundBorderWidth = itemModel3JavaLangObjectNull.getBackgroundBorderWidth();
            }

            utilsIsEmptyItemModel3SelectImage1 = TextUtils.isEmpty(itemModel3SelectImage);
        }
        boolean utilsIsEmptyItemModel4SelectImage1 = false;

        // 80 is 64 | 16, covering centerItem or a full rebind.
        if ((dirtyFlags & 80L) != 0L) {

            if (itemModel4JavaLangObjectNull != null) {
                itemModel4Radius = itemModel4JavaLangObjectNull.getRadius();
                itemModel4Image = itemModel4JavaLangObjectNull.getImage();
                itemModel4Icon = itemModel4JavaLangObjectNull.getIcon();
                itemModel4BackgroundBorderColor = itemModel4JavaLangObjectNull.getBackgroundBorderColor();
                itemModel4Title = itemModel4JavaLangObjectNull.getTitle();
                itemModel4SelectImage = itemModel4JavaLangObjectNull.getSelectImage();
                itemModel4BackgroundBorderWidth = itemModel4JavaLangObjectNull.getBackgroundBorderWidth();
            }

            utilsIsEmptyItemModel4SelectImage1 = TextUtils.isEmpty(itemModel4SelectImage);
        }
        boolean utilsIsEmptyItemModel5SelectImage1 = false;

        // 96 is 64 | 32, covering leftTopItem or a full rebind.
        if ((dirtyFlags & 96L) != 0L) {

            if (itemModel5JavaLangObjectNull != null) {
                itemModel5Radius = itemModel5JavaLangObjectNull.getRadius();
                itemModel5Title = itemModel5JavaLangObjectNull.getTitle();
                itemModel5BackgroundBorderWidth = itemModel5JavaLangObjectNull.getBackgroundBorderWidth();
                itemModel5SelectImage = itemModel5JavaLangObjectNull.getSelectImage();
                itemModel5Image = itemModel5JavaLangObjectNull.getImage();
                itemModel5Icon = itemModel5JavaLangObjectNull.getIcon();
                itemModel5BackgroundBorderColor = itemModel5JavaLangObjectNull.getBackgroundBorderColor();
            }

            utilsIsEmptyItemModel5SelectImage1 = TextUtils.isEmpty(itemModel5SelectImage);

        }
        if ((dirtyFlags & 80L) != 0L) {
            // Every tile is drawn the same way. The icon goes through loadStyledImage. The image
            // goes through loadMainImage, with img_default_circle fetched from the image view's
            // own context. The border goes through setBorderBackground with the same radius list
            // and border width given to loadMainImage. The title text is set last.
            BindingAdapters.loadStyledImage(this.ivCenterIcon, itemModel4Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(this.ivCenterImage,
                    itemModel4Image,
                    null,
                    AppCompatResources.getDrawable(this.ivCenterImage.getContext(), R.drawable.img_default_circle),
                    itemModel4Radius, false, itemModel4BackgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.ivCenterImage, false,
                    itemModel4BackgroundBorderColor,
                    itemModel4Radius,
                    itemModel4BackgroundBorderWidth, false,
                    utilsIsEmptyItemModel4SelectImage1);
            TextViewBindingAdapter.setText(this.tvCenterTitle, itemModel4Title);
        }
        // Listeners are attached only on a full rebind. They are final and read the models when
        // clicked, so changing a model needs no reattach. ivCenterImage and rlCenter report centerItem,
        // ivLeftBottomImage and rlLeftBottom leftBottomItem, ivLeftTopImage and rlLeftTop leftTopItem, ivRightBottomImage and rlRightBottom
        // rightBottomItem, ivRightTopImage and rlRightTop rightTopItem.
        if ((dirtyFlags & 64L) != 0L) {
            this.ivCenterImage.setOnClickListener(this.itemClickListener5);
            this.ivLeftBottomImage.setOnClickListener(this.itemClickListener1);
            this.ivLeftTopImage.setOnClickListener(this.itemClickListener3);
            this.ivRightBottomImage.setOnClickListener(this.itemClickListener6);
            this.ivRightTopImage.setOnClickListener(this.itemClickListener8);
            this.rlCenter.setOnClickListener(this.itemClickListener9);
            this.rlLeftBottom.setOnClickListener(this.itemClickListener4);
            this.rlLeftTop.setOnClickListener(this.itemClickListener7);
            this.rlRightBottom.setOnClickListener(this.itemClickListener10);
            this.rlRightTop.setOnClickListener(this.itemClickListener2);
        }
        // Left-bottom tile, local model 3, redrawn when bit 8 or 64 is set.
        if ((dirtyFlags & 72L) != 0L) {
            BindingAdapters.loadStyledImage(this.ivLeftBottomIcon, itemModel3Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(this.ivLeftBottomImage,
                    itemModel3Image,
                    null,
                    AppCompatResources.getDrawable(this.ivLeftBottomImage.getContext(), R.drawable.img_default_circle),
                    itemModel3Radius, false, itemModel3BackgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.ivLeftBottomImage, false,
                    itemModel3BackgroundBorderColor,
                    itemModel3Radius,
                    itemModel3BackgroundBorderWidth, false,
                    utilsIsEmptyItemModel3SelectImage1);
            TextViewBindingAdapter.setText(this.tvLeftBottomTitle, itemModel3Title);
        }
        // Left-top tile, local model 5, redrawn when bit 32 or 64 is set.
        if ((dirtyFlags & 96L) != 0L) {
            BindingAdapters.loadStyledImage(this.ivLeftTopIcon, itemModel5Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(this.ivLeftTopImage,
                    itemModel5Image,
                    null,
                    AppCompatResources.getDrawable(this.ivLeftTopImage.getContext(), R.drawable.img_default_circle),
                    itemModel5Radius, false, itemModel5BackgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.ivLeftTopImage, false,
                    itemModel5BackgroundBorderColor,
                    itemModel5Radius,
                    itemModel5BackgroundBorderWidth, false,
                    utilsIsEmptyItemModel5SelectImage1);
            TextViewBindingAdapter.setText(this.tvLeftTopTitle, itemModel5Title);
        }
        // Right-bottom tile, local model 2, redrawn when bit 4 or 64 is set.
        if ((dirtyFlags & 68L) != 0L) {
            BindingAdapters.loadStyledImage(this.ivRightBottomIcon, itemModel2Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(this.ivRightBottomImage,
                    itemModel2Image,
                    null,
                    AppCompatResources.getDrawable(this.ivRightBottomImage.getContext(), R.drawable.img_default_circle),
                    itemModel2Radius, false, itemModel2BackgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.ivRightBottomImage, false,
                    itemModel2BackgroundBorderColor,
                    itemModel2Radius,
                    itemModel2BackgroundBorderWidth, false,
                    utilsIsEmptyItemModel2SelectImage1);
            TextViewBindingAdapter.setText(this.tvRightBottomTitle, itemModel2Title);
        }
        // Right-top tile, local model 1, redrawn when bit 1 or 64 is set. No section reads
        // another's values, so any subset of the sections can run in one pass.
        if ((dirtyFlags & 65L) != 0L) {
            BindingAdapters.loadStyledImage(this.ivRightTopIcon, itemModel1Icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(this.ivRightTopImage,
                    itemModel1Image,
                    null,
                    AppCompatResources.getDrawable(this.ivRightTopImage.getContext(), R.drawable.img_default_circle),
                    itemModel1Radius, false, itemModel1BackgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.ivRightTopImage, false,
                    itemModel1BackgroundBorderColor,
                    itemModel1Radius,
                    itemModel1BackgroundBorderWidth, false,
                    utilsIsEmptyItemModel1SelectImage);
            TextViewBindingAdapter.setText(this.tvRightTopTitle, itemModel1Title);
        }
    }
}
