/*
 * Binds an exit-window item: it shows the model's image and title, shows or hides the player-icon
 * row from the focused flag, and sends image clicks to the ExitAppFragment view model. Each setter
 * stores its value, sets one bit in mDirtyFlags (1 for the model, 2 for focused, 4 for the view
 * model) and requests a rebind; invalidateAll sets bit 8. executeBindings takes and clears the
 * flags under the lock. It then updates only the views whose mask matches: 9 for image and title,
 * 10 for icon visibility, and 8 for listener and background setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.model3.ExitAppFragment;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.home.ThemeConfig;

public class ExitWindowBinding2 extends ExitAppItemBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One ItemClickListener with source id 1 that routes clicks back to onItemClick. It is created
     * once in the constructor.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback31;
    /**
     * Bit set of pending changes, read and written only inside synchronized blocks. Zero means
     * there is nothing to bind.
     */
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public ExitWindowBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 5 views from root into an array; index 0 is the root
        // RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExitWindowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (FocusImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (MarqueeTextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 8.
        this.mDirtyFlags = -1L;
        this.ivImage.setTag(null);
        this.llPlayerIcon.setTag(null);
        this.llTitle.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass, which runs with bit 8, has a listener to
        // attach.
        this.mCallback31 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8 rather than ORing it in. Masks 9 and 10 both include 8, so
            // the next pass rebinds image, title and icon, and also reattaches the listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each variable id maps to one setter. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (35 == variableId) {
            setExitWindowModel((ExitWindowModel) variable);
        } else if (33 == variableId) {
            setFocused((Boolean) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            setViewModel((ExitAppFragment) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int sourceId, View view) {
        ExitWindowModel exitWindowModel = this.exitWindowModel;
        ExitAppFragment exitAppFragment = this.viewModel;
        // Clicks are dropped while no view model is set. The model is passed on as it is and may
        // be null.
        if ((exitAppFragment != null ? 1 : 0) != 0) {
            exitAppFragment.onExitItemClick(exitWindowModel);
        }
    }

    @Override // app.databinding.ExitAppItemBinding
    public void setFocused(@androidx.annotation.Nullable Boolean isShowPlayerIcon) {
        // Stores first, then marks the bit under the lock, then notifies and requests a rebind, so
        // the next pass reads the new value.
        this.focused = isShowPlayerIcon;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override // app.databinding.ExitAppItemBinding
    public void setExitWindowModel(@androidx.annotation.Nullable ExitWindowModel exitWindowModel) {
        this.exitWindowModel = exitWindowModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.ExitAppItemBinding
    public void setViewModel(@androidx.annotation.Nullable ExitAppFragment exitAppFragment) {
        this.viewModel = exitAppFragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        String img;
        synchronized (this) {
            // Reads and resets together under the lock. A setter that runs during binding
            // therefore marks a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExitWindowModel exitWindowModel = this.exitWindowModel;
        Boolean isShowPlayerIcon = this.focused;
        long itemDirty = dirtyFlags & 9;
        // A null model gives a null image and title, which clears the views instead of leaving old
        // content.
        if (itemDirty == 0 || exitWindowModel == null) {
            title = null;
            img = null;
        } else {
            title = exitWindowModel.getTitle();
            img = exitWindowModel.getImg();
        }
        long iconDirty = dirtyFlags & 10;
        int visibility = 0;
        if (iconDirty != 0) {
            // safeUnbox turns a null flag into false. Example: focused null gives visibility 8
            // (View.GONE), while focused true keeps 0 (View.VISIBLE).
            boolean showIcon = ViewDataBinding.safeUnbox(isShowPlayerIcon);
            if (iconDirty != 0) {
                dirtyFlags = showIcon ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            if (!showIcon) {
                visibility = 8;
            }
        }
        // Runs only on full invalidation, so the listener and both backgrounds are set once rather
        // than on every model or focus change.
        if ((8 & dirtyFlags) != 0) {
            this.ivImage.setOnClickListener(this.mCallback31);
            BindingAdapters.setBorderBackground(this.ivImage, false, null, null, null, false, true);
            BindingAdapters.setRadiusBackground(this.llTitle, null, null, ThemeConfig.getInstance().getBorderWidthValue(), true, true, 3);
        }
        // Example: setExitWindowModel leaves flags at 1, and 1 & 9 = 1, so image and title
        // refresh; a focus-only change gives 2 & 9 = 0 and skips them.
        if (itemDirty != 0) {
            ImageView imageView = this.ivImage;
            BindingAdapters.loadMainImage(imageView, img, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_default_circle), null, false, null, false, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Mask 10 matches focus changes and full invalidation; a model-only change (1 & 10 = 0)
        // leaves the icon row as it is.
        if ((dirtyFlags & 10) != 0) {
            this.llPlayerIcon.setVisibility(visibility);
        }
    }
}
