/*
 * Binds one settings row that shows either an on/off switch image or a text value, next to titles,
 * a subtitle and a coloured icon. The text model supplies the content and decides between switch
 * and value. A full invalidation also applies one of two size and visibility layouts, chosen by
 * ChannelUtils.isVariantO(). The presenter is registered as an observable at local field 0. The
 * presenter and the position are read only when the row is clicked; onItemClick then passes the
 * position and the model to the presenter.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import app.settings2.MusicSettingsPresenter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

/**
 * Dirty bits: 0x1 for the presenter, 0x2 for the text model, 0x4 for the position and 0x8 for a
 * full invalidation. Content is rebound under mask 0xa and layout under mask 8.
 */
public class SwitchItemBinding3 extends SetMusicRelatedItemBinding implements ItemClickListener.ItemClickHandler {
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Views used only by this class. The constructor takes them from slots 0, 2 and 4 to 8 of the
     * mapped array.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView tvTitle2;
    @NonNull
    private final LinearLayout llSwitch;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    private final TextView tvSubTitle;
    @NonNull
    private final View divider;
    @NonNull
    private final AppCompatImageView ivIcon;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SwitchItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots are mapped, indices 0 to 10, matching those read by the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Called for the registered presenter. A notification with fieldId 0 sets bit 0x1 and returns
     * true, which makes the base class schedule a rebind. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModel(MusicSettingsPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) (0x1);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 goes to setTextValue, 50 to setPosition and 67 to setViewModel. Other ids return
        // false, and a value of the wrong type fails its cast.
        if (35 == variableId) {
            this.setTextValue((TextValueModel) variable);
        } else if (50 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            this.setViewModel((MusicSettingsPresenter) variable);
        }
        return true;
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
            // Overwrites the pending bits with 0x8. Both the content mask 0xa and the layout mask
            // 8 include this bit, so the next pass rebinds every view.
            this.mDirtyFlags = (long) (0x8);
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Fields are read at click time, not taken from the last bind. Without a presenter the
        // click is dropped; a null position or model is passed on unchanged.
        TextValueModel item = this.textValue;
        Integer position = this.position;
        MusicSettingsPresenter viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onItemClick(position, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is registered, so every other id returns false.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModel((MusicSettingsPresenter) object, fieldId);
        }
    }

    @Override
    public void setTextValue(@Nullable TextValueModel item) {
        this.textValue = item;
        synchronized (this) {
            this.mDirtyFlags |= (long) (0x2);
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= (long) (0x4);
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MusicSettingsPresenter viewModel) {
        // updateRegistration moves the observer from any earlier presenter to this one, or drops
        // it for null, before the field changes. Later presenter notifications then reach
        // onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) (0x1);
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared together under the lock, so a setter that runs during this pass
            // sets its bit again for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextValueModel item = this.textValue;
        // 0xa covers a text-model change and a full invalidation. Every content value below is
        // computed and applied under this mask.
        long itemFlags = dirtyFlags & 0xaL;
        String strValue = null;
        String text;
        String color;
        int switchVisibility;
        int valueVisibility;
        String subTitle;
        Drawable switchDrawable;
        if (itemFlags != 0L) {
            boolean value;
            if (item != null) {
                value = item.isValue();
                strValue = item.getStrValue();
                text = item.getText();
                color = item.getColor();
                subTitle = item.getSubTitle();
            } else {
                // A null model acts like isValue false with no text: the gray switch shows,
                // tvValue is hidden and all labels are cleared.
                subTitle = null;
                strValue = null;
                text = null;
                color = null;
                value = false;
            }
            if (itemFlags != 0L) {
                dirtyFlags |= value ? 33554432L : 16777216L;
            }
            // The theme-coloured switch is used when isValue() is true and the gray one otherwise.
            // The drawable is looked up again on every content rebind.
            switchDrawable = AppCompatResources.getDrawable(ivSwitch.getContext(),
                    value ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch);
            // An empty or null strValue shows the switch and hides tvValue; any non-empty string
            // does the reverse. Example: strValue "On" gives ivSwitch GONE and tvValue VISIBLE.
            boolean emptyValue = TextUtils.isEmpty(strValue);
            if ((dirtyFlags & 0xaL) != 0L) {
                long flags;
                long extraFlag;
                if (emptyValue) {
                    flags = dirtyFlags | 0x800L;
                    extraFlag = 8388608L;
                } else {
                    flags = dirtyFlags | 0x400L;
                    extraFlag = 4194304L;
                }
                dirtyFlags = flags | extraFlag;
            }
            switchVisibility = emptyValue ? View.VISIBLE : View.GONE;
            valueVisibility = emptyValue ? View.GONE : View.VISIBLE;
        } else {
            // These are placeholders only: the content views are updated below under the same 0xa
            // mask, so the values are never applied.
            switchDrawable = null;
            subTitle = null;
            text = null;
            color = null;
            valueVisibility = 0;
            switchVisibility = 0;
        }
        // Sizes and visibilities depend only on the layout mode, so they are rebound on a full invalidation
        long layoutFlags = dirtyFlags & 8L;
        int wideOnlyVisibility;
        float subTitleTextSize;
        float title2TextSize;
        float switchSize;
        int compactOnlyVisibility;
        float valueTextSize;
        float itemWidth;
        float titleTextSize;
        float descTextSize;
        float iconSize;
        if (layoutFlags != 0L) {
            // This is evaluated on every full invalidation, not cached. A true result picks the
            // smaller dimension resources and shows the compact-only views.
            boolean compact = ChannelUtils.isVariantO();
            if (layoutFlags != 0L) {
                long flags;
                long extraFlag;
                if (compact) {
                    flags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x8000000L;
                    extraFlag = 536870912L;
                } else {
                    flags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x4000000L;
                    extraFlag = 268435456L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // Each size chooses between two dimension resources. For example, tvValue uses sp_16
            // in compact mode and sp_22 otherwise, and the switch uses dp_40 or dp_50.
            Resources valueResources = tvValue.getResources();
            valueTextSize = compact ? valueResources.getDimension(R.dimen.sp_16) : valueResources.getDimension(R.dimen.sp_22);
            Resources switchResources = ivSwitch.getResources();
            switchSize = compact ? switchResources.getDimension(R.dimen.dp_40) : switchResources.getDimension(R.dimen.dp_50);
            // llSwitch and the divider appear only in the wide layout; tvTitle and tvTitle2 appear
            // only in the compact one.
            wideOnlyVisibility = compact ? View.GONE : View.VISIBLE;
            Resources subTitleResources = tvSubTitle.getResources();
            subTitleTextSize = compact ? subTitleResources.getDimension(R.dimen.sp_14) : subTitleResources.getDimension(R.dimen.sp_18);
            titleTextSize = compact ? tvTitle.getResources().getDimension(R.dimen.sp_14) : tvTitle.getResources().getDimension(R.dimen.sp_20);
            if (compact) {
                title2TextSize = tvTitle2.getResources().getDimension(R.dimen.sp_16);
            } else {
                title2TextSize = tvTitle2.getResources().getDimension(R.dimen.sp_22);
            }
            iconSize = ivIcon.getResources().getDimension(compact ? R.dimen.dp_22 : R.dimen.dp_27);
            if (compact) {
                itemWidth = llItem.getResources().getDimension(R.dimen.dp_50);
            } else {
                itemWidth = llItem.getResources().getDimension(R.dimen.dp_70);
            }
            compactOnlyVisibility = compact ? View.VISIBLE : View.GONE;
            if (compact) {
                descTextSize = tvDesc.getResources().getDimension(R.dimen.sp_16);
            } else {
                descTextSize = tvDesc.getResources().getDimension(R.dimen.sp_22);
            }
        } else {
            // The zeros are placeholders; the layout calls below test the same bit 8, so they are
            // never applied.
            itemWidth = 0.0F;
            descTextSize = 0.0F;
            compactOnlyVisibility = 0;
            title2TextSize = 0.0F;
            switchSize = 0.0F;
            wideOnlyVisibility = 0;
            valueTextSize = 0.0F;
            titleTextSize = 0.0F;
            iconSize = 0.0F;
            subTitleTextSize = 0.0F;
        }

        // The model's text goes to both tvTitle2 and tvDesc, and its subtitle to both tvTitle and
        // tvSubTitle. The layout visibility set further down hides tvTitle2 and tvTitle outside
        // compact mode.
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindingAdapter.setBackground(ivSwitch, switchDrawable);
            ivSwitch.setVisibility(switchVisibility);
            TextViewBindingAdapter.setText(tvTitle2, text);
            TextViewBindingAdapter.setText(tvDesc, text);
            TextViewBindingAdapter.setText(tvSubTitle, subTitle);
            BindingAdapters.setOvalBackground(ivIcon, color);
            TextViewBindingAdapter.setText(tvTitle, subTitle);
            TextViewBindingAdapter.setText(tvValue, strValue);
            tvValue.setVisibility(valueVisibility);
        }

        // The click listener and all sizes are set only on a full invalidation, so a model change
        // keeps the current layout.
        if ((dirtyFlags & 8L) != 0L) {
            // The switch, and later the icon, gets the same value for width and height, so it
            // stays square.
            BindingAdapters.setViewSize(ivSwitch, switchSize, switchSize);
            llItem.setOnClickListener(mCallback);
            BindingAdapters.setViewSize(llItem, itemWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(tvTitle2, title2TextSize);
            tvTitle2.setVisibility(compactOnlyVisibility);
            llSwitch.setVisibility(wideOnlyVisibility);
            TextViewBindingAdapter.setTextSize(tvDesc, descTextSize);
            TextViewBindingAdapter.setTextSize(tvSubTitle, subTitleTextSize);
            divider.setVisibility(wideOnlyVisibility);
            BindingAdapters.setViewSize(ivIcon, iconSize, iconSize);
            TextViewBindingAdapter.setTextSize(tvTitle, titleTextSize);
            tvTitle.setVisibility(compactOnlyVisibility);
            TextViewBindingAdapter.setTextSize(tvValue, valueTextSize);
        }

    }

    private SwitchItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local observable field is declared, for the presenter. Slots 10, 1, 3 and 9 go to
        // the superclass in its parameter order, and the remaining slots are stored in this class.
        super(bindingComponent, view, 1,
                (AppCompatImageView) bindings[10],
                (FocusLinearLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[9]);
        // -1 marks every bit until invalidateAll, at the end of the constructor, narrows the bits
        // to 0x8 and schedules the first bind.
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivIcon = (AppCompatImageView) bindings[8];
        this.ivIcon.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.llItem.setTag(null);
        this.llSwitch = (LinearLayout) bindings[4];
        this.llSwitch.setTag(null);
        this.tvDesc = (TextView) bindings[5];
        this.tvDesc.setTag(null);
        this.tvSubTitle = (TextView) bindings[6];
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2 = (TextView) bindings[2];
        this.tvTitle2.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(view);
        // Source id 1 is the only one created, which is why onItemClick never checks sourceId.
        this.mCallback = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
}
