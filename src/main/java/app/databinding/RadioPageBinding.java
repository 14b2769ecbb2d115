/*
 * Binds a radio page layout to a RadioGroupAdapter, using bit flags to record what needs
 * rebinding. View IDs map to slots in the array built by mapBindings, and the private constructor
 * hands those views to the RadioListBinding superclass. Setting the adapter, or a full
 * invalidation, marks flags and requests a rebind. executeBindings then reads and clears the
 * flags, attaches the adapter to the horizontal grid, and shows either the touch layout or the TV
 * layout depending on FeatureGate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.list.adapter.RadioGroupAdapter;
import app.util2.FeatureGate;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import qs.radio.RadioViewModel;
import androidx.databinding.DataBindingComponent;

public class RadioPageBinding extends RadioListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks an observed field change, bit 2 a new viewModel and bit 4 a full invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.ivLogo, 5);
        sparseIntArray.put(R.id.magicIndicator, 6);
        sparseIntArray.put(R.id.viewPager, 7);
        sparseIntArray.put(R.id.radioList, 8);
    }

    public RadioPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks bit 1 and reports a change; any other field ID returns false.
     */
    private boolean onChangeBinding(RadioViewModel radioViewModel, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ID 15 takes a RadioGroupAdapter and ID 11 a RadioViewModel; any other ID is
        // rejected with false.
        if (15 == variableId) {
            setViewModel((RadioGroupAdapter) variable);
            return true;
        } else if (11 != variableId) {
            return false;
        } else {
            setAdapter((RadioViewModel) variable);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any other bits with 4, so the next pass runs every step.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((RadioViewModel) object, fieldId);
    }

    @Override // app.databinding.RadioListBinding
    public void setAdapter(@Nullable RadioViewModel radioViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.adapter = radioViewModel;
    }

    @Override // app.databinding.RadioListBinding
    public void setViewModel(@Nullable RadioGroupAdapter radioGroupAdapter) {
        this.viewModel = radioGroupAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        boolean isKtvEnabled;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RadioGroupAdapter radioGroupAdapter = this.viewModel;
        if ((4 & flags) != 0 && (4 & flags) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                flags |= 16;
                isKtvEnabled = true;
            } else {
                flags |= 8;
                isKtvEnabled = false;
            }
            if (isKtvEnabled) {
                flags |= 64;
            } else {
                flags |= 32;
            }
        }
        // Runs on a new viewModel or a full pass; for example, flags 2 gives 2 & 6 = 2, so the
        // adapter is reattached, while 2 & 4 = 0 skips the visibility step.
        if ((flags & 6) != 0) {
            BindingAdapters.setHorizontalAdapter(this.radioGroup, radioGroupAdapter);
        }
        if ((flags & 4) != 0) {
            // Exactly one of the two layouts is visible: with the gate on, touchLayout shows and
            // tvLayout is gone.
            this.touchLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.tvLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }

    private RadioPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields; the casts follow the slot layout of
        // sViewsWithIds.
        super(bindingComponent, view, 1, (HorizontalGridView) bindings[3], (LogoImageView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (MagicIndicator) bindings[6], (BaseRadioGridView) bindings[8], (TitleTextView) bindings[4], (ViewPager2) bindings[7]);
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate these views leaves them untagged.
        this.radioGroup.setTag(null);
        this.touchLayout.setTag(null);
        this.tvLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 set above with 4 and schedules the first full binding.
        invalidateAll();
    }
}
