/*
 * Binds a settings row that shows a title, a subtitle and either a toggle image or a text value,
 * and routes clicks on the row to a list controller. The setters store the text model, position
 * and controller, set bits in a shared dirty mask and request a rebind. executeBindings later
 * takes and clears that mask under the lock and updates only the views whose bits were set. Text,
 * image and visibility follow the text model, while the sizes, which depend on a channel check,
 * and the click listener are applied only on a full invalidation.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import app.binding.BindingAdapters;
import app.settings2.SetBaseListController;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class SwitchItemBinding extends ItemSetBaseBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit mask of pending work: 1 for the controller, 2 for the text model, 4 for the position and
     * 8 for a full refresh. Zero means nothing is pending, and every read or write of it is
     * synchronized on the binding.
     */
    private long dirtyFlags;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback;
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;
    @androidx.annotation.NonNull
    private final TextView mTitle;

    public SwitchItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots are mapped because the private constructor reads indices 0 to 5 of the
        // bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, SwitchItemBinding.sIncludes, SwitchItemBinding.sViewsWithIds));
    }

    /**
     * Marks the controller bit only when the observed controller reports field id 0; any other
     * field id returns false, so no rebind follows.
     */
    private boolean onViewModelChanged(SetBaseListController model, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 35, 50 and 67 are the same ids each setter passes to notifyPropertyChanged. An
        // unlisted id returns false, and a value of the wrong type throws ClassCastException.
        switch(variableId) {
            case 35: {
                this.setTextValue(((TextValueModel)variable));
                return true;
            }
            case 50: {
                this.setPosition(((Integer)variable));
                return true;
            }
            case 67: {
                this.setModel(((SetBaseListController)variable));
                return true;
            }
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only bit 8 set; executeBindings treats 8 as part
            // of both the text group mask and the size group mask, so every view is redrawn.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        TextValueModel textValue = this.textValue;
        Integer position = this.position;
        SetBaseListController model = this.model;
        boolean hasModel = model != null;
        if(hasModel) {
            model.onItemClick(position, textValue);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the controller registered in setModel, is observed; notifications from any
        // other slot are ignored.
        if(localFieldId != 0) {
            return false;
        }
        return this.onViewModelChanged(((SetBaseListController)object), fieldId);
    }

    @Override
    public void setTextValue(@androidx.annotation.Nullable TextValueModel textValue) {
        this.textValue = textValue;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable SetBaseListController model) {
        // Registering in slot 0 moves observation from any previous controller to this one, so
        // onFieldChange receives its changes.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextValueModel item = this.textValue;
        // Mask 10 is bits 2 and 8, so text, drawable and visibility are recomputed when the text
        // model changes or on a full refresh. For example, after only setPosition the mask is 4
        // and this group is skipped.
        long itemDirty = dirtyFlags & 10L;
        String text = null;
        String subTitle;
        String strValue;
        Drawable switchDrawable;
        int switchVisibility;
        int valueVisibility = 0;
        if(itemDirty == 0L) {
            switchDrawable = null;
            subTitle = null;
            strValue = null;
            switchVisibility = 0;
        }
        else {
            // A null text model yields null strings and a false value, which selects the gray
            // switch and, since the value text is empty, makes the switch visible.
            text = item == null ? null : item.getText();
            boolean value = item == null ? false : item.isValue();
            strValue = item == null ? null : item.getStrValue();
            subTitle = item == null ? null : item.getSubTitle();
            if(itemDirty != 0L) {
                dirtyFlags |= value ? 32768L : 16384L;
            }
            // The drawable is loaded through the switch image's own context: the theme-colored
            // image when value is true, the gray one otherwise.
            switchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.switchImage.getContext(), (value ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch));
            boolean empty = TextUtils.isEmpty(strValue);
            if((dirtyFlags & 10L) != 0L) {
                dirtyFlags = empty ? dirtyFlags | 0x800L | 8192L : dirtyFlags | 0x400L | 4096L;
            }
            // The switch is shown only when there is no text value, and the other way round
            valueVisibility = empty ? View.GONE : View.VISIBLE;
            switchVisibility = empty ? View.VISIBLE : View.GONE;
        }
        // Sizes depend only on bit 8, so they are set after construction or invalidateAll, not on
        // each data change.
        long sizeDirty = dirtyFlags & 8L;
        float valueTextSize;
        float switchSize;
        float itemWidth;
        float subTitleTextSize;
        float titleTextSize;
        if(sizeDirty == 0L) {
            valueTextSize = 0.0f;
            itemWidth = 0.0f;
            switchSize = 0.0f;
            subTitleTextSize = 0.0f;
            titleTextSize = 0.0f;
        }
        else {
            // The channel check picks the compact dimensions, for example a 40dp instead of 50dp
            // switch, a 50dp instead of 70dp item width and a 16sp instead of 22sp title.
            boolean variantO = ChannelUtils.isVariantO();
            if(sizeDirty != 0L) {
                dirtyFlags = variantO ? dirtyFlags | 0x20L | 0x80L | 0x200L | 0x20000L | 0x80000L : dirtyFlags | 0x10L | 0x40L | 0x100L | 0x10000L | 0x40000L;
            }
            Resources valueResources = this.valueView.getResources();
            valueTextSize = variantO ? valueResources.getDimension(R.dimen.sp_16) : valueResources.getDimension(R.dimen.sp_22);
            Resources switchResources = this.switchImage.getResources();
            if(variantO) {
                switchSize = switchResources.getDimension(R.dimen.dp_40);
            }
            else {
                switchSize = switchResources.getDimension(R.dimen.dp_50);
            }
            itemWidth = variantO ? this.itemLayout.getResources().getDimension(R.dimen.dp_50) : this.itemLayout.getResources().getDimension(R.dimen.dp_70);
            subTitleTextSize = this.titleView.getResources().getDimension(variantO ? R.dimen.sp_14 : R.dimen.sp_20);
            Resources titleResources = this.mTitle.getResources();
            titleTextSize = variantO ? titleResources.getDimension(R.dimen.sp_16) : titleResources.getDimension(R.dimen.sp_22);
        }
        // The placeholder zeros and nulls set for a skipped group are never applied, because each
        // group writes its views only when its own bits are in the mask.
        if((dirtyFlags & 10L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchImage, switchDrawable);
            this.switchImage.setVisibility(switchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, strValue);
            this.valueView.setVisibility(valueVisibility);
        }
        if((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setViewSize(this.switchImage, switchSize, switchSize);
            this.itemLayout.setOnClickListener(this.mCallback);
            // Only the width is derived from the channel; the height argument passed here is a
            // fixed 0.
            BindingAdapters.setViewSize(this.itemLayout, itemWidth, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mTitle, titleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, subTitleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.valueView, valueTextSize);
        }
    }

    private SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, ((AppCompatImageView)bindings[5]), ((FocusLinearLayout)bindings[1]), ((TextView)bindings[3]), ((TextView)bindings[4]));
        // Starting with all bits set keeps hasPendingBindings true until the first pass;
        // invalidateAll then narrows the mask to bit 8, which still covers both view groups.
        this.dirtyFlags = -1L;
        this.switchImage.setTag(null);
        this.itemLayout.setTag(null);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView)bindings[2];
        this.mTitle.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll so that the first full refresh has it to
        // attach to the row.
        this.mCallback = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
}
