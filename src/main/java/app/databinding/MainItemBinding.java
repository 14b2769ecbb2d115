/*
 * Binds one main-grid tile. A sub item supplies the image, the border and the texts, its parent
 * item decides whether the image is round and which texts show, and a MainTabPresenter2 receives
 * the clicks. Each setter stores its variable, raises a bit in dirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and updates only the views those
 * bits cover. Both click listeners call back into onItemClick, which reads the three fields at
 * click time, not at bind time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
 * Takes its view fields from the grid binding superclass and acts as the handler that both
 * ItemClickListener instances call back into, each with its own id.
 */
public class MainItemBinding extends ItemMainGridViewBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Lists views that have an id but no binding expression, and puts them at slots 7, 8 and 9 of
     * the array built by mapBindings. The private constructor reads those same slots to hand the
     * views to the superclass.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.vSpaceItemLeft, 7);
        VIEWS_WITH_IDS.put(R.id.llTitle, 8);
        VIEWS_WITH_IDS.put(R.id.vSpaceItemRight, 9);
    }

    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llTitle2;
    // listeners
    @Nullable
    private final View.OnClickListener itemClickListener;
    /**
     * Created once in the constructor, but attached to ivImage and llTitle2 only during a full
     * pass (bit 0x8) of executeBindings.
     */
    @Nullable
    private final View.OnClickListener parentClickListener;
    // 0x1 viewModel, 0x2 subModel, 0x4 parentModel, 0x8 invalidate all
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /**
     * dirtyFlags starts with every bit set, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll.
     */
    public MainItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds 10 slots: slot 0 is the root, slots 1 to 6 are the tagged views, and slots 7 to 9
        // come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainItemBinding(DataBindingComponent bindingComponent, View root, Object[] sourceObjs) {
        // localFieldCount 1 gives one observable slot, which is slot 0 and is used by the view
        // model. The array indexes are passed in the superclass's parameter order, not in index
        // order.
        super(bindingComponent, root, 1,
                ((FocusImageView) sourceObjs[2]),
                ((LinearLayout) sourceObjs[8]),
                ((MarqueeTextView) sourceObjs[6]),
                ((MarqueeTextView) sourceObjs[4]),
                ((View) sourceObjs[3]),
                ((View) sourceObjs[7]),
                ((View) sourceObjs[9]),
                ((View) sourceObjs[5]));
        // Clears the layout tags that located each view, now that the views are held in fields.
        this.ivImage.setTag(null);
        this.llRoot = ((LinearLayout) sourceObjs[0]);
        this.llRoot.setTag(null);
        this.llTitle2 = ((LinearLayout) sourceObjs[1]);
        this.llTitle2.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vSpaceImage.setTag(null);
        this.vSpaceTitle.setTag(null);
        // Links the root view to this binding, so the data binding library can find this binding
        // again from the root.
        setRootTag(root);
        // listeners
        itemClickListener = new ItemClickListener(this, 1);
        parentClickListener = new ItemClickListener(this, 2);
        // invalidate all to make sure values and variables on UI are updated
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the initial all-ones value. The read uses
        // the same lock as the setters and executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it. 0x8 falls inside the 0xe, 0xa and 0xc
            // tests, so a full pass refreshes the image, the texts and the visibility. Only bit
            // 0x8 also reattaches the click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the one registered in setViewModel. Any other id returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainTabPresenter2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MainTabPresenter2 ViewModel, int fieldId) {
        // Only fieldId 0 raises the view-model bit. Any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSubModel(@Nullable MainItemSubModel SubItem) {
        // The field is stored before the bit is raised, so the pass triggered by requestRebind
        // reads the new sub model. A null sub model is allowed and makes executeBindings fall back
        // to null strings.
        this.subModel = SubItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setParentModel(@Nullable MainItemParentModel ParentItem) {
        // Same order as setSubModel. A null parent leaves circle, hasTitle and hasSubTitle at 0 in
        // the next pass: the image is square and both texts are hidden.
        this.parentModel = ParentItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainTabPresenter2 ViewModel) {
        // Moves observation of slot 0 to the new view model, so its changes reach onFieldChange.
        // This happens before the field is assigned.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the numeric variable ids 35, 47 and 67 to the typed setters, and casts the value to
        // the setter's type. Any other id returns false, which tells the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        if (35 == variableId) {
            setSubModel((MainItemSubModel) variable);
        } else if (47 == variableId) {
            setParentModel((MainItemParentModel) variable);
        } else if (67 == variableId) {
            setViewModel((MainTabPresenter2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Both ids take the same path. Each snapshots parentModel, subModel and viewModel, then,
        // if a view model is set, passes the two models to it; either model may be null. A click
        // before setViewModel does nothing.
        switch (id) {
            case 1: {
                // parentModel
                MainItemParentModel itemParent = this.parentModel;
                // subModel
                MainItemSubModel itemChild = this.subModel;
                // viewModel
                MainTabPresenter2 viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(itemParent, itemChild);
                }
                break;
            }
            case 2: {
                // parentModel
                MainItemParentModel itemParent = this.parentModel;
                // subModel
                MainItemSubModel itemChild = this.subModel;
                // viewModel
                MainTabPresenter2 viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(itemParent, itemChild);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore raises bits for the next pass instead of having them wiped at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // subModel.selectImage
        String selectImage = null;
        // subModel
        MainItemSubModel subModel = this.subModel;
        // subModel.title
        String subItemTitle = null;
        // subModel.subTitle
        String subItemSubTitle = null;
        // parentModel
        MainItemParentModel parentModel = this.parentModel;
        // subModel.radius
        List<String> parentItemRadius = null;
        // subModel.image
        String subItemImage = null;
        // subModel.backgroundBorderWidth
        String subItemBackgroundBorderWidth = null;
        // parentModel.circle
        int parentItemCircle = 0;
        // subModel.backgroundBorderColor
        List<String> subItemBackgroundBorderColor = null;
        // parentModel.circle > 0
        boolean parentItemCircleParentItemCircleIntegerParentItemCircle0Boolean = false;
        // TextUtils.isEmpty(subModel.selectImage)
        boolean selectImageEmpty = false;
        // parentModel.hasTitle > 0
        boolean parentItemHasTitleParentItemHasTitleInteger0Boolean = false;
        // parentModel.hasSubTitle > 0
        boolean parentItemHasSubTitleParentItemHasSubTitleInteger0Boolean = false;
        // parentModel.hasTitle
        int parentItemHasTitle = 0;
        // parentModel.hasSubTitle
        int parentItemHasSubTitle = 0;

        // 0xe means subModel, parentModel or a full pass. The image depends on both, since the
        // parent's circle value picks the shape.
        if ((dirtyFlags & 0xeL) != 0) {

            // With no subModel, the image, radius, border and selectImage values stay null. A null
            // selectImage makes selectImageEmpty true.
            if (subModel != null) {
                // read subModel.selectImage
                selectImage = subModel.getSelectImage();
                // read subModel.radius
                parentItemRadius = subModel.getRadius();
                // read subModel.image
                subItemImage = subModel.getImage();
                // read subModel.backgroundBorderWidth
                subItemBackgroundBorderWidth = subModel.getBackgroundBorderWidth();
                // read subModel.backgroundBorderColor
                subItemBackgroundBorderColor = subModel.getBackgroundBorderColor();
            }
            // With no parentModel, circle stays 0 and the image is not round. Any value above 0
            // counts as round, so 1 and 5 act alike.
            if (parentModel != null) {
                // read parentModel.circle
                parentItemCircle = parentModel.getCircle();
            }

            // read TextUtils.isEmpty(subModel.selectImage)
            selectImageEmpty = TextUtils.isEmpty(selectImage);
            // read parentModel.circle > 0
            parentItemCircleParentItemCircleIntegerParentItemCircle0Boolean = parentItemCircle > 0;

            // 0xa means subModel or a full pass: the texts depend only on the sub item.
            if ((dirtyFlags & 0xaL) != 0 && subModel != null) {
                // read subModel.title
                subItemTitle = subModel.getTitle();
                // read subModel.subTitle
                subItemSubTitle = subModel.getSubTitle();
            }
            // 0xc means parentModel or a full pass: visibility depends only on the parent item. A
            // null parentModel leaves both counts at 0, which hides both texts.
            if ((dirtyFlags & 0xcL) != 0) {
                if (parentModel != null) {
                    // read parentModel.hasTitle
                    parentItemHasTitle = parentModel.getHasTitle();
                    // read parentModel.hasSubTitle
                    parentItemHasSubTitle = parentModel.getHasSubTitle();
                }

                // read parentModel.hasTitle > 0
                parentItemHasTitleParentItemHasTitleInteger0Boolean = parentItemHasTitle > 0;
                // read parentModel.hasSubTitle > 0
                parentItemHasSubTitleParentItemHasSubTitleInteger0Boolean = (parentItemHasSubTitle) > 0;

                // These branches record in the local copy of the flags which way each count went.
                // For example, hasTitle 2 and hasSubTitle 0 add 0x80 and 0x10.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (parentItemHasTitleParentItemHasTitleInteger0Boolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (parentItemHasSubTitleParentItemHasSubTitleInteger0Boolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // ivImage gets the listener with id 2 and llTitle2 the one with id 1. Both ids reach
        // viewModel.onItemClick the same way.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivImage.setOnClickListener(parentClickListener);
            this.llTitle2.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image load and the border background get the same round flag, radius list and
            // border width, so the shape and the border are drawn from the same values. Only the
            // border call receives selectImageEmpty.
            BindingAdapters.loadMainImage(this.ivImage, subItemImage, null, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.img_default_circle), parentItemRadius, parentItemCircleParentItemCircleIntegerParentItemCircle0Boolean, subItemBackgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.ivImage, parentItemCircleParentItemCircleIntegerParentItemCircle0Boolean, subItemBackgroundBorderColor, parentItemRadius, subItemBackgroundBorderWidth, false, selectImageEmpty);
        }
        // Runs for bit 0x2 or 0x8, so a null subModel writes null into both text views.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, subItemSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, subItemTitle);
        }
        // hasTitle > 0 shows tvTitle and vSpaceImage, and hasSubTitle > 0 shows tvSubTitle and
        // vSpaceTitle. For example, hasTitle 1 and hasSubTitle 0 show the title and its spacer,
        // and set the subtitle and its spacer to GONE, so they take no space.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvSubTitle.setVisibility(parentItemHasSubTitleParentItemHasSubTitleInteger0Boolean
                    ? View.VISIBLE
                    : View.GONE);
            this.tvTitle.setVisibility(parentItemHasTitleParentItemHasTitleInteger0Boolean
                    ? View.VISIBLE
                    : View.GONE);
            this.vSpaceImage.setVisibility(parentItemHasTitleParentItemHasTitleInteger0Boolean
                    ? View.VISIBLE
                    : View.GONE);
            this.vSpaceTitle.setVisibility(parentItemHasSubTitleParentItemHasSubTitleInteger0Boolean
                    ? View.VISIBLE
                    : View.GONE);
        }
    }
}
