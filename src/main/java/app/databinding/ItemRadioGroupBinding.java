/*
 * Binds one radio cell. mRadio supplies the icon image and the name text, mNames and mDescriptions
 * feed the title bar and container backgrounds, and a compact-mode check picks every size. Each
 * setter stores its value, ORs its bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later reads and clears the flags in one locked step, then updates only
 * the views whose masks match. The constructor ends with invalidateAll, so the first pass applies
 * sizes, backgrounds and content together.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util3.ChannelUtils;

/**
 * Binds one mRadio cell. Dirty bits: 1 = mRadio, 2 = mNames, 4 = mDescriptions, 16 = full refresh.
 * mGridView has no bit because no view reads it here.
 */
public class ItemRadioGroupBinding extends RadioGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llContainer;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 16 before
     * any binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public ItemRadioGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the number of view slots mapBindings fills, and the private constructor reads slots
        // 0 to 4. With no includes and no id map, every view is found by its binding tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemRadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Slots 1, 0, 2 and 3 become radioIcon, itemLayout, titleLayout and radioName in
        // the base class.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (FocusRelativeLayout) bindings[0], (LinearLayout) bindings[2], (MarqueeTextView) bindings[3]);
        // The tags were needed only to locate the views during mapping, so they are cleared and
        // each view's tag is left free.
        this.radioIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.titleLayout.setTag(null);
        // Slot 4 is held here because the base class has no field for it; executeBindings sizes it
        // and gives it the background built from both lists.
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.llContainer = linearLayout;
        linearLayout.setTag(null);
        this.radioName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        String radioImg;
        String radioName;
        boolean compactMode;
        float containerSize;
        float nameTextSize;
        float titleSize;
        synchronized (this) {
            // Reading and zeroing the flags together means a setter that runs during this pass
            // sets a fresh bit and gets its own later pass, so its change is not lost.
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RadioGroupList.Radio mRadio = this.mRadio;
        List<String> mNames = this.mNames;
        List<String> mDescriptions = this.mDescriptions;
        // A null mRadio leaves image and name null, which clears the icon and the text.
        if ((dirtyFlag & 17) == 0 || mRadio == null) {
            radioImg = null;
            radioName = null;
        } else {
            // Mask 17 is mRadio (1) or a full refresh (16). For example, after setRadio alone
            // dirtyFlag is 1 and 1 & 17 = 1, so the name and image are read here; the size block
            // below is skipped because 1 & 16 = 0.
            radioImg = mRadio.getRadioImg();
            radioName = mRadio.getRadioName();
        }
        // Sizes depend on the compact layout mode
        if ((dirtyFlag & 16) != 0) {
            // The mode is read only on a full refresh. A change of mode therefore shows only after
            // invalidateAll, and a setter call alone keeps the old sizes.
            compactMode = ChannelUtils.isCompactMode();
            if ((dirtyFlag & 16) != 0) {
                dirtyFlag = compactMode ? dirtyFlag | 64 | 256 : dirtyFlag | 32 | 128;
                dirtyFlag |= compactMode ? 1024L : 512L;
            }
            // The defaults are the regular sizes, and compact mode swaps each one for a smaller
            // resource: container dp_60 to dp_50, name text sp_22 to sp_16, title dp_50 to dp_40.
            int titleSizeRes = R.dimen.dp_50;
            int nameTextSizeRes = R.dimen.sp_22;
            containerSize = this.llContainer.getResources().getDimension(compactMode ? R.dimen.dp_50 : R.dimen.dp_60);
            nameTextSize = this.radioName.getResources().getDimension(compactMode ? R.dimen.sp_16 : nameTextSizeRes);
            Resources resources = this.titleLayout.getResources();
            if (compactMode) {
                titleSizeRes = R.dimen.dp_40;
            }
            titleSize = resources.getDimension(titleSizeRes);
        } else {
            // These zeros are never applied, because the block that uses the sizes runs under the
            // same bit 16 test.
            containerSize = 0.0f;
            nameTextSize = 0.0f;
            titleSize = 0.0f;
        }
        if ((dirtyFlag & 16) != 0) {
            // The icon border is set only on a full refresh, since none of its arguments depend on
            // a variable.
            BindingAdapters.setBorderBackground(this.radioIcon, false, null, null, null, true, true);
            // The title layout gets the computed size as the first value and 0 as the second,
            // while the container gets the same value for both.
            BindingAdapters.setViewSize(this.titleLayout, titleSize, 0);
            BindingAdapters.setViewSize(this.llContainer, containerSize, containerSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.radioName, nameTextSize);
        }
        if ((dirtyFlag & 17) != 0) {
            BindingAdapters.loadMainImage(this.radioIcon, radioImg, null, null, null, false, null, false, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioName, radioName);
        }
        // Mask 18 means mNames (2) or a full refresh (16).
        if ((dirtyFlag & 18) != 0) {
            BindingAdapters.setRadiusBackground(this.titleLayout, mNames, null, null, false, true, 3);
        }
        // Mask 22 adds mDescriptions (4), because the container background depends on both lists.
        if ((dirtyFlag & 22) != 0) {
            BindingAdapters.setRadiusBackground(this.llContainer, mNames, mDescriptions, null, true, true, 50);
        }
    }

    @Override
    public void setNames(@Nullable List<String> list) {
        this.mNames = list;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDescriptions(@Nullable List<String> list) {
        this.mDescriptions = list;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setRadio(@Nullable RadioGroupList.Radio mRadio) {
        this.mRadio = mRadio;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, this calls neither notifyPropertyChanged nor requestRebind, so
     * setting it never starts a binding pass.
     */
    @Override
    public void setGridView(@Nullable BaseRadioGridView baseRadioGridView) {
        this.mGridView = baseRadioGridView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id. An id other than 35, 8, 10 or 67 returns false, which
        // tells the caller this layout has no such variable. A value of the wrong type fails with
        // a ClassCastException at the cast.
        if (35 == variableId) {
            setRadio((RadioGroupList.Radio) variable);
        } else if (8 == variableId) {
            setNames((List) variable);
        } else if (10 == variableId) {
            setDescriptions((List) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setGridView((BaseRadioGridView) variable);
        }
        return true;
    }
}
