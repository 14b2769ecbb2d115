/*
 * Binds one grid cell's views to a sub item, its parent item and a presenter, and sends clicks on
 * the image and on the item container to the presenter. Each setter stores its variable, ORs a
 * dirty bit under the instance lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Only the presenter is registered for
 * change notifications, as local field 0, so the two item models are re-read only when set again
 * or on invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Binds one main-grid subItem from a sub subItem (image, icon, title, subtitle, background) and its
 * parent (circle crop, title and subtitle visibility). Dirty bits: 1 view model, 2 sub subItem, 4
 * parent subItem, 8 full refresh.
 */
public class MainItemBinding8 extends MainGridLineItemBinding implements ItemClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings resolves every view from the tag and id tables alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids that have no bound expression to their slots in the bindings array. The
     * constructor passes these slots to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vSpaceItemLeft, 7);
        sViewsWithIds.put(R.id.vSpaceImage, 8);
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.vSpaceItemRight, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Click handler with source id 1, attached to llItem on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Click handler with source id 2, attached to ivImage on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bit set, always read and written under the instance lock. Bits from 16 upward
     * are set only inside executeBindings, on a local copy.
     */
    private long mDirtyFlags;

    public MainItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, filled from the root's tagged views
        // and from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Any notified field id other than 0 is ignored and reported as not handled, so no rebind
     * follows.
     */
    private boolean onChangeViewModel(MainTabPresenter2 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 35, 47 and 67 dispatch to setSubItem, setParentItem and setViewModel. A
        // value of the wrong type throws ClassCastException in the cast.
        if (35 == variableId) {
            this.setSubItem((MainItemSubModel)variable);
        } else if (47 == variableId) {
            this.setParentItem((MainItemParentModel)variable);
        } else {
            if (67 != variableId) return false;
            this.setViewModel((MainTabPresenter2)variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-refresh bit 8. Every guard in
            // executeBindings tests a mask that includes 8, so the next pass rewrites all views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        MainItemParentModel parentItem;
        if (sourceId != 1) {
            if (sourceId != 2) return;
            {
                parentItem = this.parentItem;
                MainItemSubModel mainItemSubModel = this.subItem;
                MainTabPresenter2 mainTabPresenter = this.viewModel;
                if ((mainTabPresenter != null) == false) return;
                {
                    mainTabPresenter.onItemClick(parentItem, mainItemSubModel);
                    return;
                }
            }
        } else {
            parentItem = this.parentItem;
            MainItemSubModel mainItemSubModel = this.subItem;
            MainTabPresenter2 mainTabPresenter = this.viewModel;
            if ((mainTabPresenter != null) == false) return;
            {
                mainTabPresenter.onItemClick(parentItem, mainItemSubModel);
                return;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The presenter is the only observed field, so any other local id is not handled.
        if (localFieldId != 0) return false;
        return this.onChangeViewModel((MainTabPresenter2)object, fieldId);
    }

    @Override
    public void setSubItem(@Nullable MainItemSubModel subItem) {
        // The field is assigned before the dirty bit is set, so a rebind that sees bit 2 also
        // reads the new value.
        this.subItem = subItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setParentItem(@Nullable MainItemParentModel parentItem) {
        this.parentItem = parentItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainTabPresenter2 viewModel) {
        // Moves the change listener from the old presenter to the new one. A null presenter just
        // unregisters.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared in one locked step. A setter that runs during the pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainItemSubModel mainItemSubModel = this.subItem;
        MainItemParentModel mainItemParentModel = this.parentItem;
        // Starts as true and drops to false only when the sub item has neither an icon nor a
        // select icon.
        boolean showIcon = true;
        boolean hasIcon;
        int titleVisibility;
        String backgroundBorderWidth;
        List<String> backgroundBorderColor;
        String subTitle;
        List<String> radius;
        boolean circle;
        String image;
        List<String> bgColor;
        String title;
        String icon;
        int subTitleVisibility;
        // 14 means subItem, parent or full refresh; 10 means subItem or full; 12 means parent or full.
        if ((14L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 10L) != 0L) {
                if (mainItemSubModel != null) {
                    bgColor = mainItemSubModel.getBgColor();
                    backgroundBorderColor = mainItemSubModel.getBackgroundBorderColor();
                    title = mainItemSubModel.getTitle();
                    icon = mainItemSubModel.getIcon();
                    subTitle = mainItemSubModel.getSubTitle();
                } else {
                    bgColor = null;
                    backgroundBorderColor = null;
                    title = null;
                    icon = null;
                    subTitle = null;
                }
                // A null sub item gives a null icon, which isEmpty treats as empty, so hasIcon is
                // false.
                hasIcon = !TextUtils.isEmpty(icon);
                if ((dirtyFlags & 10L) != 0L) {
                    // Bit 256 marks "no plain icon". Only then is the select icon read, further
                    // down.
                    dirtyFlags = hasIcon ? dirtyFlags | 512L : (dirtyFlags |= 256L);
                }
            } else {
                bgColor = null;
                backgroundBorderColor = null;
                title = null;
                icon = null;
                subTitle = null;
                hasIcon = false;
            }
            // These are read for any change in 14 because the main image also depends on the
            // parent. A parent-only change (bit 4) still reloads the image with the sub subItem's
            // current image, radius and border width.
            if (mainItemSubModel != null) {
                image = mainItemSubModel.getImage();
                backgroundBorderWidth = mainItemSubModel.getBackgroundBorderWidth();
                radius = mainItemSubModel.getRadius();
            } else {
                image = null;
                backgroundBorderWidth = null;
                radius = null;
            }
            // A null parent counts as circle 0, so the image is not drawn as a circle.
            circle = (mainItemParentModel != null ? mainItemParentModel.getCircle() : 0) > 0;
            if ((12L & dirtyFlags) != 0L) {
                int hasSubTitle;
                int hasTitle;
                if (mainItemParentModel != null) {
                    hasSubTitle = mainItemParentModel.getHasSubTitle();
                    hasTitle = mainItemParentModel.getHasTitle();
                } else {
                    hasTitle = 0;
                    hasSubTitle = 0;
                }
                // Flags above 0 show the text. A null parent counts as 0 for both, so both views
                // become GONE.
                boolean showSubTitle = hasSubTitle > 0;
                boolean showTitle = hasTitle > 0;
                if ((dirtyFlags & 12L) != 0L) {
                    dirtyFlags = showSubTitle ? dirtyFlags | 32L : (dirtyFlags |= 16L);
                }
                if ((dirtyFlags & 12L) != 0L) {
                    dirtyFlags = showTitle ? dirtyFlags | 128L : (dirtyFlags |= 64L);
                }
                titleVisibility = showTitle ? View.VISIBLE : View.GONE;
                subTitleVisibility = showSubTitle ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
                subTitleVisibility = 0;
            }
        } else {
            title = null;
            radius = null;
            subTitle = null;
            image = null;
            bgColor = null;
            icon = null;
            backgroundBorderColor = null;
            backgroundBorderWidth = null;
            titleVisibility = 0;
            hasIcon = false;
            circle = false;
            subTitleVisibility = 0;
        }
        // Example: the sub item has an empty icon and a select icon "x". Bit 256 was set, so this
        // is true and the icon view stays VISIBLE. With a non-empty icon, the select icon is never
        // read.
        boolean hasSelectIcon = (256L & dirtyFlags) != 0L
                ? !TextUtils.isEmpty(mainItemSubModel != null ? mainItemSubModel.getSelectIcon() : null)
                : false;
        int iconVisibility;
        if ((10L & dirtyFlags) != 0L) {
            // the icon view also stays visible when only a selected-state icon is set
            if (!hasIcon) {
                showIcon = hasSelectIcon;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags = showIcon ? 2048L | dirtyFlags : (dirtyFlags |= 1024L);
            }
            iconVisibility = !showIcon ? View.GONE : View.VISIBLE;
        } else {
            iconVisibility = 0;
        }
        if ((10L & dirtyFlags) != 0L) {
            this.ivIcon.setVisibility(iconVisibility);
            // The icon loader gets only the icon URL; the other styling arguments are null, zero
            // or false.
            BindingAdapters.loadStyledImage(this.ivIcon, icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            // The container background takes its fill, border colours, radius and border width all
            // from the sub item.
            BindingAdapters.setBgBorderBackground(this.llItem, false, bgColor, backgroundBorderColor, radius, backgroundBorderWidth, true, true);
            TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((8L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full refresh (bit 8). They keep working across
            // later passes because each callback reads the current fields at click time.
            this.ivImage.setOnClickListener(this.mCallback1);
            this.llItem.setOnClickListener(this.mCallback2);
        }
        if ((14L & dirtyFlags) != 0L) {
            ImageView imageView = this.ivImage;
            // The default circle drawable is fetched on every pass that reloads the image. It is
            // the placeholder passed to loadMainImage.
            BindingAdapters.loadMainImage(imageView, image, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_default_circle), radius, circle, backgroundBorderWidth, false, true, 0, false);
        }
        // Title visibility depends only on the parent item. Passes caused only by the sub item or
        // the presenter stop here.
        if ((dirtyFlags & 12L) == 0L) return;
        this.tvSubTitle.setVisibility(subTitleVisibility);
        this.tvTitle.setVisibility(titleVisibility);
        // The title spacer follows the subtitle's visibility, so it disappears together with the
        // subtitle.
        this.vSpaceTitle.setVisibility(subTitleVisibility);
    }

    private MainItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable slot, which the presenter uses. Each
        // bindings index matches the slot that mapBindings filled for that view.
        super(bindingComponent, root, 1, (AppCompatImageView)bindings[6], (FocusImageView)bindings[2], (FocusLinearLayout)bindings[1], (LinearLayout)bindings[9], (MarqueeTextView)bindings[5], (MarqueeTextView)bindings[3], (View)bindings[8], (View)bindings[7], (View)bindings[10], (View)bindings[4]);
        // All bits are set until invalidateAll below replaces them with 8.
        this.mDirtyFlags = -1L;
        this.ivIcon.setTag(null);
        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vSpaceTitle.setTag(null);
        this.setRootTag(root);
        // The callbacks are created after the views are assigned and before invalidateAll. The
        // first rebind can therefore attach them.
        this.mCallback2 = new ItemClickListener(this, 1);
        this.mCallback1 = new ItemClickListener(this, 2);
        // Requests the initial binding pass. Views keep their layout defaults until that pass
        // runs.
        this.invalidateAll();
    }
}
