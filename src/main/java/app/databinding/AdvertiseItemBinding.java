/*
 * Binds an advertising page layout to a ResponseAdvertiseModel and an AdvertisePresenter. The
 * setters record what changed as bits in mDirtyFlags and request a rebind: 1 means the presenter
 * changed, 2 means the model changed and 4 means a full invalidate. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views the bits cover. Two
 * ItemClickListener instances send clicks back into onItemClick, which forwards each one to
 * whichever presenter is set when the click happens. FeatureGate.isKtvEnabled() decides which pair
 * of slot views is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.launcher.AdvertisePresenter;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.launcher.model.ResponseAdvertiseModel;

public class AdvertiseItemBinding extends LauncherAdvertisingBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Guarded by this. It starts with every bit set, but the constructor's invalidateAll replaces
     * it with 4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llFirstSlot;
    @NonNull
    private final LinearLayout llSecondSlot;
    @NonNull
    private final TextView tvFirstSlot;
    @NonNull
    private final TextView tvSecondSlot;

    static {
        sViewsWithIds.put(R.id.tvSecond, 6);
        sViewsWithIds.put(R.id.tvSecondJump, 7);
    }

    public AdvertiseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, one more than the highest index (7) that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdvertiseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 0, 6 and 7 go to the superclass fields in its parameter order; slots 2 to 5 are
        // the views kept privately here.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7]);
        // Each located view has its tag reset to null once it is stored, and setRootTag then ties
        // this binding to the root view.
        this.ivPageBg.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.llFirstSlot = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        this.llSecondSlot = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.tvFirstSlot = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[5];
        this.tvSecondSlot = textView2;
        textView2.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        // The ids given here are the viewId values that onItemClick switches on: 2 leads to
        // onEnterClick and 1 leads to onSkip.
        this.secondClickListener = new ItemClickListener(this, 2);
        this.firstClickListener = new ItemClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings pass installs the listeners,
        // the visibility and the image.
        invalidateAll();
    }

    private boolean onBindingChanged(AdvertisePresenter item, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 1 and returns true to ask for a
        // rebind; any other field id returns false. executeBindings reads no view state from bit 1
        // alone, so that pass changes no view.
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
        // Returns true only for variable ids 6 and 11. The value is cast, so passing the wrong
        // type throws ClassCastException.
        if (6 == variableId) {
            setAdvertiseModel((ResponseAdvertiseModel) variable);
        } else if (11 == variableId) {
            setItem((AdvertisePresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, so pending bits 1 and 2 are
            // dropped; bit 4 still makes executeBindings reload the image and reapply every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Reads this.item when the click happens, so a click before setItem, or after
        // setItem(null), does nothing.
        if (viewId != 1) {
            if (viewId == 2) {
                AdvertisePresenter advertisePresenter = this.item;
                if (advertisePresenter != null) {
                    advertisePresenter.onEnterClick();
                }
            }
        } else {
            AdvertisePresenter advertisePresenter2 = this.item;
            if (advertisePresenter2 != null) {
                advertisePresenter2.onSkip();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that setItem registers the presenter in; changes arriving from
        // any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onBindingChanged((AdvertisePresenter) object, fieldId);
    }

    @Override
    public void setAdvertiseModel(@Nullable ResponseAdvertiseModel AdvertiseModel) {
        this.advertiseModel = AdvertiseModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable AdvertisePresenter item) {
        // Registers the presenter in slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResponseAdvertiseModel advertiseModel = this.advertiseModel;
        String img = null;
        long bit4 = dirtyFlags & 4L;
        if (bit4 != 0) {
            // Record which branch of the feature check was taken
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 16L;
                bit4 = 64;
            } else {
                dirtyFlags |= 8L;
                bit4 = 32;
            }
            dirtyFlags |= bit4;
        }
        // Set when the model changed (bit 2) or on a full invalidate (bit 4). For example,
        // dirtyFlags 2 gives 6 & 2 = 2, so the image reloads, while dirtyFlags 1 gives 0 and the
        // image is skipped.
        long bit3 = 6L & dirtyFlags;
        if (bit3 != 0 && advertiseModel != null) {
            img = advertiseModel.getVerticalImg();
        }
        if ((6L & dirtyFlags) != 0) {
            // A null model leaves img null, and that null is passed on as it is.
            BindingAdapters.loadStyledImage(this.ivPageBg, img, null, null, 0, false, 0, 0, 0, 0, false, false);
        }
        // Only a full invalidate reaches this block. With KTV enabled the first slot views are
        // hidden and the second ones shown; otherwise the reverse. The listeners are attached
        // here, so they are in place from the constructor's invalidateAll onward.
        if ((dirtyFlags & 4L) != 0) {
            this.llFirstSlot.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.llSecondSlot.setOnClickListener(this.firstClickListener);
            this.llSecondSlot.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.tvFirstSlot.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.tvSecondSlot.setOnClickListener(this.secondClickListener);
            this.tvSecondSlot.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
    }
}
