/*
 * Fills one main-screen title card from a MainItemSubModel and its MainItemParentModel, and sends
 * clicks to a MainTabPresenter2. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x1 is the view model, 0x2 the sub model, 0x4 the parent
 * model and 0x8 a full rebind, which invalidateAll sets. Click listeners are attached on a full
 * rebind and read the current fields at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

public class MainItemTitleBindingImpl extends ItemMainGridViewBinding
        implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts. The map sends three view ids that have no binding
        // expressions to slots 7 to 9 of the ten-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSpaceItemLeft, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.vSpaceItemRight, 9);
    }

    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llItem;

    @Nullable
    private final View.OnClickListener iconClickListener;
    @Nullable
    private final View.OnClickListener itemClickListener;

    /**
     * Pending change bits, guarded by synchronizing on this and also read by hasPendingBindings.
     */
    private long mDirtyFlags;

    public MainItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private MainItemTitleBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots 0 to 6 hold the views that carry binding tags, and slots 7 to 9 hold the id-mapped
        // ones. Local field count 1 reserves slot 0 for the observable view model.
        super(bindingComponent, root, 1, (FocusImageView) bindings[2], (LinearLayout) bindings[8], (MarqueeTextView) bindings[6], (MarqueeTextView) bindings[4], (View) bindings[3], (View) bindings[7], (View) bindings[9], (View) bindings[5]);
        this.mDirtyFlags = -1L;
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.ivImage.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llItem = (LinearLayout) bindings[1];
        this.llItem.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vSpaceImage.setTag(null);
        this.vSpaceTitle.setTag(null);

        setRootTag(root);
        // Source ids 2 and 1 tell onItemClick whether the icon or the whole item was clicked.
        this.iconClickListener = new ItemClickListener(this, 2);
        this.itemClickListener = new ItemClickListener(this, 1);
        // Overwrites the initial -1 with just the full-rebind bit 0x8 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each variable id to its setter and returns false for any other id, so the caller
        // learns this layout has no such variable. The ids match the ones each setter passes to
        // notifyPropertyChanged.
        if (35 == variableId) {
            setSubModel((MainItemSubModel) variable);
        } else if (47 == variableId) {
            setParentModel((MainItemParentModel) variable);
        } else if (67 == variableId) {
            setViewModel((MainTabPresenter2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Both source ids forward the current parent and sub models to the view model, and either
     * model may be null if its setter was never called. Any other source id, or a null view model,
     * does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MainItemParentModel mainItemParentModel;
        MainItemSubModel mainItemSubModel;
        MainTabPresenter2 viewModel;
        boolean hasViewModel;
        switch (sourceId) {
            default:
                return;
            case 2:
                mainItemParentModel = this.parentModel;
                mainItemSubModel = this.subModel;
                viewModel = this.viewModel;
                hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    viewModel.onItemClick(mainItemParentModel, mainItemSubModel);
                }
                return;
            case 1:
                break;
        }
        mainItemParentModel = this.parentModel;
        mainItemSubModel = this.subModel;
        viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {
            viewModel.onItemClick(mainItemParentModel, mainItemSubModel);
        }
    }

    /**
     * Only local field 0, the view model registered in setViewModel, is observed. Returning true
     * from onChangeViewModel lets the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainTabPresenter2) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets the dirty bit. A change reported for any other field returns false and
     * is ignored.
     */
    private boolean onChangeViewModel(MainTabPresenter2 argMainTabViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x2 drives the image, border and text blocks. It does not drive the visibility block,
     * since 0x2 is outside the 0xc mask.
     */
    @Override
    public void setSubModel(@Nullable MainItemSubModel item) {
        subModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives the image, border and visibility blocks. The titles are not reread, since 0x4
     * is outside the 0xa mask.
     */
    @Override
    public void setParentModel(@Nullable MainItemParentModel parentItem) {
        parentModel = parentItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainTabPresenter2 viewModel) {
        // Moves the slot 0 observable registration to the new view model before storing it, so
        // property changes on the old one stop marking this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshots the bits and clears them under the lock, so a setter that runs during this
            // pass marks the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainItemSubModel subItem1 = this.subModel;
        MainItemParentModel parentItem = this.parentModel;
        // Binding Fields
        String subTitle = null;
        List<String> radius;
        String title;
        boolean selectImageIsEmpty;
        int subTitleVisibility;
        String image;
        List<String> backgroundStrokeColor;
        boolean isCircle;
        int titleVisibility;
        String bgStrokeWidth;

        // The 0xe mask covers the sub model, parent model and full-rebind bits. For example,
        // invalidateAll's 0x8 gives 0x8 & 0xe = 0x8, so every block below runs.
        if ((mDirtyFlags & 0xeL) != 0L) {
            String selectImage;
            if (subItem1 != null) {
                selectImage = subItem1.getSelectImage();
                radius = subItem1.getRadius();
                image = subItem1.getImage();
                bgStrokeWidth = subItem1.getBackgroundBorderWidth();
                backgroundStrokeColor = subItem1.getBackgroundBorderColor();
            } else {
                selectImage = null;
                radius = null;
                image = null;
                bgStrokeWidth = null;
                backgroundStrokeColor = null;
            }

            // A null parent counts as circle 0, and any positive circle value turns isCircle on.
            // For example, 1 gives true, while 0 or -1 give false.
            int mParentItemIntegerCircle = parentItem != null ? parentItem.getCircle() : 0;

            selectImageIsEmpty = TextUtils.isEmpty(selectImage);

            isCircle = (mParentItemIntegerCircle > 0) ? true : false;
            // Titles are read only when the sub model or full-rebind bit is dirty. A null sub
            // model leaves both title and subTitle null, which clears the text views.
            if ((mDirtyFlags & 0xaL) != 0 && subItem1 != null) {
                title = subItem1.getTitle();
                subTitle = subItem1.getSubTitle();
            } else {
                title = null;
            }

            if ((mDirtyFlags & 0xcL) != 0L) {
                int hasTitle;
                int hasSubTitle;
                if (parentItem != null) {
                    hasTitle = parentItem.getHasTitle();
                    hasSubTitle = parentItem.getHasSubTitle();
                } else {
                    hasSubTitle = 0;
                    hasTitle = 0;
                }
                // Each count only needs to be positive to show its text. For example, hasTitle 2
                // shows the title, while 0 hides it with GONE so it takes no space.
                boolean hasTitle_i = hasTitle > 0;
                boolean hasSubTitle_i = hasSubTitle > 0;

                if ((mDirtyFlags & 0xcL) != 0L) {
                    if (hasTitle_i) {
                        // The bits from 0x10 to 0x80 record, in this pass's local copy of the
                        // flags, which visibility each text took.
                        mDirtyFlags |= 0x80L;
                    } else {
                        mDirtyFlags |= 0x40L;
                    }
                }

                if ((mDirtyFlags & 0xcL) != 0L) {
                    if (hasSubTitle_i) {
                        mDirtyFlags |= 0x20L;
                    } else {
                        mDirtyFlags |= 0x10L;
                    }
                }

                // In the block at the end, the subtitle visibility also drives vSpaceTitle and the
                // title visibility drives vSpaceImage.
                subTitleVisibility = hasSubTitle_i ? View.VISIBLE : View.GONE;
                titleVisibility = hasTitle_i ? View.VISIBLE : View.GONE;
            } else {
                subTitleVisibility = 0;
                titleVisibility = 0;
            }
        } else {
            subTitle = null;
            title = null;
            radius = null;
            image = null;
            backgroundStrokeColor = null;
            bgStrokeWidth = null;
            subTitleVisibility = 0;
            titleVisibility = 0;
            isCircle = false;
            selectImageIsEmpty = false;
        }
        // The listeners are final fields, so attaching them on each full rebind is enough.
        if ((mDirtyFlags & 0x8L) != 0) {
            this.ivImage.setOnClickListener(this.iconClickListener);
            this.llItem.setOnClickListener(this.itemClickListener);
        }

        // The image and the border use the same radius, border width and circle flag. When the sub
        // model is null, these inputs are all null and the img_default_circle drawable is still
        // passed.
        if ((mDirtyFlags & 0xeL) != 0) {
            BindingAdapters.loadMainImage(this.ivImage,
                    image,
                    null,
                    AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.img_default_circle),
                    radius,
                    isCircle,
                    bgStrokeWidth,
                    false,
                    true,
                    0,
                    false);
            // An empty or null select image reaches the border helper as true.
            BindingAdapters.setBorderBackground(this.ivImage, isCircle,
                    backgroundStrokeColor,
                    radius,
                    bgStrokeWidth,
                    false, selectImageIsEmpty);
        }

        if ((mDirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Visibilities are applied only when the parent or full-rebind bit is dirty. In other
        // passes, the default 0 values set above are never applied.
        if ((mDirtyFlags & 0xcL) != 0) {
            this.tvSubTitle.setVisibility(subTitleVisibility);
            this.tvTitle.setVisibility(titleVisibility);
            this.vSpaceImage.setVisibility(titleVisibility);
            this.vSpaceTitle.setVisibility(subTitleVisibility);
        }

    }
}
