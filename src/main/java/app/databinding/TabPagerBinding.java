/*
 * Binds a settings tab layout to its adapter and to channel and feature checks. The constructor
 * maps the inflated view tree into a seven-slot array, hands the typed views to the base class and
 * schedules a full first bind. Setters and observed-field callbacks record changes as bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then snapshots and
 * clears those bits and applies only the matching updates: a full pass (0x4) sets text size and
 * visibility, and an adapter change (0x2) or a full pass reinstalls the grid adapter.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.util2.FeatureGate;
import app.settings2.SettingTabPresenter;
import app.ui.list.SetupItemAdapter;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPagerBinding extends SetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find views that have no binding tag by their layout id; it is filled in the
     * static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rlRoot;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged views fill indices 0 to 3, and the ids in sViewsWithIds fill 4
        // to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, TabPagerBinding.sIncludes, TabPagerBinding.sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the slot that mapBindings filled; one view argument is
        // passed as null.
        super(bindingComponent, root, 1, (LogoImageView)bindings[6], (MagicIndicator)bindings[2], (AppCompatTextView)bindings[3], (TitleTextView)bindings[5], (BaseFocusGridView)bindings[1], null, (ViewPager2)bindings[4]);
        this.mDirtyFlags = -1;
        this.magicIndicator.setTag(null);
        (this.rlRoot = (RelativeLayout)bindings[0]).setTag(null);
        this.tvSubTitle.setTag(null);
        this.vgvLangTab.setTag(null);
        this.setRootTag(root);
        // Sets the flags to exactly 0x4, so the first executeBindings runs every update.
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 marks the view model as dirty (bit 0x1); any other field change is reported
     * as unhandled by returning false.
     */
    private boolean onBindingChange(SettingTabPresenter Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the view model and 3 is the adapter; any other id returns false so the
        // caller knows it was not consumed.
        if (11 == variableId) {
            this.setViewModel((SettingTabPresenter)variable);
        }
        else if (3 == variableId) {
            this.setLangTabAdapter((SetupItemAdapter)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped; the 0x4 pass still
            // reinstalls the adapter because 0x6 covers it.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onBindingChange((SettingTabPresenter)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLangTabAdapter(@Nullable SetupItemAdapter Adapter) {
        this.mAdapterHolder = Adapter;
        synchronized (this) {
            // Bit 0x2 alone limits the next pass to the grid-adapter update.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingTabPresenter Binding) {
        this.mViewModel = Binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means changes made during this pass wait for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float button_enter_sizeTextSize = 0.0f;
        SetupItemAdapter langTabAdapter = this.mAdapterHolder;
        if ((dirtyFlags & 0x4L) != 0x0L) {
            final boolean channelO = ChannelUtils.isVariantO();
            if ((dirtyFlags & 0x4L) != 0x0L) {
                if (channelO) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0x0L) {
                if (FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled()) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            final Resources tvSubTitleResources = this.tvSubTitle.getResources();
            int id;
            // Text size comes from sp_16 on the variant-O channel and sp_22 otherwise.
            if (channelO) {
                id = R.dimen.sp_16;
            }
            else {
                id = R.dimen.sp_22;
            }
            button_enter_sizeTextSize = tvSubTitleResources.getDimension(id);
        }
        // For example, after only setLangTabAdapter the flags are 0x2, so this masked value is
        // nonzero and only the adapter is set. After invalidateAll they are 0x4, so every update
        // runs.
        final long dirtyFlagsLongVar6 = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Both flags are always queried because of the non-short-circuit &. The indicator and
            // the grid get opposite visibility, so exactly one of them is shown.
            this.magicIndicator.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setTextSize(this.tvSubTitle, button_enter_sizeTextSize);
            this.vgvLangTab.setVisibility(FeatureGate.isKtvEnabled() & !FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
        }
        if (dirtyFlagsLongVar6 != 0x0L) {
            BindingAdapters.setGridAdapter(this.vgvLangTab, langTabAdapter);
        }
    }

    static {
        // Indices 4 to 6 match the ViewPager2, TitleTextView and LogoImageView casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        TabPagerBinding.sViewsWithIds.put(R.id.viewPager, 4);
        TabPagerBinding.sViewsWithIds.put(R.id.tvTitle, 5);
        TabPagerBinding.sViewsWithIds.put(R.id.ivLogo, 6);
    }
}
